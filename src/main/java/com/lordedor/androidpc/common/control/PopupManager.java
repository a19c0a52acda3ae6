/*
 * Places, tracks and closes the popup windows of a Frame (anchored menus and drop-downs, spin
 * lists, context menus, tooltips and a floated workspace popup) through one shared instance.
 * Anchored requests go from requestPopupToControl through showPopupToControl or
 * showPopupToSpinType into showPopup, which builds a show point from the anchor and hands it to
 * calculatePopupSizePosition; the X and Y passes there flip the popup to the other side of its
 * anchor when it does not fit. Each opened popup is appended to popups, and its index becomes its
 * order, so nesting depth follows list position. A busy flag, set by enterCriticalSectionForPopup
 * and cleared through lockHandler after a polling thread sees the popup settle, keeps two requests
 * from building popups at once. Touch-downs reported through manageLifeCycle, together with
 * lastRequestedParentOrder, decide whether everything closes or only the popups nested above the
 * current parent.
 */
package com.lordedor.androidpc.common.control;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.PopupWindow;

import com.lordedor.androidpc.common.control.container.Dialog;
import com.lordedor.androidpc.common.control.container.Frame;
import com.lordedor.androidpc.common.control.container.MenuBar;
import com.lordedor.androidpc.common.control.container.Popup;
import com.lordedor.androidpc.common.control.container.StatusBar;
import com.lordedor.androidpc.common.control.container.ToolBar;
import com.lordedor.androidpc.common.control.container.ToolBox;
import com.lordedor.androidpc.common.control.container.Workspace;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.ListGroup;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.androidpc.common.control.util.DisplayUtil;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.control.widget.Button;
import com.lordedor.androidpc.common.control.widget.Combo;
import com.lordedor.androidpc.common.control.widget.GradationSlider;
import com.lordedor.androidpc.common.control.widget.IPopupListener;
import com.lordedor.androidpc.common.control.widget.ListCombo;
import com.lordedor.androidpc.common.control.widget.Spin;
import com.lordedor.androidpc.common.control.widget.ToolTip;

import java.util.ArrayList;
import java.util.List;

public final class PopupManager {
  /**
   * All three correction constants are 0, so positionCorrectionFactor is (0, 0) in both layout
   * directions and adds nothing to any position.
   */
  private final int NormalPositionCorrectionFactorX = 0;
  private final int RtlPositionCorrectionFactorX = 0;
  private final int PositionCorrectionFactorY = 0;
  /**
   * Single instance used by getInstance, destroyPopupManager and the static showPopup and
   * showWorkspacePopup entry points; the constructor also stores itself here.
   */
  private static PopupManager staticInstance;
  private Context context;
  private ISkin skin;
  private Frame frame;
  /**
   * Offset added by showPopupToControl and showPopupToSpinType. It is set once in the constructor
   * from the layout direction at that moment and nulled by destroy, after which
   * requestPopupToControl returns null.
   */
  private Point positionCorrectionFactor;
  /**
   * Index in popups of the popup treated as parent of the next request. dismissUselessPopups
   * closes every entry above it, and showPopup adds that popup's absolute position to nested show
   * points. It is set from a popup's order by setLastRequestedParentOrderByAnchor, or directly by
   * requestDismissByScroll.
   */
  private int lastRequestedParentOrder;
  /**
   * Set by requestStaticPopup when isWorkspace is true and never added to popups.
   * isWorkspacePopupControl forgets it once it reports being dismissed.
   */
  private Popup workspacePopup = null; // popup shown for workspace controls

  /**
   * Armed when a touch-down on the first popup lands on that popup's own anchor. The next
   * requestPopupToControl for that anchor then closes everything, and a queued requestContextMenu
   * run shows nothing; both clear the flag.
   */
  private boolean beAboutToDismissAllByAnchor;

  private void resetBeAboutToDismissAllByAnchor() {
    setBeAboutToDismissAllByAnchor(false);
  }

  private boolean getBeAboutToDismissAllByAnchor() {
    return beAboutToDismissAllByAnchor;
  }

  private void setBeAboutToDismissAllByAnchor(boolean beAboutToDismissAllByAnchor) {
    this.beAboutToDismissAllByAnchor = beAboutToDismissAllByAnchor;
  }

  /**
   * Pairs a popup with the control it was opened from. A null anchor marks a context-menu entry,
   * which hasContextMenu only recognises at index 0.
   */
  public final class PopupInfo {
    private Popup popup;
    private IControl anchor;

    public PopupInfo(Popup popup) {
      this.popup = popup;
      this.anchor = null;
    }

    public PopupInfo(Popup popup, IControl anchor) {
      this.popup = popup;
      this.anchor = anchor;
    }

    /**
     * Destroys the popup at most once, because popup is nulled afterwards, and drops the anchor
     * reference so the entry no longer matches by anchor.
     */
    public void destroy() {
      if (null != popup) {
        popup.destroy();
        popup = null;
      }

      anchor = null;
    }

    public IControl getAnchor() {
      return anchor;
    }

    public Popup getPopup() {
      return popup;
    }
  }

  /**
   * Result of calculatePopupSizePosition: the top-left location, the space available in each
   * direction, the measured size with height capped by the skin, and whether the popup was moved
   * above its show point instead of below.
   */
  public final class CalculatedData {
    private Point location;
    private Size maxLimitSize;
    private Size origSize;
    private boolean isVerticalAxisOpposition = false;

    private CalculatedData() {
    }

    public Point getLocation() {
      return location;
    }

    public Size getMaxLimitSize() {
      return maxLimitSize;
    }

    public Size getOrigSize() {
      return origSize;
    }

    public boolean getVerticalAxisOpposition() {
      return isVerticalAxisOpposition;
    }

    public void setLocation(Point location) {
      this.location = location;
    }

    public void setMaxLimitSize(Size maxLimitSize) {
      this.maxLimitSize = maxLimitSize;
    }

    public void setOrigSize(Size origSize) {
      this.origSize = origSize;
    }

    public void setVerticalAxisOpposition(boolean isVerticalAxisOpposition) {
      this.isVerticalAxisOpposition = isVerticalAxisOpposition;
    }
  }

  /**
   * Busy flag for building a popup. enterCriticalSectionForPopup sets it. lockHandler clears it on
   * the handler's thread, and resetLocked clears it directly when requestAllDismiss leaves nothing
   * open.
   */
  private boolean isLocked;
  /**
   * A no-argument Handler binds to the looper of the thread that creates the manager. Any message
   * clears the lock, so the polling thread in leaveCriticalSectionForPopup can hand the unlock
   * back to that thread.
   */
  private final Handler lockHandler = new Handler() {

    @Override
    public void handleMessage(Message msg) {
      setLocked(false);
    }
  };
  /**
   * While true, clearPopups, requestDismiss, requestDismissByAnchor, requestDismissByScroll and
   * requestAllDismiss return without closing anything; initialize and destroy reset it.
   */
  private boolean holdClosePopup = false;
  /**
   * Open popups in the order they were added. A popup's order is its index at insertion and is not
   * renumbered when earlier entries are removed. destroy sets this list to null, which the null
   * checks in the public methods guard against.
   */
  private List<PopupInfo> popups;

  /**
   * Reachable only through getInstance. It resets the dismiss flag, computes the correction factor
   * from the current layout direction, and hands itself to ToolTip before publishing itself as
   * staticInstance.
   */
  private PopupManager(Context context, ISkin skin, Frame frame) {
    popups = new ArrayList<PopupInfo>();
    this.context = context;
    this.skin = skin;
    this.frame = frame;

    resetBeAboutToDismissAllByAnchor();

    initPositionCorrectionFactor();
    ToolTip.setPopupManager(this, context, skin);
    staticInstance = this;
  }

  /**
   * Appends an entry with no anchor and returns its index, which becomes the window's order. The
   * entry only counts as the context menu if it lands at index 0.
   */
  private int addContextMenuInfo(Popup popup) {
    final PopupInfo popupInfo = new PopupInfo(popup);
    popups.add(popupInfo);

    return popups.size() - 1;
  }

  /**
   * Appends the popup with its anchor and returns the new last index, which the caller stores as
   * the popup's order.
   */
  private int addPopupInfo(Popup popup, IControl anchor) {
    final PopupInfo popupInfo = new PopupInfo(popup, anchor);
    popups.add(popupInfo);

    return popups.size() - 1;
  }

  /**
   * Sets the X position and width limit in targetLocation and targetMaxLimitSize. In a
   * left-to-right layout, a popup narrower than the space to the right of the show point stays at
   * the show point. Otherwise a mirrored candidate is built in tmpLocation and tmpMaxLimitSize
   * according to the kind of parent. It is kept when it is wider than the popup, and in most other
   * cases the wider of the two sides wins. The X result is never negative.
   */
  private void calculateOppositePositionX(boolean horizontal, boolean vertical, boolean atDialog,
                                          int showLocationX, int showLocationY, int horizontalAxisAlign, int verticalAxisAlign, IControl parentControl,
                                          Size parentSize, Point targetViewLocation, Size maxLimitSize, Size origSize, Point tmpLocation, Size tmpMaxLimitSize,
                                          Point targetLocation, Size targetMaxLimitSize) {
    // When horizontal is true, the right-to-left setting is ignored and only the width test below
    // decides whether the popup is mirrored.
    boolean isRTL = horizontal ? false : LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;

    // Example in a left-to-right layout: frame width 1000 and show X 300 give a space of 700, so a
    // 400-wide popup is placed at X 300 with width limit 700.
    if (!isRTL && origSize.getWidth() < maxLimitSize.getWidth()) {
      targetLocation.setX(targetViewLocation.getX());
      targetMaxLimitSize.setWidth(maxLimitSize.getWidth());

      if (targetLocation.getX() < 0) {
        targetLocation.setX(0);
      }

      return;
    }

    // Root-bar anchors: the candidate's right edge sits at show X plus the anchor width. Example:
    // show X 900, anchor 100 wide, popup 300 wide gives X 900 - (300 - 100) = 700 and width limit
    // 1000.
    if (isRootContainerTypeControl(parentControl)) {
      tmpLocation.setX(showLocationX - (origSize.getWidth() - parentSize.getWidth()));
      tmpMaxLimitSize.setWidth(parentSize.getWidth() + showLocationX);
    } else if (isMenuBarToolBarToolBoxPopupContainerTypeControl(parentControl)) {
      tmpLocation.setX(showLocationX - origSize.getWidth() - parentSize.getWidth());
      tmpMaxLimitSize.setWidth(showLocationX - parentSize.getWidth());
    } else if (atDialog && isRTL && parentControl instanceof GradationSlider) {
      tmpLocation.setX(showLocationX - origSize.getWidth() - parentSize.getWidth());
      tmpMaxLimitSize.setWidth(showLocationX - parentSize.getWidth());
    } else {
      // Other anchors: the candidate's right edge sits at show X plus the anchor width. It is then
      // pulled back so the popup does not extend past the frame's measured width.
      tmpLocation.setX(showLocationX - origSize.getWidth() + parentSize.getWidth());

      final int currentRightside = tmpLocation.getX() + origSize.getWidth();

      if (frame.getNativeWidget().getMeasuredWidth() < currentRightside) {
        tmpLocation.setX(frame.getNativeWidget().getMeasuredWidth() - origSize.getWidth());
      }

      tmpMaxLimitSize.setWidth(parentSize.getWidth() + showLocationX);
    }

    // When the candidate is not wider than the popup, the side offering more width wins. The
    // exception is inside a dialog with a zero-width anchor: there the popup stays near the show
    // point and is shifted left by its overflow.
    if (tmpMaxLimitSize.getWidth() <= origSize.getWidth()) {
      if ((null != parentSize && parentSize.getWidth() != 0) || !atDialog) {
        if ((tmpMaxLimitSize.getWidth() <= maxLimitSize.getWidth())) {
          targetLocation.setX(targetViewLocation.getX());
          targetMaxLimitSize.setWidth(maxLimitSize.getWidth());
        } else {
          targetLocation.setX(tmpLocation.getX());
          targetMaxLimitSize.setWidth(tmpMaxLimitSize.getWidth());
        }
      } else {
        // Right-to-left with spare width: the shift uses the spare width. Example: space 500,
        // popup 300 moves the popup 200 left of the show point.
        if (isRTL && maxLimitSize.getWidth() > origSize.getWidth()) {
          targetLocation.setX(targetViewLocation.getX() - (maxLimitSize.getWidth() - origSize.getWidth()));
        } else {
          targetLocation.setX(targetViewLocation.getX() - (origSize.getWidth() - maxLimitSize.getWidth()));
        }

        targetMaxLimitSize.setWidth(maxLimitSize.getWidth());
      }
    } else {
      targetLocation.setX(tmpLocation.getX());
      targetMaxLimitSize.setWidth(tmpMaxLimitSize.getWidth());
    }

    if (targetLocation.getX() < 0) {
      targetLocation.setX(0);
    }
  }

  /**
   * Vertical counterpart of the X pass; it returns true when the popup ends up above its show
   * point. A popup shorter than the space below stays at the show point. Otherwise a candidate
   * above is built by parent kind and used if the popup fits there. If it does not,
   * calculateOppositePositionYNotFullScreen may place the popup against the frame. Failing that,
   * the side offering more height wins.
   */
  private boolean calculateOppositePositionY(boolean horizontal, boolean vertical, boolean atDialog,
                                             int showLocationX, int showLocationY, int horizontalAxisAlign, int verticalAxisAlign, IControl parentControl,
                                             Size parentSize, Point targetViewLocation, Size maxLimitSize, Size origSize, Point tmpLocation,
                                             Size tmpMaxLimitSize, Point targetLocation, Size targetMaxLimitSize) {
    boolean isVerticalAxisOpposition;

    // Example: with space below of 1000 - 600 - 10 = 390, a 300-tall popup stays at Y 600 and
    // false is returned.
    if (origSize.getHeight() < maxLimitSize.getHeight()) {
      targetLocation.setY(targetViewLocation.getY());
      targetMaxLimitSize.setHeight(maxLimitSize.getHeight());

      if (targetLocation.getY() < 0) {
        targetLocation.setY(0);
      }

      return false;
    }

    // Root-bar anchors: the candidate's bottom sits at show Y plus the anchor height. Example:
    // show Y 500, anchor 50 tall, popup 400 tall gives Y 500 - (400 - 50) = 150.
    if (isRootContainerTypeControl(parentControl)) {
      tmpLocation.setY(showLocationY - (origSize.getHeight() - parentSize.getHeight()));
      tmpMaxLimitSize.setHeight(showLocationY - parentSize.getHeight());
    } else if (isMenuBarToolBarToolBoxPopupContainerTypeControl(parentControl)) {
      tmpLocation.setY(showLocationY - origSize.getHeight() + parentSize.getHeight());
      tmpMaxLimitSize.setHeight(parentSize.getHeight() + showLocationY);
    } else if (vertical && ((showLocationY - parentSize.getHeight()) - frame.getFrameAbsolutePoint().getY() > 1) && (origSize.getHeight() > showLocationY - parentSize.getHeight() - frame.getFrameAbsolutePoint().getY())) {
      int mergin = showLocationY - parentSize.getHeight() - origSize.getHeight();
      mergin = mergin < 0 ? 0 : mergin;
      tmpLocation.setY(mergin + frame.getFrameAbsolutePoint().getY());
      tmpMaxLimitSize.setHeight(showLocationY - parentSize.getHeight() - frame.getFrameAbsolutePoint().getY());
    } else {
      // Other anchors: the candidate sits entirely above the anchor, whose top is at show Y minus
      // the anchor height.
      tmpLocation.setY(showLocationY - origSize.getHeight() - parentSize.getHeight());
      tmpMaxLimitSize.setHeight(showLocationY - parentSize.getHeight());
    }

    // Fits strictly inside the space above: use the candidate and report the flip.
    if (origSize.getHeight() < tmpMaxLimitSize.getHeight()) {
      targetLocation.setY(tmpLocation.getY());
      targetMaxLimitSize.setHeight(tmpMaxLimitSize.getHeight());

      if (targetLocation.getY() < 0) {
        targetLocation.setY(0);
      }

      return true;
    } else {
      // The fallback reporting true means it already placed the popup, so no flip is reported;
      // false sends the decision to the comparison below.
      isVerticalAxisOpposition = !calculateOppositePositionYNotFullScreen(horizontal, vertical, atDialog, showLocationX, showLocationY, horizontalAxisAlign, verticalAxisAlign, parentControl,
          parentSize, targetViewLocation, maxLimitSize, origSize, tmpLocation, tmpMaxLimitSize, targetLocation, targetMaxLimitSize);
    }

    if (isVerticalAxisOpposition) {
      // More height above than below: keep the upper placement, even though it truncates the
      // popup. Otherwise fall back to the original side and clear the flip flag.
      if (tmpMaxLimitSize.getHeight() > maxLimitSize.getHeight()) {
        targetLocation.setY(tmpLocation.getY());
        targetMaxLimitSize.setHeight(tmpMaxLimitSize.getHeight());

        if (targetLocation.getY() < 0) {
          targetLocation.setY(0);
        }
      } else {
        targetLocation.setY(targetViewLocation.getY());
        targetMaxLimitSize.setHeight(maxLimitSize.getHeight());
        isVerticalAxisOpposition = false;
      }
    }

    if (targetLocation.getY() < 0) {
      targetLocation.setY(0);
    }

    return isVerticalAxisOpposition;
  }

  /**
   * Fallback for a popup that fits on neither side. It returns false without acting for a vertical
   * (dialog) request, a missing parent, or a menu-bar-root parent, and also when half the display
   * height is not greater than the frame height. Otherwise it puts the popup just below the action
   * bar, limits its height to the frame height, recomputes X, and returns true. For Left alignment
   * it also changes the caller's maxLimitSize width in place.
   */
  private boolean calculateOppositePositionYNotFullScreen(boolean horizontal, boolean vertical, boolean atDialog,
                                                          int showLocationX, int showLocationY, int horizontalAxisAlign, int verticalAxisAlign, IControl parentControl,
                                                          Size parentSize, Point targetViewLocation, Size maxLimitSize, Size origSize, Point tmpLocation,
                                                          Size tmpMaxLimitSize, Point targetLocation, Size targetMaxLimitSize) {
    if (vertical ||
        (null != parentControl && parentControl.getContainerType() == Attribute.ContainerType.MenuBarRoot) ||
        (null == parentControl)) {
      return false;
    }

    boolean isRtlLayout = false;
    int modaliHeight = frame.getDisplayPixcelSize().getHeight() / 2;

    if (modaliHeight <= frame.getHeight()) {
      return false;
    }

    // Example: frame height 700 and popup height 900 give Y equal to the action bar height and a
    // height limit of 700.
    targetLocation.setY(frame.getActionBarHeight());
    int autoMax = origSize.getHeight() <= frame.getHeight() ? origSize.getHeight() : frame.getHeight();
    targetMaxLimitSize.setHeight(autoMax);

    isRtlLayout = horizontal ? false : LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL;

    // Left alignment: show X is the anchor's left edge, so removing the anchor width leaves the
    // space to the right of the anchor's right edge.
    if (horizontalAxisAlign == Attribute.HorizAlign.Left.getValue()) {
      maxLimitSize.setWidth(maxLimitSize.getWidth() - parentSize.getWidth());
    } else if (horizontalAxisAlign == Attribute.HorizAlign.Center.getValue()) {
      // Centre alignment, except for list groups, restarts from the anchor's visible left edge and
      // is treated as Left from here on.
      if (!(parentControl instanceof ListGroup)) {
        horizontalAxisAlign = Attribute.HorizAlign.Left.getValue();
        View parentView = ControlUtil.toView(parentControl);
        Rect r = new Rect();
        parentView.getGlobalVisibleRect(r);
        showLocationX = r.left;
      }
    }

    // Runs the X pass again with the adjusted alignment and show X; the checks below may override
    // its result.
    calculateOppositePositionX(horizontal, vertical, atDialog, showLocationX, showLocationY, horizontalAxisAlign,
        verticalAxisAlign, parentControl, parentSize, targetViewLocation, maxLimitSize, origSize, tmpLocation,
        tmpMaxLimitSize, targetLocation, targetMaxLimitSize);

    // Left-to-right with room to the right: Left alignment puts the popup just right of the anchor
    // (show X 100, anchor 200 gives X 300, and the earlier width reduction is added back); Right
    // alignment keeps show X.
    if (isRtlLayout == false && origSize.getWidth() < maxLimitSize.getWidth()) {
      if (horizontalAxisAlign == Attribute.HorizAlign.Left.getValue()) {
        targetLocation.setX(targetViewLocation.getX() + parentSize.getWidth());
        targetMaxLimitSize.setWidth(maxLimitSize.getWidth() + parentSize.getWidth());
      } else if (horizontalAxisAlign == Attribute.HorizAlign.Right.getValue()) {
        targetLocation.setX(targetViewLocation.getX());
        targetMaxLimitSize.setWidth(maxLimitSize.getWidth());
      }

      if (targetLocation.getX() < 0) {
        targetLocation.setX(0);
      }

      return true;
    }

    // Otherwise the popup is placed to the left of show X, so its right edge falls on show X.
    tmpLocation.setX(showLocationX - origSize.getWidth());
    if (tmpMaxLimitSize.getWidth() <= origSize.getWidth()) {
      if ((tmpMaxLimitSize.getWidth() <= maxLimitSize.getWidth())) {
        if (horizontalAxisAlign == Attribute.HorizAlign.Left.getValue()) {
          targetLocation.setX(targetViewLocation.getX() + parentSize.getWidth());
          targetMaxLimitSize.setWidth(maxLimitSize.getWidth() + parentSize.getWidth());
        } else if (horizontalAxisAlign == Attribute.HorizAlign.Right.getValue()) {
          targetLocation.setX(targetViewLocation.getX());
          targetMaxLimitSize.setWidth(maxLimitSize.getWidth());
        }
      } else {
        if (horizontalAxisAlign == Attribute.HorizAlign.Left.getValue()) {
          targetLocation.setX(tmpLocation.getX());
          // A left edge before 0 gets the whole of show X as its width limit; otherwise the limit
          // is the distance from its left edge to show X.
          if (tmpLocation.getX() < 0) {
            targetMaxLimitSize.setWidth(showLocationX);
          } else {
            targetMaxLimitSize.setWidth(showLocationX - tmpLocation.getX());
          }
        } else if (horizontalAxisAlign == Attribute.HorizAlign.Right.getValue()) {
          targetLocation.setX(tmpLocation.getX() - parentSize.getWidth());
          targetMaxLimitSize.setWidth(tmpMaxLimitSize.getWidth() - parentSize.getWidth());
        }
      }
    } else {
      if (horizontalAxisAlign == Attribute.HorizAlign.Left.getValue()) {
        targetLocation.setX(tmpLocation.getX());
        targetMaxLimitSize.setWidth(tmpMaxLimitSize.getWidth());
      } else if (horizontalAxisAlign == Attribute.HorizAlign.Right.getValue()) {
        targetLocation.setX(tmpLocation.getX() - parentSize.getWidth());
        targetMaxLimitSize.setWidth(tmpMaxLimitSize.getWidth() - parentSize.getWidth());
      }
    }

    if (targetLocation.getX() < 0) {
      targetLocation.setX(0);
    }

    return true;
  }

  /**
   * Turns a show point into CalculatedData. It caps the measured height at the skin's
   * PopupMaxHeight, works out the usable area, clamps the show point into it, and derives the
   * space to the right of and below the point. It then runs the X pass and then the Y pass, which
   * write into the same temporary and target objects. The Y fallback can rerun X and overwrite its
   * result.
   */
  private CalculatedData calculatePopupSizePosition(Popup popup, View anchor, int horizontalAxisAlign, int verticalAxisAlign, Point showLocation, boolean horizontal, boolean vertical, boolean atDialog) {
    Size origSize = null;

    origSize = new Size(popup.getMeasuredWidth(), popup.getMeasuredHeight());
    // A maximum of 0, or a measured height of 0, leaves the height uncapped.
    final int maxHeight = (popup.getSkin().getSize(SizeInfo.Type.PopupMaxHeight));

    if (origSize.getHeight() != 0 && maxHeight != 0 && maxHeight < origSize.getHeight()) {
      origSize.setHeight(Math.min(origSize.getHeight(), maxHeight));
    }

    Size frameSize = new Size();
    // vertical is set for anchors inside a dialog that has a frame. The usable area then reaches
    // the frame's absolute right and bottom edges, that is, its absolute size plus its absolute
    // origin.
    if (vertical) {
      frameSize = frame.getFrameAbsoluteSize();
      frameSize.setSize(frameSize.getWidth() + frame.getFrameAbsolutePoint().getX(), frameSize.getHeight() + frame.getFrameAbsolutePoint().getY());
    } else {
      int frameHeight = (frame.getHeight());
      // In viewer mode the action bar height counts as part of the usable height.
      if (frame.isViewerMode()) {
        frameHeight += (frame.getActionBarHeight());
      }
      frameSize.setWidth((frame.getWidth()));
      frameSize.setHeight(frameHeight);
    }


    int showLocationX = showLocation.getX();
    int showLocationY = showLocation.getY();

    // The show point is clamped to the far edges of the usable area.
    if (showLocationX > frame.getFrameAbsolutePoint().getX() + frameSize.getWidth()) {
      showLocationX = frame.getFrameAbsolutePoint().getX() + frameSize.getWidth();
    }

    if (showLocationY > frame.getFrameAbsolutePoint().getY() + frameSize.getHeight()) {
      showLocationY = frame.getFrameAbsolutePoint().getY() + frameSize.getHeight();

      IControl parentControl = ControlUtil.toControl(anchor);

      if (parentControl != null) {
        Rect rect = new Rect();
        anchor.getGlobalVisibleRect(rect);
        // Workspace anchors opening downward whose top is still above the clamped line keep their
        // unclamped Y. The space below then becomes negative, which sends the Y pass down its flip
        // path.
        if ((parentControl.getContainerType() == Attribute.ContainerType.WorkspaceNavigate ||
            parentControl.getContainerType() == Attribute.ContainerType.WorkspaceItem) && verticalAxisAlign == Gravity.BOTTOM && rect.top < showLocationY) {
            showLocationY = showLocation.getY();
        }
      }
    }

    Size parentSize = null;

    // Anchor size feeds the flip formulas. Anything that is not a control or widget, including the
    // null anchor passed by showContextMenu and requestStaticPopup, counts as 0 by 0.
    if (anchor != null && (anchor instanceof IControl || anchor instanceof IControl.IWidget)) {
      parentSize = new Size(anchor.getWidth(), anchor.getHeight());

      // Buttons inside a popup or context menu use the width of their root view, so a mirrored
      // popup clears the whole menu rather than just that item.
      if (anchor instanceof Button) {
        Button menuBarItemButton = (Button) anchor;

        if (menuBarItemButton.getContainerType() != null && menuBarItemButton.getRootView() != null) {
          switch (menuBarItemButton.getContainerType()) {
            case Popup:
            case ContextMenu:
              parentSize.setWidth(menuBarItemButton.getRootView().getWidth());
              break;
            default:
              break;
          }
        }
      }
    } else {
      parentSize = new Size(0, 0);
    }

    Point targetViewLocation = new Point(showLocationX, showLocationY);
    // Example: frame 1000x800 and show point (300, 500) give space 700 wide and 800 - 500 - 10 =
    // 290 tall; the height limit stops 10 pixels short of the bottom.
    int maxLimitWidth = frameSize.getWidth() - showLocationX;
    int maxLimitHeight = frameSize.getHeight() - showLocationY - 10;
    Size maxLimitSize = new Size(maxLimitWidth, maxLimitHeight);
    Point tmpLocation = new Point();
    Size tmpMaxLimitSize = new Size();
    Point targetLocation = new Point();
    Size targetMaxLimitSize = new Size();

    IControl parentControl = null;

    // Only IControl anchors provide a parentControl; widget anchors keep their size but take the
    // generic branches of the X and Y passes.
    if (anchor instanceof IControl) {
      parentControl = ControlUtil.toControl(anchor);
    }

    calculateOppositePositionX(horizontal, vertical, atDialog, showLocationX, showLocationY, horizontalAxisAlign,
        verticalAxisAlign, parentControl, parentSize, targetViewLocation, maxLimitSize, origSize, tmpLocation,
        tmpMaxLimitSize, targetLocation, targetMaxLimitSize);
    boolean isVerticalAxisOpposition = calculateOppositePositionY(horizontal, vertical, atDialog, showLocationX, showLocationY, horizontalAxisAlign,
        verticalAxisAlign, parentControl, parentSize, targetViewLocation, maxLimitSize, origSize, tmpLocation,
        tmpMaxLimitSize, targetLocation, targetMaxLimitSize);

    CalculatedData calculatedData = new CalculatedData();
    calculatedData.setLocation(targetLocation);
    calculatedData.setMaxLimitSize(targetMaxLimitSize);
    calculatedData.setOrigSize(origSize);
    calculatedData.setVerticalAxisOpposition(isVerticalAxisOpposition);

    return calculatedData;
  }

  /**
   * Returns null with no side effects when child is null. Otherwise the listener's onCreatePopup
   * runs before the child is added and before the popup is shown or registered.
   */
  private Popup createPopup(IControl parentControl, IControl child, IPopupListener popupListener, boolean nativePopup) {
    if (child == null) return null;

    Popup popup = new Popup(context, skin, this, nativePopup);
    popup.setPopupListener(popupListener);
    if (popupListener != null) {
      popupListener.onCreatePopup();
    }
    if (frame != null) {
      popup.setFrameListener(frame.getFrameListener());
    }

    popup.setParentView(parentControl);
    popup.add(child);

    return popup;
  }

  /**
   * Destroys the singleton and forgets it, so the next getInstance builds a fresh one; it does
   * nothing when there is no instance.
   */
  public static void destroyPopupManager() {
    DebugLog.d("Control", "PopupManager::destroyPopupManager call !!!");
    if (null != staticInstance) {
      staticInstance.destroy();
      staticInstance = null;
    }
  }

  /**
   * Closes the popups above lastRequestedParentOrder, starting from the newest. Example: with five
   * popups and the order at 1, indexes 4, 3 and 2 are dismissed and removed. Walking backwards
   * keeps the lower indexes valid while entries are removed. Entries whose popup is null stay in
   * the list, and unlike requestAllDismiss the popups are not destroyed.
   */
  private void dismissUselessPopups() {
    if (!isExistPopup()) return;

    for (int i = popups.size() - 1; i >= lastRequestedParentOrder + 1; i--) {
      final PopupInfo popupInfo = getPopupInfo(i);

      if (null != popupInfo) {
        Popup popup = popupInfo.getPopup();
        if (null != popup) {
          popup.dismiss();
          removePopupInfo(i);
        }
      }
    }
  }

  /**
   * Try-lock: it sets the flag and returns true only when the flag was clear, with the check and
   * the set done while holding this object's monitor. A caller that gets false must not show
   * anything.
   */
  private boolean enterCriticalSectionForPopup() {
    synchronized (this) {
      if (!isLocked()) {
        setLocked(true);
        return true;
      }
    }

    return false;
  }

  /**
   * Follows getParentView upward and returns the first Dialog, or null when the chain ends without
   * one.
   */
  private Dialog getDialog(IControl control) {
    if (control == null) {
      return null;
    }

    IView parentView = control.getParentView();
    while (parentView != null) {
      if (parentView instanceof Dialog) {
        return (Dialog)parentView;
      }
      parentView = parentView.getParentView();
    }

    return null;
  }

  /**
   * The arguments are used only on first creation; later calls return the existing instance with
   * its original context and skin.
   */
  public static PopupManager getInstance(Context context, ISkin skin, Frame frame) {
    if (staticInstance == null) {
      staticInstance = new PopupManager(context, skin, frame);
    }
    return staticInstance;
  }

  private PopupInfo getPopupInfo(int index) {
    if (popups.size() <= index) return null;

    return popups.get(index);
  }

  /**
   * Built from the on-screen origin and measured size, so unlike getGlobalVisibleRect it covers
   * the whole view even when part of it is clipped.
   */
  private Rect getScreenVisibleRect(View control) {
    int[] location = new int[2];

    control.getLocationOnScreen(location);

    return new Rect(location[0], location[1], location[0] + control.getMeasuredWidth(), location[1] + control.getMeasuredHeight());
  }

  /**
   *
   * @param anchor
   * @param horizontalAxisAlign
   *            - <b>Gravity.LEFT, RIGHT, CENTER_HORIZONTAL</b>
   * @param verticalAxisAlign
   *            - <b>Gravity.TOP, BOTTOM, or 1 for the center</b>
   * @return the show location, or null if it can't be determined
   */
  private Point getShowPoint(Popup popup, View anchor, int horizontalAxisAlign, int verticalAxisAlign,
                             int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor) {
    if (null == popup || null == anchor) {
      return null;
    }

    int showLocationX = 0;
    int showLocationY = 0;

    Rect anchorRect = new Rect();
    anchor.getGlobalVisibleRect(anchorRect);

    // An anchor whose visible rectangle starts at 0,0 and matches its full measured size gives no
    // point, so requestStaticPopup returns false.
    if (anchor.getMeasuredWidth() != 0 && anchor.getMeasuredHeight() != 0 && anchorRect.left == 0 && anchorRect.top == 0 && anchor.getMeasuredWidth() == anchorRect.width() && anchor.getMeasuredHeight() == anchorRect.height()) {
      return null;
    }

    // Horizontal Alignment
    switch (horizontalAxisAlign) {
      case Gravity.LEFT:
        showLocationX = anchorRect.left;
        break;
      case Gravity.RIGHT:
        showLocationX = anchorRect.right;
        break;
      case Gravity.CENTER_HORIZONTAL:
        showLocationX = anchorRect.centerX();
        break;
    }

    // Vertical Alignment
    switch (verticalAxisAlign) {
      case Gravity.TOP:
        showLocationY = anchorRect.top;
        break;
      case Gravity.BOTTOM:
        showLocationY = anchorRect.bottom;
        break;
      case 1: // centered
        showLocationY = anchorRect.centerY();
        break;
    }

    // The corrections are applied before any dialog offset below.
    showLocationX += horizontalPositionCorrectionFactor;
    showLocationY += verticalPositionCorrectionFactor;
    // Anchors outside the workspace and the bars that share a view root with the current dialog
    // are shifted by the dialog's absolute position.
    if (!(Workspace.isNativeWidget(anchor) || MenuBar.isNativeWidget(anchor)
        || ToolBar.isNativeWidget(anchor) || ToolBox.isNativeWidget(anchor)
        || StatusBar.isNativeWidget(anchor)) && frame != null) {
      ViewParent rootAnchor = getViewRoot(anchor);

      if (frame.getDialogManager() != null) {
        Dialog dialog = frame.getDialogManager().getCurrentDialog();

        if (dialog != null) {
          ViewParent rootDialog = getViewRoot(dialog.getContentView().getNativeWidget());

          if (rootAnchor == rootDialog) {
            showLocationX += dialog.getAbsolutePositionX();
            showLocationY += dialog.getAbsolutePositionY();
          }
        }
      }
    }

    return new Point(showLocationX, showLocationY);
  }

  // for controls
  private ViewParent getViewRoot(View anchor) {
    // Climbs getParent to the topmost parent and returns it, so two views with the same root live
    // in the same window hierarchy. A view with no parent, or whose parent has none, gives null.
    if (anchor == null) return null;
    ViewParent viewParent;
    // A view that is itself a ViewParent starts from itself, so the walk begins at its own parent.
    if (anchor instanceof ViewParent) {
      viewParent = (ViewParent) anchor;
    } else {
      viewParent = anchor.getParent();
    }
    ViewParent root = null;
    if (viewParent != null) {
      do {
        viewParent = viewParent.getParent();
        if (viewParent != null) {
          root = viewParent;
        }
      } while (null != viewParent);
    }

    return root;
  }
  /**
   * The choice between the two constants depends on the layout direction read once here; later
   * direction changes don't update it.
   */
  private void initPositionCorrectionFactor() {
    if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
      positionCorrectionFactor = new Point(RtlPositionCorrectionFactorX, PositionCorrectionFactorY);
    } else {
      positionCorrectionFactor = new Point(NormalPositionCorrectionFactorX, PositionCorrectionFactorY);
    }
  }

  /**
   * True when any open popup was anchored on a control of the given container type.
   * requestPopupByHover uses it to tell whether a root bar already has a popup open.
   */
  private boolean isExistPopupByAnchorType(Attribute.ContainerType containerType) {
    if (!isExistPopup()) return false;

    for (PopupInfo popupInfo : popups) {
      if (null == popupInfo) continue;

      IControl anchor = popupInfo.getAnchor();

      if (null == anchor) continue;

      if (null != anchor && anchor.getContainerType() == containerType) {
        return true;
      }
    }

    return false;
  }

  /**
   * Order 0 means the popup was added while the list was empty.
   */
  private boolean isFirstPopup(Popup popup) {
    return popup.getOrder() == 0;
  }

  /**
   * Bar, tool box, popup and non-Phone context-menu items; the X and Y passes treat these as
   * opening beside the anchor and mirror them accordingly.
   */
  private boolean isMenuBarToolBarToolBoxPopupContainerTypeControl(IControl control) {
    if (null == control) return false;

    if (control.getContainerType() == Attribute.ContainerType.MenuBar
      || control.getContainerType() == Attribute.ContainerType.ToolBar
      || control.getContainerType() == Attribute.ContainerType.ToolBox
      || control.getContainerType() == Attribute.ContainerType.Popup) {
    return true;
  }

  if (control.getContainerType() == Attribute.ContainerType.ContextMenu) {
    return control.getSkin().getContextMenuType() != Attribute.ContextMenuType.Phone;
  } else
    return false;
}

  /**
   * Top-level bar roots, whose popups the X and Y passes align with the anchor's own edges.
   */
  private boolean isRootContainerTypeControl(IControl control) {
    if (null == control) return false;

    if (control.getContainerType() == Attribute.ContainerType.MenuBarRoot
      || control.getContainerType() == Attribute.ContainerType.ToolBarRoot
      || control.getContainerType() == Attribute.ContainerType.ToolBoxRoot) {
    return true;
  }

  return false;
}

  /**
   * Tests a screen point against the full on-screen rectangle of the first popup's anchor.
   */
  private boolean isTouchedFirstAnchor(int x, int y) {
    View anchor = ControlUtil.toView(getFirstAnchor());

    if (null == anchor) return false;

    Rect anchorVisibleRect = getScreenVisibleRect(anchor);

    return anchorVisibleRect.contains(x, y);
  }

  /**
   * Tests a point against the anchor of the newest popup. With only one popup open the index
   * before it is negative, so the result is false.
   */
  private boolean isTouchedLastAnchor(int x, int y) {
    if (0 == popups.size()) return false;

    final int PrePopupInfoIndex = popups.size() - 2;
    final int PopupInfoIndex = popups.size() - 1;

    if (PrePopupInfoIndex < 0 || PopupInfoIndex < 0) return false;

    final Popup prePopup = popups.get(PrePopupInfoIndex).getPopup();
    final View anchor = ControlUtil.toView(popups.get(PopupInfoIndex).getAnchor());

    if (null == prePopup || null == anchor) return false;

    Rect anchorVisibleRect = getScreenVisibleRect(anchor);

    return anchorVisibleRect.contains(x, y);
  }

  /**
   * Releases the popup lock once the popup is attached to its window or dismissed,
   * or after a bounded number of polls.
   */
  private synchronized void leaveCriticalSectionForPopup(final Popup popup) {
    // Polls off the main thread every 50 ms, up to 20 times (about one second), until the popup is
    // attached to a window or dismissed. It then posts to lockHandler so the flag is cleared on
    // the handler's thread. A popup that is not showing unlocks at once.
    new Thread(new Runnable() {

      @Override
      public void run() {
        // It is not shown popup.
        if (!popup.isShowing()) {
          lockHandler.sendEmptyMessage(0);
          return;
        }

        int tryCounter = 0;
        do {
          try {
            // An interrupt only cuts one wait short; the attempt count still advances.
            Thread.sleep(50);
          } catch (InterruptedException e) {
          }

          boolean isOpenAnimationEnded = popup.isAttachedToWindow();

          if (isOpenAnimationEnded || popup.isDismissedPopup()) {
            lockHandler.sendEmptyMessage(0);
            return;
          }
        } while (20 > ++tryCounter);

        lockHandler.sendEmptyMessage(0);
      }

    }).start();

  }

  /**
   * Out-of-range indexes are ignored rather than throwing.
   */
  private void removePopupInfo(int index) {
    if (popups.size() <= index) return;

    popups.remove(index);
  }

  private void resetLocked() {
    isLocked = false;
  }

  private void setLocked(boolean flag) {
    isLocked = flag;
  }

  /**
   * Places a context menu inside the band between the top bars and the status bar. The anchor
   * point comes from the alignments, with centred ones subtracting half the menu size.
   * calculatePopupSizePosition then runs with no anchor, and the result is shifted up and clipped
   * to the band before the menu is shown at an absolute location. Nothing is shown when the window
   * has no main panel or frame is null.
   */
  private void showContextMenu(View anchor, final Popup window, int horizontalAxisAlign,
                               int verticalAxisAlign, int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor, boolean ignoreRTL) {
    if (window.getMainPanel() == null) {
      DebugLog.d("Control", "Did not have any child");
      return;
    }

    Rect anchorRect = new Rect();
    anchor.getGlobalVisibleRect(anchorRect);

    if (frame == null) {
      return;
    }

    // Vertical boundaries between the bars at the top and the status bar at the bottom.
    int topBoundary = 0;
    int bottomBoundary = 0;
    // Example: menu bar 60, visible tool bar 80, status bar top 1500 give a band from 140 to 1500.
    if (null != frame.getMenuBar()) {
      topBoundary = frame.getMenuBar().getHeight();
    }

    if (frame.getVisibleToolBox() && null != frame.getCurrentToolBox()) {
      topBoundary += frame.getCurrentToolBox().getHeight();
    }

    if (frame.getVisibleToolBar() && null != frame.getToolBar()) {
      topBoundary += frame.getToolBar().getHeight();
    }

    if (frame.getVisibleStatusBar() && null != frame.getStatusBar()) {
      bottomBoundary = frame.getStatusBar().getTop();
    } else {
      bottomBoundary = frame.getBottom();
    }

    // In viewer mode both edges move down by the action bar height.
    if (frame.isViewerMode()) {
      topBoundary += frame.getActionBarHeight();
      bottomBoundary += frame.getActionBarHeight();
    }

    int anchorX = 0;
    int anchorY = 0;

    switch (horizontalAxisAlign) {
      case Gravity.LEFT:
        anchorX = anchorRect.left;
        break;
      case Gravity.RIGHT:
        anchorX = anchorRect.right;
        break;
      case Gravity.CENTER_HORIZONTAL:
        anchorX = anchorRect.centerX() - window.getMeasuredWidth() / 2;
        break;
    }

    switch (verticalAxisAlign) {
      case Gravity.TOP:
        anchorY = anchorRect.top;
        break;
      case Gravity.BOTTOM:
        anchorY = anchorRect.bottom;
        break;
      case Gravity.CENTER_VERTICAL:
        anchorY = anchorRect.centerY() - window.getMeasuredHeight() / 2;
        break;
    }

    // ignoreRTL is passed as horizontal, so the X pass ignores the layout direction when it is
    // set.
    CalculatedData calculatedData = calculatePopupSizePosition(window, null, horizontalAxisAlign, verticalAxisAlign,
        new Point(anchorX + horizontalPositionCorrectionFactor, anchorY + verticalPositionCorrectionFactor),
        ignoreRTL, false, false);

    if (calculatedData != null) {
      // Needed height: the capped menu height, further capped at the band height.
      int adjustHeight = calculatedData.getOrigSize().getHeight();

      int boundaryHeight = bottomBoundary - topBoundary;
      if (boundaryHeight < adjustHeight) {
        adjustHeight = boundaryHeight;
      }

      // Grow the popup upward when it doesn't fit, without passing the top boundary.
      if (calculatedData.getMaxLimitSize().getHeight() < adjustHeight) {
        // Example: limit 300, needed 500, Y 1200, top 140 give plus 200, new Y 1000 and limit 500.
        // With Y 300 the move would cross 140, so ty = 40 holds Y at 140 and the limit at 460.
        int plus = adjustHeight - calculatedData.getMaxLimitSize().getHeight();

        Point showLocation = calculatedData.getLocation();
        int ty = showLocation.getY() != 0 &&
            showLocation.getY() - plus < topBoundary ? topBoundary - (showLocation.getY() - plus) : 0;
        calculatedData.getMaxLimitSize().setHeight(calculatedData.getMaxLimitSize().getHeight() + plus - ty);

        if (showLocation.getY() != 0) {
          calculatedData.getLocation().setY(calculatedData.getLocation().getY() - plus + ty);
        }
      }

      // Height still not covered moves the top: it is subtracted normally and added when the menu
      // was placed above its point.
      int plus = calculatedData.getOrigSize().getHeight() - calculatedData.getMaxLimitSize().getHeight();
      plus = plus < 0 ? 0 : plus;
      if (calculatedData.getVerticalAxisOpposition()) {
        plus *= -1;
      }

      int left = calculatedData.getLocation().getX();
      int top = calculatedData.getLocation().getY() - plus;

      // The limit is capped at the band height only when both boundaries are non-zero.
      if (bottomBoundary != 0 && topBoundary != 0 && boundaryHeight < calculatedData.getMaxLimitSize().getHeight()) {
        calculatedData.getMaxLimitSize().setHeight(boundaryHeight);
      }

      window.setMaxLimitSize(calculatedData.getMaxLimitSize());

      // Keep the popup above the bottom boundary.
      if (frame != null && bottomBoundary != 0 &&
              bottomBoundary < (calculatedData.getMaxLimitSize().getHeight() + top) &&
              calculatedData.getMaxLimitSize().getHeight() <= window.getMainPanel().getMeasuredHeight()) {
        top -= (calculatedData.getMaxLimitSize().getHeight() + top) - bottomBoundary;
      }

      if (top < topBoundary) {
        top = topBoundary;
      }

      // The frame's view hosts the menu when it is attached, or when the anchor is not; otherwise
      // the anchor does.
      final View parentView = (frame.getNativeWidget() != null &&
          (frame.getNativeWidget().getWindowToken() != null || anchor.getWindowToken() == null)) ? ControlUtil.toView(frame) : anchor;

      window.showAtLocation(parentView, Gravity.TOP | Gravity.LEFT, left, top);
      window.invalidateView();
    }
  }

  /**
   * Core placement for anchored popups and tooltips. It builds a show point from the anchor's
   * visible rectangle and alignments and adds the parent popup's absolute position for nested
   * popups. After adding the corrections it runs calculatePopupSizePosition. The caller's
   * maxLimitSize caps the result, with 0 or less meaning no cap. It returns false when the popup
   * has no main panel or when showing inside a dialog throws.
   */
  private boolean showPopup(Popup popup, View anchor, int horizontalAxisAlign, int verticalAxisAlign,
                                        int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor, Size maxLimitSize, boolean atToolTip, boolean horizonFixed) {
    if (popup.getMainPanel() == null) {
      DebugLog.d("Control", "Did not have any child");
      return false;
    }

    Rect anchorRect = new Rect();
    anchor.getGlobalVisibleRect(anchorRect);

    // A partly clipped anchor takes its top from its window location and uses its full height, so
    // the popup is placed against the real edge.
    if (anchorRect.height() < anchor.getHeight()) {
      int [] pos = new int[2];
      anchor.getLocationInWindow(pos);

      anchorRect.top = pos[1];
      anchorRect.bottom = anchorRect.top + anchor.getHeight();
    }

    // Horizontal Alignment
    int showLocationX = 0;
    int showLocationY = 0;
    switch (horizontalAxisAlign) {
      case Gravity.LEFT:
        showLocationX = anchorRect.left;
        break;
      case Gravity.RIGHT:
        showLocationX = anchorRect.right;
        break;
      case Gravity.CENTER_HORIZONTAL:
        showLocationX = anchorRect.centerX();
        break;
    }

    // Vertical Alignment
    switch (verticalAxisAlign) {
      case Gravity.TOP:
        showLocationY = anchorRect.top;
        break;
      case Gravity.BOTTOM:
        showLocationY = anchorRect.bottom;
        break;
      case 1: // centered
        showLocationY = anchorRect.centerY();
        break;
    }

    Dialog dialog = getDialog(anchor);
    boolean notFrameAbsolute = false;

    // Anchors inside a dialog that has a frame are shown on the dialog body rather than the frame.
    if(dialog != null && dialog.getFrame() != null) {
      notFrameAbsolute = true;
    }

    // Nested popups, but not tooltips, are positioned relative to the parent popup at
    // lastRequestedParentOrder. Outside dialogs the frame origin is then subtracted on each axis,
    // but only when the point lies past it.
    if (popups.size() != 0 && atToolTip == false) {
      final PopupInfo lastPopupInfo = getPopupInfo(lastRequestedParentOrder);

      if (lastPopupInfo != null) {
        final Popup lastPopup = lastPopupInfo.getPopup();
        if (null != lastPopup) {
          showLocationX = showLocationX + lastPopup.getAbsoluteX();
          showLocationY = showLocationY + lastPopup.getAbsoluteY();

          if (!notFrameAbsolute) {
            Point frameAbsolute = frame.getFrameAbsolutePoint();
            if (frameAbsolute.getX() < showLocationX) {
              showLocationX -= frameAbsolute.getX();
            }
            if (frameAbsolute.getY() < showLocationY) {
              showLocationY -= frameAbsolute.getY();
            }
          }
        }
      }
    }

    showLocationX += horizontalPositionCorrectionFactor;
    showLocationY += verticalPositionCorrectionFactor;

    CalculatedData calculatedData = calculatePopupSizePosition(popup, anchor, horizontalAxisAlign, verticalAxisAlign,
        new Point(showLocationX, showLocationY), horizonFixed, notFrameAbsolute, atToolTip);

    // Example: caller 0x0 with computed 700x290 gives 700x290; caller 400x500 gives 400x290.
    Size popupMaxLimitSize = new Size(maxLimitSize.getWidth(), maxLimitSize.getHeight());

    if (popupMaxLimitSize.getWidth() <= 0 || calculatedData.getMaxLimitSize().getWidth() < popupMaxLimitSize.getWidth()) {
      popupMaxLimitSize.setWidth(calculatedData.getMaxLimitSize().getWidth());
    }

    if (popupMaxLimitSize.getHeight() <= 0 || calculatedData.getMaxLimitSize().getHeight() < popupMaxLimitSize.getHeight()) {
      popupMaxLimitSize.setHeight(calculatedData.getMaxLimitSize().getHeight());
    }

    popup.setMaxLimitSize(popupMaxLimitSize);
    int plus = 0;
    popup.setVerticalAxisOpposition(calculatedData.getVerticalAxisOpposition());
    // When the popup is placed above, the shown Y grows by plus. Example: limit 600, Y 100, final
    // height 300 give plus (600 - 100) - 300 = 200.
    if (calculatedData.getVerticalAxisOpposition()) {
      if (notFrameAbsolute && calculatedData.getMaxLimitSize().getHeight() > popupMaxLimitSize.getHeight() &&
          (calculatedData.getMaxLimitSize().getHeight() + frame.getFrameAbsolutePoint().getY() - calculatedData.getLocation().getY()) > popupMaxLimitSize.getHeight()) {
          plus = (calculatedData.getMaxLimitSize().getHeight() + frame.getFrameAbsolutePoint().getY() - calculatedData.getLocation().getY()) - popupMaxLimitSize.getHeight();
      } else if ((calculatedData.getMaxLimitSize().getHeight() - calculatedData.getLocation().getY()) > popupMaxLimitSize.getHeight()) {
        plus = (calculatedData.getMaxLimitSize().getHeight() - calculatedData.getLocation().getY()) - popupMaxLimitSize.getHeight();
      }
    }

    if (!notFrameAbsolute) {
      // The anchor hosts the popup only when the frame is detached and the anchor is attached.
      View parentView = frame.getNativeWidget().getWindowToken() == null && anchor.getWindowToken() != null ? anchor : ControlUtil.toView(frame);
      int[] frameLoc = new int[2];
      frame.getLocationInWindow(frameLoc);

      // When the frame sits below its window's top and a parent popup exists, the frame's window Y
      // is added to the location.
      if (frameLoc[1] > 0 && atToolTip == false) {
        if (popups.size() != 0) {
          final PopupInfo lastPopupInfo = getPopupInfo(lastRequestedParentOrder);

          if (lastPopupInfo != null) {
            final Popup lastPopup = lastPopupInfo.getPopup();
            if (null != lastPopup) {
              int showLocationZeroY = calculatedData.getLocation().getY();
              calculatedData.getLocation().setY(showLocationZeroY + frameLoc[1]);
            }
          }
        }
      }

      popup.showAtLocation(parentView, Gravity.TOP | Gravity.LEFT, calculatedData.getLocation().getX(), calculatedData.getLocation().getY() + plus);
    } else {
      // Inside a dialog, PopupWindow.setLayoutInScreenEnabled is called by reflection. Any
      // exception in this block, from the reflective call, the Activity cast or showing, makes the
      // method return false.
      try {
        if (popup.getNativeWidget() != null) {
          Class[] args = new Class[1];
          args[0] = boolean.class;
          Class.forName("android.widget.PopupWindow").getMethod("setLayoutInScreenEnabled", args)
              .invoke(popup.getNativeWidget(), Boolean.TRUE);
        }

        if (((Activity) context).isInMultiWindowMode()) {
          int[] frameLoc = new int[2];
          frame.getLocationOnScreen(frameLoc);

          // In multi-window portrait mode, with a density other than the default 160 dpi and a
          // frame offset horizontally, X is not allowed to fall left of the computed show X.
          if (context.getResources().getDisplayMetrics().densityDpi != 160 && frameLoc[0] != 0) {
            if (calculatedData.getLocation().getX() < showLocationX && DisplayUtil.getOrientation(context) == Configuration.ORIENTATION_PORTRAIT) {
              calculatedData.getLocation().setX(showLocationX);
            }
          }
        }

        popup.showAtLocation(ControlUtil.toView(dialog.getBody()), Gravity.TOP | Gravity.LEFT, calculatedData.getLocation().getX(), calculatedData.getLocation().getY() + plus);
      } catch (Exception ex) {
        DebugLog.d("Control", "PopupManager::showPopup Exception 발생. !!!");
        return false;
      }
    }

    popup.invalidateView();

    return true;
  }

  /**
   * Chooses alignment and correction from the anchor's container type. Bar and popup items, and
   * non-Phone context menus, open at the anchor's right edge and top. Phone context menus, dialog
   * anchors and most others open below the left edge. Dialog anchors add the current dialog's
   * absolute position, and workspace anchors in a floated workspace use its offsets. It returns
   * showPopup's result, or false for a dialog anchor when there is no current dialog.
   */
  private boolean showPopupToControl(Popup popup, IControl anchor, Size maxLimitSize) {
    boolean result = false;

    switch (anchor.getContainerType()) {
      case MenuBar:
        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Right.getValue(), Attribute.VertAlign.Top.getValue(),
            positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
        break;
      case ToolBar:
        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Right.getValue(), Attribute.VertAlign.Top.getValue(),
            positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
        break;
      case ToolBox:
        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Right.getValue(), Attribute.VertAlign.Top.getValue(),
            positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
        break;
      case Popup:
        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Right.getValue(), Attribute.VertAlign.Top.getValue(),
            positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
        break;
      case ContextMenu:
        if (anchor.getSkin().getContextMenuType() == Attribute.ContextMenuType.Phone) {
          result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(), 0, 0, maxLimitSize, false, false);
        } else {
          result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Right.getValue(), Attribute.VertAlign.Top.getValue(),
              positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
        }
        break;
      case Dialog:
      case MessageBox:
        if (frame.getDialogManager() == null
            || frame.getDialogManager().getCurrentDialog() == null) return false;

        int gap_x = 0;
        int gap_y = 0;

        if (frame != null) {
          gap_x = frame.getDialogManager().getCurrentDialog().getAbsolutePositionX();
          gap_y = frame.getDialogManager().getCurrentDialog().getAbsolutePositionY();
        }

        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(), gap_x, gap_y, maxLimitSize, false, false);
        break;
      case WorkspaceNavigate:
      case WorkspaceItem: {
        if (frame != null && frame.getWorkspace() != null && frame.getWorkspace().isFloatedAsPopup()) {
          int horizontalPositionCorrectionFactor = positionCorrectionFactor.getX();
          int verticalPositionCorrectionFactor = positionCorrectionFactor.getY();

          // The first popup of a floated workspace uses the workspace's floated show location as
          // its offset; nested ones use the normal correction.
          if (getExistingPopupCount() <= 0) {
            horizontalPositionCorrectionFactor = frame.getWorkspace().getFloatedPopupShowLocationX();
            verticalPositionCorrectionFactor = frame.getWorkspace().getFloatedPopupShowLocationY();
          }

          result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(), horizontalPositionCorrectionFactor, verticalPositionCorrectionFactor, maxLimitSize, false, false);
        } else {
          if (anchor instanceof Button) {
            Button button = (Button) anchor;
            if (button.getLink() != null) {
              int dir = LayoutDirectionUtil.getCurrentSystemLayoutDirection();
              int gravity = 0;
              int positionCorrectionX = 0;
              // Linked buttons open below the anchor. Left-to-right: Right alignment with a
              // correction of minus the popup width, so anchor right 500 and popup 200 give X 300.
              // Right-to-left: Left alignment, so anchor left 400, width 100 and popup 200 give X
              // 500.
              if (dir == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
                gravity = Attribute.HorizAlign.Right.getValue();
                positionCorrectionX = popup.getMeasuredWidth() * -1; // buttonWidth
              } else {
                gravity = Attribute.HorizAlign.Left.getValue();
                positionCorrectionX = button.getMeasuredWidth() * -1 + popup.getMeasuredWidth(); // anchorWidth
              }
              result = showPopup(popup, ControlUtil.toView(anchor), gravity, Attribute.VertAlign.Bottom.getValue(), positionCorrectionX, positionCorrectionFactor.getY(), maxLimitSize, false, false);
            } else {
              result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(),
                      positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
            }
          } else if (anchor instanceof ListCombo || anchor instanceof Combo) {
            // Combos use the same offsets as linked buttons, taking the anchor width from the
            // anchor's view; without a view the offset stays 0 in right-to-left layouts.
            int gravity = 0;
            int offsetX = 0;
            int dir = LayoutDirectionUtil.getCurrentSystemLayoutDirection();
            if (dir == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
              gravity = Attribute.HorizAlign.Right.getValue();
              offsetX = popup.getMeasuredWidth() * -1; // buttonWidth
            } else {
              gravity = Attribute.HorizAlign.Left.getValue();
              View anchorView = ControlUtil.toView(anchor);
              if (null != anchorView) {
                offsetX = anchorView.getMeasuredWidth() * -1 + popup.getMeasuredWidth(); // anchorWidth
              }
            }
            result = showPopup(popup, ControlUtil.toView(anchor), gravity, Attribute.VertAlign.Bottom.getValue(), offsetX, positionCorrectionFactor.getY(), maxLimitSize, false, false);
          } else {
            result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(),
                    positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
          }
        }
        break;
      }
      case ColorPicker:
      case PopupColorPicker: {
        int positionCorrectionFactorX = positionCorrectionFactor.getX();
        int positionCorrectionFactorY = positionCorrectionFactor.getY();
        // Colour pickers inside the floated workspace popup use its absolute position as the
        // correction instead of the normal factor.
        if (frame != null && frame.getWorkspace() != null && frame.getWorkspace().isFloatedAsPopup()) {
          if (isWorkspacePopupControl(ControlUtil.toView(anchor))) {
            positionCorrectionFactorX = frame.getWorkspace().getFloatedPopupAbsolutePositionX();
            positionCorrectionFactorY = frame.getWorkspace().getFloatedPopupAbsolutePositionY();
          }
        }

        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(),
                 positionCorrectionFactorX, positionCorrectionFactorY, maxLimitSize, false, false);
      }
      break;
      default:
        result = showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(),
            positionCorrectionFactor.getX(), positionCorrectionFactor.getY(), maxLimitSize, false, false);
        break;
    }

    return result;
  }

  /**
   * Spin popups open below the anchor, centred by Centre alignment with a correction of minus half
   * the popup width. The base offset follows the same rules as showPopupToControl. In a
   * right-to-left layout, dialog, message box and workspace item anchors use Left alignment
   * shifted by half the width difference instead. Example: popup 300, anchor 100 give a shift of
   * 100.
   */
  private boolean showPopupToSpinType(Popup popup, IControl anchor, Size maxLimitSize) {
    int showLocationX = 0;
    int showLocationY = 0;
    if (anchor.getContainerType() == Attribute.ContainerType.Dialog ||
        anchor.getContainerType() == Attribute.ContainerType.MessageBox) {
      if (frame.getDialogManager() == null
          || frame.getDialogManager().getCurrentDialog() == null) return false;

      if (frame != null) {
        showLocationX = frame.getDialogManager().getCurrentDialog().getAbsolutePositionX();
        showLocationY = frame.getDialogManager().getCurrentDialog().getAbsolutePositionY();
      }

      if (frame != null && frame.getDialogManager() != null && frame.getDialogManager().getCurrentDialog() != null) {
        showLocationX = frame.getDialogManager().getCurrentDialog().getAbsolutePositionX();
        showLocationY = frame.getDialogManager().getCurrentDialog().getAbsolutePositionY();
      }

    } else if ((anchor.getContainerType() == Attribute.ContainerType.WorkspaceNavigate
          || anchor.getContainerType() == Attribute.ContainerType.WorkspaceItem)
          && frame.getWorkspace().isFloatedAsPopup()) {
        if (getExistingPopupCount() > 0) {
          showLocationX += positionCorrectionFactor.getX();
          showLocationY += positionCorrectionFactor.getY();
        } else {
          showLocationX = frame.getWorkspace().getFloatedPopupShowLocationX();
          showLocationY = frame.getWorkspace().getFloatedPopupShowLocationY();
        }
    } else {
      showLocationX += positionCorrectionFactor.getX();
      showLocationY += positionCorrectionFactor.getY();
    }

    if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL &&
        (anchor.getContainerType() == Attribute.ContainerType.Dialog ||
            anchor.getContainerType() == Attribute.ContainerType.MessageBox ||
            anchor.getContainerType() == Attribute.ContainerType.WorkspaceItem)) {

      int adjust_x = (popup.getMeasuredWidth() - ControlUtil.toView(anchor).getMeasuredWidth()) / 2;

      return showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Bottom.getValue(),  showLocationX + adjust_x, showLocationY, maxLimitSize, false, false);
    } else {
      return showPopup(popup, ControlUtil.toView(anchor), Attribute.HorizAlign.Center.getValue(), Attribute.VertAlign.Bottom.getValue(), showLocationX - (popup.getMeasuredWidth() / 2), showLocationY, maxLimitSize, false, false);
    }
  }

  /**
   * Static entry that shows through the singleton and records the window as workspacePopup. It
   * returns false when there is no instance or its frame is not shown.
   */
  public static boolean showWorkspacePopup(Popup window, View anchor, int horizontalAxisAlign, int verticalAxisAlign,
                                           int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor) {
    return (null != staticInstance && staticInstance.isValid()) ? staticInstance.requestStaticPopup(window, anchor, horizontalAxisAlign,
        verticalAxisAlign, horizontalPositionCorrectionFactor, verticalPositionCorrectionFactor, true) : false;
  }

  // ================================================================================
  // PUBLIC METHOD
  // ================================================================================

  public void clearPopups() {
    // Destroys each entry without dismissing it first and empties the list.
    if (null == popups || isHoldClosePopup()) return;

    for (PopupInfo popupInfo : popups) {
      popupInfo.destroy();
    }

    popups.clear();
  }

  /**
   * holdClosePopup is cleared before clearPopups so a hold cannot stop the teardown. Pending
   * unlock messages are removed, so the lock flag keeps its current value.
   */
  public void destroy() {
    DebugLog.d("Control", "PopupManager::destroy call !!!");
    context = null;
    skin = null;
    frame = null;
    holdClosePopup = false;
    clearPopups();
    popups = null;
    workspacePopup = null;
    if(null != lockHandler) {
      lockHandler.removeCallbacksAndMessages(null);
    }
    positionCorrectionFactor = null;
  }

  /**
   * Calls activateAutoDismiss again on the first popup, but only when its auto-dismiss is already
   * active.
   */
  public void extendAutoDismissDuration() {
    if (0 == popups.size()) return;

    if (popups.get(0).getPopup().isActivatedAutoDismiss()) {
      popups.get(0).getPopup().activateAutoDismiss();
    }
  }

  /**
   * Only an entry at index 0 with no anchor counts as the context menu.
   */
  public Popup getContextMenu() {
    if (false == hasContextMenu()) return null;

    return popups.get(0).getPopup();
  }

  /**
   * 0 both for an empty list and after destroy.
   */
  public int getExistingPopupCount() {
    if (false == isExistPopup()) return 0;

    return popups.size();
  }

  public IControl getFirstAnchor() {
    if (false == isExistPopup()) return null;

    final PopupInfo popupInfo = popups.get(0);

    if (null == popupInfo) return null;

    return popupInfo.getAnchor();
  }

  public Popup getFirstPopup() {
    if (false == isExistPopup()) return null;

    final PopupInfo popupInfo = popups.get(0);

    if (null == popupInfo) return null;

    return popupInfo.getPopup();
  }

  /**
   *
   * @return the anchor of the last popup, or null
   */
  public IControl getLastAnchor() {
    if (false == isExistPopup()) return null;

    final PopupInfo popupInfo = popups.get(popups.size() - 1);

    if (null == popupInfo) return null;

    return popupInfo.getAnchor();
  }

  /**
   *
   * @return nullable
   */
  public Popup getLastPopup() {
    if (false == isExistPopup()) return null;

    final PopupInfo popupInfo = popups.get(popups.size() - 1);
    if (null == popupInfo) return null;

    return popupInfo.getPopup();
  }

  /**
   * List groups never resolve to a popup; other controls are matched by view root.
   */
  public Popup getPopupFromControl(IControl control) {
    if(control instanceof ListGroup) return null;

    View view = ControlUtil.toView(control);
    return getPopupFromControl(view);
  }

  // Screen rectangle of the popups.
  public Rect getPopupRect() {
    // Each pass overwrites rect, so the result belongs to the lowest-index entry with a popup,
    // offset by the root view's screen origin; with no popups it is empty.
    Rect rect = new Rect();
    final int [] visibleOrigin = new int[2];
    frame.getRootView().getLocationOnScreen(visibleOrigin);
    for (int i = popups.size() -1 ; i >= 0; i--) {
      final PopupInfo popupInfo = popups.get(i);
      if (null == popupInfo) continue;

      Popup popup = popupInfo.getPopup();
      if (null == popup) continue;

      rect = new Rect(popup.getAbsoluteX() + visibleOrigin[0],
          popup.getAbsoluteY() + visibleOrigin[1],
          popup.getAbsoluteX() + popup.getMeasuredWidth() + visibleOrigin[0],
          popup.getAbsoluteY() + popup.getMeasuredHeight() + visibleOrigin[1]);
    }

    return rect;
  }
  /**
   * True only when the first entry has no anchor; addContextMenuInfo is the only method here that
   * adds such entries.
   */
  public boolean hasContextMenu() {
    if (null == popups) {
      return false;
    }


    if (0 == popups.size()) {
      return false;
    }

    final PopupInfo popupInfo = popups.get(0);

    if (null == popupInfo) {
      return false;
    }

    return null == popupInfo.getAnchor();
  }

  /**
   * Clears the hold so dismiss requests take effect again.
   */
  public void initialize() {
    setHoldClosePopup(false);
  }

  public boolean isExistPopup() {
    if (null == popups) return false;

    return !popups.isEmpty();
  }

  /**
   * True when any open popup is anchored on a Spin control.
   */
  public boolean isExistPopupOfSpin() {
    if (false == isExistPopup()) return false;

    for (PopupInfo popupInfo : popups) {
      if (null == popupInfo) continue;

      IControl anchor = popupInfo.getAnchor();

      if (null == anchor) continue;

      if (null != anchor && anchor instanceof Spin) {
        return true;
      }
    }

    return false;
  }

  public boolean isHoldClosePopup() {
    return holdClosePopup;
  }

  public boolean isLocked() {
    return isLocked;
  }

  /**
   * False when there is no frame or it is not shown; the static entry points check this before
   * showing anything.
   */
  public boolean isValid() {
    return null != frame ? frame.isShown() : false;
  }
  /**
   * True when control shares a view root with the workspace popup's main panel. A dismissed
   * workspace popup is forgotten here and yields false.
   */
  public boolean isWorkspacePopupControl(View control) {
    if (control != null && workspacePopup != null) {
      if (workspacePopup.isDismissedPopup()) {
        workspacePopup = null;
        return false;
      }

      ViewParent root = getViewRoot(control);
      ViewParent popupRoot = getViewRoot(workspacePopup.getMainPanel().getNativeWidget());

      if (popupRoot == root) {
        return true;
      }
    }

    return false;
  }

  /**
   * Reacts only to touch-downs reported by a popup. On the first popup, a touch on its anchor arms
   * beAboutToDismissAllByAnchor so the next request from that anchor closes everything, and a
   * touch elsewhere closes all. On a nested popup, a touch outside the newest popup's anchor
   * closes the popups above lastRequestedParentOrder.
   */
  public void manageLifeCycle(int action, Popup popup, int x, int y) {
    switch (action) {
      case MotionEvent.ACTION_DOWN:
        if (isFirstPopup(popup)) {
          if (isTouchedFirstAnchor(x, y)) {
            setBeAboutToDismissAllByAnchor(true);
          } else {
            requestAllDismiss();
          }
        } else {
          if (!isTouchedLastAnchor(x, y)) {
            dismissUselessPopups();
          }
        }

        break;
      default:
        break;
    }
  }

  // Close all Popup
  public void requestAllDismiss() {
    // After destroy there is nothing to close, so only the lock is released.
    if (null == popups) {
      resetLocked();
      return;
    }

    // Popups are held open.
    if (isHoldClosePopup()) {
      return;
    }

    List<PopupInfo> tempPopups = new ArrayList<PopupInfo>();
    PopupInfo dismissedPopupInfo = null;

    // Collect the popups from the last end-point popup onward.
    boolean endPointDismissTarget = false;
    for (PopupInfo popupInfo : popups) {
      if (null == popupInfo) continue;

      Popup popup = popupInfo.getPopup();
      if (null == popup) continue;

      if (popup.isEndPointDismiss()) {
        endPointDismissTarget = true;

        tempPopups.clear();

        if (popup.isEndPointMaintainPopup()) {
          endPointDismissTarget = true;
        } else{
          endPointDismissTarget = false;
          tempPopups.add(popupInfo);
        }

        dismissedPopupInfo = popupInfo;
      } else {
        if (tempPopups.size() != 0) {
          tempPopups.add(popupInfo);
        }
      }
    }

    // Outcomes: with no end-point popup everything closes. When the last end-point popup is not
    // marked maintain, it and every later popup close. When the last end-point popup is marked
    // maintain, the list to close stays empty and nothing closes.
    if (!(tempPopups.size() == 0 && endPointDismissTarget == true) && !(tempPopups.size() != 0 && tempPopups.size() != popups.size())) {
      tempPopups = popups;
    }

    if (null != tempPopups) {
      for (PopupInfo popupInfo : tempPopups) {
        if (null == popupInfo) continue;

        if (popupInfo.getPopup() == null) continue;
        popupInfo.getPopup().dismiss();
      }

      for (PopupInfo popupInfo : tempPopups) {
        if (null == popupInfo) continue;

        popupInfo.destroy();
      }

      // When everything closes the list is cleared in one step; otherwise the closed entries are
      // removed one by one.
      if (tempPopups == popups) {
        popups.clear();
      } else {
        for (PopupInfo popupInfo : tempPopups) {
          popups.remove(popupInfo);
        }
      }
      tempPopups.clear();
      tempPopups = null;
    }

    // The markers are reset only when the marked popup is still open (the maintain case), so the
    // next call treats it as an ordinary popup.
    if (dismissedPopupInfo != null) {
      if (popups.indexOf(dismissedPopupInfo) >= 0) {
        Popup popup = dismissedPopupInfo.getPopup();
        if (popup != null) {
          popup.setEndPointDismiss(false);
          popup.setEndPointMaintainPopup(false);
        }
      }
    }

    // The lock is released only when no popup remains open.
    if (popups.size() == 0) {
      resetLocked();
    }
  }

  /**
   * Shortcut using left and top alignment, no auto-dismiss duration, and the layout direction
   * respected.
   */
  public void requestContextMenu(View anchor, final Popup window, int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor) {
    requestContextMenu(anchor, window, horizontalPositionCorrectionFactor, verticalPositionCorrectionFactor, Attribute.HorizAlign.Left.getValue(), Attribute.VertAlign.Top.getValue(), 0, false);
  }
  /**
   * Dismisses, destroys and removes the entry holding window. Returning straight after the removal
   * keeps the for-each loop from continuing over the changed list.
   */
  public void requestDismiss(Popup window) {
    if (null == popups || isHoldClosePopup()) return;

    for (PopupInfo popupInfo : popups) {
      if (null == popupInfo || popupInfo.getPopup() != window) continue;

      final Popup popup = popupInfo.getPopup();
      popup.dismiss();
      popupInfo.destroy();
      popups.remove(popupInfo);

      return;
    }
  }

  /**
   * Matches the anchor with equals, removes the entry before dismissing it, and does not destroy
   * the popup; entries with a null popup are passed over.
   */
  public void requestDismissByAnchor(IControl anchor) {
    if (null == popups || isHoldClosePopup()) return;

    for (PopupInfo popupInfo : popups) {
      if (null == popupInfo || null == popupInfo.getAnchor() || false == popupInfo.getAnchor().equals(anchor)) continue;

      final Popup popup = popupInfo.getPopup();
      if (null != popup) {
        popups.remove(popupInfo);
        popup.dismiss();
        return;
      }
    }
  }

  /**
   * Makes the tracked popup that contains parentView the parent and closes everything above it. If
   * that popup is not in the list, every popup closes. Nothing happens when parentView is in no
   * popup or is a list group.
   */
  public void requestDismissByScroll(Point point, IControl parentView) {
    if (false == isExistPopup() || isHoldClosePopup()) return;

    Popup basePopup = getPopupFromControl(parentView);
    int foundIndex = -1;

    if (null == basePopup) return;

    for (int i = 0; i < popups.size(); i++) {
      PopupInfo popupInfo = popups.get(i);

      if (null == popupInfo) continue;

      Popup popup = popupInfo.getPopup();

      if ((null != popup) && popup.equals(basePopup)) {
        foundIndex = i;
        break;
      }
    }

    if (foundIndex == -1) {
      requestAllDismiss();
      return;
    }

    lastRequestedParentOrder = foundIndex;
    dismissUselessPopups();
  }

  /**
   * Boolean form of requestPopupToControl; note that the parent control is passed as the popup
   * content and child as the anchor.
   */
  public boolean requestPopup(IControl parentControl, IControl child, IPopupListener popupListener, boolean isOutLock, Size maxLimitSize, boolean nativePopup) {
    return requestPopupToControl(parentControl, child, popupListener, isOutLock, maxLimitSize, nativePopup) != null ? true : false;
  }

  /**
   * Handles hover and click on bar items. For root combos and buttons it acts only on a click
   * while a popup from the same root type is open: it closes everything, then reopens for this
   * control and returns false. For items in bars, popups and context menus, the item's popup
   * becomes the parent. A hover then returns true, while a click trims deeper popups and opens the
   * linked popup outside the lock.
   */
  public boolean requestPopupByHover(IControl control, IPopupListener popupListener, boolean hover) {
    if (null == control) return false;

    if (control instanceof Combo) {
      Combo combo = (Combo)control;
      Attribute.ContainerType containerType = combo.getContainerType();

      switch (containerType) {
        case ToolBarRoot:
        case ToolBoxRoot: {
          if (!hover && isExistPopupByAnchorType(containerType)) {
            requestAllDismiss();

            combo.openPopup(true);

            return false;
          }
        }
        break;
        default:
          break;
      }
    } else if (control instanceof Button) {
      Button button = (Button)control;
      Attribute.ContainerType containerType = button.getContainerType();

      switch (containerType) {
        case MenuBar:
        case ToolBar:
        case ToolBox:
        case Popup:
        case ContextMenu:
          setLastRequestedParentOrderByAnchor(button);

          if (hover) {
            return true;
          }

          dismissUselessPopups();

          if (button.getLink() != null) {
            button.createChildElements();
            return requestPopup(button.getLink(), button, popupListener, true, new Size(0, 0), true);
          }

          break;
        case MenuBarRoot:
        case ToolBarRoot:
        case ToolBoxRoot: {
          if (button.getLink() != null) {
            if (!hover && isExistPopupByAnchorType(containerType)) {
              requestAllDismiss();

              button.createChildElements();
              return requestPopup(button.getLink(), button, popupListener, true, new Size(0, 0), true);
            }
            return false;
          }
        }
        break;
        default:
          break;
      }
    }
    return false;
  }

  /**
   * Main entry for anchored popups; control is the content and anchor is what it opens from. A
   * repeat request for an anchor that already has a popup toggles or trims instead of opening.
   * Otherwise it takes the lock unless isOutLock, trims popups above the parent, creates, updates
   * and shows the popup, releases the lock, and registers the popup. It returns null when
   * arguments are missing, the lock is busy, or showing fails.
   */
  public Popup requestPopupToControl(IControl control, IControl anchor, IPopupListener popupListener, boolean isOutLock, Size maxLimitSize, boolean nativePopup) {
    if (null == control || null == anchor || null == maxLimitSize || null == positionCorrectionFactor) {
      return null;
    }

    // Repeat request. A click on the first popup's anchor closes everything only if a touch-down
    // armed the flag. When the first popup comes from a list combo, or the anchor is a combo, only
    // this anchor's popup closes. Otherwise this anchor's popup and every later one close.
    if (isExistPopup(anchor) == true) {
      if (!popups.isEmpty() && popups.get(0) != null) {
        if (popups.get(0).getAnchor() == anchor) {
          if (beAboutToDismissAllByAnchor) {
            requestAllDismiss();
            resetBeAboutToDismissAllByAnchor();
          }
        } else if (popups.get(0).getAnchor() instanceof ListCombo) {
          requestDismissByAnchor(anchor);
        } else if (anchor instanceof Combo) {
          requestDismissByAnchor(anchor);
        } else {
          // Anchors are collected first and dismissed afterwards, because requestDismissByAnchor
          // removes entries from popups.
          ArrayList<IControl> anchors = new ArrayList<IControl>();
          boolean dismissTarget = false;

          for (PopupInfo popupInfo : popups) {
            if (null == popupInfo) continue;

            if (dismissTarget == true) {
              anchors.add(popupInfo.getAnchor());
            }

            if (popupInfo.getAnchor() == anchor) {
              anchors.add(popupInfo.getAnchor());
              dismissTarget = true;
            }
          }

          for (IControl ctrl : anchors) {
            requestDismissByAnchor(ctrl);
          }
        }
      }

      return null;
    }

    // With isOutLock the caller is responsible for serialising, and the lock is neither taken nor
    // released here.
    if (isOutLock == false) {
      if (enterCriticalSectionForPopup() == false) return null;
    }

    dismissUselessPopups();

    Popup popup = createPopup(anchor, control, popupListener, nativePopup);

    if (null == popup) {
      if (isOutLock == false) {
        leaveCriticalSectionForPopup(popup);
      }
      return null;
    }

    // The popup is updated before showing because the positioning code reads its measured width
    // and height.
    popup.updateView(UpdaterFlag.All.ordinal());

    boolean result = false;
    if (control.getContainerType() == Attribute.ContainerType.Spin) {
      result = showPopupToSpinType(popup, anchor, maxLimitSize);
    } else {
      result = showPopupToControl(popup, anchor, maxLimitSize);
    }

    // The unlock is scheduled whether or not showing succeeded.
    if (false == isOutLock) {
      leaveCriticalSectionForPopup(popup);
    }

    // On failure nothing is registered: the child is detached and the popup destroyed.
    if (result == false) {
      popup.detachAll();
      popup.destroy();

      return null;
    }

    final IControl listenerAnchor = anchor;
    // Tells the anchor when its popup closes, whichever path closes it.
    popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

      @Override
      public void onDismiss() {
        if (listenerAnchor != null) {
          listenerAnchor.setPopupDismissed();
        }
      }
    });
    // Registered only after a successful show; its index in popups becomes its order.
    popup.setOrder(addPopupInfo(popup, anchor));

    return popup;
  }

  /**
   * Shows a tooltip through showPopup with atToolTip set, which skips the nested-popup offset and
   * applies no size cap. The tooltip is not added to popups. Its offset comes from the workspace
   * popup's show location if the anchor is in it, else from the containing tracked popup's show
   * location, else from the containing dialog's absolute position.
   */
  public boolean requestPopupToToolTip(Popup tooltip, View anchor, int horizontalAxisAlign, int verticalAxisAlign,
                                           int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor, boolean horizonFixed) {
    if (null == anchor || null == tooltip) {
      return false;
    }

    int showLocationX = horizontalPositionCorrectionFactor;
    int showLocationY = verticalPositionCorrectionFactor;

    boolean setoff = false;
    if (workspacePopup != null && isWorkspacePopupControl(anchor) == true) {
      showLocationX += workspacePopup.getShowLocationX();
      showLocationY += workspacePopup.getShowLocationY();
      setoff = true;
    }

    Popup popup = null;
    if (setoff == false) {
      popup = getPopupFromControl(anchor);
      if (popup != null) {
        showLocationX += popup.getShowLocationX();
        showLocationY += popup.getShowLocationY();
        setoff = true;
      }
    }

    // Tooltip on a dialog
    if (setoff == false) {
      Dialog dialog = getDialog(anchor);
      if(dialog != null) {
        showLocationX += dialog.getAbsolutePositionX();
        showLocationY += dialog.getAbsolutePositionY();
      }
    }

    boolean result = false;
    result = showPopup(tooltip, anchor, horizontalAxisAlign, verticalAxisAlign,
        showLocationX, showLocationY, new Size(0, 0), true, horizonFixed);

    return result;
  }
  /**
   * Shows a window outside the tracked list at the point from getShowPoint. Anchors outside the
   * workspace get a height limit from calculatePopupSizePosition, and the window's height shrinks
   * to fit it. Returns false when no point is found or showAtLocationReturn fails; on success the
   * window becomes workspacePopup when isWorkspace is set.
   */
  public boolean requestStaticPopup(Popup window, View anchor, int horizontalAxisAlign,
                                    int verticalAxisAlign, int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor, boolean isWorkspace) {

    Point point = getShowPoint(window, anchor, horizontalAxisAlign, verticalAxisAlign, horizontalPositionCorrectionFactor, verticalPositionCorrectionFactor);

    if (null == point) {
      return false;
    }

    if (false == Workspace.isNativeWidget(anchor)) {
      CalculatedData mCalculatedData = calculatePopupSizePosition(window, null, horizontalAxisAlign, verticalAxisAlign, new Point(point.getX(), point.getY()), false, false, false);

      window.setMaxLimitSize(mCalculatedData.getMaxLimitSize());

      if (mCalculatedData.getMaxLimitSize().getHeight() < window.getHeight()) {
        window.setHeight(mCalculatedData.getMaxLimitSize().getHeight());
      }
    }

    if (false == window.showAtLocationReturn(anchor, Gravity.TOP | Gravity.LEFT, point.getX(), point.getY())) {
      return false;
    }

    window.invalidateView();

    if (isWorkspace) {
      workspacePopup = window;
    }

    return true;
  }

  public void setFrame(Frame frame) {
    this.frame = frame;
  }

  public void setHoldClosePopup(boolean flag) {
    holdClosePopup = flag;
  }

  public void setLastRequestedParentOrder(int order) {
    lastRequestedParentOrder = order;
  }

  /**
   * Anchors that are not inside any tracked popup leave the parent order unchanged.
   */
  public void setLastRequestedParentOrderByAnchor(IControl anchor) {
    final Popup lastPopup = getPopupFromControl(anchor);
    if (null == lastPopup) return;

    setLastRequestedParentOrder(lastPopup.getOrder());
  }

  /**
   * Passes the update mode to every tracked popup, skipping entries without one.
   */
  public void updateAllPopups(int updateMode) {
    if (null == popups) return;

    for (PopupInfo info : popups) {
      if (null == info) continue;

      Popup popup = info.getPopup();

      if (null == popup) continue;

      popup.updateView(updateMode);
    }
  }

  /**
   * A lone context menu never counts as an existing popup, and the context menu at index 0 is
   * skipped in the scan. Anchors are compared by hashCode rather than by identity.
   */
  private boolean isExistPopup(IControl anchor) {
    boolean isHiddenContextMenu = popups.size() == 1 && hasContextMenu();

    if (isHiddenContextMenu) return false;

    // Prevent more than one popup for the same control.
    for (int i = 0; i < popups.size(); i++) {

      // ContextMenu가 있으면 건너 뜀
      if (i == 0 && hasContextMenu()) continue;

      PopupInfo popupInfo = popups.get(i);

      if (null == popupInfo) continue;

      IControl popupAnchor = popupInfo.getAnchor();

      if (null != popupAnchor && (popupAnchor.hashCode() == anchor.hashCode())) {
        return true;
      }
    }
    return false;
  }

  /**
   * Returns the first tracked popup whose main panel shares the control's view root, which is the
   * popup window that contains the control.
   */
  public Popup getPopupFromControl(View control) {
    if (control == null) {
      return null;
    }

    ViewParent root = getViewRoot(control);
    if (popups != null) {
      for (PopupInfo popupinfo : popups) {
        Popup popup = popupinfo.getPopup();
        if (popup != null) {
          ViewParent popupRoot = getViewRoot(popup.getMainPanel().getNativeWidget());
          if (popupRoot == root) {
            return popup;
          }
        }
      }
    }

    return null;
  }

  // for native control
  private Dialog getDialog(View control) {
    // Views that are controls use the control walk. Other views climb the native parent chain and
    // return a Dialog found directly, or one found by the control walk from any ancestor that maps
    // to a control.
    if (control == null) {
      return null;
    }

    if (control instanceof IControl) {
      return getDialog(ControlUtil.toControl(control));
    }

    ViewParent viewParent;
    if (control instanceof ViewParent) {
      viewParent = (ViewParent) control;
    } else {
      viewParent = control.getParent();
    }

    IControl parentControl = null;

    while (null != viewParent) {
      if (viewParent instanceof Dialog) {
        return (Dialog) viewParent;
      }

      if (viewParent instanceof IControl) {
        parentControl = (IControl) viewParent;
      } else if (viewParent instanceof View) {
        parentControl = ControlUtil.toControl((View) viewParent);
      }

      if (parentControl != null) {
        Dialog dialog = getDialog(parentControl);

        if (dialog != null) {
          return dialog;
        } else {
          parentControl = null;
        }
      }

      viewParent = viewParent.getParent();
    }

    return null;
  }

  /**
   * Runs on the next pass of the current thread's looper. If beAboutToDismissAllByAnchor is set by
   * then, the flag is cleared and nothing is shown. Otherwise it trims nested popups, takes the
   * lock, marks the window as a context popup, shows it, registers it and starts auto-dismiss. A
   * busy lock drops the request.
   */
  public void requestContextMenu(final View anchor, final Popup window, final int horizontalPositionCorrectionFactor, final int verticalPositionCorrectionFactor, final int horizontalAxisAlign, final int verticalAxisAlign, final int duration, final boolean ignoreRTL) {
    if (null == anchor || null == window) return;

    new Handler().post(new Runnable() {

      @Override
      public void run() {
        if (getBeAboutToDismissAllByAnchor()) {
          resetBeAboutToDismissAllByAnchor();
          return;
        }

        dismissUselessPopups();

        if (window != null && enterCriticalSectionForPopup()) {
          window.updateView(UpdaterFlag.All.ordinal());
          window.setContextPopup(true);
          // A positive duration turns on auto-dismiss with that duration; 0 or less leaves the
          // window's own setting.
          if (duration > 0) {
            window.setEnabledAutoDismiss(true);
            window.setAutoDismissDuration(duration);
          }

          showContextMenu(anchor, window, horizontalAxisAlign, verticalAxisAlign,
              horizontalPositionCorrectionFactor, verticalPositionCorrectionFactor, ignoreRTL);

          // Registered after showContextMenu returns; the window counts as the context menu only
          // if it lands at index 0.
          window.setOrder(addContextMenuInfo(window));
          window.activateAutoDismiss();
          leaveCriticalSectionForPopup(window);
        }
      }

    });
  }

  /**
   * Static entry for untracked popups; it works like showWorkspacePopup but does not set
   * workspacePopup.
   */
  public static boolean showPopup(Popup window, View anchor, int horizontalAxisAlign,
                                           int verticalAxisAlign, int horizontalPositionCorrectionFactor, int verticalPositionCorrectionFactor) {
    return (null != staticInstance && staticInstance.isValid()) ? staticInstance.requestStaticPopup(window, anchor, horizontalAxisAlign,
            verticalAxisAlign, horizontalPositionCorrectionFactor, verticalPositionCorrectionFactor, false) : false;
  }
}
