/*
 * Turns touch, mouse and pinch gestures on the write view into calls on the native write
 * interface, and relays the engine's layout, filter, find and page callbacks to the UI thread.
 * Every gesture starts in onDown, which resets the per-gesture selection flags, stops any fling
 * and records the pressed point. Later tap, scroll, fling and long-press callbacks read that point
 * and the shared state. The byte state field and mSelectionState together decide whether a drag
 * pans the page, moves a selection handle, extends a mouse selection, or is ignored during a
 * pinch. The inner SmoothScroller animates flings by reposting itself on the view, and it finishes
 * through onFlingEnded.
 */
package com.tf.thinkdroid.write.ni.view;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.view.GestureDetector;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.lordedor.androidpc.common.utils.IntentUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.common.util.UnitConverter;
import com.tf.ni.Bounds;
import com.tf.ni.HyperlinkInfo;
import com.tf.ni.Position;
import com.tf.ni.Range;
import com.tf.thinkdroid.common.view.TouchGestureDetector;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.IWriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.ui.IWriteStatusManager;
import com.tf.thinkdroid.write.ni.ui.IWriteUIManager;
import com.tf.thinkdroid.write.ni.ui.WriteContextMenuHandler;
import com.tf.thinkdroid.write.ni.util.WriteUtils;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.widget.ViewerShapeSelectionHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance serves as gesture listener, double-tap listener, engine event handler and
 * fast-scroll listener. Input callbacks and engine callbacks therefore read and write the same
 * state, selection and layout fields.
 */
public class WriteViewEventHandler
    implements TouchGestureDetector.GestureListener, GestureDetector.OnDoubleTapListener, WriteEventHandler,
    WriteScrollView.FastScrollListener {
  private static final String TAG = "WriteViewEventHandler";
  
  protected WriteInterface writeInterface;
  protected WriteDocument document;
  protected WriteView view;
  private AbstractWriteActivity activity;

  protected IWriteUIManager mWriteUIManager;
  protected IWriteStatusManager mWriteStatusManager;
  private WriteContextMenuHandler mContextMenuHandler;
  
  protected ViewerShapeSelectionHandler mShapeSelectionHandler;
  
  /**
   * Fling animator for this handler's view; onDown stops it so that a new touch halts any inertia.
   */
  protected SmoothScroller scroller;
  /**
   * Last pointer position reported to onScroll.
   */
  protected float mScrollEndX;
  protected float mScrollEndY;
  /**
   * Pinch snapshot taken in onScaleBegin: starting zoom, starting finger span, focus point in
   * pixels, and the document point under the focus in twips at zoom 1. onScale uses them to keep
   * that point under the fingers.
   */
  private float startZoomFactor;
  private float distanceOnPinch;
  private float pivotX;
  private float pivotY;
  private float absTwipX;
  private float absTwipY;
  private Position zoomPos;
  /**
   * Last zoom applied by onScale, used to skip repeated identical zooms. It starts at 0, so the
   * first onScale always applies.
   */
  private float prevZoomFactor;

  /**
   * Set when a touch fling starts; onDrawingCached compares the elapsed time against the scroller
   * duration.
   */
  private long scrollStartTime;

  // events selection state
  protected SelectionState mSelectionState = SelectionState.NONE; 
  /**
   * Set to 0 by onDown and to 1 after the first scroll step or by startTextSelection; it is passed
   * through to the native selection move calls.
   */
  protected int mSelectionEvent;
  /**
   * Reset to false on every onDown; while it is true, updateSelection leaves the selection alone
   * and returns false.
   */
  protected boolean mSelectionConfirmed; // 선택이 확정됬을 때의 처리를 제어하기 위함
  /**
   * Set when a selection drag is under way.
   */
  protected boolean mSelectionHandlerOnMove;
  /**
   * True when the selection was started by a drag from the down point (startTextSelection) and
   * false when an existing handle was grabbed. It picks the onScroll branch, and it also decides
   * whether the fling animator extends the selection.
   */
  protected boolean mIsDirectTextSelection = false;
  /**
   * Copy of the down event; a mouse drag starts its selection from this point.
   */
  protected MotionEvent mDownEvent;
  /**
   * Vertical distance from the touch to the middle of the grabbed handle's line; onScroll
   * subtracts it so the handle keeps its grip offset.
   */
  protected float mAdvancedSelectionOffset;
  /**
   * Scratch rectangle: the display size in onMouseWheelEvent and the visible view bounds in
   * scrollByEdge.
   */
  protected Rect mBounds;

  /**
   * Latest drag event copy, replayed by the fling animator to keep extending a mouse selection as
   * content scrolls.
   */
  protected MotionEvent mTempMouseEvent;
  /**
   * 55 dp in pixels, set in init.
   */
  protected int mSelectionTouchSlop;
  
  /**
   * Mouse button flags, cleared on every onDown and set from the down event's buttons.
   */
  protected boolean mMouseLeftPressed;
  protected boolean mMouseRightPressed;

  private List<IPageChangedListener> pageChangeListenerList;

  // 0: none, 1: scroll, 2: fling, 3: touched while flinging, 4: zooming
  protected byte state;
  /**
   * State saved by onScaleBegin and restored by onScaleEnd.
   */
  protected byte prevState;

  /**
   * Makes checkNativeWidget reveal the view once; onFindStarted clears it so the next layout
   * callback reveals the view again.
   */
  private boolean mReadyNativeWidget;
  private int totalPage;
  /**
   * Current page plus one, recorded when a type-0 layout starts; -1 means no such marker.
   */
  private int layoutStartPage;

  /**
   * False while the fling animator is running; set true when a fling ends or a touch is cancelled.
   */
  protected boolean idle;
  /**
   * Down point truncated to whole pixels. It is also the start point for every SmoothScroller
   * fling.
   */
  protected float pressedX;
  protected float pressedY;
  /**
   * 30 dp in pixels; it widens the selection handle hit boxes.
   */
  protected int mTouchSlop;

  private static final boolean DEBUG = false;

  /**
   * Saving dialog created on the UI thread when filter type 1 starts, and dismissed 100 ms after
   * it ends.
   */
  private ProgressDialog progressDialog;
  protected boolean mDocOpened;

  /**
   * Requires the activity's UI and status managers to exist already. The view must be a WriteView
   * and the context menu handler a WriteContextMenuHandler, because both are cast. init runs last
   * because the scroller needs the view field.
   */
  public WriteViewEventHandler(WriteInterface writeInterface, WriteDocument document,
      AbstractWriteActivity activity, IWriteView view) {
    this.writeInterface = writeInterface;
    this.document = document;
    this.view = (WriteView) view;
    this.activity = activity;
    
    this.mWriteUIManager = activity.getWriteUIManager();
    this.mWriteStatusManager = activity.getWriteStatusManager();
    this.mContextMenuHandler = (WriteContextMenuHandler) mWriteUIManager.getContextMenuHandler();
    
    this.mShapeSelectionHandler = this.view.getShapeSelectionHandler();
    
    init(activity);
  }

  /**
   * Reached from layout callbacks. The flag is set before posting, so a burst of callbacks posts
   * only one reveal-and-notify task to the UI thread.
   */
  private void checkNativeWidget() {
    if(!mReadyNativeWidget){
      mReadyNativeWidget = true;
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // The posted task may run after the activity has gone, so it checks the lifecycle before
          // touching the view.
          if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            view.setVisibility(View.VISIBLE);
            onOpenCompleted();
          }
        }
      });
    }
  }

  /**
   * Converts dip constants to pixels; with density 2.0, the selection slop is 110 px and the touch
   * slop is 60 px.
   */
  private void init(Activity act) {
    float density = act.getResources().getDisplayMetrics().density;
    mSelectionTouchSlop = Math.round(density * 55f); // dips
    mTouchSlop = Math.round(density * 30f);
    zoomPos = new Position();
    scroller = new SmoothScroller(view);
    pageChangeListenerList = new ArrayList<IPageChangedListener>();
    mBounds = new Rect();
  }
  
  /**
   * Extends the selection toward the event point. A collapsed selection (caret) maps to ON_CENTER,
   * result 2 maps to ON_RIGHT and result 1 maps to ON_LEFT; any other result keeps the current
   * state.
   */
  private void moveTextSelection (MotionEvent event) {
    
    int docId = activity.getDocId();
    
    final int result = writeInterface.moveSelection(docId, event.getX(), event.getY(),
        mSelectionEvent);
    
    if (writeInterface.hasCaret(docId)) {
      mSelectionState = SelectionState.ON_CENTER;
    } else if (result == 2) {
      mSelectionState = SelectionState.ON_RIGHT;
    } else if (result == 1){
      mSelectionState = SelectionState.ON_LEFT;
    }
    
    view.postUpdate(); // TODO: 범위만큼 그림
  }
  
  /**
   * Places a character-level position at the event, selects it, then extends it using the current
   * mSelectionEvent (0 on the first drag after onDown) before setting that value to 1. Marking the
   * selection direct routes later scroll steps through moveTextSelection.
   */
  private void startTextSelection (MotionEvent event) {
    
    int docType = activity.getDocType();
    int docId = activity.getDocId();
    
    writeInterface.informPosition(docType, docId, event.getX(),
                                  event.getY(), false, 1,
                                  false);// 1<- CHAR_LEVEL
    writeInterface.selectPosition(docType, docId);
    writeInterface.moveSelection(docId, event.getX(), event.getY(), mSelectionEvent);
    
    mSelectionEvent = 1;
    mSelectionState = SelectionState.ON_CENTER;
    mSelectionHandlerOnMove = true;
    mIsDirectTextSelection = true;

    view.postUpdate(); // TODO: 범위만큼 그림
    
  }

  /**
   * Shows the context menu only when both a handler and an event exist; the status refresh runs
   * even for the null event passed by onLayoutEnded.
   */
  private void updateUI(MotionEvent event) {
    IWriteContextMenuHandler contextMenuHandler = mWriteUIManager.getContextMenuHandler();
    if (contextMenuHandler != null && event != null) {
      contextMenuHandler.showContextMenu(event, mSelectionState);
    }
    mWriteStatusManager.updateUIStatus(-3, false);
  }

  /**
   * indexOf uses equals, so adding a listener that is already registered has no effect.
   */
  public void addPageChangeListener(IPageChangedListener listener) {
    int index = pageChangeListenerList.indexOf(listener);
    if(index == -1)
      pageChangeListenerList.add(listener);
  }

  public SelectionState getSelectionState() {
    return mSelectionState;
  }
  
  /**
   * Only for selection type 206. The current range bounds are saved first because screenToModel
   * overwrites rangeS. With a selection of 10..20, a touch mapping to 12 returns true and a touch
   * mapping to 21 returns false.
   */
  public boolean hitSelectionArea(MotionEvent event) {
    
    if (writeInterface.getSelectionType(activity.getDocId()) == 206) {

      Range rangeS = new Range();
      writeInterface.getRange(activity.getDocId(), rangeS);
      int selectedModelPosS = rangeS.mStart;
      int selectedModelPosE = rangeS.mEnd;
      
      final boolean validHit = writeInterface.screenToModel(activity.getDocId(),
          event.getX(), event.getY(), rangeS);
      if (validHit && selectedModelPosS <= rangeS.mStart
                   && selectedModelPosE >= rangeS.mEnd) {
        return true;
      }
    }
    return false;
  }
  
  /**
   * Builds a padded box beside each handle and records which one the down point hits. With a 40x50
   * handle and a 60 px slop (half 30), each box is 100 px wide and 80 px tall, starting 30 px
   * above the line bottom. The start box lies left of the selection start; the end box starts at
   * the selection end.
   */
  public boolean hitSelectionHandlerWhenOnDown(MotionEvent event) {
    if (writeInterface.getSelectionType(activity.getDocId()) == 206
        && writeInterface.hasSelection(activity.getDocId())) {
      int docId = document.getDocId();
      int screenX = (int) event.getX();
      int screenY = (int) event.getY();
      int sHandleW = view.getSelectionHandler().getWidth();
      int sHandleH = view.getSelectionHandler().getHeight();
      int selectTouchHalfSlop = mTouchSlop / 2;
      // start handle 검사
      Bounds bounds = new Bounds();
      // Here the true flag gives the start position's bounds and false gives the end position's;
      // the same Bounds object is reused for both.
      writeInterface.modelToScreen(docId, true, bounds);
      int startHandleLeft = bounds.getLeft() - sHandleW - selectTouchHalfSlop;
      int startHandleTop = bounds.getBottom() - selectTouchHalfSlop;
      int pointerSize = sHandleW + mTouchSlop;
      int pointerHeight = sHandleH + selectTouchHalfSlop;

      if ((startHandleLeft <= screenX && screenX <= startHandleLeft + pointerSize)
          && (startHandleTop <= screenY && screenY <= startHandleTop + pointerHeight)) {
        mSelectionState = SelectionState.ON_LEFT;
        // For a line with bottom 500 and height 40, the middle is 480, so a touch at y 520 stores
        // an offset of 40.
        mAdvancedSelectionOffset = event.getY() - (bounds.getBottom() - bounds.getHeight() / 2);
        mIsDirectTextSelection = false;
        return true;
      }

      // end handle 검사
      writeInterface.modelToScreen(docId, false, bounds);
      // The end box begins half a slop left of the end position and has the same size as the start
      // box.
      int endHandleLeft = bounds.getLeft() - selectTouchHalfSlop;
      int endHandleTop = bounds.getBottom() - selectTouchHalfSlop;
      
      if ((endHandleLeft <= screenX && screenX <= endHandleLeft + pointerSize)
          && (endHandleTop <= screenY && screenY <= endHandleTop + pointerHeight)) {
        mSelectionState = SelectionState.ON_RIGHT;
        mAdvancedSelectionOffset = event.getY() - (bounds.getBottom() - bounds.getHeight() / 2);
        mIsDirectTextSelection = false;
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean isIdle() {
    return idle;
  }

  @Override
  public void onActionModeChanged(int oldMode, int newMode) {

  }

  @Override
  public void onChartCloned(int chartType, int chartIndex) {

  }

  @Override
  public void onChartInserted(int chartType, int chartIndex) {

  }

  @Override
  public void onDestroy() {

  }

  @Override
  public void onDocumentModified() {

  }

  @Override
  public boolean onDoubleTap(MotionEvent e) {
    return false;
  }

  /**
   * Only the second tap's release acts. On a shape it runs the normal up handling; otherwise it
   * forces a word-level selection at the pressed point. Move events return false, and the other
   * actions are consumed without doing anything.
   */
  @Override
  public boolean onDoubleTapEvent(MotionEvent event) {
    
    boolean consumed = true;
    switch (event.getAction()) {
      case MotionEvent.ACTION_UP:
        if (mSelectionState == SelectionState.ON_SHAPE) {
          consumed = onUp(event);
        } else {
          boolean updatePopup = updateSelection(pressedX, pressedY, true, true);
          if( updatePopup ) {
            updateUI(event);
          }
        }
        break;
      case MotionEvent.ACTION_MOVE:
        return false;
      default:
        return true;
    }
    
    updateShapeSelection();

    return consumed;
  }

  /**
   * Resets the per-gesture flags and pauses background engine work. onUp, onFlingEnded and a
   * cancel resume that work.
   */
  @Override
  public boolean onDown(MotionEvent event) {

    mSelectionEvent = 0;
    mSelectionState = SelectionState.NONE;
    mSelectionConfirmed = false;
    mMouseLeftPressed = false;
    mMouseRightPressed = false;

    mDownEvent = MotionEvent.obtain(event);

    if (!scroller.isFinished()) {
      scroller.stop();
    }

    writeInterface.pauseBackgroundJob(document);

    // Marks a touch that landed during a fling; onUp then leaves the state alone, and a cancel
    // resets it.
    if (state == 2) {
      state = 3;
    }

    pressedX = (int) event.getX();
    pressedY = (int) event.getY();
    scroller.stop();

    // A right-button press returns before the handle hit test; a left press keeps a copy for drag
    // selection.
    if (WriteUtils.checkMouseRightButton(event)) {
      mMouseRightPressed = true;
      return true;
    } else if (WriteUtils.checkMouseLeftButton(event)) {
      mMouseLeftPressed = true;
      mTempMouseEvent = MotionEvent.obtain(event);
    }
    
    // The result is ignored; the call matters for its side effect of setting mSelectionState and
    // the grip offset.
    hitSelectionHandlerWhenOnDown(event);
    
    return true;
  }

  /**
   * During a fling (state 2 or 3), this redraws only within the last 300 ms of the scroller's
   * duration. With a 1000 ms duration, elapsed 800 ms leaves 200 ms and redraws, while elapsed 500
   * ms skips. In any other state it always redraws.
   */
  @Override
  public void onDrawingCached() {
    int nativeState = state;

    if ((nativeState == 2 || nativeState == 3)) {
      long t = System.currentTimeMillis() - scrollStartTime;
      long r = scroller.getDuration() - t;

      if (r > 0 && r < 300) {
        view.postUpdate();
      }
    } else {
      view.postUpdate();
    }
  }

  @Override
  public void onFastScroll() {
    view.update();
  }

  @Override
  public void onFastScrollEnded() {
    view.update();
  }

  @Override
  public void onFastScrollStarted() {
    // Stops inertia before a fast-scroll drag takes over.
    view.stopScroll();
    view.update();
  }

  /**
   * Type 0 resets the mode and runs a full layout on the UI thread; type 1 dismisses the saving
   * dialog after 100 ms. Other types are ignored.
   */
  @Override
  public void onFilterEnded(int filterType) {
    if (filterType == 0) {
      writeInterface.setMode(document.getDocType(), document.getDocId(), 0);
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            writeInterface.layout(document, true, 0);
            view.update();
          }
        }
      });
    } else if (filterType == 1) {
      view.postDelayed(new Runnable() {
        public void run() {
          // The dialog is created asynchronously, so it may still be null when this runs.
          if (activity != null && !activity.isFinishing() && !activity.isDestroyed() && progressDialog != null) {
            progressDialog.cancel();
            progressDialog.hide();
            progressDialog = null;
          }
        }
      }, 100);

    }
  }

  /**
   * Type 0 hides the view until checkNativeWidget shows it again; type 1 shows a saving dialog
   * with the file name, which is read before posting.
   */
  @Override
  public void onFilterStarted(int filterType, int mode) {
    final String fileName = activity.getFileName();

    if (filterType == 0) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            view.setVisibility(View.INVISIBLE);
          }
        }
      });

    } else if (filterType == 1) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            progressDialog = ProgressDialog.show(activity, "",
                activity.getResources().getString(R.string.msg_saving, fileName), true);
         }
        }
      });
    }
  }

  @Override
  public void onFiltering(int filterType, int mode) {

  }

  /**
   * Forwards the result to the find context, then, 100 ms later, drops any dialog and redraws.
   */
  @Override
  public void onFindFinished(int filterType, int fopToken) {
    activity.getWriteActionManager().getFindContext().onFinished(filterType, fopToken);
    view.postDelayed(new Runnable() {
      @Override
      public void run() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          if (progressDialog != null) {
            progressDialog.cancel();
            progressDialog.hide();
            progressDialog = null;
          }
          view.update();
        }
      }
    }, 100);
  }

  /**
   * Clearing the flag makes the next layout callback reveal the view and call onOpenCompleted
   * again.
   */
  @Override
  public void onFindStarted(int filterType) {
    mReadyNativeWidget = false;
    activity.getWriteActionManager().getFindContext().onStarted();
  }

  /**
   * Ignored while zooming and while a handle, caret, table, shape or crop state owns the gesture.
   * State becomes 2 before the minimum-velocity check, so a fling rejected as too slow still
   * leaves state 2.
   */
  @Override
  public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
    if (state == 4) {
      return false;
    }

    switch (mSelectionState) {
      case ON_LEFT:
      case ON_RIGHT:
      case ON_CARET:
      case ON_TABLE:
      case ON_SHAPE:
      case ON_CROP:
        return false;

      default:
        state = 2;
        int minimumVelocity = ViewConfiguration.get(view.getContext())
            .getScaledMinimumFlingVelocity();
        scroller.stop();

        // Velocities of 300 and 400 give a speed of 500, which is compared with the platform
        // minimum.
        int velocitySize = (int) Math.hypot(velocityX, velocityY);
        if (minimumVelocity > velocitySize) {
          return false;
        }
        mShapeSelectionHandler.setVisibleShapeSelection(false);
        
        requestScrollbarFadeIn();
        requestFastScroller(velocityX, velocityY);

        scrollStartTime = System.currentTimeMillis();
        scroller.fling((int) (velocityX + 0.5f), (int) (velocityY + 0.5f));
        
        view.setContentDrawMode(2);
        
        return true;
    }
  }

  /**
   * Called by the fling animator when motion stops. If state is still 2, meaning no touch
   * interrupted the fling, it shows the context menu for any selection and resets the state. A
   * touch that lands during a fling leaves state 3 for onUp and a cancel to handle.
   */
  public void onFlingEnded() {
    requestScrollbarFadeOut(500);
    idle = true;
    writeInterface.resumeBackgroundJob(document);

    if (state == 2) {
      if (writeInterface.hasSelection(document.getDocId())
          && this.mWriteUIManager.getContextMenuHandler() != null) {
        this.mWriteUIManager.getContextMenuHandler().showContextMenu(null, mSelectionState);
      }

      view.postUpdate();
      state = 0;
      prevState = 0;
    }

    updateShapeSelection();

    if (view.getContentDrawMode() != 4) {// 전체를 그려야
                                         // 하는 상태가
                                         // 아니면
      view.setContentDrawMode(1); // drawing경로를
                                  // 다르게하기 위해
                                  // 상태를 설정한다.
    }
  }

  @Override
  public boolean onGenericMotionEvent(MotionEvent event) {
    return false;
  }

  @Override
  public void onHyperlinkRemoved() {

  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {

    return false;
  }

  @Override
  public boolean onKeyPreIme(int keyCode, KeyEvent event) {
    return false;
  }

  @Override
  public boolean onKeyUp(int keyCode, KeyEvent event) {
    return false;
  }

  /**
   * Every type-0 path leaves layoutStartPage at -1, and the first such layout marks the document
   * as opened. The header and footer relayout request is cleared after every layout type, whether
   * or not it ran.
   */
  @Override
  public void onLayoutEnded(int layoutType, boolean pageCountChanged, int pageCount) {

    checkNativeWidget();

    if (layoutType == 0) {
      if (pageCountChanged) {
        totalPage = pageCount;
        this.document.setTotalPageCount(pageCount);
      }

      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            IWriteUIManager ui = activity.getWriteUIManager();
            // totalPage is read when the task runs, so it reflects the latest value, not the value
            // at posting time.
            ui.showPageToastMessage(totalPage, writeInterface
                .getCurrentPage(document.getDocId()));

            updateUI(null);
          }
        }
      });

      if(!mDocOpened) {
        layoutStartPage = -1;
        mDocOpened = true;
      } else {
        if (pageCountChanged) {
          layoutStartPage = -1;
        }
        if (layoutStartPage != -1) {
          layoutStartPage = -1;
        }
      }

      if (activity.isRelayoutHeaderFooter()) {
        view.post(new Runnable() {
          @Override
          public void run() {
            writeInterface.relayoutHeaderFooter(document.getDocId(), activity.getRelayoutPageIndex());
          }
        });
      }
    }

    activity.setRelayoutHeaderFooter(false);
  }

  @Override
  public void onLayoutStarted(int layoutType) {
    if (layoutType == 0) {

      // Stored one past the current page; onLayouting compares against it.
      layoutStartPage = writeInterface.getCurrentPage(document.getDocId()) + 1;

    }
  }

  @Override
  public void onLayouting(final int layoutType, final int pageIndex, boolean notified) {
    
    checkNativeWidget();

    if (layoutType == 0) {
      
      // Detects that the current page has moved past the recorded start. With start 3, current
      // page 5 triggers (4 < 5) and current page 4 does not. Once the marker is -1, any current
      // page above 0 triggers.
      if (layoutStartPage + 1 < writeInterface.getCurrentPage(document.getDocId())) {//강제로 페이지 이동시
        layoutStartPage = -1;
        view.postUpdate();
      }

      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            IWriteUIManager ui = activity.getWriteUIManager();

            // Passes the page being laid out where the other toast calls pass the total page
            // count.
            ui.showPageToastMessage(pageIndex, writeInterface.getCurrentPage(document.getDocId()));
          }
        }
      });
    }
  }

  /**
   * Fires the view's long-click listeners first. If no context menu is showing, it selects at the
   * pressed point, and a valid type 1 hyperlink there is marked visited and opened through
   * ACTION_VIEW.
   */
  @Override
  public void onLongPress(MotionEvent event) {
    view.performLongClick(); // onLongClick이 호출되도록 한다.

    IWriteContextMenuHandler contextMenuHandler = mWriteUIManager.getContextMenuHandler();
    if (contextMenuHandler != null && !contextMenuHandler.isShowingCurrentContextMenu()) {
      updateSelection(pressedX, pressedY, false, false); // 롱프레스로 선택;하이퍼링크 재편집을 위한
      // 루틴
      HyperlinkInfo hyperlinkInfo = writeInterface.getHyperlinkInfo(document.getDocType(),
          document.getDocId(), false);
      switch (hyperlinkInfo.type) {
        case 1:
          if (hyperlinkInfo.isValid()) {
            writeInterface.visitHyperlink(document.getDocType(), document.getDocId());
            Intent urlIntent = new Intent(Intent.ACTION_VIEW);
            urlIntent.setData(Uri.parse(hyperlinkInfo.data));
            IntentUtils.startActivitySafely(activity, urlIntent);
          }
          break;
      }
    }
  }

  /**
   * Actions 2147483646 and Integer.MAX_VALUE go to the right-click handler and 2147483645 to the
   * wheel handler; everything else is left unconsumed.
   */
  @Override
  public boolean onMouseEvent(MotionEvent event) {
    boolean consumed = false;

    switch (event.getAction()) {
      case 2147483646:
      case Integer.MAX_VALUE:
        consumed = onMouseRightEvent(event);
        break;

      case 2147483645:
        consumed = onMouseWheelEvent(event);
        break;

      default:
        break;
    }
    return consumed;
  }

  /**
   * Only Integer.MAX_VALUE shows a menu; 2147483646 reaches here and returns false. Hyperlink
   * items are excluded when hyperlink info has a nonzero type and is not single.
   */
  public boolean onMouseRightEvent(MotionEvent event) {
    if (!view.isEnabled()) { // WriteView.onTouchEvent() 참고
      return false;
    }

    final int action = event.getAction();
    if (action == Integer.MAX_VALUE) { // right mouse
      // button press
      int pageNumber = activity.getDocId();
      HyperlinkInfo info = activity.getWriteInterface().getHyperlinkInfo(activity.getDocType(), pageNumber, false);
      if (info.type != 0 && !info.isSingle()) {
        mContextMenuHandler.setExceptHyperlinkMenuItem(true);
      } else {
        mContextMenuHandler.setExceptHyperlinkMenuItem(false);
      }
      mContextMenuHandler.showContextMenuOnTextSelection(event, SelectionState.ON_RIGHT);

      return true;

    }
    return false;
  }

  /**
   * Only pointer-class sources are handled. With Ctrl held, each notch changes the zoom by 0.1
   * around the center, without clamping here. Otherwise it flings half the display: vertically by
   * default, horizontally with Shift. On a 1080x1920 display, a vertical notch flings with
   * velocity plus or minus 960.
   */
  public boolean onMouseWheelEvent(MotionEvent event) {
    // V : 통합문서 상에서 화면을 세로, 새로로 이동
    // S : 통한문서 상에서 화면을 가로로 이동
    // C : 통합문서 상에서 Zoom In/out
    
    mShapeSelectionHandler.setVisibleShapeSelection(false);

    // Check event is MouseWheelEvent
    boolean consumed = ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0);

    if (consumed) {

      if (WriteUtils.ctrlPressed(event)) { // Zoom In / Out
        float zoom = writeInterface.getZoom(document);
            float axisVal = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            if(axisVal < 0) {//Zoom Out
               zoom-=0.1;
            } else {//Zoom In
               zoom+=0.1;
        }
        WriteUtils.changeZoomOnCenter(activity, zoom);
      } else {

        ((Activity) activity).getWindowManager().getDefaultDisplay().getRectSize(mBounds);

        // SmoothScroller.fling starts from pressedX and pressedY, so the wheel position becomes
        // the start point.
        pressedX = event.getX();
        pressedY = event.getY();
        // Setting state 2 lets onFlingEnded reset the state and show the menu once the wheel fling
        // stops.
        state = 2;

        mContextMenuHandler.dismissContextMenu();
        float axisVal = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
        if(axisVal<0){//UP
           if (WriteUtils.shiftPressed(event)) {
              scroller.fling(-mBounds.width()/2, 0);
           } else { // 기본 - 세로방향
              scroller.fling(0, -mBounds.height()/2);
           }
        } else {//down
           if (WriteUtils.shiftPressed(event)) {
              scroller.fling(mBounds.width()/2, 0);
           } else { // 기본 - 세로방향
              scroller.fling(0, mBounds.height()/2);
           }
        }
      }
    }

    return consumed;
  }

  /**
   * Resumes engine work and shows the context menu for the current selection state. The scroll
   * state is reset unless the touch landed during a fling.
   */
  public boolean onUp(MotionEvent event) {
    
    updateShapeSelection();
    
    writeInterface.resumeBackgroundJob(document);
    
    IWriteContextMenuHandler contextMenuHandler = mWriteUIManager.getContextMenuHandler();
    if(contextMenuHandler != null)
      contextMenuHandler.showContextMenu(event,mSelectionState);
    
    if (state != 3) {
      requestScrollbarFadeOut(1000);
      state = 0;
      prevState = 0;
    }
    
    view.setContentDrawMode(1); // drawing경로를
                                // 다르게하기 위해
                                // 상태를 설정한다.
    return true;
  }

  public void onOpenCompleted() {

  }

  /**
   * The toast is posted to the UI thread, but listeners are notified directly on the calling
   * thread.
   */
  @Override
  public void onPageChanged(final int page) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
          IWriteUIManager ui = activity.getWriteUIManager();
          ui.showPageToastMessage(writeInterface.getTotalPageCount(document.getDocId()), page);
        }
      }
    });

    for (IPageChangedListener listener : pageChangeListenerList) {
      listener.onPageChanged(page);
    }
  }

  @Override
  public void onPasted() {
  }

  @Override
  public void onPaused() {

  }

  @Override
  public void onPositionSelected() {
    view.postUpdate(); // TODO - 범위만큼 그림
  }

  @Override
  public void onReplaceFinished(int total, int replaced) {

  }

  @Override
  public void onResumed() {

    view.update();
  }

  /**
   * The factor is the starting zoom times the ratio of the current span to the starting span,
   * clamped to 0.1..4. A start of 1.0 with the span going from 200 to 300 gives 1.5. A zero
   * starting and current span yields NaN, which is rejected.
   */
  @Override
  public boolean onScale(ScaleGestureDetector detector) {
    mShapeSelectionHandler.setVisibleShapeSelection(false);
    
    float factor = startZoomFactor * (detector.getCurrentSpan() / distanceOnPinch);
    if (Float.isNaN(factor)) {
      return false;
    }

    if (factor < 0.1f) {
      factor = 0.1f;
    } else if (factor > 4.0f) {
      factor = 4.0f;
    }

    // Skips repeated identical factors, for example after clamping at a limit.
    if (Math.abs(factor - prevZoomFactor) < 1.0E-7) {
      return true;
    }

    writeInterface.changeZoom(document, factor);
    float newZoomFactor = writeInterface.getZoom(document);
    // Subtracts the focus offset at the new zoom from the stored document point and converts the
    // result back to pixels, so the content under the fingers stays put.
    float offsetX = UnitConverter.pixelToTwip(pivotX) / newZoomFactor;
    float offsetY = UnitConverter.pixelToTwip(pivotY) / newZoomFactor;
    zoomPos.x = UnitConverter.twipToPixel(absTwipX - offsetX) * newZoomFactor;
    zoomPos.y = UnitConverter.twipToPixel(absTwipY - offsetY) * newZoomFactor;
    writeInterface.moveTo(document, zoomPos);
    
    prevZoomFactor = newZoomFactor;

    return false;
  }
  
  /**
   * State 4 blocks flings and panning until onScaleEnd. The local pressedX and pressedY hide the
   * fields, which are left unchanged.
   */
  @Override
  public boolean onScaleBegin(ScaleGestureDetector detector) {
    
    prevState = state;
    state = 4;
    startZoomFactor = writeInterface.getZoom(document);
    writeInterface.getPosition(document, zoomPos);

    pivotX = detector.getFocusX();
    pivotY = detector.getFocusY();
    float offsetX = UnitConverter.pixelToTwip(pivotX) / startZoomFactor;
    float offsetY = UnitConverter.pixelToTwip(pivotY) / startZoomFactor;
    float pressedX = UnitConverter.pixelToTwip(zoomPos.x) / startZoomFactor;
    float pressedY = UnitConverter.pixelToTwip(zoomPos.y) / startZoomFactor;
    // Position plus focus, both in twips divided by zoom, gives the document point under the
    // fingers at zoom 1.
    absTwipX = pressedX + offsetX;
    absTwipY = pressedY + offsetY;
    distanceOnPinch = detector.getCurrentSpan();

    view.setContentDrawMode(3);
    return true;
  }

  @Override
  public void onScaleEnd(ScaleGestureDetector detector) {
    state = prevState;
  }

  /**
   * Routes each drag step to one of three paths: moving a grabbed handle, extending a mouse drag
   * selection, or panning. Distances are truncated to ints, so a sub-pixel step does nothing.
   */
  @Override
  public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
    
    // 선택영역 핸들러 이동
    mShapeSelectionHandler.setVisibleShapeSelection(false);
    
    mScrollEndX = e2.getX();
    mScrollEndY = e2.getY();

    boolean needUpdate = false;
    int hX = (int) distanceX;
    int hY = (int) distanceY;
    
    if ( hX != 0 || hY != 0) {
      switch (mSelectionState) {
        case ON_LEFT:
        case ON_RIGHT:
        case ON_CENTER:
          
          needUpdate = true;
          mSelectionHandlerOnMove = true;

          // A false result swaps ON_LEFT and ON_RIGHT, so the next step drives the other handle.
          if (!mIsDirectTextSelection) {
            // 선택할떄일때만 아래 루틴을 활용
            
            final boolean updateByMove = writeInterface.moveSelectionHandler(activity.getDocId(),
                                  e2.getX(),
                                  e2.getY() - mAdvancedSelectionOffset, mSelectionEvent,
                                  mSelectionState == SelectionState.ON_LEFT);

            if (updateByMove) {
              view.postUpdate();
            } else {
              if (mSelectionState == SelectionState.ON_LEFT) {
                mSelectionState = SelectionState.ON_RIGHT;
              } else {
                mSelectionState = SelectionState.ON_LEFT;
              }
            }
          } else {
            // 롱프레스로 진입할 때는 아래루틴을 활용
            mTempMouseEvent = MotionEvent.obtain(e2);
            moveTextSelection(e2);
          }
          // Near a view edge, the content also scrolls so the selection can keep growing.
          scrollByEdge(e2, false);
          break;

        default:
          // Selection type 201 at the down point blocks selection. Otherwise startTextSelection
          // sets ON_CENTER, so only the first drag step starts the selection and later steps take
          // the handle branch.
          if (mMouseLeftPressed) {// 마우스로 누른경우

            final int selectionType = writeInterface.checkSelectionType(activity.getDocId(),
                mDownEvent.getX(), mDownEvent.getY());

            // 다이얼로그 위에서 텍스트 선택 되지 않도록 예외처리
            if (selectionType == 201) {
              mSelectionState = SelectionState.ON_MOUSE_NONE;
              needUpdate = true;
              break;
            } else {

              mTempMouseEvent = MotionEvent.obtain(e2);
              startTextSelection(mDownEvent);
              needUpdate = true;

              moveTextSelection(e2);
              scrollByEdge(e2, false);
              break;
            }

          } else {// 마우스 아닌 경우의 스크롤
            // No panning during a pinch. Draw mode 1 switches to 4, the full-draw mode.
            if (state != 4) {
              if (view.getContentDrawMode() == 1) {
                view.setContentDrawMode(4);
              }
              
              requestScrollbarFadeIn();
              state = 1;
              writeInterface.moveBy(document, hX, hY);
              needUpdate = true;
              break;
            }
            break;
          }
      }
    }

    // Marks that the gesture has moved at least once.
    if (mSelectionEvent == 0) {
      mSelectionEvent = 1;
    }

    return needUpdate;
  }

  @Override
  public void onShapeChanged(int shapeMode, int shapeIndex) {

  }

  @Override
  public void onShapeGrouped(int shapeMode, int shapeIndex) {

  }

  @Override
  public void onShapeInserted(int shapeMode, int shapeIndex) {

  }

  @Override
  public void onShapeSelected(int shapeMode, int shapeIndex) {

  }

  @Override
  public void onShapeUngrouped(int shapeMode, int shapeIndex) {

  }

  @Override
  public void onShowPress(MotionEvent e) {

  }

  /**
   * Selects only when no fling is running, then shows the caret menu and a hyperlink hint.
   * updateUI always runs afterwards with the current state.
   */
  @Override
  public boolean onSingleTapConfirmed(MotionEvent event) {    
    if (scroller.isFinished()) {
      final boolean updatePopup = updateSelection(pressedX, pressedY, false, false);
      if (updatePopup) {
        IWriteContextMenuHandler contextMenuHandler = mWriteUIManager.getContextMenuHandler();
        if (contextMenuHandler != null) {
          contextMenuHandler.showContextMenu(event,SelectionState.ON_CARET);
          if (writeInterface.isHyperlink(document.getDocType(), document.getDocId())) {
            final Resources resources = activity.getResources();
            mWriteUIManager.showToastMessage(resources.getString(R.string.write_hyperlink_go_message));
          }
        }
      }
    }

    updateUI(event);
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    return false;
  }

  /**
   * A cancel redraws only after a scroll (1) or a touch during a fling (3), and always resumes
   * engine work.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    final int action = event.getAction();

    switch (action) {
      case MotionEvent.ACTION_UP: {
        return onUp(event);
      }
      case MotionEvent.ACTION_CANCEL: {
        if (state == 1) {
          view.update();
          state = 0;
        } else if (state == 3) {
          view.update();
          state = 0;
        }
        idle = true;
        writeInterface.resumeBackgroundJob(document);
        break;
      }
      default : {
        break;
      }
    }
    return false;// GestureDetector가 다른 이벤트를 계속 처리할 수 있도록 false
    // 여야 한다.
  }

  @Override
  public void onUndoRedo(boolean isUndo, int undoLeft) {

  }

  public void removePageChangeListener(IPageChangedListener listener) {
    pageChangeListenerList.remove(listener);
  }

  /**
   * Each helper looks up the scroll view by id, so the activity layout must contain it.
   */
  public void requestFastScroller(float velocityX, float velocityY) {
    WriteScrollView scrollView = (WriteScrollView) activity.findViewById(R.id.write_scroll_view);
    scrollView.requestFastScroller(velocityX, velocityY);
  }

  public void requestScrollbarFadeIn() {
    WriteScrollView scrollView = (WriteScrollView) activity.findViewById(R.id.write_scroll_view);
    scrollView.requestFadeIn();
  }

  public void requestScrollbarFadeOut(int delay) {
    WriteScrollView scrollView = (WriteScrollView) activity.findViewById(R.id.write_scroll_view);
    scrollView.requestFadeOut(delay);
  }

  /**
   * Wraps a platform Scroller and applies its motion one frame at a time through moveBy. Each run
   * reposts itself on the view until motion stops.
   */
  public class SmoothScroller implements Runnable {
    private Scroller delegatee;
    private View view;
    private int lastX;
    private int lastY;

    public SmoothScroller(View view) {
      this.view = view;
      delegatee = new Scroller(view.getContext());
    }

    public void fling(int velocityX, int velocityY) {
      lastX = (int) pressedX;
      lastY = (int) pressedY;
      // Limits are the full int range, so the fling is never clamped here; the engine's moveBy
      // result ends it instead.
      delegatee.fling(lastX, lastY, velocityX, velocityY, Integer.MIN_VALUE, Integer.MAX_VALUE,
          Integer.MIN_VALUE, Integer.MAX_VALUE);
      view.post(this);
    }

    public int getDuration() {
      return delegatee.getDuration();
    }

    public boolean isFinished() {
      return delegatee.isFinished();
    }

    @Override
    public void run() {
      if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
        Scroller s = delegatee;
        boolean continuous = s.computeScrollOffset();
        int currentX = s.getCurrX();
        int currentY = s.getCurrY();
        // Delta is last minus current. A scroller moving from 100 to 130 gives -30, so content
        // follows the fling direction.
        int hX = lastX - currentX;
        int hY = lastY - currentY;
        if (hX != 0 || hY != 0) {
          // moveBy's result replaces the Scroller's flag, so the fling stops as soon as the engine
          // reports no further movement.
          continuous = writeInterface.moveBy(document, hX, hY);
          lastX = currentX;
          lastY = currentY;
          
          // During a mouse drag selection, the selection is re-extended to the last pointer as the
          // content scrolls under it.
          if (mIsDirectTextSelection) {
            
            switch (mSelectionState) {
              case ON_LEFT:
              case ON_RIGHT:
              case ON_CENTER:
                moveTextSelection(mTempMouseEvent);
                break;
              default:
                break;

            }
          }
        }

        // If the activity is finishing, run returns without reposting and without calling
        // onFlingEnded.
        if (continuous) {
          requestScrollbarFadeIn();
          idle = false;
          writeInterface.pauseBackgroundJob(document);
          view.post(this);
        } else {
          onFlingEnded();
        }
      }
    }

    /**
     * A run that is already posted then sees no remaining offset and ends through onFlingEnded.
     */
    public void stop() {
      delegatee.forceFinished(true);
    }
  }
  
  /**
   * Level 2 forces word selection and level 1 is character level. Returns true only when it placed
   * a selection, which callers use to decide whether to refresh the menu.
   */
  public boolean updateSelection(float x, float y, boolean doubleTap, boolean forceWordLevel) {
    if (view.isEnabled()) {
      
      if (!mSelectionConfirmed) {
        final int selectLevel = forceWordLevel ? 2 : 1;
        writeInterface.informPosition(document.getDocType(), document.getDocId(), x, y, doubleTap,
                                      selectLevel, true);
        
        writeInterface.selectPosition(document.getDocType(), document.getDocId());
        view.postUpdate();
        
        return true;
      }
    }
    return false;
  }
  
  public void updateShapeSelection() {
    view.update();
  }

  @Override
  public void stopScroll() {
    scroller.stop();
  }

  /**
   * Overwritten by onLayoutEnded whenever the page count changes.
   */
  public void setTotalPage(int totalPage) {
    this.totalPage = totalPage;
  }
  
  /**
   * 화면 가장자리 상/하/좌/우에 따라 바깥 방향으로 스크롤한다.
   * 
   * @param event 현재 터치 이벤트
   * @param smoothMove 사용하지 않는다
   */
  public void scrollByEdge(MotionEvent event, boolean smoothMove) {
    // Bounds are shifted to the view origin, so event coordinates are compared in view space. Only
    // one direction moves per call, checked left, right, top, then bottom, so a corner scrolls
    // horizontally. With edge 40, delta 20 and width 1000, x = 980 passes 960 and moves 20 right.
    float hX = 0;
    float hY = 0;

    WriteUtils.getVisibleBounds(view, mBounds);
    mBounds.offset(-mBounds.left, -mBounds.top);
    float delta = activity.getResources().getDimensionPixelSize(R.dimen.write_scroll_delta);
    float edge = activity.getResources().getDimensionPixelSize(R.dimen.write_scroll_edge);

    if (mBounds.left + edge > event.getX()) {
      hX = -delta;
    } else if (mBounds.right - edge < event.getX()) {
      hX = delta;

    } else if (mBounds.top + edge > event.getY()) {
      hY = -delta;

    } else if (mBounds.bottom - edge < event.getY()) {
      hY = delta;

    }

    if (hX != 0 || hY != 0) {
      writeInterface.moveBy(document, (int) hX, (int) hY);
    }
  }
}
