/*
 * Shows a horizontally scrolling strip of sheet tabs for a native spreadsheet document, plus an
 * add button that opens a popup listing the sheet names. syncSheets reads the sheet count, names,
 * colours and hidden and selected flags through the native calls, then lays TabButton children out
 * in a row. Each tab overlaps the next by tabOverlap, and in RTL the row is mirrored to negative
 * x. Each tab forwards its touches to the outer onTouchEvent, whose GestureDetector turns them
 * into taps, double taps, long presses, scrolls and flings; a long press starts a platform drag
 * that handleDragEvent turns into live reordering, auto-scroll and a final copy or move. The
 * handler runs deferred work such as rebuilds, toolbar refreshes and drag auto-scroll steps, and
 * all these paths share activeIndex, the tabs order, visibleRect and contentWidth.
 */
package com.lordedor.office.hcell;

import android.animation.Animator;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.DragEvent;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.HapticFeedbackConstants;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Scroller;
import android.widget.TextView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncAbsoluteLayout;
import com.lordedor.office.common.IntMath;
import com.lordedor.office.hcell.utils.GraphicsUtils;
import com.lordedor.office.hcell.utils.Logger;
import com.lordedor.office.hcell.utils.ThemeColors;
import com.lordedor.office.hcell.widget.HclBackgroundLayout;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;
import java.util.Iterator;

public class HclTabView extends HncAbsoluteLayout implements HncAbsoluteLayout.RtlListener {
	/**
	 * Attached to the add button, so tapping it opens this sheet-list popup rather than inserting
	 * a sheet directly. Insertion happens only through the button added inside the popup when the
	 * app is not in viewer mode.
	 */
	public View.OnClickListener tabClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Nothing happens while no document is open, while a range-pick dialog runs, or after
			// setEnabledAll(false).
			if (hclView.isOpened() && !hclView.isRunningPickRangeDialog() && enabledAll) {
				// 스케일 적용한 팝업 사이즈 구함
				float scale = AndroidUtils.getScaleFactor(context);

				int popupMargin = AndroidUtils.dipToPixels(context, 2 * scale);
				int popupWidth = AndroidUtils.dipToPixels(context, 150 * scale);
				ArrayList<String> sheetNames = getSheetNamesExceptInvisibility();
				// The height is one 28 dp row per visible sheet scaled by the factor, plus a
				// margin above and below. For example, 3 visible sheets at scale 1 give 84 dp plus
				// two 2 dp margins, converted to pixels.
				int popupHeight = AndroidUtils.dipToPixels(context, sheetNames.size() * 28 * scale)
						+ popupMargin * 2;
				int addbtnHeight = 0;
				if (hclApp != null && !hclApp.IsViewer()) {
					addbtnHeight = AndroidUtils.dipToPixels(context, 28 * scale) + popupMargin * 2;
				}
				popupHeight += addbtnHeight;
				// Capping at the host view height keeps the popup on screen; any rows that no
				// longer fit scroll inside the list.
				popupHeight = (popupHeight > hclView.getHeight()) ? hclView.getHeight() : popupHeight;

                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
						popupHeight);

                LinearLayout linear = new LinearLayout(context);
                linear.setOrientation(LinearLayout.VERTICAL);

				HclBackgroundLayout blockRelativeLayout = new HclBackgroundLayout(context, Color.BLACK);
				blockRelativeLayout.setWillNotDraw(false);
                blockRelativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT));

				sheetListPopup = new HclPopupWindow(blockRelativeLayout, popupWidth, popupHeight);
				final HclPopupWindow.HclListView sheetListView = sheetListPopup.getListView();

                RelativeLayout.LayoutParams sheetListParams =
						new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
								popupHeight - addbtnHeight);
				sheetListView.setSelector(R.drawable.dropdown_item_selector);
				sheetListView.setPadding(popupMargin, popupMargin, popupMargin, popupMargin);
				sheetListView.setDivider(null);

				linear.addView(sheetListView, sheetListParams);

				if (hclApp != null && !hclApp.IsViewer()) {
					View divide = new View(context);
                    RelativeLayout.LayoutParams divideParams =
							new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, 2);
					divide.setPadding(popupMargin, popupMargin, popupMargin, popupMargin);
					divide.setBackgroundColor(Color.GRAY);
					linear.addView(divide, divideParams);

					Button sheetInsert = new Button(context);
                    RelativeLayout.LayoutParams addBtnParams =
							new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
									RelativeLayout.LayoutParams.MATCH_PARENT);

					int topAndBottomMargin = AndroidUtils.dipToPixels(context, scale);

					addBtnParams.topMargin = topAndBottomMargin;
					addBtnParams.bottomMargin = topAndBottomMargin;
					addBtnParams.leftMargin = topAndBottomMargin;
					addBtnParams.rightMargin = topAndBottomMargin;

					String addText = hclApp.getResourceString("ID_INSERT_SHEET");

					// The resource string can hold two parts split by a newline; only the text
					// after the first newline is shown, unless the newline is at position 0 or
					// absent.
					int index = addText.indexOf("\n");
					if (index > 0) {
						addText = addText.substring(index + 1, addText.length());
					}

					sheetInsert.setBackground(getResources().getDrawable(R.drawable.item_button_selector));
					sheetInsert.setGravity(Gravity.CENTER);
					sheetInsert.setText(addText);
					sheetInsert.setTextSize(12);
					sheetInsert.setPadding(0, 0, 0, 0);
					sheetInsert.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							addSheet();
							sheetListPopup.dismiss();
						}
					});
					linear.addView(sheetInsert, addBtnParams);
				}
				blockRelativeLayout.addView(linear);
				sheetListPopup.setupListView(blockRelativeLayout, sheetListView);
				sheetListPopup.setTouchBlocked(true);
                ArrayAdapter<String> sheetListAdapter;
				// An exact scale factor of 1.3f selects a different row layout, matching the
				// larger text size that applyLayout picks for the same factor.
				if (AndroidUtils.getScaleFactor(getContext()) == 1.3f) {
					sheetListAdapter = new ArrayAdapter<String>(context,
							R.layout.dropdown_item_1line_mondrian, sheetNames);
				} else {
					sheetListAdapter = new ArrayAdapter<String>(context,
							R.layout.dropdown_item_1line, sheetNames);
				}
				sheetListView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
				sheetListView.setItemsCanFocus(false);
				sheetListPopup.setAdapter(sheetListAdapter);

				// The check mark uses a position among visible sheets, because the adapter holds
				// only visible names and getActiveSheetPosition subtracts the hidden tabs before
				// the active one.
				sheetListView.setItemChecked(getActiveSheetPosition(), true);
				sheetListPopup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView parent, View view, int position, long id) {
						TextView selectedTv = (TextView) view;
						// The selection is made by sheet name through
						// setActiveSheet(CharSequence), which takes the first tab whose text
						// matches.
						if (sheetListView.getSelectedItemPosition() != position) {
							setActiveSheet(selectedTv.getText());
						}
						sheetListPopup.dismiss();
					}
				});

				// The negative y offset moves the popup up by its own height plus the add button's
				// height, so it opens above the anchor instead of below it.
				sheetListPopup.showAsDropDown(v, 0, -(popupHeight + addTabButton.getHeight()));
			}
		}
	};

	/**
	 * Shows the insert-sheet tooltip while a stylus or mouse hovers the add button, but only when
	 * the frame site allows hover labels for that tool type. It returns false in every path, so
	 * hover events still reach the view's normal handling.
	 */
	public View.OnHoverListener tabHoverListener = new View.OnHoverListener() {
		@Override
		public boolean onHover(View v, MotionEvent event) {
			if (!v.isEnabled()) {
				return false;
			}

			HclUiCallback uiCallback = hclView.getFrameSite();
			if (uiCallback == null) {
				return false;
			}

			int toolType = event.getToolType(0);
			if ( (toolType == MotionEvent.TOOL_TYPE_STYLUS && !uiCallback.isPenHoveringIconLabel())
					|| (toolType == MotionEvent.TOOL_TYPE_MOUSE && !uiCallback.isMouseHoveringIconLabel())) {
				return false;
			}

			switch (event.getAction()) {
				case MotionEvent.ACTION_HOVER_ENTER:
					// getIdentifier returns 0 when no resource has this name, and getString(0)
					// then throws; the empty catch leaves toolTip null, so no tooltip is shown.
					final int strID = context.getResources().getIdentifier("IDS_InsertSheet", "string", context.getPackageName().toString());
					String toolTip = null;
					try {
						toolTip = context.getResources().getString(strID);
					} catch(Exception e) { }
					if (toolTip != null && !toolTip.isEmpty()) {
						uiCallback.showToolTip(v, toolTip);
					}
					break;
				case MotionEvent.ACTION_HOVER_EXIT:
					uiCallback.hideToolTip();
					break;
			}
			return false;
		}
	};

	public boolean rtl = false;

	/**
	 * Tab views in the order they are laid out. Outside a drag, a tab's position here is the
	 * native sheet index passed to the native calls; during a drag the list is reordered live.
	 */
	public ArrayList tabs;

	/**
	 * The visible selected tabs that move together as one group while dragging; layoutTabsForDrag
	 * fills it and layoutDraggedTabs positions it.
	 */
	public ArrayList selectedTabs;

	/**
	 * Snapshot of the tabs order taken at long press, before any reordering; finishDrag and
	 * copySheet map a drop position back to a sheet through it.
	 */
	public ArrayList sortedTabs;

	/**
	 * Total strip width in pixels: all visible tabs with their overlap, plus tabWidth for the add
	 * button. layoutTabs sets it, and the scroll clamps in scrollTo, canScrollBy and flingGesture
	 * depend on it.
	 */
	public int contentWidth;

	public boolean sheetGroupMode = false;

	/**
	 * True when the last tab touch came from a mouse; handleTabClickState then skips the context
	 * menu.
	 */
	public boolean buttonPressed = false;

	/**
	 * Handler message codes. Together with MSG_SCROLL_FINISH they cover 0 to 7, the range that
	 * destroy clears.
	 */
	private static final int HANDLE_TAB_CLICK = 5;

    private static final int ONVIEWUPDATE_MODE = 4;

	private static final int DO_FINALIZE = 3;

	private static final int COPY_AND_MOVE_TAB = 2;

	private static final int SCROLL_TAB_LEFT = 0;

	private static final int SCROLL_TAB_RIGHT = 1;

	protected static final int RENAME_SHEET_DLG = 7;

	/**
	 * Toggled by onTabSelected when it is called without the key-up flag, so such calls alternate
	 * between opening the menu and doing nothing. Several paths reset it to true so that the next
	 * call opens the menu.
	 */
	public boolean tabSelectPending = true;

	public boolean dragging = false;

	public boolean activityTouchDown = false;

	/**
	 * Armed from outside through setRButtonDown; the next secondary-button generic motion event on
	 * a tab consumes it.
	 */
	public boolean rButtonDown = false;

	public HclPopupWindow sheetListPopup = null;

	/**
	 * Delay before scrolling toward a newly inserted sheet.
	 */
	private static final int DELAY_MS = 1000;

	/**
	 * Position in tabs of the active sheet; syncSheets and attachView overwrite it with the native
	 * active index.
	 */
	public int activeIndex = 0;

	public int tabPadding;

	public int tabWidth;

	public int tabTextSize;

	public int tabHeight;

	public int tabMaxWidth;

	/**
	 * Pixels by which each tab overlaps the following one: 0 in the large layout and half of
	 * tabPadding otherwise. Every running x position subtracts it.
	 */
	public int tabOverlap;

	public int slopeWidth;

	public int separatorWidth;

	public int marginEnd;

	public int strokeWidth;

	public int addButtonWidth;

	/**
	 * Combined width of the dragged group, computed by reorderSelectedTabs. It bounds the group
	 * inside the viewport and gives the group's right edge in findDropIndex.
	 */
	public int reorderWidth = 0;

	/**
	 * Position in tabs of the dragged group's first tab, updated as the group moves; -1 means no
	 * group.
	 */
	public int dragStartIndex = -1;

	public int savedIndex;

	/**
	 * Content x of the group's first slot at drag start, or -1 while layoutTabsForDrag has not yet
	 * met a selected tab.
	 */
	public int dragStartPos = -1;

	/**
	 * Distance between the touch point and the group's left edge, so the group keeps its grab
	 * point instead of jumping under the finger.
	 */
	public int dragStartOffset = 0;

	/**
	 * Scroller x of the previous computeScroll step; 0 means there is no previous step and the
	 * next delta is 0.
	 */
	public int lastScrollX = 0;

	public int lastTappedIndex;

	/**
	 * Number of upcoming attachView calls that should only re-read the active index instead of
	 * rebuilding the tabs. It is set to 1 around native activations and to 2 when a drag leaves
	 * the strip.
	 */
	public int pendingSyncCount = 0;

	public boolean scrolling = false;

	public boolean dragReady = false;

	/**
	 * Handle passed to every native call; 0 means no document is attached, and several methods
	 * return early on 0.
	 */
	public long nativePointer = 0L;

	public long lastTapTime;

	public boolean enabledAll = true;

	public float scaleFactor = 0.0f;

	/**
	 * Horizontal fling velocity in px/s, accumulated by computeFling and clamped to ±20000. It
	 * returns to 0 when the scroller finishes or the user scrolls against it.
	 */
	public float flingVelocity = 0.0f;

	public Scroller scroller;

	public TabButton selectedTab;

	public TabGestureListener gestureListener;

	public GestureDetector gestureDetector;

	private static final String LOG_TAG = "HclTab";

	public Context context;

	public ImageView addTabButton;

	public OnShowContextMenuListener contextMenuListener;

	public HclApp hclApp;

	/**
	 * Visible window in scroll coordinates. scrollTo moves it to the new x, onLayout recomputes
	 * it, and it feeds the scroll limits and the hardware-layer range.
	 */
	public Rect visibleRect = new Rect();

	public HclDoc doc;

	public HclView hclView;

	/**
	 * All tab metrics stay 0 here; applyLayout must run before any TabButton is created, because
	 * the TabButton constructor reads them.
	 */
	public HclTabView(Context context, boolean option) {
		super(context, null, android.R.attr.scrollViewStyle);
		setHorizontalScrollBarEnabled(false);
		this.context = context;
		this.tabs = new ArrayList();
		this.selectedTabs = new ArrayList();
		this.sortedTabs = new ArrayList();

		this.addTabButton = new ImageView(this.context);
		this.addTabButton.setBackgroundColor(ThemeColors.getControllibCommon2(context));
		this.addTabButton.setImageResource(R.drawable.cell_sheet_add_tab_selector);

		this.addTabButton.setOnClickListener(tabClickListener);
		this.addTabButton.setOnHoverListener(tabHoverListener);
		this.addTabButton.setScaleType(ImageView.ScaleType.FIT_XY);
		addView(this.addTabButton);

		setupAddButton();
		// The add button starts disabled and dimmed; updateAddTabEnabled turns it on when the
		// window gains focus or the host view's mode changes.
		setEnabledAddTab(false);

		this.gestureListener = new TabGestureListener(this);
		this.gestureDetector = new GestureDetector(context, this.gestureListener);
		this.scroller = new Scroller(context, new AccelerateInterpolator(1.0f));
		setRtlListener(this);
	}

	/**
	 * Counts over all tabs, filled by getSheetTabsInfo; a hidden tab counts toward totalCount but
	 * not toward visibleCount.
	 */
	public class SheetTabsInfo {
		public int selectedCount;

		public int visibleCount;

		public int totalCount;

		public SheetTabsInfo() {
			selectedCount = 0;
			visibleCount = 0;
			totalCount = 0;
		}
	}

	public interface OnShowContextMenuListener {
		void onShowContextMenu(View v);
	}

	/**
	 * Marks a tab as animating while it slides to a new slot; findDropIndex skips tabs in that
	 * state so they can't become drop targets mid-slide.
	 */
	public class TabAnimatorListener implements Animator.AnimatorListener {

		public HclTabView.TabButton tab;

		public TabAnimatorListener(HclTabView.TabButton mView) {
			tab = mView;
		}

		@Override
		public void onAnimationCancel(Animator animator) {
		}

		@Override
		public void onAnimationEnd(Animator animator) {
			tab.setPlayingAnimation(false);
		}

		@Override
		public void onAnimationRepeat(Animator animator) {
		}

		@Override
		public void onAnimationStart(Animator animator) {
			tab.setPlayingAnimation(true);
		}

	}

	/**
	 * A 1×1 shadow makes the platform drag image practically invisible; the dragged tabs
	 * themselves are moved by layoutDraggedTabs to show the drag.
	 */
	public class TabDragShadowBuilder extends View.DragShadowBuilder {

		public TabDragShadowBuilder(View v) {

			super(v);
		}

		@Override
		public void onProvideShadowMetrics(Point size, Point touch) {
			size.set(1, 1);
			touch.set(0, 0);
		}
	}

	/**
	 * Receives the events that TabButton.onTouchEvent forwards through the outer onTouchEvent. The
	 * tab sets pressedTab before each forwarded event, so every callback knows which tab is under
	 * the finger.
	 */
	public class TabGestureListener extends GestureDetector.SimpleOnGestureListener {

		public HclTabView outerView;

		public HclTabView.TabButton pressedTab;

		public TabGestureListener(HclTabView view) {
			super();
			this.outerView = view;
		}

		public void setPressedTab(HclTabView.TabButton mView) {
			pressedTab = mView;
		}

		/**
		 * Acts only when the second tap hits the tab a previous single tap stored in selectedTab.
		 * It then activates that tab and posts the rename dialog through selectTab, and dragReady
		 * makes the HANDLE_TAB_CLICK message already queued do nothing.
		 */
		@Override
		public boolean onDoubleTap(MotionEvent e) {
			if (hclView.isOpened() && (pressedTab != null && enabledAll && hclView.mHclApp.isPaymentUser())) {
				pressedTab.setStatus(MotionEvent.ACTION_UP);
				if (selectedTab != null) {
					selectedTab.setStatus(MotionEvent.ACTION_UP);
				}
				
				if(selectedTab != pressedTab) {
					return super.onDoubleTap(e);
				}
				pressedTab.playSoundEffect(SoundEffectConstants.CLICK);
				selectTab(pressedTab);
				dragReady = true;
			}
			return super.onDoubleTap(e);
		}
		
		@Override
		public boolean onDown(MotionEvent e) {
			// Returning true here makes GestureDetector go on reporting scroll, fling, long-press
			// and tap events for the rest of this gesture.
			return true;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			outerView.flingGesture(velocityX, velocityY);
			return false;
		}

		/**
		 * Needs an open, unprotected, non-scrolling book. It first makes the pressed tab active,
		 * or re-sends the current active sheet to native if the tab is already selected. Then,
		 * unless in viewer mode, it starts a platform drag whose local state is the tab itself,
		 * which handleDragEvent reads back.
		 */
		@Override
		public void onLongPress(MotionEvent e) {
			if (hclView.isOpened() && !scrolling && !doc.getEnableBookProtection()
					&& pressedTab != null && enabledAll && hclView.mHclApp.isPaymentUser()) {
				if (pressedTab.isSelected()) {
					// With the count at 1, the next attachView call only re-reads the active index
					// instead of rebuilding the tabs while the drag starts.
					pendingSyncCount = 1;
					nativeSetActiveSheet(nativePointer, activeIndex, true, false);
					// Pauses the calling thread for 100 ms before the drag begins.
					try {
						Thread.sleep(100L);
					} catch (InterruptedException ignored) {
					}

				} else {
					int index = tabs.indexOf(pressedTab);
					if (index < 0) {
						return;
					}
					activateSheet(index, true, true);
				}
				
				if (hclView.isViewer())
					return;
				
				// The snapshot must be taken before the drag reorders tabs, since copySheet
				// resolves drop positions against this pre-drag order.
				snapshotSortedTabs();
				ClipData data = ClipData.newPlainText("HclTab", "HclTab");
				pressedTab.startDrag(data, new TabDragShadowBuilder(pressedTab), pressedTab, 0);
				super.onLongPress(e);
			}

		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			if (pressedTab != null)
				pressedTab.setStatus(MotionEvent.ACTION_UP);
			outerView.onScrollGesture(e1, e2, distanceX);
			return false;
		}

		/**
		 * Resolves a single tap. Within 250 ms of the previous tap on the same tab, it is treated
		 * as a rename request. Otherwise handleTabTap decides whether the tap is a plain
		 * activation or a Ctrl or Shift selection change.
		 */
		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			
			if (hclView.isOpened() && pressedTab != null && enabledAll) {
				pressedTab.setStatus(MotionEvent.ACTION_UP);
				pressedTab.playSoundEffect(SoundEffectConstants.CLICK);
				// In group mode or during a scroll the z-order is left alone; otherwise tabs are
				// restacked left over right, with the tapped one on top.
				if (sheetGroupMode || scrolling) {
					// don't bring to front
				} else {
					bringTabsToFront();
					pressedTab.bringToFront();
				}
				// Tapping a different tab resets lastTapTime, so the 250 ms window applies only to
				// repeated taps on the same tab.
				if (selectedTab != pressedTab) {
					if (selectedTab != null) {
						selectedTab.setStatus(MotionEvent.ACTION_UP);
					}
					lastTapTime = 0;
				}
				
				long tapTime = System.currentTimeMillis();

				// Example: a tap at t=1000 on the active tab posts HANDLE_TAB_CLICK for t=1250. A
				// second tap at t=1200 is 200 ms later, so it calls selectTab and sets dragReady,
				// and the message at t=1250 then does nothing.
				if (tapTime - lastTapTime <= 250) {
					selectTab(pressedTab);
					dragReady = true;
				} else if (handleTabTap(pressedTab)) {
					dragReady = false;
                    int index = tabs.indexOf(pressedTab);
                    // Taps on the active tab, in group mode or on a tab missing from tabs, are
                    // deferred 250 ms so that a quick second tap can cancel them. Taps on another
                    // tab activate it at once.
                    if (sheetGroupMode || index < 0 || index == activeIndex) {
						handler.removeMessages(HANDLE_TAB_CLICK);
						handler.sendEmptyMessageDelayed(HANDLE_TAB_CLICK, 250);
					} else {
						activateSheet(index, true, true);
					}
				} else {
					// Ctrl and Shift taps return here without updating selectedTab or lastTapTime,
					// so they never start the double-tap window.
					return super.onSingleTapUp(e);
				}

				selectedTab = pressedTab;
				lastTapTime = tapTime;
			}else {
				Log.e("HclTab", "onClickTabView isEnabled = " + enabledAll + "," + (pressedTab == null) );
			}
			return super.onSingleTapUp(e);
		}
	}

	/**
	 * Tab view that paints its own outline and fill from a Path and colours them from its
	 * activeSheet, selected, status and hover state. Its text and fill colours go through
	 * applyAlpha, so drag fading doesn't change the view's own alpha.
	 */
	public class TabButton extends TextView {
		
		public boolean selected = false;

		public boolean activeSheet = false;

		public boolean pressed = false;

		public boolean playingAnimation = false;

		public boolean hidden = false;

		public int measuredWidth = -1;

		public int status;

		public int baseColor;

		public float alpha;

		public Path path;

		public Rect clipBounds;

		public Paint paint;

		/**
		 * Reads tabTextSize, tabMaxWidth and tabPadding from the outer view, so these must already
		 * be set by applyLayout.
		 */
		public TabButton(Context context, int index) {
			super(context);

			this.status = MotionEvent.ACTION_UP;
			this.baseColor = ThemeColors.getOldThemeGray6(getContext());
			this.alpha = 1.0f;
			this.path = new Path();
			this.clipBounds = new Rect();
			this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

			setGravity(Gravity.CENTER);
			setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
			setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			setTextColor(ThemeColors.getControllibCommon7(getContext()));
			setMinimumWidth(tabMaxWidth);
			setPadding(tabPadding, 0, tabPadding, 0);

			if (hclView.mHclLayout.useLargeLayout) {
				setMaxWidth(tabMaxWidth);
				setMaxLines(1);
				setEllipsize(TextUtils.TruncateAt.END);
			}
			this.selected = false;
		}

		/**
		 * Measures with an unconstrained width and a height of at most tabHeight, and caches the
		 * result for the layout maths. Because setText calls this, renaming a sheet refreshes the
		 * cached width.
		 */
		public void measureWidth() {
			measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(tabHeight, MeasureSpec.AT_MOST));

			measuredWidth = getMeasuredWidth();
		}

		public boolean isActiveSheet() {
			return activeSheet;
		}

		@Override
		public void bringToFront() {
			super.bringToFront();
			invalidate();
		}

		public boolean isPlayingAnimation() {
			return playingAnimation;
		}

		/**
		 * Replaces the colour's alpha channel instead of multiplying it. Example: alpha 0.7 gives
		 * (int)178.5 = 178 = 0xB2, so 0xFF3366CC becomes 0xB23366CC; at 1.0 or above the colour is
		 * returned unchanged.
		 */
		public final int applyAlpha(int colorValue) {
			if (alpha >= 1.0f) {
				return colorValue;
			} else {
				return (int) (alpha * 255) << 24 | (colorValue & 0x00FFFFFF);
			}
		}

		/**
		 * A secondary-button event while rButtonDown is armed activates this tab, keeping a
		 * multi-selection if one exists, and opens its context menu, then disarms the flag.
		 */
		@Override
		public boolean dispatchGenericMotionEvent(MotionEvent event) {
			if (rButtonDown && event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
				int index = tabs.indexOf(this);
				if (index < 0) {
					return super.dispatchGenericMotionEvent(event);
				}
				activateSheet(index, !hasMultipleSelected(), true);
				onTabSelected(this, true);
				rButtonDown = false;
			}
			return super.dispatchGenericMotionEvent(event);
		}

		/**
		 * Colour precedence: a closed document gives shaded colours, then the active sheet, then a
		 * selected sheet, then a pressed or hovered state, and otherwise the sheet colour. Alpha
		 * is applied last, whichever branch chose the colour.
		 */
		public final void updateFillColor() {
			paint.setStyle(Paint.Style.FILL);
			if (!hclView.isOpened()) {
				int colorValue = activeSheet
						? GraphicsUtils.shadeColor(
								ThemeColors.getControllibTheme1(getContext()), true)
						: GraphicsUtils.shadeColor(baseColor, true);
				paint.setColor(colorValue);
			} else if (activeSheet) {
				if (hclView.mHclLayout.useLargeLayout) {
					paint.setColor(ThemeColors.getPresetWhite(getContext()));
				} else {
					paint.setColor(ThemeColors.getControllibTheme1(getContext()));
				}
			} else if (selected) {
				if (hclView.mHclLayout.useLargeLayout) {
					paint.setColor(ThemeColors.getControllibTheme4(getContext()));
				} else {
					paint.setColor(ThemeColors.getControllibTheme2(getContext()));
				}
			} else {
				if (status == MotionEvent.ACTION_DOWN || status == MotionEvent.ACTION_MOVE
						|| status == MotionEvent.ACTION_HOVER_ENTER || status == MotionEvent.ACTION_HOVER_MOVE
						|| this.isHovered()) {
					paint.setColor(ThemeColors.getTabButtonHoverColor(getContext()));
				} else {
					paint.setColor(baseColor);
				}
			}
			paint.setColor(applyAlpha(paint.getColor()));
		}

		/**
		 * Sets the paint up for the outline drawn with separatorWidth.
		 */
		public final void updateStrokeColor() {
			paint.setStyle(Paint.Style.STROKE);
			paint.setAntiAlias(true);
			paint.setStrokeWidth(separatorWidth);
			if (!hclView.isOpened()) {
				paint.setColor(ThemeColors.getControllibCommon1(getContext()));
			} else {
				// When the sheet colour equals the usual outline colour, a different outline
				// colour is used so the two differ.
				if (baseColor == ThemeColors.getControllibCommon1(getContext())) {
					paint.setColor(ThemeColors.getControllibCommon5(getContext()));
				} else {
					paint.setColor(ThemeColors.getControllibCommon1(getContext()));
				}
			}
		}

		/**
		 * Active, and selected-while-open, tabs get theme text in bold. Other tabs pick dark or
		 * light text from the sheet colour's brightness, and a closed document shades whichever
		 * colour was chosen.
		 */
		public final void updateTextColor() {
			int colorValue;
			if ((hclView.isOpened() && selected) || activeSheet) {
				if (hclView.mHclLayout.useLargeLayout) {
					colorValue = ThemeColors.getControllibTheme1(getContext());
				} else {
					colorValue = ThemeColors.getPresetWhite(getContext());
				}
				setPaintFlags(getPaintFlags() | Paint.FAKE_BOLD_TEXT_FLAG);
			} else {
				setPaintFlags(getPaintFlags() & ~Paint.FAKE_BOLD_TEXT_FLAG);
				// Integer luma with 0.299/0.587/0.114 weights. White gives 255 (above 180, so dark
				// text); pure red gives 255*299/1000 = 76 (light text).
				int luminance = (Color.red(baseColor) * 299 + Color.green(baseColor) * 587 + Color.blue(baseColor) * 114)
                        / 1000;
				colorValue = (luminance > 180) ? ThemeColors.getControllibCommon7(getContext())
                        : ThemeColors.getTabTextColorOnDark(getContext());
			}
			if (!hclView.isOpened()) {
				colorValue = GraphicsUtils.shadeColor(colorValue, true);
			}
			setTextColor(applyAlpha(colorValue));
		}

		public int getColor() {
			return baseColor;
		}

		public int getComputedWidth() {
			if (measuredWidth == -1) {
				measureWidth();
			}
			return measuredWidth;
		}

		public boolean getHidden() {
			return hidden;
		}

		@Override
		public boolean isSelected() {
			return selected;
		}

		/**
		 * clipBounds starts empty, so the first draw always captures the canvas bounds and builds
		 * the path. Afterwards the path is rebuilt only when the canvas width changes.
		 */
		@Override
		public void onDraw(Canvas canvas) {
			boolean canvasClipped = clipBounds.width() != canvas.getWidth();

			if (canvasClipped) {
				canvas.getClipBounds(clipBounds);
			}

			updateStrokeColor();

			if (canvasClipped) {
				setShapePath(hclView.mHclLayout.useLargeLayout, rtl);
			}

			// The same path is drawn twice: first stroked as the outline, then filled over it, and
			// only then is the text drawn on top.
			canvas.drawPath(path, paint);

			updateFillColor();

			canvas.drawPath(path, paint);
			super.onDraw(canvas);
		}

		@Override
		public void onHoverChanged(boolean hovered) {
			setHovered(hovered);
			super.onHoverChanged(hovered);
			invalidate();
		}

		/**
		 * Storing the hover action as status lets updateFillColor show the hover colour on the
		 * next draw.
		 */
		@Override
		public boolean onHoverEvent(MotionEvent event) {
			status = event.getAction();
			invalidate();
			return super.onHoverEvent(event);
		}

		/**
		 * Ignores interaction while the document is closed or all input is disabled. Otherwise it
		 * records the touch state and forwards the event to the outer view, whose gesture detector
		 * decides what the touch means.
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {

			if (hclView.isOpened() && enabledAll) {
				status = event.getAction();
				// A mouse secondary-button press activates the tab and opens its menu, then
				// consumes the event without reaching the gesture detector. pressed blocks repeats
				// until ACTION_UP.
				if (event.getToolType(event.getActionIndex()) == MotionEvent.TOOL_TYPE_MOUSE) {
					if (!pressed && status == MotionEvent.ACTION_DOWN && event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
						pressed = true;
						int index = tabs.indexOf(this);
						if (index < 0) {
							return true;
						}
						activateSheet(index, !hasMultipleSelected(), true);
						onTabSelected(this, true);
						return true;
					}
					buttonPressed = true;
				} else {
					buttonPressed = false;
				}

				// A new touch stops any running fling, so the strip doesn't keep moving under the
				// finger.
				if (status == MotionEvent.ACTION_UP) {
					pressed = false;
				} else if (status == MotionEvent.ACTION_DOWN) {
					HclTabView.this.abortScroll();
					if (activityTouchDown) {
						activityTouchDown = false;
					}
				}

				// pressedTab must be set before forwarding, because the gesture callbacks run
				// inside the outer onTouchEvent call.
				gestureListener.setPressedTab(this);
				HclTabView.this.onTouchEvent(event);
				invalidate();
				return super.onTouchEvent(event);
			} else {
				return super.onTouchEvent(event);
			}
		}

		@Override
		public boolean performAccessibilityAction(int action, Bundle arguments) {
			// Returning false reports the click as not performed, so accessibility clicks do not
			// act on a tab through this path.
			if (action == 16) { // 16: ACTION_CLICK
				return false;
			}
			return super.performAccessibilityAction(action, arguments);
		}

		public void setActiveSheet(boolean active) {
			activeSheet = active;
			updateTextColor();
			invalidate();
		}

		/**
		 * View alpha is left untouched; only colours that pass through applyAlpha fade. The text
		 * colour updates here, and the fill changes on the next draw.
		 */
		@Override
		public void setAlpha(float v) {
			alpha = v;
			updateTextColor();
		}

		public void setColor(int color) {
			baseColor = color;
		}

		public void setHidden(boolean hide) {
			hidden = hide;
		}

		public void setPlayingAnimation(boolean isPlayingAnimation) {
			playingAnimation = isPlayingAnimation;
		}

		/**
		 * With update true, the selection is also written to the native sheet at this tab's
		 * position; with false, only the local flag and colours change.
		 */
		public void setSelected(boolean select, boolean update) {
			selected = select;
			if (update) {
				int index = tabs.indexOf(this);
				if (index >= 0) {
					setSelectedSheet(index, select);
				}
			}
			updateTextColor();
			invalidate();
		}

		/**
		 * The large layout draws a rectangle with one rounded bottom corner on the trailing side,
		 * on the left in RTL. The other layout draws a trapezoid whose sides slope inward and
		 * curve into the bottom edge.
		 */
		public void setShapePath(boolean useLargeLayout, boolean isRTL) {
			int right = clipBounds.width() - tabPadding;
			int left = separatorWidth;
			int bottom = tabHeight;
			int downMargin = marginEnd - 1;
			int upperHeight = tabHeight - marginEnd - separatorWidth;

			path.reset();

			if (useLargeLayout) {
				if (isRTL) {
					path.moveTo(clipBounds.width(), 0);
					path.lineTo(left, 0);
					path.lineTo(left, clipBounds.height() / 2 - 20);
					path.quadTo(left, clipBounds.height(), clipBounds.width() / 4, tabHeight);
					path.lineTo(clipBounds.width(), tabHeight);
					path.lineTo(clipBounds.width(), 0);
				} else {
					path.moveTo(left, 0);
					path.lineTo(clipBounds.width(), 0);
					path.lineTo(clipBounds.width(), clipBounds.height() / 2 - 20);
					path.quadTo(clipBounds.width(), clipBounds.height(),
                            clipBounds.width() / 4 + clipBounds.width() / 2, tabHeight);
					path.lineTo(left, tabHeight);
					path.lineTo(left, 0);
				}
			} else {
				// Example for a 100 px wide tab with tabPadding 14, separator 1, marginEnd 5,
				// slope 7 and height 30. The path runs (1,0) to (99,0) to (92,24), curves through
				// (90,30) to (86,30), goes on to (14,30), curves through (10,30) to (8,24), and
				// closes back at (1,0).
				path.moveTo(left, 0);
				path.lineTo(clipBounds.width() - separatorWidth, 0);
				path.lineTo(right + slopeWidth - separatorWidth, upperHeight);
				path.quadTo(right + downMargin, bottom, right, tabHeight);
				path.lineTo(tabPadding, tabHeight);
				path.quadTo(tabPadding - downMargin, bottom,
                        tabPadding - slopeWidth + separatorWidth, upperHeight);
				path.lineTo(left, 0);
			}
		}

		public void setStatus(int newStatus) {
			status = newStatus;
			invalidate();
		}

		/**
		 * Every text change re-measures, keeping getComputedWidth in step with the sheet name.
		 */
		@Override
		public void setText(CharSequence text, BufferType type) {
			super.setText(text, type);
			measureWidth();
		}
	}

	/**
	 * Finds the nearest visible tab at or after the active one; if the active tab is the last, it
	 * searches backward from the end instead. Example: with 5 tabs, the active at 4 and tab 4
	 * hidden, it returns 3 if tab 3 is visible, and 0 when no visible tab is found.
	 */
	private int getNextPos() {
		int lastIndex = tabs.size() - 1;
		int index = activeIndex;
		if (index >= lastIndex) {
			for (; lastIndex >= 0; lastIndex--) {
				if (((TabButton) tabs.get(lastIndex)).getVisibility() == View.VISIBLE) {
					return lastIndex;
				}
			}
		} else {
			for (; index < tabs.size(); index++) {
				if (((TabButton) tabs.get(index)).getVisibility() == View.VISIBLE) {
					return index;
				}
			}
		}
		return 0;
	}

	/**
	 * Resetting lastScrollX makes the next fling's first computeScroll step a zero delta instead
	 * of a jump from a stale position.
	 */
	public final void abortScroll() {
		if (!scroller.isFinished()) {
			scroller.abortAnimation();
			lastScrollX = 0;
		}
	}

	/**
	 * Refuses to add a sheet once totalCount plus selectedCount exceeds 256, showing the error
	 * text through the frame site instead. Otherwise it inserts a sheet after the last tab and
	 * scrolls toward it one second later.
	 */
	public void addSheet() {
		handler.removeMessages(HANDLE_TAB_CLICK);
		setSheetGroupMode(false);
		SheetTabsInfo info = getSheetTabsInfo();
		// Example: 250 sheets with 7 of them selected gives 257, so the sheet is refused.
		int totalSheetsCount = info.totalCount + info.selectedCount;
		if (totalSheetsCount > 256) {
			HclUiCallback uiCallback = hclView.getFrameSite();
			if (uiCallback != null) {
				final int strID = context.getResources().getIdentifier("IDS_ERROR_Should_Not_Add_Sheets", "string", context.getPackageName().toString());
				String toolTip = null;
				try {
					toolTip = context.getResources().getString(strID);
				} catch(Exception e) { }
				
				uiCallback.setInputText(toolTip);
			}
		} else {
			// The new sheet goes at position tabs.size(), after every existing tab.
			int index = tabs.size();
			boolean success = nativeInsertSheet(nativePointer, index);
			if (success) {
				scrollToTabDelayed(index);
			}
		}
	}

	/**
	 * Switches the active tab locally, optionally tells the native side, and restores the grid
	 * offset last saved for the target sheet. If the native switch fails, the whole strip is
	 * rebuilt from native state instead.
	 */
	public void activateSheet(int index, boolean flush, boolean sync) {
		tabSelectPending = true;
		int tabCount = tabs.size();
		Point contentOffset;
		// The guard covers an activeIndex left over from a longer tab list.
		if (activeIndex < tabCount) {
			TabButton tab = (TabButton) tabs.get(activeIndex);
			// The previous active tab keeps its selection only when the target is already part of
			// the selected group.
			if (((TabButton) tabs.get(index)).isSelected()) {
				tab.setActiveSheet(false);
			} else {
				tab.setActiveSheet(false);
				tab.setSelected(false, false);
			}
			// Each tab's tag stores the grid scroll offset for its sheet, so switching back
			// restores the previous view position.
			contentOffset = hclView.getOffset();
			tab.setTag(contentOffset);
		}

		activeIndex = index;
		TabButton tab = (TabButton) tabs.get(index);
		tab.setActiveSheet(true);
		tab.setSelected(true, sheetGroupMode);
		tab.bringToFront();

		hclView.flushInput();
		// The native call is skipped when native already reports this sheet as active.
		if (sync && nativeGetActiveSheetIndex(nativePointer) != index) {
			pendingSyncCount = 1;

			// pendingSyncCount is set first so the attachView callback this switch may cause only
			// re-reads the index.
			if (nativeSetActiveSheet(nativePointer, index, flush, false)) {
				refreshSelection();
			} else {
				// A failed native switch discards the local change by rebuilding everything from
				// native, including the saved offsets.
				syncSheets(true);
				return;
			}
		}
		// Newly created or reused tabs carry Point(0,0), so a sheet not yet visited opens at the
		// origin.
		contentOffset = (Point) tab.getTag();
		hclView.updateSheet(contentOffset, false);
	}

	/**
	 * Activates locally without syncing, then always pushes the active index to native with true
	 * as the final argument, which the other callers leave false.
	 */
	public final void applyActiveSheet() {
		activateSheet(activeIndex, true, false);
		nativeSetActiveSheet(nativePointer, activeIndex, true, true);
	}

	/**
	 * Converts the dp metrics to pixels; the large layout ignores the scale factor. Example: scale
	 * 1.3 in the normal layout gives tabPadding = dp(18.2), text 18 dp and tabOverlap = tabPadding
	 * / 2. It then attaches the native document and posts a flushing rebuild.
	 */
	public void applyLayout(HclView view) {
		setHclView(view);

		float scaleFactor = AndroidUtils.getScaleFactor(context);
		// In the large layout scale 1 is used for every metric below.
		if (hclView.mHclLayout.useLargeLayout) {
			scaleFactor = 1;
		}

		tabPadding = AndroidUtils.dipToPixels(context, 14 * scaleFactor);
		if (AndroidUtils.getScaleFactor(context) == 1.3f) {
			tabTextSize = AndroidUtils.dipToPixelsRounded(context, 18);
		} else {
			tabTextSize = AndroidUtils.dipToPixelsRounded(context, 13);
		}

		if (hclView.mHclLayout.useLargeLayout) {
			tabOverlap = 0;
			tabHeight = AndroidUtils.dipToPixels(context,
					HclViewLayout.tabHeightDp * scaleFactor);
			tabMaxWidth = AndroidUtils.dipToPixels(context, 120 * scaleFactor);
			tabWidth = AndroidUtils.dipToPixels(context, 68 * scaleFactor);
		} else {
			tabOverlap = tabPadding / 2;
			tabHeight = AndroidUtils.dipToPixels(context,
					HclViewLayout.tabHeightDp * scaleFactor);
			tabMaxWidth = AndroidUtils.dipToPixels(context, 114 * scaleFactor);
			tabWidth = AndroidUtils.dipToPixels(context, 60 * scaleFactor);
		}

		addButtonWidth = AndroidUtils.dipToPixels(context, 64 * scaleFactor);
		separatorWidth = AndroidUtils.dipToPixels(context, 1 * scaleFactor);
		strokeWidth = AndroidUtils.dipToPixels(context, 2 * scaleFactor);
		marginEnd = AndroidUtils.dipToPixels(context, 5 * scaleFactor);
		slopeWidth = AndroidUtils.dipToPixels(context, scaleFactor * 7);

		// Resets the scroll before the rebuild; scrollTo clamps against whatever contentWidth is
		// current.
		scrollTo(0, 0);
		setNativePointer(hclApp.getNativePoint());

		// TRUE makes DO_FINALIZE flush the active sheet and then clear the document's modified
		// flag.
		handler.removeMessages(DO_FINALIZE);
		Message message = new Message();
		message.what = DO_FINALIZE;
		message.obj = Boolean.TRUE;
		handler.sendMessage(message);
	}

	/**
	 * Hidden tabs are left out, so positions in this list differ from native sheet indexes
	 * whenever a hidden sheet comes before.
	 */
	public ArrayList<String> getSheetNamesExceptInvisibility() {
		ArrayList<String> sheetNames = new ArrayList<String>();
		for (int index = 0; index < tabs.size(); index++) {
			HclTabView.TabButton tab = (HclTabView.TabButton) tabs.get(index);
			if (tab.getVisibility() == View.VISIBLE) {
				sheetNames.add(tab.getText().toString());
			}
		}

		return sheetNames;
	}

	/**
	 * x is in this view's coordinates; in LTR the add-button width is subtracted before the 100 px
	 * edge test. Near an edge it scrolls 20 px and queues a repeat every 33 ms, which keeps going
	 * until the next location event or finishDrag removes it.
	 */
	public final void autoScrollWhileDragging(View v, int x) {
		int tabListLeft = rtl ? 0 : addButtonWidth;
		int visibleLeft = x - tabListLeft;

		handler.removeMessages(SCROLL_TAB_RIGHT);
		handler.removeMessages(SCROLL_TAB_LEFT);
		// Example: width 800, LTR, addButtonWidth 64 and x = 770 give 706, which is above 700, so
		// the strip scrolls right.
		if (visibleLeft > getWidth() - 100) {
			scrollBy(20, 0);
			Message message = handler.obtainMessage(SCROLL_TAB_RIGHT, x, 0, v);
			handler.sendMessageDelayed(message, 33);
		} else if (visibleLeft < 100) {
			scrollBy(-20, 0);
			Message message = handler.obtainMessage(SCROLL_TAB_LEFT, x, 0, v);
			handler.sendMessageDelayed(message, 33);
		}
	}

	public final void bringActiveTabToFront() {
		TabButton tab = (TabButton) tabs.get(activeIndex);
		tab.setActiveSheet(true);
		tab.bringToFront();
		requestLayout();
	}

	/**
	 * Iterating from last to first leaves tab 0 on top, so each tab draws over the overlapping
	 * edge of its right neighbour.
	 */
	public void bringTabsToFront() {
		for (int index = tabs.size() - 1; index >= 0; index--) {
			TabButton tab = (TabButton) tabs.get(index);
			tab.bringToFront();
		}
	}

	/**
	 * Rejects the whole step instead of clamping it. Example: with contentWidth 1000, a visible
	 * width of 800 and scrollX 190, dx = 20 would reach 210, beyond the limit of 200, so nothing
	 * scrolls.
	 */
	public final boolean canScrollBy(int dx) {
		int scrollX = getScrollX() + dx;
		if ((rtl && scrollX >= -contentWidth && scrollX <= -visibleRect.width())
				|| (!rtl && scrollX >= 0 && scrollX <= contentWidth - visibleRect.width())) {
			return true;
		} else {
			return false;
		}
	}

	public final float clampVelocity(float velocity, int max) {
		if (velocity > max) {
			return max;
		} else if (velocity < -max) {
			return -max;
		} else {
			return velocity;
		}
	}

	/**
	 * Builds a tab from the native state at index and inserts it into tabs and into the child list
	 * at the same position, keeping the two in step. Then it asks for a toolbar refresh.
	 */
	public final TabButton createTabButton(final int index, final int offset) {
		final String name = nativeGetSheetName(nativePointer, index);
		final boolean hidden = nativeIsHiddenSheets(nativePointer, index);
		final int color = getSheetColor(index);
		final boolean selected = nativeIsSelectedSheet(nativePointer, index);

		final TabButton tab = new TabButton(context, index);
		tab.setText(name);
		tab.setColor(color);
		tab.setSelected(selected, false);
		tab.setTag(new Point(0, 0));

		if (hidden) {
			tab.setVisibility(View.GONE);
			tab.setHidden(hidden);
		}

		HncAbsoluteLayout.LayoutParams layoutParams;
		// RTL tabs use a negative x so the row grows leftward from 0.
		if (rtl) {
			layoutParams = new HncAbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight, -offset, 0);
		} else {
			layoutParams = new HncAbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight, offset, 0);
		}

		tab.setLayoutParams(layoutParams);

		// The index must not exceed tabs.size(); layoutTabs calls this only for positions at or
		// past the end.
		tabs.add(index, tab);
		addView(tab, index);

		handler.removeMessages(ONVIEWUPDATE_MODE);
		handler.sendEmptyMessage(ONVIEWUPDATE_MODE);

		return tab;
	}

	/**
	 * Clears only local flags; native selection is left as it is.
	 */
	public final void deselectAll() {
		Iterator<TabButton> it = tabs.iterator();
		while (it.hasNext()) {
			TabButton tab = (TabButton) it.next();
			tab.setActiveSheet(false);
			tab.setSelected(false, false);
		}
	}

	/**
	 * Tears down state; afterwards every method that posts messages or reads tabs would hit null,
	 * so this must be the last call.
	 */
	public void destroy() {
		if (handler != null) {
			for (int i = 0; i <= 7; ++i) {
				handler.removeMessages(i);
			}

			handler = null;
		}
		if (tabs != null) {
			tabs.clear();
			tabs = null;
		}
		if (selectedTabs != null) {
			selectedTabs.clear();
			selectedTabs = null;
		}
		if (sortedTabs != null) {
			sortedTabs.clear();
			sortedTabs = null;
		}

		activeIndex = 0;
		reorderWidth = 0;
		dragStartOffset = 0;
		dragStartIndex = -1;
		savedIndex = 0;
		lastTappedIndex = 0;
		pendingSyncCount = 0;
		dragStartPos = -1;
		nativePointer = 0;
		context = null;
		hclView = null;
	
		addTabButton = null;

		contextMenuListener = null;
		hclApp = null;
		doc = null;
	}

	public void removeAddTabButton() {
		if (addTabButton != null) {
			removeView(addTabButton);
		}
	}

	public final void disableLayer(View tab) {
		tab.setLayerType(View.LAYER_TYPE_NONE, null);
	}

	/**
	 * Gives the platform scrollbar an offset from the start of the content. In RTL it is measured
	 * from the right edge of visibleRect.
	 */
	@Override
	public int computeHorizontalScrollOffset() {
		if (rtl) {
			return contentWidth - visibleRect.width() + visibleRect.right;
		} else {
			return visibleRect.left;
		}
	}

	@Override
	public int computeHorizontalScrollRange() {
		return contentWidth;
	}

	/**
	 * Converts the scroller's absolute x into relative doScroll steps.
	 */
	@Override
	public void computeScroll() {
		// Sets the current scrolling position according to the current fling
		// offsets.
		if (scroller.computeScrollOffset()) {
			int scrollX = scroller.getCurrX();
			// The first step after a reset only records the position, so the fling starts without
			// a jump.
			if (lastScrollX == 0) {
				lastScrollX = scrollX;
			}
			doScroll(scrollX - lastScrollX);

			lastScrollX = scrollX;

			if (scroller.isFinished()) {
				flingVelocity = 0.0f;
			}
		}
	}

	@Override
	public int computeVerticalScrollOffset() {
		return 0;
	}

	@Override
	public int computeVerticalScrollRange() {
		return this.getMeasuredHeight();
	}

	/**
	 * Example: an existing 6000 px/s fling and a new 7000 px/s in the same direction give 7000/2 +
	 * 6000 = 9500. The result is limited to ±20000.
	 */
	public final float computeFling(float initialVelocity, float newVelocity) {
		// If we are moving in the same direction in which we are currently
		// scrolling, then increase the velocity.
		if (sameSign(initialVelocity, newVelocity)) {
			newVelocity = newVelocity / 2.0f + initialVelocity;
		}
		return clampVelocity(newVelocity, 20000);
	}

	/**
	 * Commits a drag. dropIndex is a position in the pre-drag sortedTabs order and is turned into
	 * a native sheet index by looking up that tab's name. Nothing happens when no document is
	 * attached or dropIndex is negative.
	 */
	public void copySheet(int dropIndex, boolean copy) {
		// The Ctrl flag is inverted, so the native call receives true when Ctrl was not held at
		// drop time.
		copy = !copy;
		if (nativePointer == 0 || dropIndex < 0) {
			return;
		}

		// A drop at or past the end means "after the last sheet" and passes tabs.size() directly.
		if (dropIndex >= tabs.size()) {
			dropIndex = tabs.size();
		} else {
			dropIndex = doc.getSheetIndex(((TabButton) sortedTabs.get(dropIndex)).getText().toString());
		}

		nativeCopySheet(nativePointer, dropIndex, copy);
	}

	/**
	 * Does nothing on a protected book or for a non-paying user; otherwise it activates the tab
	 * and posts RENAME_SHEET_DLG, which asks the frame site for the rename function.
	 */
	public final void selectTab(View v) {
		if (!doc.getEnableBookProtection() && hclView.mHclApp.isPaymentUser()) {
			int index = tabs.indexOf(v);
			if (index != AdapterView.INVALID_POSITION) {
				activateSheet(index, true, true);
				handler.removeMessages(RENAME_SHEET_DLG);
				handler.sendEmptyMessage(RENAME_SHEET_DLG);
			}
		}
	}

	/**
	 * Scrolls relative to the current position, clamped by scrollTo. Each call restarts a 200 ms
	 * MSG_SCROLL_FINISH timer, so scrolling clears 200 ms after the last step; while it is set,
	 * long press and tab restacking are suppressed.
	 */
	public boolean doScroll(int distanceX) {
		Logger.logVerbose(LOG_TAG, "doScroll" + distanceX);
		scrollTo(getScrollX() + distanceX, 0);

		if (!awakenScrollBars()) {
			invalidate();
		}

		scrolling = true;
		handler.removeMessages(6);
		handler.sendEmptyMessageDelayed(6, 200);
		
		this.postInvalidate();
		
		return true;
	}

	public final void enableLayer(View tab){
		tab.setLayerType(View.LAYER_TYPE_HARDWARE, null);
	}

	/**
	 * Starts or shortens a horizontal fling between the same limits that scrollTo uses. The
	 * scroller is given the negated velocity, so a leftward swipe (negative velocity) moves toward
	 * larger scroll x.
	 */
	public final void flingGesture(float velocityX, float velocityY) {
		int startX = visibleRect.left;
		int minScrollX;
		int maxScrollX;
		if (rtl) {
			minScrollX = Math.min(-contentWidth, -visibleRect.width());
			maxScrollX = -visibleRect.width();
		} else {
			maxScrollX = Math.max(contentWidth - visibleRect.width(), 0);
			minScrollX = 0;
		}
		lastScrollX = 0;
		// Each new swipe is clamped to 7000 px/s before being added to the running velocity.
		float velocity = clampVelocity(velocityX, 7000);
		clampVelocity(velocityY, 7000);
		flingVelocity = computeFling(flingVelocity, velocity);

		// A running fling is extended instead of restarted
		if (!scroller.isFinished() && scroller.getFinalY() == 0) {
			// extendDuration sets the total duration to the time passed plus its argument, so the
			// running fling now ends after 80% of its remaining time. For example, 500 ms left
			// becomes 400 ms.
			int remaining = scroller.getDuration() - scroller.timePassed();
			scroller.extendDuration(remaining - (int) (remaining * 0.2));
			return;
		}
		// The bounds are in scroll coordinates, so in RTL they are negative.
		scroller.fling(startX, 0, (int) -flingVelocity, 0, minScrollX, maxScrollX, 0, 0);
		this.postInvalidate();
	}
	
	/**
	 * Restores the dragged tabs' look, then works out where the group landed. The drop target is
	 * the first unselected tab at or after the group, taken as a position in sortedTabs, or
	 * tabs.size() to append. A negative dragStartIndex ends the drag with no copy or move and
	 * without leaving group mode.
	 */
	public final void finishDrag(View v, int x) {
		dragging = false;

		handler.removeMessages(SCROLL_TAB_LEFT);
		handler.removeMessages(SCROLL_TAB_RIGHT);

		for (int i = 0; i < tabs.size(); i++) {
			TabButton tab = (TabButton) tabs.get(i);
			if (tab.isSelected()) {
				tab.setAlpha(1.0f);
				tab.setStatus(MotionEvent.ACTION_UP);
			}
		}

		// Example: sortedTabs [A,B,C,D] with B dragged past C leaves tabs as [A,C,B,D] and
		// dragStartIndex 2. The first unselected tab from 2 is D, so dropIndex is 3 and the sheet
		// goes before D.
		int dropIndex = tabs.size();
		for (int i = dragStartIndex; i < tabs.size(); i++) {
			if (dragStartIndex < 0) {
				return;
			}

			TabButton tab = (TabButton) tabs.get(i);
			if (!tab.isSelected()) {
				dropIndex = sortedTabs.indexOf(tab);
				break;
			}
		}

		// The copy or move runs from the handler after the current drag event has finished.
		Message message = new Message();
		message.what = COPY_AND_MOVE_TAB;
		message.arg1 = dropIndex;
		message.obj = hclView.isOnCtrl();
		handler.sendMessage(message);

		setSheetGroupMode(false);
	}

	/**
	 * Returns the slot in tabs where the group's edge falls, or -1 for no change. Only visible,
	 * unselected, non-animating tabs with a hardware layer count, which updateTabsInRange limits
	 * to tabs near the viewport.
	 */
	public final int findDropIndex(int startPos) {
		int tabSize = tabs.size();
		for (int i = 0; i < tabSize; i++) {
			TabButton tab = (TabButton) tabs.get(i);

			if (tab.isSelected() || tab.isPlayingAnimation() || tab.getVisibility() != View.VISIBLE
					|| tab.getLayerType() != View.LAYER_TYPE_HARDWARE) {
				continue;
			}
			int tabLeft = (int) tab.getX();
			int tabCenter = tabLeft + tab.getWidth() / 2;
			int tabRight = tabLeft + tab.getWidth();
			// Left-edge test: if the group's left edge (offset by the overlap) is in the left half
			// of a tab, the group goes before that tab. The first tab, or the last in RTL, also
			// catches positions further out.
			int actualLeft = startPos + tabOverlap;
			boolean fromLeft = actualLeft < tabCenter;
			boolean insideTab = (actualLeft >= tabLeft && fromLeft)
					|| (fromLeft && (rtl ? i == tabSize - 1 : i == 0));
			if (insideTab) {
				return rtl ? (i + 1) : i;
			}

			// Right-edge test: if the group's right edge is in the right half of a tab, the group
			// goes after that tab. Example: a tab at x 200 of width 100 has its centre at 250, so
			// a right edge at 260 returns i + 1 in LTR.
			int actualRight = startPos + reorderWidth;
			boolean fromRight = actualRight >= tabCenter;
			boolean farRight = (fromRight && actualRight < tabRight)
					|| (fromRight && (rtl ? i == 0 : i == tabSize - 1));
			if (farRight) {
				int pos = rtl ? i : (i + 1);
				return pos;
			}
		}
		return -1;
	}

	/**
	 * Converts the native active index into a position among visible tabs. Example: active 4 with
	 * tabs 1 and 3 hidden gives 2.
	 */
	public int getActiveSheetPosition() {
		int activeSheetPos = nativeGetActiveSheetIndex(nativePointer);
		for (int i = activeSheetPos - 1; i >= 0; i--) {
			TabButton tab = (HclTabView.TabButton) tabs.get(i);
			if (tab.getVisibility() == View.GONE) {
				activeSheetPos--;
			}
		}
		return activeSheetPos;
	}

	/**
	 * Returns -1 when there is no tab list or the active index is negative.
	 */
	public int getCurrentSheetColor() {
		if (tabs == null) {
			return -1;
		}

		if (activeIndex < 0) {
			return -1;
		}

		HclTabView.TabButton tab = (HclTabView.TabButton) tabs.get(activeIndex);
		return tab.getColor();
	}

	public HclPopupWindow getSheetListPopupWindow() {
		return sheetListPopup;
	}

	/**
	 * One pass fills all three counts.
	 */
	public SheetTabsInfo getSheetTabsInfo() {
		SheetTabsInfo info = new SheetTabsInfo();
		info.totalCount = tabs.size();

		for (int index = 0; index < tabs.size(); index++) {
			HclTabView.TabButton tab = (HclTabView.TabButton) tabs.get(index);
			if (tab.isSelected()) {
				info.selectedCount++;
			}
			if (tab.getVisibility() == View.VISIBLE) {
				info.visibleCount++;
			}
		}
		return info;
	}

	/**
	 * Runs from the delayed HANDLE_TAB_CLICK unless a double tap intervened. It activates a tapped
	 * inactive tab, or opens the context menu for the active tab or in group mode. A mouse tap
	 * never opens the menu here.
	 */
	public final void handleTabClickState(View v) {
		if (sheetGroupMode) {
			if (!buttonPressed) {
				onTabSelected(v, true);
			}
		} else {
			int index = tabs.indexOf(v);

			if (index >= 0) {
				if (index != activeIndex) {
					activateSheet(index, true, true);
				} else if (!buttonPressed) {
					onTabSelected(v, false);
				}
			}
		}
	}

	/**
	 * Returns false for Ctrl and Shift taps, which change the selection and tell onSingleTapUp not
	 * to activate. It returns true for plain taps, after moving the active marker locally; the
	 * caller then does the native activation.
	 */
	public final boolean handleTabTap(View v) {
		TabButton tab = (TabButton) v;
		int index;
		if (!tab.isActiveSheet()) {

			// Ctrl toggles this tab's selection, locally and natively.
			if (hclView.isOnCtrl()) {
				tab.setSelected(!tab.isSelected(), true);
				handler.removeMessages(ONVIEWUPDATE_MODE);
				handler.sendEmptyMessage(ONVIEWUPDATE_MODE);
				return false;
			} else if (hclView.isOnShift()) {
				index = tabs.indexOf(tab);
				final int count = tabs.size();

				for (int i = 0; i < count; i++) {
					TabButton t = (TabButton) tabs.get(i);
					if ((i > index && i > activeIndex) || (i < index && i < activeIndex)) {
						t.setSelected(false, true);
					} else {
						t.setSelected(true, true);
					}
				}
				handler.removeMessages(ONVIEWUPDATE_MODE);
				handler.sendEmptyMessage(ONVIEWUPDATE_MODE);
				return false;
			} else if (!sheetGroupMode) {
				if (tab.isSelected()) {
					SheetTabsInfo info = getSheetTabsInfo();

					// When every visible tab is selected, a plain tap collapses the selection to
					// the tapped tab.
					if (info.selectedCount == info.visibleCount) {
						deselectAll();

						TabButton tempView = (TabButton) tabs.get(activeIndex);
						tempView.setActiveSheet(false);
						tab.setActiveSheet(true);
					} else {
						TabButton tempView = (TabButton) tabs.get(activeIndex);
						tempView.setActiveSheet(false);
						tab.setActiveSheet(true);
					}
				} else {
					deselectAll();
					tab.setActiveSheet(true);
				}
			} else if (!tab.isActiveSheet()) {
				tab.setSelected(!tab.isSelected(), true);
				handler.removeMessages(ONVIEWUPDATE_MODE);
				handler.sendEmptyMessage(ONVIEWUPDATE_MODE);
			}
		}
		return true;
	}

	/**
	 * Stops at the second selected tab found.
	 */
	public boolean hasMultipleSelected() {
		int count = 0;
		Iterator<TabButton> it = tabs.iterator();
		while (it.hasNext()) {
			final TabButton tab = (TabButton) it.next();
			if (tab.isSelected()) {
				count++;
			}

			if (count > 1) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Places the selected group at the touch point minus the grab offset, clamped inside the
	 * viewport, then lays its tabs side by side with the usual overlap. In RTL the group is walked
	 * from its last member.
	 */
	public final void layoutDraggedTabs(int x) {
		int count = selectedTabs.size();
		int targetPos = getScrollX() + x - dragStartOffset;
		int viewportLeft = getScrollX();
		// Example: scrollX 100, x 50 and dragStartOffset 30 give 120, which stays in range.
		if (targetPos - viewportLeft < 0) {
			targetPos = viewportLeft;
		}
		if (targetPos - viewportLeft > visibleRect.width() - reorderWidth - tabPadding) {
			targetPos = viewportLeft + visibleRect.width() - reorderWidth - tabPadding;
		}

		// RTL walks the group from its last member, so the members are placed in reverse order
		// along increasing x.
		int i = rtl ? (count - 1) : 0;
		while (rtl ? (i >= 0) : (i < count)) {
			TabButton tab = (TabButton) selectedTabs.get(i);

			tab.setX(targetPos);

			targetPos += tab.getComputedWidth() - tabOverlap;
			if (rtl) {
				i--;
			} else {
				i++;
			}
		}
	}

	/**
	 * Snaps only the selected tabs to their slots under the current tabs order; unselected tabs
	 * keep their x. Hidden tabs take no space.
	 */
	public final void layoutSelectedTabs() {
		int tabSize = tabs.size();
		int xPos = 0;
		for (int index = 0; index < tabSize; index++) {
			TabButton tab = (TabButton) tabs.get(index);
			if (tab.isSelected()) {
				if (rtl) {
					tab.setX(-(xPos + tab.getComputedWidth()));
				} else {
					tab.setX(xPos);
				}
			}
			if (tab.getVisibility() == VISIBLE) {
				xPos += tab.getComputedWidth() - tabOverlap;
			}
		}
	}

	/**
	 * Creates or refreshes one tab per native sheet at a running offset, then places the add
	 * button right after the last visible tab.
	 */
	public final void layoutTabs(final int sheets) {
		int xPos = 0;

		for (int index = 0; index < sheets; index++) {
			TabButton tab = null;

			if (tabs.isEmpty() || index >= tabs.size()) {
				tab = createTabButton(index, xPos);
			} else {
				tab = reuseTabButton(index, xPos);
			}

			// Hidden tabs add no width. Example: three visible 100 px tabs with an overlap of 7
			// sit at 0, 93 and 186, leaving xPos at 279.
			if (tab.getVisibility() == View.VISIBLE) {
				xPos += tab.getComputedWidth() - tabOverlap;
				if (hclView.mHclLayout.useLargeLayout) {
					tab.setShapePath(hclView.mHclLayout.useLargeLayout, rtl);
				}
			}
		}
		// The add button's width is included so the strip can scroll until the button is fully
		// visible.
		contentWidth = xPos + tabWidth;
		if (rtl) {
			xPos = -xPos;
		}

		// In RTL xPos was negated above, so the add button sits on the far-left end.
		if (!hclView.mHclLayout.useLargeLayout) {
			addTabButton.setLayoutParams(new HncAbsoluteLayout.LayoutParams(tabWidth, tabHeight, xPos, 0));
		} else {
			addTabButton.setLayoutParams(new HncAbsoluteLayout.LayoutParams(tabWidth, tabHeight, xPos
					+ AndroidUtils.dipToPixelsRounded(context, 1), 0));
		}
	}

	/**
	 * Runs after reorderSelectedTabs has grouped the selected tabs together in tabs. It slides
	 * every visible tab to its slot under that new order, fading and raising the selected ones,
	 * and records where the group starts.
	 */
	public final void layoutTabsForDrag(int sheets) {
		dragStartPos = -1;
		selectedTabs.clear();

		int posX = 0;
		for (int index = 0; index < sheets; index++) {
			TabButton tab = (TabButton) tabs.get(index);

			if (tab.getVisibility() != View.VISIBLE) {
				continue;
			}

			float currentX = rtl ? -tab.getX() : tab.getX();

			// Tabs away from their slot animate over 150 ms; unselected ones get
			// TabAnimatorListener so findDropIndex ignores them mid-slide.
			if (currentX != (rtl ? -(posX + tab.getComputedWidth()) : posX)) {
				if (tab.isSelected()) {
					selectedTabs.add(tab);
					// The first selected tab fixes dragStartIndex. In RTL each later selected tab
					// moves dragStartPos again, so the last one's slot is kept.
					if (dragStartPos == -1) {
						dragStartIndex = index;
						dragStartPos = (rtl ? -(posX + tab.getComputedWidth()) : posX);
					} else if (rtl) {
						dragStartPos = (rtl ? -(posX + tab.getComputedWidth()) : posX);
					}

					tab.setAlpha(0.7f);
					tab.bringToFront();

					tab.animate().setDuration(150).x(rtl ? -(posX + tab.getComputedWidth()) : posX);

				} else {
					tab.animate().setDuration(150).x(rtl ? -(posX + tab.getComputedWidth()) : posX)
							.setListener(new TabAnimatorListener(tab));
				}
			} else {
				if (tab.isSelected()) {
					selectedTabs.add(tab);
					if (dragStartPos == -1) {
						dragStartIndex = index;
						dragStartPos = (rtl ? -(posX + tab.getComputedWidth()) : posX);
					} else if (rtl) {
						dragStartPos = (rtl ? -(posX + tab.getComputedWidth()) : posX);
					}

					tab.setAlpha(0.7f);
					tab.bringToFront();

					tab.animate().setDuration(150).x(rtl ? -(posX + tab.getComputedWidth()) : posX);
				} else {
					tab.setX(rtl ? -(posX + tab.getComputedWidth()) : posX);
				}
			}
			posX += tab.getComputedWidth() - tabOverlap;
		}
	}

	/**
	 * The native side returns an RGB triple; Color.rgb makes the result fully opaque.
	 */
	public int getSheetColor(int sheet) {
		int[] rgb = nativeGetSheetColor(nativePointer, sheet, false);
		return Color.rgb(rgb[0], rgb[1], rgb[2]);
	}

	public String getSheetName(int sheet) {
		return nativeGetSheetName(nativePointer, sheet);
	}

	/**
	 * Reports direction to HncAbsoluteLayout through RtlListener; it is LTR until a host view is
	 * attached.
	 */
	@Override
	public boolean isLayoutRtl() {
		if (hclView == null) {
			return false;
		} else {
			return hclView.isRTL();
		}

	}

	public boolean isSheetGroupModeActive() {
		return sheetGroupMode;
	}

	/**
	 * True when any part of the tab lies outside the range from scrollX to scrollX plus the view
	 * width.
	 */
	public final boolean isTabOffscreen(TabButton tab) {
		return getScrollX() > tab.getLeft() || (getScrollX() + getWidth()) < tab.getRight();
	}

	/**
	 * Does nothing until a host view is attached. A direction change stores the new flag, posts a
	 * non-flushing rebuild and resets the scroll; any change recomputes visibleRect.
	 */
	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		if (hclView == null)
			return;
		boolean rtl = hclView.isRTL();
		// In RTL visibleRect ends at scrollX; in LTR it starts there.
		if (changed || rtl != this.rtl) {
			if (rtl != this.rtl) {
				this.rtl = rtl;
				handler.removeMessages(DO_FINALIZE);
				Message message = new Message();
				message.what = DO_FINALIZE;
				message.obj = Boolean.FALSE;
				handler.sendMessage(message);
				scrollTo(0, 0);
			}

			if (rtl) {
				visibleRect.right = getScrollX();
				visibleRect.top = 0;
				visibleRect.left = visibleRect.right - getMeasuredWidth();
				visibleRect.bottom = visibleRect.top + getMeasuredHeight();
			} else {
				visibleRect.left = getScrollX();
				visibleRect.top = 0;
				visibleRect.right = visibleRect.left + getMeasuredWidth();
				visibleRect.bottom = visibleRect.top + getMeasuredHeight();
			}
			// Re-applying the current x re-clamps it and refreshes tab layers against the new
			// visibleRect.
			scrollTo(getScrollX(), 0);
		}

		super.onLayout(changed, l, t, r, b);
	}

	/**
	 * Records the width offered by the parent as the minimum width.
	 */
	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		setMinimumWidth(MeasureSpec.getSize(widthMeasureSpec));
	}

	/**
	 * distanceX from GestureDetector is the old x minus the new x, so it is positive when the
	 * finger moves left.
	 */
	public void onScrollGesture(MotionEvent e1, MotionEvent e2, float distanceX) {
		// If the current fling velocity and the distanceX have the same sign,
		// then the user is trying to slow the fling, not continue it.
		if (sameSign(flingVelocity, distanceX)) {
			flingVelocity = 0.0f;
		}

		// The scrollbar stays enabled until onTouchEvent sees ACTION_UP.
		setHorizontalScrollBarEnabled(true);

		if (scroller.isFinished()) {
			doScroll((int) distanceX);
		} else {
			abortScroll();
			doScroll((int) distanceX);
		}
	}

	/**
	 * Opens the context menu for a tab unless Ctrl or Shift is held. Calls without the key-up flag
	 * alternate: with tabSelectPending true the first flips it and shows the menu, the next flips
	 * it back and returns. lastTappedIndex is stored for selectCurrentTab.
	 */
	public void onTabSelected(View v, boolean callByKeyUpTab) {
		if (!hclView.isOnCtrl() && !hclView.isOnShift()) {
			// Without the key-up flag, taps alternate between skipping and showing the menu
			if (!callByKeyUpTab) {
				if (!tabSelectPending) {
					tabSelectPending = !tabSelectPending;
					return;
				}
				tabSelectPending = !tabSelectPending;
			}
			// indexOf gives -1 for a view that is not a tab, which selectCurrentTab could later
			// read back.
			lastTappedIndex = tabs.indexOf(v);
			if (contextMenuListener != null) {
				contextMenuListener.onShowContextMenu(v);
			}
		}
	}

	/**
	 * Every event, including those forwarded by tabs, goes to the gesture detector. Its result is
	 * returned, and the base class still handles the event.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean consumed = gestureDetector.onTouchEvent(event);
		// reset horizontal scrollbar
		if (event.getAction() == MotionEvent.ACTION_UP) {
			setHorizontalScrollBarEnabled(false);
		}
		super.onTouchEvent(event);

		return consumed;
	}

	/**
	 * Regaining focus re-checks whether the add button should be enabled.
	 */
	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		if (hasWindowFocus) {
			updateAddTabEnabled();
		}
		super.onWindowFocusChanged(hasWindowFocus);
	}

	@Override
	public boolean performAccessibilityAction(int action, Bundle arguments) {
		if (action == 16) { // 16: ACTION_CLICK
			return false;
		}
		return super.performAccessibilityAction(action, arguments);
	}

	/**
	 * Re-applies the selected state without writing to native, refreshing text colours, then asks
	 * for a toolbar refresh. activateSheet calls it after a native switch succeeds.
	 */
	public final void refreshSelection() {
		for (int index = 0; index < tabs.size(); index++) {
			TabButton tab = (TabButton) tabs.get(index);
			if (tab.isSelected()) {
				tab.setSelected(true, false);
			}
		}
		handler.removeMessages(ONVIEWUPDATE_MODE);
		handler.sendEmptyMessage(ONVIEWUPDATE_MODE);
	}

	/**
	 * Drops tabs at positions from start on, last first, from both the list and the view tree.
	 * Example: 7 tabs and 5 sheets remove positions 6 and 5.
	 */
	public final void removeTabsFrom(int start) {
		if (!tabs.isEmpty() && tabs.size() > start) {
			for (int index = tabs.size() - 1; index >= start; index--) {
				TabButton tab = (TabButton) tabs.get(index);
				removeView(tab);
				tabs.remove(tab);
			}
		}
	}

	/**
	 * Refreshes an existing tab from native state. The active flag and saved grid offset are
	 * cleared, and the tab is moved to the given offset.
	 */
	public final TabButton reuseTabButton(final int index, final int offset) {
		TabButton tab = (TabButton) tabs.get(index);
		final String name = nativeGetSheetName(nativePointer, index);
		final boolean hidden = nativeIsHiddenSheets(nativePointer, index);
		final int color = getSheetColor(index);
		final boolean selected = nativeIsSelectedSheet(nativePointer, index);

		final int visibility = tab.getVisibility();

		tab.setText(name);
		tab.setColor(color);
		tab.setActiveSheet(false);
		tab.setSelected(selected, false);
		tab.setTag(new Point(0, 0));

		if (hidden) {
			tab.setVisibility(View.GONE);
		} else {
			tab.setVisibility(View.VISIBLE);
		}

		// A tab that was hidden and now shows gets fresh layout params at 0 and loses its hidden
		// flag before being moved.
		if (visibility == View.GONE && !hidden && tab.getHidden()) {
			HncAbsoluteLayout.LayoutParams params = new HncAbsoluteLayout.LayoutParams(
					ViewGroup.LayoutParams.WRAP_CONTENT, tabHeight, 0, 0);
			tab.setLayoutParams(params);
			tab.setHidden(false);
		}

		// In RTL the tab's right edge sits at -offset, so its x is -(offset + width).
		float xPos = tab.getX();
		if (rtl) {
			float targetX = -(offset + tab.getComputedWidth());
			if (xPos != targetX) {
				tab.setX(targetX);
			}
		} else {
			if (xPos != offset) {
				tab.setX(offset);
			}
		}
		return tab;
	}

	/**
	 * Moves the selected tabs in tabs so they sit next to the pressed tab at startIndex. Selected
	 * tabs after it gather right after it, those before it right before it, each side keeping its
	 * relative order. Only list order changes; the views move in layoutTabsForDrag.
	 */
	public final void reorderSelectedTabs(int startIndex, int endIndex, int tabSize) {
		int listIndex = startIndex;
		int width = tabSize;

		for (int index = startIndex + 1; index < endIndex; index++) {
			TabButton tab = (TabButton) tabs.get(index);
			if (tab.isSelected()) {
				listIndex++;
				if (listIndex != index) {
					tabs.remove(index);
					tabs.add(listIndex, tab);
				} else {
					listIndex = index;
				}
				width += tab.getComputedWidth() - tabOverlap;
			}
		}

		// Example: [A,B*,C,D*] pressed at B (1). The forward pass moves D from 3 to 2, giving
		// [A,B,D,C]; the backward pass finds no selected tab before B.
		listIndex = startIndex;
		for (int index = startIndex - 1; index >= 0; index--) {
			TabButton tab = (TabButton) tabs.get(index);
			if (tab.isSelected()) {
				listIndex--;
				if (listIndex != index) {
					tabs.remove(index);
					tabs.add(listIndex, tab);
				} else {
					listIndex = index;
				}
				width += tab.getComputedWidth() - tabOverlap;
			}
		}

		// The start width is the pressed tab's width minus tabPadding; each other selected tab
		// adds its width minus the overlap.
		reorderWidth = width;
	}

	/**
	 * Uses signum, so zero matches only zero: sameSign(0, 5) is false.
	 */
	public final boolean sameSign(float a, float b) {
		return Math.signum(a) == Math.signum(b);
	}

	/**
	 * Pushes activeIndex to native without changing any tab.
	 */
	public void setActiveCurrentSheet() {
		if (nativePointer == 0) {
			return;
		}

		nativeSetActiveSheet(nativePointer, activeIndex, true, false);
	}

	/**
	 * Activates the first tab whose text equals name and scrolls it to the left edge if it is
	 * partly off screen; scrollTo clamps the position. Ignored while the document is closed or
	 * input is disabled.
	 */
	public void setActiveSheet(CharSequence name) {
		if (!hclView.isOpened() || !enabledAll) {
			return;
		}

		for (int i = 0; i < tabs.size(); i++) {
			TabButton tab = (TabButton) tabs.get(i);

			if (tab.getText().equals(name)) {
				activateSheet(i, true, true);

				if (isTabOffscreen(tab)) {
					scrollTo(tab.getLeft(), 0);
				}
				return;
			}
		}
	}

	/**
	 * A drawable alpha of 80 out of 255 dims the button while it is disabled.
	 */
	public void setEnabledAddTab(boolean enabled) {
		if (enabled) {
			addTabButton.setEnabled(enabled);
			addTabButton.getDrawable().setAlpha(255);
		} else {
			addTabButton.setEnabled(enabled);
			addTabButton.getDrawable().setAlpha(80);
		}
	}

	/**
	 * Only the first view is kept, so updateListener is registered once; later views are ignored.
	 */
	private void setHclView(HclView view) {
		if (hclView == null) {
			hclView = view;
			hclView.addUpdateListener(updateListener);
		}
	}

	/**
	 * Accepted only while no handle is set; accepting one also leaves group mode and resets the
	 * active index.
	 */
	private void setNativePointer(long nativePointer) {
		if (this.nativePointer == 0) {
			this.sheetGroupMode = false;
			this.activeIndex = 0;
			this.nativePointer = nativePointer;
		}
	}

	public void setOnShowContextMenuListener(OnShowContextMenuListener listener) {
		contextMenuListener = listener;
	}

	public void setRButtonDown() {
		rButtonDown = true;
	}

	/**
	 * Ignored with no document attached or a negative index.
	 */
	public void setSelectedSheet(int index, boolean selected) {
		if (nativePointer == 0 || index < 0) {
			return;
		}
		nativeSetSelectedSheet(nativePointer, index, selected);
	}

	/**
	 * The content description comes from a resource looked up by name and stays null when it is
	 * missing.
	 */
	public final void setupAddButton() {
		final int strID = context.getResources().getIdentifier("IDS_InsertSheet", "string", context.getPackageName().toString());
		String toolTip = null;
		try {
			toolTip = context.getResources().getString(strID);
		} catch(Exception e) { }
		addTabButton.setContentDescription(toolTip);
	}

	/**
	 * Releasing a touch that began outside the tabs resets tabSelectPending, so the next tab tap
	 * opens the menu.
	 */
	public void setActivityTouchDown(boolean touchDown) {
		if (!touchDown && activityTouchDown) {
			tabSelectPending = true;
		}
		activityTouchDown = touchDown;
	}

	public void setDoc(HclDoc doc) {
		this.doc = doc;
	}

	public void setEnabledAll(boolean enabled) {
		enabledAll = enabled;
	}

	public void setHclApp(HclApp hclApp) {
		this.hclApp = hclApp;
	}
	
	/**
	 * Entering group mode marks the active tab selected, natively too. Leaving it keeps all
	 * current selections.
	 */
	public void setSheetGroupMode(boolean enabled) {
		if (enabled) {
			TabButton tab = (TabButton) tabs.get(activeIndex);
			tab.setSelected(true, true);

			handler.removeMessages(ONVIEWUPDATE_MODE);
			handler.sendEmptyMessage(ONVIEWUPDATE_MODE);
		}
		sheetGroupMode = enabled;
	}

	public boolean showSheet(int index) {
		return nativeShowSheet(nativePointer, index);
	}

	/**
	 * Copies the current order one tab at a time; later changes to tabs don't affect it.
	 */
	public final void snapshotSortedTabs() {
		sortedTabs.clear();
		Iterator<TabButton> it = tabs.iterator();
		while (it.hasNext()) {
			TabButton tab = (TabButton) it.next();
			sortedTabs.add(tab);
		}
	}

	/**
	 * Called from outside when a document attaches. With no pending sync it attaches and posts a
	 * non-flushing rebuild; otherwise it only re-reads the active index and uses up one pending
	 * sync.
	 */
	public void attachView(HclView view, long nativePointer) {
		if (pendingSyncCount < 1) {
			this.setHclView(view);
			this.setNativePointer(nativePointer);

			handler.removeMessages(DO_FINALIZE);
			Message message = new Message();
			message.what = DO_FINALIZE;
			message.obj = Boolean.FALSE;
			handler.sendMessage(message);
		} else {

			// Example: after a drag exit sets the count to 2, the next two calls only refresh
			// activeIndex, and the third rebuilds.
			if (this.nativePointer == 0)
				return;

			activeIndex = nativeGetActiveSheetIndex(this.nativePointer);
			pendingSyncCount--;
		}
	}

	/**
	 * Selects every visible tab, locally and natively, and resets tabSelectPending.
	 */
	public void selectAllVisibleTabs() {
		tabSelectPending = true;
		Iterator<TabButton> it = tabs.iterator();
		while (it.hasNext()) {
			TabButton tab = (TabButton) it.next();
			if (tab.getVisibility() == View.VISIBLE) {
				tab.setSelected(true, true);
			}
		}
		handler.removeMessages(ONVIEWUPDATE_MODE);
		handler.sendEmptyMessage(ONVIEWUPDATE_MODE);
	}

	/**
	 * Reopens the menu for the last tab passed to onTabSelected; lastTappedIndex must be a valid
	 * position in tabs.
	 */
	public void selectCurrentTab() {
		onTabSelected((View) tabs.get(lastTappedIndex), true);
	}

	/**
	 * Acts only while dragging is false. ACTION_DRAG_STARTED sets it to true, so this runs only
	 * after ACTION_DRAG_EXITED has cleared it, fading and raising the group again.
	 */
	public final void selectTabWhenStartDrag() {

		if (!dragging) {
			Logger.logVerbose(LOG_TAG, "selectSheetTabWhenStartDrag");

			int count = selectedTabs.size();

			for (int i = 0; i < count; i++) {
				TabButton tab = (TabButton) selectedTabs.get(i);

				if (tab.getVisibility() != View.VISIBLE || !tab.isSelected()) {
					continue;
				}

				tab.setAlpha(0.7f);
				tab.bringToFront();
			}
			dragging = true;
		}
	}

	/**
	 * After one second it scrolls by the width of the tab at index, toward the end of the strip in
	 * the reading direction. The bound is checked when the runnable runs, because the tab list may
	 * have changed.
	 */
	public final void scrollToTabDelayed(final int index) {

		postDelayed(new Runnable() {
			@Override
			public void run() {
				if (index < tabs.size()) {
					int offset = ((TabButton) tabs.get(index)).getWidth();
					if (rtl) {
						scrollTo(getScrollX() - offset, 0);
					} else {
						scrollTo(getScrollX() + offset, 0);
					}
				}
			}
		}, DELAY_MS);
	}

	/**
	 * Rebuilds the strip from native state: active index, sheet count, tabs, optional flush,
	 * stacking, then scrolls the active tab into view. Nothing is built when no document is
	 * attached, there are no sheets, or the active index is negative.
	 */
	public void syncSheets(boolean flush) {

		if (nativePointer == 0) {
			return;
		}

		activeIndex = nativeGetActiveSheetIndex(nativePointer);
		int sheets = nativeGetSheets(nativePointer);
		Logger.logDebug(LOG_TAG, "ActiveIndex:" + activeIndex + " / " + sheets);

		// Extra tabs are removed before layout, so layoutTabs only reuses or appends.
		if (sheets >= 1 && activeIndex >= 0) {
			removeTabsFrom(sheets);
			layoutTabs(sheets);

			tabSelectPending = true;

			if (flush) {
				applyActiveSheet();
			}
			bringTabsToFront();
			bringActiveTabToFront();

			TabButton tempView = (TabButton) tabs.get(activeIndex);

			// When the active tab's left and right are both at or left of 0, the previous tab's
			// position is used for the scroll check instead.
			if (tempView.getLeft() <= 0 && tempView.getRight() <= 0) {
				if (activeIndex - 1 >= 0) {
					tempView = (TabButton) tabs.get(activeIndex - 1);
				}
			}

			if (tempView != null && isTabOffscreen(tempView)) {
				scrollTo(tempView.getLeft(), 0);
			}
		}
	}

	/**
	 * x is the drag position in this view. dragStartOffset becomes the content x of the touch
	 * minus the group's start; for example, scrollX 0, x 150 and dragStartPos 93 give 57.
	 */
	public final void startTabDrag(View view, int x) {
		int startIndex = tabs.indexOf(view);
		int tabCount = tabs.size();
		int tabSize = view.getWidth() - tabPadding;

		reorderSelectedTabs(startIndex, tabCount, tabSize);
		layoutTabsForDrag(tabCount);

		int begin = getScrollX() + x;
		dragStartOffset = begin - dragStartPos;
	}

	/**
	 * Enabled only with an open document (or no view yet), enabledAll set, and the app reporting
	 * the given action as enabled.
	 */
	public void updateAddTabEnabled() {
		boolean enabled = (hclView == null || hclView.isOpened()) && enabledAll;
		setEnabledAddTab(enabled ? hclApp.isActionEnabled(53769) : enabled);
	}

	/**
	 * Turns the touch into the group's left edge in content coordinates and asks findDropIndex for
	 * a slot. All selected tabs are moved to that slot in tabs, and the unselected tabs slide over
	 * 80 ms to leave a gap the group's width. dragStartIndex follows the group.
	 */
	public final void updateDragPosition(View view, int inputX) {
		int dropPos = (int) (inputX + getScrollX()) - dragStartOffset;
		int index = findDropIndex(dropPos);
		if (index == -1) {
			return;
		}

		int tabCount = tabs.size();

		// The group's own entries come out of the list before reinsertion, so a forward slot is
		// one less. Example: slot 3 with the group starting at 1 becomes 2.
		if (index > dragStartIndex) {
			index--;
			for (int i = tabCount - 1; i >= 0; i--) {
				TabButton tab = (TabButton) tabs.get(i);
				if (tab.isSelected()) {
					tabs.remove(tab);
					tabs.add(index, tab);
				}
			}
		} else {
			for (int i = 0; i < tabCount; i++) {
				TabButton tab = (TabButton) tabs.get(i);
				if (tab.isSelected()) {
					tabs.remove(tab);
					tabs.add(index, tab);
				}
			}
		}

		// Layout is skipped when findDropIndex left the group where it was.
		if (index >= 0 && dragStartIndex != index) {
			int xPos = 0;

			for (int i = 0; i < tabCount; i++) {
				TabButton tab = (TabButton) tabs.get(i);
				float tabPos;

				// Selected tabs only reserve their width here; layoutDraggedTabs positions them.
				if (tab.isSelected()) {
					xPos += tab.getComputedWidth() - tabOverlap;
					continue;
				}

				if (tab.getVisibility() != View.VISIBLE) {
					continue;
				}

				tabPos = tab.getX();

				float targetX = rtl ? -(xPos + tab.getComputedWidth()) : xPos;

				if (tabPos != targetX) {
					tab.animate().setDuration(80).setListener(new TabAnimatorListener(tab))
							.x(targetX);
					// setX places the tab at its target at once, while the listener still marks it
					// as animating for findDropIndex.
					tab.setX(targetX);
				}
				xPos += tab.getComputedWidth() - tabOverlap;
			}
		}

		dragStartIndex = index;
	}

	/**
	 * Turns a hardware layer on for tabs with an edge strictly inside the range (scrollTo adds 500
	 * px on each side of the viewport) and off for the rest. findDropIndex considers only layered
	 * tabs, so drops target tabs near the viewport.
	 */
	public final void updateTabsInRange(float minX, float maxX) {
		int tabCount = tabs.size();
		for (int i = 0; i < tabCount; i++) {
			TabButton tab = (TabButton) tabs.get(i);
			final float tabX = tab.getX();
			final float tabMaxX = tabX + tab.getMeasuredWidth();

			if ((tabMaxX > minX && tabMaxX < maxX) || (tabX > minX && tabX < maxX)) {
				enableLayer(tab);
			} else {
				disableLayer(tab);
			}
		}

	}

	/**
	 * The local state is the tab set by onLongPress; drags without it are ignored. Location events
	 * move the group, auto-scroll and update the drop slot. A drop or leaving the strip snaps the
	 * group into place and commits it.
	 */
	public void handleDragEvent(DragEvent event) {
		View view;
		int x;

		switch (event.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:
			dragging = true;
			view = (View) event.getLocalState();

			if (view != null) {
				performHapticFeedback(HapticFeedbackConstants.LONG_PRESS);
				x = (int) event.getX();
				startTabDrag(view, x);
			}
			break;
		case DragEvent.ACTION_DRAG_ENTERED:
			// do nothing
			break;
		case DragEvent.ACTION_DRAG_EXITED:
			dragging = false;
			view = (View) event.getLocalState();
			if (view != null) {
				x = (int) event.getX();
				// Set before finishDrag posts the commit, so the next two attachView calls only
				// re-read the active index.
				pendingSyncCount = 2;
				layoutSelectedTabs();
				finishDrag(view, x);
			}
			break;
		case DragEvent.ACTION_DRAG_LOCATION:
			view = (View) event.getLocalState();
			if (view != null) {
				x = (int) event.getX();
				selectTabWhenStartDrag();
				layoutDraggedTabs(x);
				autoScrollWhileDragging(view, x);
				updateDragPosition(view, x);
			}
			break;
		case DragEvent.ACTION_DROP:
			view = (View) event.getLocalState();
			if (view != null) {
				x = (int) event.getX();
				layoutSelectedTabs();
				finishDrag(view, x);
			}
			break;
		case DragEvent.ACTION_DRAG_ENDED:
			break;
		}
	}

	/**
	 * Runs deferred work. The auto-scroll cases requeue themselves every 33 ms until removed;
	 * scrollBy refuses steps past an edge, so at the edges the repeats scroll nothing but still
	 * update the drop slot.
	 */
	public Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {

			switch (msg.what) {
			case SCROLL_TAB_RIGHT:
				// Each step scrolls 20 px.
				scrollBy(20, 0);
				View rightView = (View) msg.obj;
				int rightX = msg.arg1;

				updateDragPosition(rightView, rightX);

				Message rMsg = new Message();
				rMsg.what = SCROLL_TAB_RIGHT;
				rMsg.arg1 = rightX;
				rMsg.obj = rightView;
				handler.sendMessageDelayed(rMsg, 33);
				break;
			case SCROLL_TAB_LEFT:
				scrollBy(-20, 0);
				View leftView = (View) msg.obj;
				int leftX = msg.arg1;
				updateDragPosition(leftView, leftX);

				Message lMsg = new Message();
				lMsg.what = SCROLL_TAB_LEFT;
				lMsg.arg1 = leftX;
				lMsg.obj = leftView;
				handler.sendMessageDelayed(lMsg, 33);
				break;
			case COPY_AND_MOVE_TAB:
				copySheet(msg.arg1, (Boolean) msg.obj);
				break;
			case DO_FINALIZE:
				// TRUE comes from applyLayout and FALSE from attachView and direction changes;
				// only TRUE flushes the active sheet and clears the document's modified flag.
				boolean hasUpdateListeners = (Boolean) msg.obj;
				syncSheets(hasUpdateListeners);
				if (hasUpdateListeners && doc != null) {
					doc.setModified(false);
				}
				break;
			case ONVIEWUPDATE_MODE:
				hclView.updaterToolbarState(false);
				break;
			case HANDLE_TAB_CLICK:
				// A double tap within the delay sets dragReady, turning this deferred click into a
				// no-op.
				if (!dragReady) {
					handleTabClickState(selectedTab);
				}

				break;

			case MSG_SCROLL_FINISH:
			{
				scrolling = false;
			}
			break;
			
			case RENAME_SHEET_DLG:
			{
				HclUiCallback uiCallback = hclView.getFrameSite();
				if (uiCallback != null) {
					uiCallback.selectFunction("RenameSheetDlg");
					
				}				
			}
			break;
			}
		}
	};

	/**
	 * Posted by doScroll to clear the scrolling flag.
	 */
	private static final int MSG_SCROLL_FINISH = 6;

	/**
	 * All or nothing: a step that would leave the content range is dropped entirely.
	 */
	@Override
	public void scrollBy(int dx, int dy) {
		if (canScrollBy(dx)) {
			super.scrollBy(dx, dy);
		}
	}

	/**
	 * Clamps x to the content range, moves visibleRect, refreshes tab layers and then scrolls.
	 */
	@Override
	public void scrollTo(int x, int y) {
		final int minScrollX;
		final int maxScrollX;
		if (rtl) {
			minScrollX = Math.min(-contentWidth, -visibleRect.width());
			maxScrollX = -visibleRect.width();
		} else {
			minScrollX = 0;
			maxScrollX = Math.max(contentWidth - visibleRect.width(), 0);
		}

		// Example: LTR with contentWidth 1000 and width 800 allows 0 to 200, and content narrower
		// than the view fixes x at 0. In RTL, contentWidth 1000 allows -1000 to -800.
		x = IntMath.clamp(x, minScrollX, maxScrollX);
		visibleRect.offsetTo(x, y);
		// Tabs within 500 px beyond either side of the viewport keep hardware layers, so they
		// remain drop targets while auto-scrolling.
		updateTabsInRange(x - 500, visibleRect.right + 500);

		super.scrollTo(x, y);

	}

	/**
	 * Only mode changes matter here; they re-check the add button.
	 */
	public HclView.UpdateListener updateListener = new HclView.UpdateListener() {

		@Override
		public void onClose() {
		}

		@Override
		public void onProgress(int progress) {
		}

		@Override
		public void onModeChanged(int mode) {
			updateAddTabEnabled();
		}

		@Override
		public void onDocumentChanged() {
		}
	};

	/**
	 * Bridge to the native document; every call takes nativePointer as its handle, and sheet
	 * indexes are native sheet positions.
	 */
	private native static boolean nativeInsertSheet(long nativePointer, int index);

	private native static String nativeGetSheetName(long nativePointer, int sheet);

	private native static int nativeGetSheets(long nativePointer);

	private native static int[] nativeGetSheetColor(long nativePointer, int index,
			boolean showResult);

	private native static int nativeGetActiveSheetIndex(long nativePointer);

	private native static boolean nativeSetActiveSheet(long nativePointer, int index, boolean flush,
			boolean checkSaveStatus);

	private native static boolean nativeIsHiddenSheets(long nativePointer, int index);

	private native static boolean nativeIsSelectedSheet(long nativePointer, int index);

	private native static void nativeSetSelectedSheet(long nativePointer, int index,
			boolean selected);

	private native static boolean nativeShowSheet(long nativePointer, int index);

	/**
	 * copySheet passes the inverted Ctrl flag as the last argument.
	 */
	private native static boolean nativeCopySheet(long nativePointer, int dropIndex, boolean move);
}
