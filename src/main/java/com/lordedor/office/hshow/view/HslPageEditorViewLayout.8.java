package com.lordedor.office.hshow.view;
import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsoluteLayout;
import android.widget.Scroller;
import com.lordedor.office.common.TouchPathDrawer;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslTouchConfig;
import java.util.HashMap;

/**
 * Editor layout that turns touch, mouse and wheel input into calls on the native engine through
 * mAdaptor; every native call here is made while holding HslApp.mLock.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout implements InputConnection {
	private EditorListener mListener;
	private HslApp mHslApp;
	private TouchPathDrawer mRecognizeHandler;
	private long mAdaptor = 0;
	private HslCommentView mCommentView;
	protected HslTextEditor mTextEditor;
	private HslSlideContentView mContentView;
	private GestureDetector mGestureDetector;
	protected ScaleGestureDetector mScaleDetector;
	private int mTouchSlop;
	private boolean mDragStarted = false;
	private boolean mIntersectSelectStart = false;
	private Handler mHandler;

	private HslPageMoveView mPageMoveFirstView;
	private HslPageMoveView mPageMoveSecondView;
	private Rect mViewport = new Rect();
	private Int2 mWorkPageSize = new Int2();
	private Int2 mDefaultPageSize = new Int2();
	private Point mStartDragPoint = new Point();
	private int mWorkingPageIndex = 0;
	private Scroller mScroller;
	private PointF mLastTouchDownPoint = new PointF();
	private boolean mIsScrollPage = false;
	private int mButtonState = 0;
	private HashMap<Integer, PointF> mTouchMap = new HashMap<Integer, PointF>();
	private boolean mIsTextEditing = false;
	private boolean mTouched = false;
	private boolean mStartAnimation = false;
	private boolean mIsContainSelectBounds = false;
	private boolean mIsDoubleTap = false;
	private boolean mStillDown = true;
	private boolean mIsMultiTouch = false;
	private boolean mIsTouchMove = false;
	private boolean mIsScaleEnd = false;

	private int mDragShapeThreshould = 10;
	private ContextMenuListener mContextMenuListener;
	private MotionEvent mTouchDownEvent = null;
	private boolean mIsTextEditorSendEvent = false;
	private long mActionDownTime = 0;
	private boolean mIsMoveAnimation = false;
	private boolean mIsLastActionByEditText = false;

	public interface EditorListener {
		public void onLayout(boolean changed, int left, int top, int right,
				int bottom);
		public void onTouchDown(float x, float y);
		public void onTouchUp(float x, float y);

		public void onTextEditorEnabled(boolean enabled);

		public void onSelectionStart(float x1, float y1, float x2, float y2);
		public void onSelectionMove(float x1, float y1, float x2, float y2);
		public boolean isEditorBusy();
		public void onPageMoveFinished();

		public Rect getEditorViewRect();
		public void onPageSizeChanged(int nWidth, int nHeight);
		
		public void onScrollLeftChanged(int left);
		public void onShowPen(boolean bShowPen);
		
		public Rect getPageRect(int nIndex);
		public void onScrollModeChanged(boolean isHorizontalScroll);
		public void onScrollStarted();
		public void onScrollFinished();
		public void onMatrixChanged(Matrix cur, Matrix left);

		public void onPageChanged(int nIndex, int nEffectType, boolean bAuto);

		public void onZoomStarted();
		public void onZoomFinished();
		public void onPageMoveStarted();
		public void onRotate(int nIndex, int nRotationType);
		
		public void onAlign(int nMove, int nAlignIndex);

		public void onPageSelected(int index);
		public void onEditModeChanged(boolean b);

		public void onRefresh();
		public void onViewSizeChanged(int w, int h, int oldw, int oldh);
		public void onLayoutChanged(int x, int y, int width, int height, int width2,
				int height2);
	}

	public void onRecycleBitmap() {
		// The page-move bitmaps are recycled only when a content view exists.
		if (mContentView != null) {
			mContentView.clearAllCaches();
			if (mPageMoveFirstView != null)
				mPageMoveFirstView.recycleBitmap();
			if (mPageMoveSecondView != null)
				mPageMoveSecondView.recycleBitmap();
		}
	}

	public void onNotifyShowKeyboard() {
		mStartAnimation = false;
	}

	public void onNotifyShowNoteTextView() {
		if (mIsTextEditing && mTextEditor != null)
			mTextEditor.updateSelectionHandler();
	}

	public boolean onMouseScroll(MotionEvent event) {
		// While the comment view is in state 0, the wheel is consumed and nothing scrolls.
		if (mCommentView != null && mCommentView.getState() == 0)
			return true;
		final float prevSpeed = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
		float speed = prevSpeed;
		final int flags = event.getMetaState();
		int captureMouse = 0;
		int down = 0;
		int scroll = 0;

		if ((flags & MotionEvent.META_CTRL_ON) == MotionEvent.META_CTRL_ON) {
			// wheel flag handed to the engine while Ctrl is held
			down = 8;
			captureMouse = 1;
		}
		if ((flags & MotionEvent.META_SHIFT_ON) == MotionEvent.META_SHIFT_ON)
			scroll = 1;

		int pointerIndex = getActionIndex(event);
		final Point sof = new Point((int) event.getX(pointerIndex),
				(int) event.getY(pointerIndex));
		// While text is being edited, the engine handles the wheel first; if it consumes it,
		// nothing scrolls.
		if (mIsTextEditing) {
			synchronized (HslApp.mLock) {
				if (nativeOnMouseWheel(mAdaptor, sof, down, speed)) {
					return true;
				}
			}
		}
		if (captureMouse == 1) {
			boolean ret = false;
			synchronized (HslApp.mLock) {
				ret = nativeOnMouseWheel(mAdaptor, sof, down, speed);
			}
			if(!isAvailableEditFreeDraw())
				mHslApp.updateView(6);
			if (ret && mContentView != null) {
					mContentView.refreshWorkPage(false, false);
			}
		} else {
			// Each wheel notch scrolls a fixed 30 px whatever the axis value. A positive value
			// (wheel up) gives -30.
			if (speed > 0)
				speed = -30;
			else
				speed = +30;

			if (scroll == 1) {
				doScrollPage(speed, 0);
			} else {
				// Right and bottom become the largest scroll offsets. They are clamped at 0 when
				// the page is smaller than the view.
				Rect bound = getPageBound();
				bound.right = Math.max(bound.right - getWidth(), 0);
				bound.bottom = Math.max(bound.bottom - getHeight(), 0);
				int left = mViewport.left + (int)speed;
				int top = mViewport.top + (int)speed;
				// scrolling far enough past the page bound moves to the neighbouring page
				if (isHorizontalScrollMode()) {
					// Because one step is 30 px, a single notch pushed past the edge is enough to
					// change page.
					if (left < bound.left && bound.left - left >= 30) {
						if (changePage(false)) {
							// The offset is relative to the current viewport and lands on the end
							// of the previous page. Example: default width 1000, index 2, work
							// width 1200, view 800 gives target 2000 + 400 = 2400.
							doScroll(mDefaultPageSize.x * mWorkingPageIndex + (mWorkPageSize.x - getViewSize(true)) - mViewport.left, 0, true);
						}
					} else if (left > bound.right && left - bound.right >= 30) {
						if (changePage(true)) {
							// The next page is shown from its start.
							doScroll(mDefaultPageSize.x * mWorkingPageIndex - mViewport.left, 0, true);
						}
					} else {
						doScrollPage(speed, 0);
					}
				} else {
					if (top < bound.top && bound.top - top >= 30) {
						if (changePage(false)) {
							doScroll(0, mDefaultPageSize.y * mWorkingPageIndex + (mWorkPageSize.y - getViewSize(false)) - mViewport.top, true);
						}
					} else if (top > bound.bottom && top - bound.bottom >= 30) {
						if (changePage(true)) {
							doScroll(0, mDefaultPageSize.y * mWorkingPageIndex - mViewport.top, true);
						}
					} else {
						doScrollPage(0, speed);
					}
				}
				
			}
			
			selectMediaShape();
			
			if(mContentView != null)
				mContentView.postPageUpdate(1, 0);
		}
		return true;
	}

	public void onPopupContextMenu(int Command_id, float x, float y,
			int item_id, boolean select_path, boolean isSeteditType) {
		mContextMenuListener.onContextMenuItemClick(Command_id, x, y, item_id, select_path, isSeteditType);
	}

	public boolean onRButtonDown(int pointerId, float x, float y) {
		if (!isAvailableEditFreeDraw())
			return false;
		if (mIsTextEditing) {
			Rect rect = new Rect();
			rect.set(mTextEditor.mX, mTextEditor.mY, mTextEditor.mWidth + mTextEditor.mX,
					mTextEditor.mHeight + mTextEditor.mY);
			int posX = (int) x;
			int posY = (int) y;
			// Right clicks inside the text editor's rectangle go to the editor instead of the
			// engine.
			if (rect.contains(posX, posY)) {
				// the text editor expects window coordinates
				int[] location = new int[2];
				getLocationInWindow(location);
				mTextEditor.onRButtonDown(pointerId, posX + location[0], posY + location[1]);
				return true;
			}
		}
		synchronized (HslApp.mLock) {
			// A right button press is sent as a touch-down with button state 1. For the first
			// pointer only, an immediate button down and up pair follows.
			nativeOnTouchDown(mAdaptor, pointerId, x, y, 1);
			if (pointerId == 0) {
				Point point = new Point((int) x, (int) y);
				nativeOnRButtonDown(mAdaptor, point);
				nativeOnRButtonUp(mAdaptor, point);
			}
		}
		return true;
	}

	public void onResetContextMenu() {
		mContextMenuListener.onResetContextMenu();
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		if (mListener != null) {
			mListener.onViewSizeChanged(w, h, oldw, oldh);
		}
		super.onSizeChanged(w, h, oldw, oldh);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if(mContentView == null)
			return false;
		
		if(mScroller == null)
			return false;
		
		if (mIsMoveAnimation)
			return false;

		// Touches are ignored while a fling or animated scroll is still running.
		if (!mScroller.isFinished()) {
			return false;
		}

		// Without free-draw editing, the recogniser takes down, move, cancel and up. getAction()
		// keeps the pointer index bits, so pointer down and up events fall through.
		if (!isAvailableEditFreeDraw() && mRecognizeHandler != null) {
			int handlingMotionEvent = event.getAction();
			if (handlingMotionEvent == MotionEvent.ACTION_DOWN
					|| handlingMotionEvent == MotionEvent.ACTION_MOVE
					|| handlingMotionEvent == MotionEvent.ACTION_CANCEL
					|| handlingMotionEvent == MotionEvent.ACTION_UP) {
				boolean result = mRecognizeHandler.handleTouchEvent(event);
				if (result && mRecognizeHandler.getPath() != null
						&& !mRecognizeHandler.getPath().isEmpty()) {
					mContentView.invalidate();
				}
				return result;
			}
		}
		
		int touchCount = event.getPointerCount();
		
		// Once a scale has begun, every event goes only to the scale detector.
		if (isScaling()) {
			mScaleDetector.onTouchEvent(event);
			return true;
		}

		// More than two pointers are ignored. The first event after a scale ends is dropped, and
		// the flag is cleared so only that one event is lost.
		if (touchCount > 2 || mIsScaleEnd) {
			if (mIsScaleEnd)
				mIsScaleEnd = false;
			return false;
		} 
		
		int offsetX = mViewport.left;
		int offsetY = mViewport.top;
		final int actionCode = event.getActionMasked();
		final int pointerIndex = getActionIndex(event);
		int pointerId = event.getPointerId(pointerIndex);
		Integer id = new Integer(pointerId);
		float x = event.getX(pointerIndex);
		float y = event.getY(pointerIndex);
		PointF point = new PointF(x, y);

		// The editor uses its own coordinates, so its offset is subtracted. On release, message 5
		// is posted after 500 ms.
		if (mIsTextEditorSendEvent) {
			if (event.getAction() == MotionEvent.ACTION_UP
					|| event.getAction() == MotionEvent.ACTION_CANCEL)
				mHandler.sendEmptyMessageDelayed(5, 500L);
			event.setLocation(x - mTextEditor.mX, y - mTextEditor.mY);
			return mTextEditor.onTouchEvent(event);
		}
		// The copy is needed because the delayed messages are handled after this event has been
		// returned to the system; both messages share the same copy.
		MotionEvent savedEvent = MotionEvent.obtain(event);
		final Message msg = mHandler.obtainMessage(1, savedEvent); 
		final Message longPressMsg = mHandler.obtainMessage(3, savedEvent); 

		boolean ret = false;
		mIsLastActionByEditText = false;

		if ((actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_DOWN)
				&& !hasFocus()) {
			InputMethodManager imm = (InputMethodManager) getContext()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			if (imm != null && imm.isActive())
				imm.hideSoftInputFromWindow(getApplicationWindowToken(), 0);
			requestFocus();
		}

		switch (actionCode) {
		case MotionEvent.ACTION_MOVE: {
			mTouched = false;
			for (int i = 0; i < touchCount; i++) {
				if (touchCount > 1) {
					int index = event.findPointerIndex(i);
					if (index == -1)
						continue;
					x = event.getX(index);
					y = event.getY(index);
					pointerId = event.getPointerId(index);
				}
				if (mTouchMap.containsKey(id) && pointerId == 0) {

					int dx = Math.abs((int) (x - mLastTouchDownPoint.x));
					int dy = Math.abs((int) (y - mLastTouchDownPoint.y));
					int distance = dx * dx + dy * dy;
					// This compares a squared distance: with a threshold of 10, any step longer
					// than about 3 px cancels the pending long-press messages 1 and 3.
					if (distance > mDragShapeThreshould) {
						mHandler.removeMessages(1);
						mHandler.removeMessages(3);
					}

					if (!mIsDoubleTap) {
						dragStarted(event, dx, dy, x, y);
					}
					// The reference point moves with every event, so dx and dy are per-event
					// deltas, not the total distance from the down point.
					mLastTouchDownPoint.set(x, y);
					mIsTouchMove = true;
				}
			}
		}
			break;
		case MotionEvent.ACTION_OUTSIDE:
			break;
		case MotionEvent.ACTION_DOWN:
			if(mContentView != null)
				mContentView.setDragShapeProperty(false);
			suspendThreadThumbnailView();
			mIsContainSelectBounds = false;
			mListener.onTouchDown(x, y);
			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			mButtonState = event.getButtonState();
			mHandler.sendMessageDelayed(longPressMsg, 1500L);
			mStartDragPoint.set(offsetX, offsetY);

			if (mTouchMap.containsKey(id)) {
				mTouchMap.remove(id);
			}

			mTouchMap.put(id, point);

			// A down that comes sooner than doubleTapTimeout after the previous down is the second
			// tap of a double tap, so the engine gets no touch-down for it.
			if (HslTouchConfig.doubleTapTimeout <= event.getEventTime()
					- mActionDownTime) {
				if(!mHslApp.isRunRenderThread()){
					synchronized (HslApp.mLock) {
						// The engine reports whether the point lies inside the selection bounds;
						// only a primary-button press inside them can start the text editor.
						mIsContainSelectBounds = nativeOnTouchDown(mAdaptor, pointerId, x, y, mButtonState);
						if(mIsContainSelectBounds && mButtonState == MotionEvent.BUTTON_PRIMARY)
							ret = nativeStartTextEditor(mAdaptor, x, y);
					}
					if(mIsContainSelectBounds){
						mHandler.sendMessageDelayed(msg, HslTouchConfig.longPressTimeout);
					}
				} else {
					mHandler.removeMessages(1);
					mHandler.removeMessages(3);
				}
				
			} else {
				if (mIsTextEditorSendEvent) {
					mHandler.removeMessages(5);
				}
			}
			// Stored after the check above so the next down is measured against this one.
			mActionDownTime = event.getEventTime();

			mDragStarted = false;
			mIntersectSelectStart = false;

			mLastTouchDownPoint.set(x, y);

			mIsScrollPage = false;
			
			if (mIsTextEditing && mHslApp.isIntersectSelectMode()
					&& !mIsContainSelectBounds) {
				mHslApp.exitTextEdit();
			}

			mStillDown = true;
			mIsMultiTouch = false;
			mIsTouchMove = false;

			// The first pointer's down event is kept to time the release, and the previous copy is
			// recycled before being replaced.
			if(pointerId == 0) {
			    if(mTouchDownEvent != null) {
			        mTouchDownEvent.recycle();
			        mTouchDownEvent = null ;
                }
                mTouchDownEvent = MotionEvent.obtain(event);
            }

			// Once the text editor starts at this point, it owns the whole gesture;
			// mIsTextEditorSendEvent routes every later event to it.
			if (ret && mIsContainSelectBounds) {
				mIsTextEditorSendEvent = true;
				mHandler.removeMessages(1);
				mHandler.removeMessages(3);
				mTextEditor.setNotLongPress(true);
				event.setLocation(x - mTextEditor.mX, y - mTextEditor.mY);
				return mTextEditor.onTouchEvent(event);
			}

			break;
		case MotionEvent.ACTION_POINTER_DOWN:
			suspendThreadThumbnailView();
			if (!isAvailableEditFreeDraw())
				break;
			mTouched = true;
			mIsContainSelectBounds = false;
			mListener.onTouchDown(x, y);
			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			mButtonState = event.getButtonState();

			if (mTouchMap.containsKey(id)) {
				mTouchMap.remove(id);
			}

			mTouchMap.put(id, point);

			if(!mHslApp.isRunRenderThread()){
				synchronized (HslApp.mLock) {
					nativeOnTouchDown(mAdaptor, pointerId, x, y, mButtonState);
				}
			}
			mIsScrollPage = false;
			

			break;
		case MotionEvent.ACTION_HOVER_ENTER:
			break;
		case MotionEvent.ACTION_HOVER_EXIT:
			break;
		case MotionEvent.ACTION_POINTER_UP:
		case MotionEvent.ACTION_UP:
			int buttionState = 0;
			
			if (!isAvailableEditFreeDraw())
				break;

			if (actionCode == MotionEvent.ACTION_UP) {
				mStillDown = false;
				// A release that ends a multi-pointer gesture is turned into a cancel, so no tap
				// reaches the engine.
				if (mIsMultiTouch) {
					mIsMultiTouch = false;
					event.setAction(MotionEvent.ACTION_CANCEL);

					if (mTouchMap.containsKey(id)) {
						mTouchMap.remove(id);
					}

					if (mIsScrollPage) {
						selectMediaShape();
						mContentView.postPageUpdate(1, 0);
						mIsScrollPage = false;
					}

					mHandler.removeMessages(7);
					// Removing the message first keeps only one message 7 pending, so it fires 1 s
					// after the last release.
					mHandler.sendEmptyMessageDelayed(7, 1000L);
					
					return true;
				}
				
				// a release shortly after a drag started is sent as a tap-up
				if (pointerId == 0 
						&& mTouchDownEvent != null 
						&& mDragStarted 
						&& (event.getEventTime() - mTouchDownEvent.getEventTime()) < 120) {
					// buttionState 1 makes the release go to nativeOnSingleTapUp instead of
					// nativeOnSingleTap.
					cancelDragging();
					buttionState = 1;
				}
			}
			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			if (mIsDoubleTap) {
				mIsDoubleTap = false;
				if (mTouchMap.containsKey(id)) {
					mTouchMap.remove(id);
				}

				mHandler.removeMessages(7);
				mHandler.sendEmptyMessageDelayed(7, 1000L);

				cancelDragging();
				return true;
			}

			mListener.onTouchUp(x, y);

			// Used so the break can skip the tap and still run the cleanup that follows.
			do {
				if (mTouchMap.containsKey(id)
						&& !mContentView.isWorkPageDrawn()) {
					if (pointerId == 0) {
						ret = dragEnded(event, x, y);
						if (ret) {
							if (mTouchMap.containsKey(id)) {
								mTouchMap.remove(id);
							}
							return true;
						}
					}

					if (pointerId == 0) {
						PointF touchedPoint = mTouchMap.get(id);
						int dx = (int) (x - touchedPoint.x);
						int dy = (int) (y - touchedPoint.y);
						int distance = dx * dx + dy * dy;
						if (distance > mTouchSlop) {
							break;
						}
					} else {
						// A non-first pointer going up marks the gesture as multi-touch, so the
						// final ACTION_UP becomes a cancel.
						mIsMultiTouch = true;
						if(mContentView != null)
							mContentView.setDragShapeProperty(false);
					}

					if (!mContentView.isWorkPageDrawn()) {
						if (mIsTextEditing)
							mTextEditor.flushInputMethod();
						if (buttionState != 0) {
							synchronized (HslApp.mLock) {
								nativeOnSingleTapUp(mAdaptor, pointerId, x, y,
										mIsMultiTouch, mButtonState);
								}
						} else {
							synchronized (HslApp.mLock) {
								nativeOnSingleTap(mAdaptor, pointerId, x, y,
										mIsMultiTouch, mButtonState);
								}
						}
					}
				}
			} while (false);

			if (mTouchMap.containsKey(id)) {
				mTouchMap.remove(id);
			}

			if (mIsScrollPage) {
				selectMediaShape();
				if(mIsTextEditing && mTextEditor != null)
					mTextEditor.resetLocation();
				mContentView.postPageUpdate(1, 0);
				mIsScrollPage = false;
			}
			mHandler.removeMessages(7);
			mHandler.sendEmptyMessageDelayed(7, 1000L);
			break;
		case MotionEvent.ACTION_CANCEL:
			mTouched = false;
			mStillDown = false;
			mIsMultiTouch = false;
			mIsTouchMove = false;

			mHandler.removeMessages(1);
			mHandler.removeMessages(3);

			if (mTouchMap.containsKey(id)) {
				synchronized (HslApp.mLock) {
					nativeOnTouchCancel(mAdaptor, pointerId, x, y);
				}
				mTouchMap.remove(id);
			}

			if (mIsScrollPage) {
				selectMediaShape();
				mContentView.postPageUpdate(1, 0);
				mIsScrollPage = false;
			}
			mHandler.removeMessages(7);
			mHandler.sendEmptyMessageDelayed(7, 1000L);
			break;
		}
		
		// The engine or text editor has consumed the event, so neither detector sees it.
		if(ret) {
            return true;
        }
        // Two fingers without a shape drag feed the scale detector; the gesture detector gets
        // events only when no scale is in progress.
        if (touchCount > 1 && !mDragStarted)
            mScaleDetector.onTouchEvent(event);
        else if (!mScaleDetector.isInProgress()) {
            mGestureDetector.onTouchEvent(event);
        }
		return true;
	}

}
