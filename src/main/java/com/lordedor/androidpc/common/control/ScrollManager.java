/*
 * Keeps a static registry of vertical and horizontal scroll panels and answers questions about how
 * they nest. Panels join with add and leave with remove. isChildScrollRect uses the registry to
 * tell whether a touch lands on a registered child panel of a given panel, and caches each match
 * on its item. The setScrollPosition methods walk up from a control to its nearest scroll panel,
 * sum the offsets of the views in between, and scroll that panel so a rectangle becomes visible.
 * LinkUpScrolling objects pass an overscrolling drag from a vertical panel to its enclosing
 * vertical panel.
 */
package com.lordedor.androidpc.common.control;

import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.panel.HorizScrollPanel;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.panel.ScrollPanel;
import com.lordedor.androidpc.common.control.panel.VertScrollPanel;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.widget.Link;

import java.util.ArrayList;
import java.util.Iterator;

public class ScrollManager {
	
	/**
	 * Created lazily by getInstance; the inner classes are non-static, so they can only be created
	 * through an enclosing instance.
	 */
	private static ScrollManager instance = null;
	
	/**
	 * Registered items in insertion order; null until initialize runs and again after destroy.
	 */
	private static ArrayList<ScrollMangerItem> itemList = null;
	
	/**
	 * Makes initialize create the list only once; destroy sets it back to false so the next call
	 * rebuilds an empty list.
	 */
	private static boolean initializeFlag = false;

	/**
	 * Last value passed to EnableDisallowScroll; destroy resets it to false.
	 */
	private static boolean diallowScroll = false;
	
	/**
	 * One registry entry: a panel, its orientation, and the enclosing same-orientation panel once
	 * isChildScrollRect has matched one.
	 */
	public class ScrollMangerItem {
		
		private boolean vertical = true;
		
		private ScrollPanel scrollView = null;
		
		private ScrollPanel parentScrollView = null;
		
		/**
		 * Only the enclosing class can construct items; add does so through createItem.
		 */
		private ScrollMangerItem() {
		}

		public void destroy() {
			scrollView = null;
			parentScrollView = null;
		}
		
		public ScrollPanel getParentScrollView() {
			return parentScrollView;
		}
		
		public ScrollPanel getView() {
			return scrollView;
		}
		
		/**
		 * Orientation comes from the panel's type. A panel that is neither vertical nor horizontal
		 * gives false, and add then does not register it, though the reference is still stored
		 * here.
		 */
		public boolean initialize(ScrollPanel scrollView) {
			this.scrollView = scrollView;
			
			if (scrollView instanceof VertScrollPanel) {
				vertical = true;
			} else if (scrollView instanceof HorizScrollPanel) {
				vertical = false;
			} else {
				return false;
			}
			
			return true;
		}
		
		public boolean isVertical() {
			return vertical;
		}
		
		/**
		 * Set by isChildScrollRect so later hits on the same parent match on the first pass
		 * without walking the view tree.
		 */
		public void setParentScrollView(ScrollPanel parentScrollView) {
			this.parentScrollView = parentScrollView;
		}
	}
	
	/**
	 * Per-panel state that hands a vertical drag past the child's edge to the enclosing vertical
	 * panel. onScrollChanged arms the link when the child is already at its top or bottom and the
	 * drag keeps going. onTouchEvent then moves the parent, and the link ends when the drag turns
	 * back or the touch ends.
	 */
	public class LinkUpScrolling {

		private boolean activeLinkUp = false;
		
		private ScrollPanel parent = null;
		
		/**
		 * Parent scroll offset captured when the link is armed; it is the base for parent movement
		 * and the value restored when the link ends.
		 */
		private Point currentParentScrollValue = new Point();
		private ScrollDirection scrollDirection = ScrollDirection.None;
		
		/**
		 * Raw screen point where the gesture began; (-1, -1) means no gesture is under way.
		 */
		private Point beginTouchPoint = new Point();
		private Point beginTouchScrollValue = new Point();
		/**
		 * Start point minus current point, so a positive Y means the finger has moved up from
		 * where it started.
		 */
		private Point distanceTouch = new Point(); 
		
		public LinkUpScrolling() {
			initialize();
		}
		
		/**
		 * Resets to the idle state. scrollDirection is left as is, and beginTouchScrollValue and
		 * distanceTouch are recomputed at the next DOWN or MOVE.
		 */
		private void initialize() {
			parent = null;
			activeLinkUp = false;
			currentParentScrollValue.setY(0);
			currentParentScrollValue.setX(0);
			beginTouchPoint.setX(-1);
			beginTouchPoint.setY(-1);
		}
		
		/**
		 * The points become null and the touch methods dereference them, so the object must not be
		 * used after this.
		 */
		public void destroy() {
			parent = null;
			beginTouchPoint = null;
			beginTouchScrollValue = null;
			distanceTouch = null;
			currentParentScrollValue = null;
		}
		
		/**
		 * Returns true only when the vertical offset did not change, the child sits at an edge in
		 * the drag direction, and an enclosing VertScrollPanel exists. For example, a child 400
		 * high over 1000 of content with scrollY 600 is at the bottom, because 600 + 400 = 1000.
		 */
		public boolean onScrollChanged(VertScrollPanel scrollView, int l, int t, int oldl, int oldt) {
			if (t != oldt || scrollView == null
					|| !(((scrollView.getScrollY() + scrollView.getHeight()) == scrollView.getMainPanel().getHeight()
							&& scrollDirection == ScrollDirection.Down)
						|| (scrollView.getScrollY() == 0 && scrollDirection == ScrollDirection.Up)))
				return false;
			
			// A non-vertical lookup result leaves parent null, so the lookup repeats on the next
			// call.
			if (parent == null) {
				ScrollPanel tmp = ScrollManager.getInstance().getParentScroll(scrollView, null, true);
				if (tmp instanceof VertScrollPanel) {
					parent = tmp;
				}
			}
			
			if (parent != null) {
				// The parent offset is captured only on arming, so repeated calls while armed keep
				// the same base.
				if (!activeLinkUp) {
					currentParentScrollValue.setY(parent.getScrollY());
					currentParentScrollValue.setX(parent.getScrollX());
					activeLinkUp = true;
				}
				return true;
			}
			
			return false;
		}
		
		/**
		 * Records the gesture start, updates the drag distance and direction, and while the link
		 * is armed scrolls the parent. Returns true only when it moved the parent.
		 */
		public boolean onTouchEvent(VertScrollPanel scrollView, MotionEvent event) {
			
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// The sentinel marks the first event of a gesture, so a MOVE can start one even
				// when no DOWN was seen.
				if (beginTouchPoint.getX() == -1 && beginTouchPoint.getY() == -1) {
					beginTouchPoint.setX((int)event.getRawX());
					beginTouchPoint.setY((int)event.getRawY());
					beginTouchScrollValue.setY(scrollView.getScrollY());
					beginTouchScrollValue.setX(scrollView.getScrollX());
					
					if (parent == null) {
						ScrollPanel tmp = ScrollManager.getInstance().getParentScroll(scrollView, null, true);
						if (tmp instanceof VertScrollPanel) {
							parent = tmp;
						}
					}					
				}
				
				distanceTouch.setX(beginTouchPoint.getX() - (int)event.getRawX());
				distanceTouch.setY(beginTouchPoint.getY() - (int)event.getRawY());

				if (event.getAction() == MotionEvent.ACTION_MOVE) {
					// Direction is measured against the gesture start, not the previous event: a
					// finger above its start point means Down.
					if (beginTouchPoint.getY() == (int)event.getRawY()) {
						scrollDirection = ScrollDirection.None;
					} else if (beginTouchPoint.getY() > (int)event.getRawY()) {
						scrollDirection = ScrollDirection.Down;
					} else {
						scrollDirection = ScrollDirection.Up;
					}
				}
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_UP:
				// Also clears parent and activeLinkUp, so UP and CANCEL always return false below.
				initialize();
				break;
			}
			
			// Nothing moves until onScrollChanged has armed the link.
			if (activeLinkUp == false)
				return false;
			
			if ( (scrollView.getScrollY() + scrollView.getHeight()) == scrollView.getMainPanel().getHeight()
				&& (scrollDirection == ScrollDirection.Down) ) {
				if (parent != null) {
					// For example, a captured parent offset of 200, a drag of 80 and a child
					// that scrolled 50 during this gesture give 230. The parent follows only while
					// this exceeds the captured value. Otherwise it is restored and the link ends.
					int beforeScrollY = currentParentScrollValue.getY() + distanceTouch.getY() - (scrollView.getScrollY() - beginTouchScrollValue.getY());
					if (currentParentScrollValue.getY() < beforeScrollY ) {
						parent.setScrollY(beforeScrollY);
						return true;
					} else {
						parent.setScrollY(currentParentScrollValue.getY());
						activeLinkUp = false;
						return false;
					}
				}
			} else if ((scrollView.getScrollY() == 0) && (scrollDirection == ScrollDirection.Up) ) {
				if (parent != null) {
					// For example, a child that began at scrollY 30 and a finger 100 below its
					// start give 30 < 100, so a captured parent offset of 200 becomes 200 - 70 =
					// 130. Otherwise the parent is restored and the link ends.
					int abs_distanceTouchY = Math.abs(distanceTouch.getY());
					int beforeScrollY = currentParentScrollValue.getY() - Math.abs(beginTouchScrollValue.getY() - abs_distanceTouchY);
					if (beginTouchScrollValue.getY() < abs_distanceTouchY) {
						parent.setScrollY(beforeScrollY);
						return true;
					} else {
						parent.setScrollY(currentParentScrollValue.getY());
						activeLinkUp = false;
						return false;
					}
				}
			}
			
			// Also reached when no parent was found or the child is no longer at an edge in the
			// drag direction.
			return false;
		}
		
	}
	
	/**
	 * LinkUpScrolling sets only None, Up and Down.
	 */
	public enum ScrollDirection {
		None,
		Left,
		Up,
		Right,
		Down
	}
	
	/**
	 * Each registered panel's native view is told to stop or resume letting its ancestors
	 * intercept touches, then the value is recorded.
	 */
	public static void EnableDisallowScroll(boolean b) {
		int size = itemList.size();
		for (int i = 0; i < size; i++) {
			ScrollMangerItem item = itemList.get(i);
			item.getView().getNativeWidget().requestDisallowInterceptTouchEvent(b);
		}
		diallowScroll = b;
	}
	
	public static boolean IsEnableDisallowScroll() {
		return diallowScroll;
	}

	
	/**
	 * No duplicate check is made, so adding a panel twice gives two entries, and remove takes out
	 * only the first.
	 */
	public static boolean add(ScrollPanel scrollView) {
		initialize();
		ScrollMangerItem item = getInstance().createItem();
		if (item.initialize(scrollView) == true) {
			itemList.add(item);
			return true;
		}
		return false;
	}

	private ScrollMangerItem createItem() {
		return new ScrollMangerItem(); 
	}
	
	/**
	 * The registry is cleared through the singleton, so nothing is cleared when no singleton
	 * exists yet.
	 */
	public static void destroyScrollManager() {
		DebugLog.d("Control", "ScrollManager::destroyScrollManager call !!!");
		if (instance != null) {
			instance.destroy();
			instance = null;
		}
	}
	
	/**
	 * Also makes sure the registry exists.
	 */
	private static ScrollManager getInstance() {
		if (instance == null) {
			instance = new ScrollManager();
			initialize();
		}
		return instance;
	}
	
	/**
	 * Walks up the parent chain to the nearest vertical (or horizontal) ScrollPanel,
	 * collecting the intermediate controls into outList when it is given.
	 */
	private ScrollPanel getParentScroll(IControl view, ArrayList<IControl> outList, boolean vert) {
		// Starts from the control's parent, which is only collected: the step up happens before
		// the type test, so the search begins at the grandparent.
		IView tmp = view.getParentView();

		while (true) {
			if (outList != null && (tmp instanceof IControl)) {
				if (!(tmp instanceof ListGroup) && tmp != view && ControlUtil.toView(tmp) != null) {
					outList.add((IControl)tmp);
				}
			}
			
			tmp = tmp.getParentView();

			if (vert)  {
				if (tmp instanceof VertScrollPanel)
					return (ScrollPanel) tmp;
			} else {
				if (tmp instanceof HorizScrollPanel)
					return (ScrollPanel) tmp;
			}

			// An ancestor that is not an IControl, or a Link, ends the walk with no result.
			if (!(tmp instanceof IControl))
				return null;

			if (tmp instanceof Link)
				return null;
		}
	}
	
	private static void initialize() {
		if (initializeFlag == false) {
			itemList = new ArrayList<>();
			initializeFlag = true;
		}
	}
	
	private LinkUpScrolling instanceMakeLinkUpScrolling() {
		return new LinkUpScrolling();
	}
	
	/**
	 * Returns true when the touch lies inside another registered, visible, scroll-enabled panel of
	 * the same orientation whose nearest same-orientation ancestor is parent. The first pass
	 * accepts hits whose cached parent already matches; the second walks the view tree for the
	 * other hits and caches the match. A parent that is neither type gives false.
	 */
	public static boolean isChildScrollRect(ScrollPanel parent, MotionEvent ev) {
		initialize();
		int x = 0, y = 0, w = 0, h = 0;
		boolean vert = false;
		Rect r = new Rect();

		if (parent instanceof VertScrollPanel) {
			vert = true;
		} else if (parent instanceof HorizScrollPanel) {
			vert = false;
		} else {
			return false;
		}
		
		// The array is reused for every candidate's screen location.
		int[] location = new int[2];
		try {
			View view = parent.getNativeWidget();
			if (view == null) {
				DebugLog.d("Control", "ScrollPanel 의 NativeWidget 이 null.");
				return false;
			}
			
			view.getLocationOnScreen(location);
		} catch (Exception e) {
			DebugLog.d("Control", "ScrollPanel 의 NativeWidget 을 얻다 Exception 발생.");
			return false;
		}
		
		x = location[0];
		y = location[1];
		w = parent.getWidth();
		h = parent.getHeight();
		r.left = x;
		r.top = y;
		r.right = r.left + w;
		r.bottom = r.top + h;
		
		// Raw coordinates are screen-based, matching getLocationOnScreen.
		int nX = (int) ev.getRawX();
		int nY = (int) ev.getRawY();
		int size = itemList.size();
		ArrayList<ScrollMangerItem> inPossibleList = new ArrayList<ScrollMangerItem>();
		for (int i = 0; i < size; i++) {
			ScrollMangerItem arrayItem = itemList.get(i);
			if (arrayItem != null) {
				
				if (arrayItem.isVertical() != vert)
					continue;
				
				if (arrayItem.getView() == parent)
					continue;
				
				ScrollPanel sv = arrayItem.getView();

				if (sv == null || sv.getControlVisible() != android.view.View.VISIBLE)
					continue;
				
				if (sv.isEnableScroll() == false)
					continue;
				
				Rect r1 = new Rect();
				sv.getNativeWidget().getLocationOnScreen(location);
				x = location[0];
				y = location[1];
				w = sv.getWidth();
				h = sv.getHeight();
				r1.left = x;
				r1.top = y;
				r1.right = r1.left + w;
				r1.bottom = r1.top + h;
				
				// A panel at screen (0, 300) sized 480 by 200 spans x 0 to 479 and y 300 to 499,
				// because contains excludes the right and bottom edges, so a touch at (100, 450)
				// hits it.
				if (r1.contains(nX, nY)) {
					if (arrayItem.getParentScrollView() == parent)
						return true;
					else
						inPossibleList.add(arrayItem);
				}
			}
		}
		
		// 가능성이 있는 목록에 대해 재차 실체 판별을 요구함.
		size = inPossibleList.size();
		for (int j = 0; j < size; j++) {
			ScrollMangerItem possible = inPossibleList.get(j);

			// Caching the match lets the first pass accept this item directly next time.
			ScrollPanel parentScroll = getInstance().getParentScroll(possible.getView(), null, vert);
			if ( parentScroll == parent ) {
				possible.setParentScrollView(parent);
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Each call returns a new object in the idle state.
	 */
	public static LinkUpScrolling makeLinkUpScrolling() {
		return getInstance().instanceMakeLinkUpScrolling();
	}
	
	/**
	 * Acts only on a panel that is an instance of both VertScrollPanel and HorizScrollPanel. Any
	 * action but ACTION_UP makes every other registered panel disallow intercepts, and ACTION_UP
	 * allows them again.
	 */
	public static void onTouchEvent(ScrollPanel scrollPanel, MotionEvent ev) {
		initialize();
		
		int size = itemList.size();
		if ((scrollPanel instanceof VertScrollPanel) && (scrollPanel instanceof HorizScrollPanel) ) {
			boolean b = false;
			if (ev.getAction() == MotionEvent.ACTION_UP)
				b = false;
			else
				b = true;
			for (int i = 0; i < size; i++) {
				ScrollMangerItem item = itemList.get(i);
				if (item.getView() != scrollPanel) {
					item.getView().getNativeWidget().requestDisallowInterceptTouchEvent(b);
				}
			}
		}
	}
	
	/**
	 * Only the first entry for the panel is removed, and the scan stops at a null entry; the
	 * item's destroy is not called.
	 */
	public static void remove(ScrollPanel scrollView) {
		initialize();
		
		int size = itemList.size();
		for (int i = 0; i < size; i++) {
			ScrollMangerItem item = itemList.get(i);
			if (item == null)
				break;
			else {
				if (item.getView() == scrollView) {
					itemList.remove(item);
					break;
				}
			}
		}
	}
	
	public static void setScrollPosition(IControl view, Rect area, boolean vert) {
		setScrollPosition(view, area, vert, false);
	}
	
	/**
	 * Down aligns the area's top with the panel's top, and up aligns its bottom with the panel's
	 * bottom. It scrolls only when the area is out of view on that side or more than one panel
	 * length past the other. For example, with height 500, scrollY 100, area bottom 900 and offset
	 * 0, up gives target 400, and 100 < 400 scrolls to 400.
	 */
	public static void setScrollPositionByDirection(IControl view, Rect area, boolean vert, boolean isVerticalDirectionDown) {
		if (area == null)
			return;
		
		ArrayList<IControl> scrollRouteParentList = new ArrayList<>();
		ScrollPanel parent = getInstance().getParentScroll(view, scrollRouteParentList, vert);
		
		if( parent != null) {
			int sx = 0;
			int sy = 0;

			if (vert) {
				int size = scrollRouteParentList.size();
				for (int i = 0; i < size; i++) {
					sy += ControlUtil.toView(scrollRouteParentList.get(i)).getTop();
				}
				
				VertScrollPanel vertScroll = null;
				if (parent instanceof VertScrollPanel)
					vertScroll = (VertScrollPanel) parent;
				
				if (isVerticalDirectionDown) {
					int target = area.top + sy;
					if (target < parent.getScrollY() || parent.getHeight() < target - parent.getScrollY()) {
						if (vertScroll != null)
							vertScroll.setCustomScroll(true);
						parent.setScrollY(target);
						if (vertScroll != null)
							vertScroll.setCustomScroll(false);
					}
				} else {
					int target = area.bottom + sy - parent.getHeight();
					if (parent.getScrollY() < target || parent.getHeight() < parent.getScrollY() - target) {
						if (vertScroll != null)
							vertScroll.setCustomScroll(true);
						parent.setScrollY(target);
						if (vertScroll != null)
							vertScroll.setCustomScroll(false);
					}
				}
				
			} else {
				int size = scrollRouteParentList.size();
				for (int i = 0; i < size; i++) {
					sx += ControlUtil.toView(scrollRouteParentList.get(i)).getLeft();
				}

				HorizScrollPanel horizScroll = null;
				if (parent instanceof HorizScrollPanel)
					horizScroll = (HorizScrollPanel) parent;
				
				if (isVerticalDirectionDown) {
					int target = area.left + sx;
					if (target < parent.getScrollX() || parent.getWidth() < target - parent.getScrollX()) {
						if ( horizScroll != null )
							horizScroll.setCustomScroll(true);
						parent.setScrollX(target);
						if ( horizScroll != null )
							horizScroll.setCustomScroll(false);
					}
				} else {
					int target = area.right + sx - parent.getWidth();
					if (parent.getScrollX() < target || parent.getWidth() < parent.getScrollX() - target) {
						if ( horizScroll != null )
							horizScroll.setCustomScroll(true);
						parent.setScrollX(target);
						if ( horizScroll != null )
							horizScroll.setCustomScroll(false);
					}
				}
			}
			parent.invalidateView();
		}
	}
	
	public static void setScrollPositionSmoothMove(IControl view, Rect area, boolean vert) {
		setScrollPosition(view, area, vert, true);
	}
	
	/**
	 * Scrolls the least distance that shows the area: its bottom edge when it lies below the view,
	 * otherwise its top edge when it lies above. For example, with height 500, scrollY 100 and
	 * area 50 to 150, target is -350. This is not above 100, so t = 50 - 100 = -50, and the panel
	 * scrolls to 50.
	 */
	private static void setScrollPosition(IControl view, Rect area, boolean vert, boolean useSmoothMove) {
		if (area == null)
			return;
		
		ArrayList<IControl> scrollRouteParentList = new ArrayList<>();
		ScrollPanel parent = getInstance().getParentScroll(view, scrollRouteParentList, vert);
		
		if( parent != null) {
			int sx = 0;
			int sy = 0;

			if (vert) {
				int size = scrollRouteParentList.size();
				for (int i = 0; i < size; i++) {
					View vv = ControlUtil.toView(scrollRouteParentList.get(i));
					if (vv != null) {
						sy += vv.getTop();
					}
				}
				
				VertScrollPanel vertScroll = null;
				if (parent instanceof VertScrollPanel)
					vertScroll = (VertScrollPanel) parent;
				
				
				int target = area.bottom + sy - parent.getHeight();
				if (parent.getScrollY() < target) {
					if (vertScroll != null)
						vertScroll.setCustomScroll(true);
					if (useSmoothMove == false)
						parent.setScrollY(target);
					else
						parent.smoothScrollTo(parent.getScrollX(), target);
					if (vertScroll != null)
						vertScroll.setCustomScroll(false);
				} else {
					// These two steps reduce t to area top plus offset minus scrollY, so a
					// negative t means the area's top is above the visible top.
					int t = parent.getScrollY() - parent.getHeight();
					t = target - area.height() - t;					
					
					if (t < 0) {
						target = parent.getScrollY() + t;
						if (vertScroll != null)
							vertScroll.setCustomScroll(true);
						if (useSmoothMove == false)
							parent.setScrollY(target);
						else
							parent.smoothScrollTo(parent.getScrollX(), target);
						if (vertScroll != null)
							vertScroll.setCustomScroll(false);
					}
				}
				
			} else {
				int size = scrollRouteParentList.size();
				for (int i = 0; i < size; i++) {
					View vv = ControlUtil.toView(scrollRouteParentList.get(i));
					if (vv != null) {
						sx += vv.getLeft();
					}
				}

				HorizScrollPanel horizScroll = null;
				if (parent instanceof HorizScrollPanel)
					horizScroll = (HorizScrollPanel) parent;
				
				int target = area.right + sx - parent.getWidth();
				if (parent.getScrollX() < target) {
					if ( horizScroll != null )
						horizScroll.setCustomScroll(true);
					if (useSmoothMove == false)
						parent.setScrollX(target);
					else
						parent.smoothScrollTo(target, parent.getScrollY());
					if ( horizScroll != null )
						horizScroll.setCustomScroll(false);
				} else {
					int t = parent.getScrollX() - parent.getWidth();
					t = target - area.width() - t;					
					
					if (t < 0) {
						target = parent.getScrollX() + t;
						if ( horizScroll != null )
							horizScroll.setCustomScroll(true);
						if (useSmoothMove == false)
							parent.setScrollX(target);
						else
							parent.smoothScrollTo(target, parent.getScrollY());
						if ( horizScroll != null )
							horizScroll.setCustomScroll(false);
					}
				}
			}
			
			parent.invalidateView();
		}

	}
	
	/**
	 * Appends the controls between view and the panel to the caller's list; their tops add up to
	 * the control's offset inside the panel.
	 */
	public static VertScrollPanel traceParentVerticalScroll(IControl view, ArrayList<IControl> list) {
		if (view == null)
			return null;
		
		ScrollPanel parent = getInstance().getParentScroll(view, list, true);
		
		if (parent instanceof VertScrollPanel) {
			return (VertScrollPanel) parent;
		}
		
		return null;
	}
	
	/**
	 * Destroys every item, then drops the list and resets both flags; destroyScrollManager drops
	 * the singleton itself.
	 */
	public void destroy() {
		DebugLog.d("Control", "ScrollManager::destroy call !!!");
		if (itemList != null) {
			Iterator<ScrollMangerItem> iterator = itemList.iterator();
			while(iterator.hasNext()) {
				ScrollMangerItem item = iterator.next();
				item.destroy();
			}
			itemList.clear();
			itemList = null;
		}
		initializeFlag = false;
		diallowScroll = false;
	}

}
