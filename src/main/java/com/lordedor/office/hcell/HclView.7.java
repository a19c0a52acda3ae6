package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.inputmethod.InputConnection;
import android.widget.FrameLayout;
import android.widget.Scroller;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HspClipboardManager;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hcell.utils.Logger;

public class HclView extends FrameLayout implements InputConnection
{
	public HclApp mHclApp = null;
	public HclViewLayout mHclLayout = null;
	public Context mContext = null;
	public long mViewAdaptor = 0;
	public boolean mIsFileOpened = false;
	public boolean mIsAbleDrawForOpenning = false;
	public float mScale = 3.0f;
	public boolean mIsScaling = false;
	public Scroller mScroller = null;
	
	public int mRowHeaderWidth = 40;
	public int mColHeaderHeight = 30;
	public int mScrollWidth = 40;
	public int mScrollHeight = 40;
	
	private int mEdgeSize;
	/**
	 * 드래그시 scroll이 되는 distance
	 */
	private int mEdgeDistance;
	
	public HclSurfaceView mSurfaceView = null;
	public boolean mLayoutRTL = false;
	public int mRecognizeMode = 0;
	public boolean mAnimationLayout = false;
	
	public int mLockInvalidate = 0;
	public boolean mDrawingForLoading = false;

	private EditorViewListener mListener = null;
	private InputSource mInputSource = null;
	private HclColHeaderView mColHeaderView = null;
	private HclRowHeaderView mRowHeaderView = null;
	private Rect mViewport = new Rect();
	private Handler mHandler = null;
	private Object mOpenInvalidate = null;
	private boolean mDragShapeStarted = false;
	
	private boolean mIsTouchPad = false;
	
	private float mVelocityX = 0;
	private float mVelocityY = 0;

	private int mContentHeight = 0;
	
	private int mStateHoverIcon;
	
	private boolean mEditing = false;
	
	private Rect mOldLayout = new Rect();
	private long mEventTime = 0L;
	
	/**
	 * InvalidateRect가 호출되었을때, deferred update할 시간을 지정
	 */
	private int mUpdateDelayTime = 0;
	
	private int mWheelScroll = 50;
	
	private boolean mShiftOn = false;

	public interface EditorViewListener
	{
		void onLayout(boolean changed, int left, int top, int right, int bottom);
		
		void onScaleChanged(float scale, float focusX, float focusY);
		
		void onScroll();
		
		void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect);
		
		void onTouchDown(float x, float y);
		
		void onTouchMove(float x, float y);
		
		void onTouchUp(float x, float y);
		
		void onFlingStart();
		
		void onFlingEnd();
		
		void onUpdateCellInfo();
		
		Rect getEditorViewRect();
	}
	
	private ProgressListener mOnSetProgressListener = null;
	
	public interface ProgressListener
	{
		void onProgress(int progress);
		
		void hideProgress();
	}
	
	@Override
	public boolean onHoverEvent(MotionEvent event) {
		
		int action;

		if (mIsScaling || (!mIsFileOpened && !mIsAbleDrawForOpenning)) {
			return changeHoverIconAndOnHoverEvent(event);
		}
		
		if (mInputSource != null && mInputSource.hasSelection() && !mInputSource.isEditable()) {
			return changeHoverIconAndOnHoverEvent(event);
		}
		
		if (mRecognizeMode > 0 && mRecognizeMode != 2) {
			return changeHoverIconAndOnHoverEvent(event);
		}
		
		action = event.getAction();
		final int index = getActionIndex(event);
		int toolType = event.getToolType(index);
		final float x = event.getX(index);
		final float y = event.getY(index);
		float nx = getNativeX(x, true);
		float ny = getNativeY(y, true);
		
		if (toolType == MotionEvent.TOOL_TYPE_MOUSE) {
			if (action == MotionEvent.ACTION_HOVER_EXIT) {
				setCursor(32512);
				return super.onHoverEvent(event);
			}
			// With headers shown, a mouse over exactly one header strip goes to that header view.
			// In RTL the row header is on the right. The corner and the cell area fall through.
			if (mColHeaderHeight > 0) {
				boolean rowHeaderArea = (!mLayoutRTL && x <= mRowHeaderWidth) || (mLayoutRTL && x >= getWidth() - mRowHeaderWidth) ? true : false;
				boolean colHeaderArea = (y <= mColHeaderHeight) ? true : false;
				
				if (!rowHeaderArea && colHeaderArea) {
					return mColHeaderView.handleDoubleTap(event);
				} else if (rowHeaderArea && !colHeaderArea) {
					return mRowHeaderView.handleDoubleTap(event);
				}
			}
			
			onHoverMove(nx, ny);
			return super.onHoverEvent(event);
		}
		
		onHoverMove(nx, ny);

		if (action == MotionEvent.ACTION_HOVER_ENTER || action == MotionEvent.ACTION_HOVER_MOVE){
			int size = mEdgeSize * 2;
			// Edge detection runs only when the viewport is larger than both edges together.
			if (mViewport.height() > size && mViewport.width() > size) {
				
				// During a shape drag, move events skip edge handling; enter events still run it.
				if (!mDragShapeStarted || action != MotionEvent.ACTION_HOVER_MOVE) {
					int newState = 0;
					int vx = 0;
					int vy = 0;
					
					if (x < mEdgeSize) {
						// 왼쪽
						newState = 1;
						vx = -mEdgeDistance;
					}
					if (x > getWidth() - mEdgeSize) {
						// 오른쪽
						newState = 2;
						vx = mEdgeDistance;
					}
					if (y < mEdgeSize) {
						// 위쪽
						newState = 3;
						vy = -mEdgeDistance;
					}
					// Later checks overwrite newState, so top and bottom win the icon over left
					// and right, while vx and vy are both kept for diagonal scrolling.
					if (y > (getHeight() - mEdgeSize)) {
						// 아래쪽
						newState = 4;
						vy = mEdgeDistance;
					}
					
					// An icon change returns without scheduling message 14, so edge scrolling
					// starts only on a later event in the same state.
					if (newState != mStateHoverIcon) {
						mStateHoverIcon = newState;
						if (newState == 1) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_07");
						} else if (newState == 2) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_03");
						} else if (newState == 3) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_01");
						} else if (newState == 4) {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_05");							
						} else {
							PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
						}
						return false;
					}
					
					if (vx != 0 || vy != 0) {
						mHandler.sendMessageDelayed(mHandler.obtainMessage(14, vx, vy), 1000);
					} else {
						mHandler.removeMessages(14);
					}
				}
			}
		} else if (action == MotionEvent.ACTION_HOVER_EXIT) {
			mStateHoverIcon = 0;
			PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");			
			mHandler.removeMessages(14);
		}
		
		return super.onHoverEvent(event);
	}
	public void onInvalidate(float left, float top, float right, float bottom, boolean loadedBase)
	{
		Logger.logVerbose("HclView", "onInvalidate" + loadedBase);
		
		if (loadedBase) {
			if (mOpenInvalidate == null) {
				setShowRolColHeading(getShowHeaderState());
				
				mOpenInvalidate = new Object();
				
				((Activity)mContext).runOnUiThread(new Runnable() {
					@Override
					public void run() {
						mHclLayout.onDocumentOpened(false);
						
						if (mOpenInvalidate != null) {
							synchronized (mOpenInvalidate) {
								mOpenInvalidate.notify();
								mOpenInvalidate = null;
							}
						}
					}});
				
				// Blocks the calling thread in 100 ms steps until the posted runnable clears
				// mOpenInvalidate, so this branch must not run on the UI thread, or the loop never
				// ends. While the object is set, further loadedBase calls skip the whole block.
				while (mOpenInvalidate != null) {
					try {
						Thread.sleep(100);
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
				}
				if(mDrawingForLoading) {
					if (mOnSetProgressListener != null) {
						mOnSetProgressListener.hideProgress();
					}
				}

				if(!mDrawingForLoading) {
					mIsAbleDrawForOpenning = false;
				}
			}
		} else if (isDrawable()) {
			// While invalidation is locked, bit 2 records that a redraw was asked for, and nothing
			// is posted.
			if (mLockInvalidate != 0) {
				mLockInvalidate |= 2;
				return;
			}
			Log.i("HclView", "onInvalidate:" + left + "," + top + "," + right + "," + bottom);
			// Invalidate Flag를 체크해서 이전에 요청된 Invalidate 처리가 되지 않았으면, 새로운 Invalidate 처리를 하지 않는다.
			 if (mHandler.hasMessages(1)) 
				 return;
			 
			 // Zero delay puts the redraw ahead of everything else queued; any other value defers
			 // it by that many milliseconds.
			 if (mUpdateDelayTime == 0) {
				 mHandler.sendMessageAtFrontOfQueue(mHandler.obtainMessage(1));
			 } else {
				 mHandler.sendEmptyMessageDelayed(1, mUpdateDelayTime);
			 }
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		String TAG = "InputConnection";
		Log.d(TAG, new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());
		if (!(mIsFileOpened || mIsAbleDrawForOpenning)) {
			return super.onKeyDown(keyCode, event);
		}
		if (!mIsFileOpened) {
			return super.onKeyDown(keyCode, event);
		}
		if (keyCode == 238) return super.onKeyDown(keyCode, event);
		
		// Shift alone passes through so it does not start cell editing.
		if (keyCode == KeyEvent.KEYCODE_SHIFT_LEFT || keyCode == KeyEvent.KEYCODE_SHIFT_RIGHT) 
			return super.onKeyDown(keyCode, event);
		
		if (processKeyOnFunctionPopup(keyCode))  return true;
		boolean editing = false;
		if (mInputSource != null)
		{
			
			editing = startEditOnKeyEvent(event);
			
			// A key the input source does not consume is tried as a command. If that also fails
			// and editing just started, default handling gets it. Otherwise the key is reported as
			// consumed.
			if (!mInputSource.onKeyDown(keyCode, event))
			{
				if (executeKeyEvent(event)) {
					return true;
				} else if (editing){
					return super.onKeyDown(keyCode, event);
				}
			}			
			return true;
		}
		return super.onKeyDown(keyCode, event);	
	}	
	
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event)
	{
		String TAG = "InputConnection";
		Log.d(TAG, new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());

		// Enter is handled here before the IME sees it. With a selection, the input source gets
		// it.
		if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_ENTER) {
			if (mInputSource != null) {
				if (mInputSource.hasSelection()) {
					return mInputSource.onKeyPreIme(keyCode, event);
				}
			}

			return executeKeyEvent(event);
		}

		if ((event.getAction() == KeyEvent.ACTION_DOWN) && keyCode == KeyEvent.KEYCODE_LANGUAGE_SWITCH) {
			flushInput();
		}

		if (event.getAction() != KeyEvent.ACTION_DOWN && event.getAction() != KeyEvent.ACTION_UP) {
			return super.onKeyPreIme(keyCode, event);
		}

		return doShortCutOnFrameSite(keyCode, event);
	}
	
	@Override
	public void onLayout(boolean changed, int left, int top, int right, int bottom)
	{
		if (mAnimationLayout) {
			return;
		}
		Logger.logVerbose("HclView", "onLayout:" + changed);
		if (changed) {
			mRowHeaderView.updateRange(left, top, left + mRowHeaderWidth - 1, bottom);
			mColHeaderView.updateRange(left, top, right, top + mColHeaderHeight - 1);
			if (mViewAdaptor != 0 && mIsFileOpened) {
				int wd = mViewport.width();
				mViewport.right = mViewport.left + this.getWidth() - mRowHeaderWidth;
				mViewport.bottom = mViewport.top + this.getHeight() - mColHeaderHeight;
				// Scale is recomputed only when the viewport width changed, not the height.
				if (wd != mViewport.width()) {
					updateScale();
				}
				if (mListener != null) {
					mListener.onLayout(changed, left, top, right, bottom);
				}
			} else {
				mViewport.right = mViewport.left + this.getWidth() - mRowHeaderWidth;
				mViewport.bottom = mViewport.top + this.getHeight() - mColHeaderHeight;
			}
			
			mScrollWidth = AndroidUtils.dipToPixelsRounded(mContext, 40);
			mScrollHeight = AndroidUtils.dipToPixelsRounded(mContext, 40);
			
			// Bounds are treated as inclusive, matching the -1 in the header ranges.
			int w = right - left + 1, h = bottom - top + 1;
			// Shrinks the scroll size when fewer than 10 units fit. The size cancels out, leaving
			// w / 8: w = 800, size 120 gives 800 * 120 / 960 = 100.
			if ((w - mScrollWidth * 2) < (mScrollWidth * 8)) {
				mScrollWidth = Math.max(w * mScrollWidth/ (mScrollWidth * 8), 0);
			}
			if ((h - mScrollHeight * 2) < (mScrollHeight * 8)) {
				mScrollHeight = Math.max(h * mScrollHeight / (mScrollHeight * 8), 0);
			}
		}
		
		super.onLayout(changed, left, top, right, bottom);
		
		// 한 방향으로만 레이아웃이 줄어든 경우 선택 영역으로 다시 스크롤
		if (((mOldLayout.left < left || mOldLayout.right > right) && mOldLayout.top == top && mOldLayout.bottom == bottom) ||
			((mOldLayout.top < top || mOldLayout.bottom > bottom) && mOldLayout.left == left && mOldLayout.right == right)) {
			scrollToSelectedRectDealy(100);
			mEventTime = SystemClock.uptimeMillis();
			// Clearing changed stops the block below from scheduling a second scroll for the same
			// layout.
			changed = false;
		}
		mOldLayout.left = left;
		mOldLayout.top = top;
		mOldLayout.right = right;
		mOldLayout.bottom = bottom;
		
		if (changed) {
			if(mEditing) {
				scrollToSelectedRectDealy(100);
			}
			mEventTime = SystemClock.uptimeMillis();
		}
	}
	
	public void onPasteInClipboardEx(ClipData clip) {
		String TAG = "InputConnection";
		Log.d(TAG, new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName());
		HspClipboardManager mgr = HspClipboardManager.getInstance();
		FrameSite2 frameSite2 = getFrameSite();
		
		// clipboard ex 정보를 초기화한다.
		mgr.onClipboardExPasteStart(clip);
		
		// 붙여넣기 - 동영상
		if (isVideoClipData(mgr)) {
			if (frameSite2 != null) frameSite2.pasteToFrame(frameSite2.getCurrentFrame());
		} else if (!mHclApp.executeAction(53509)) {	/* 붙여넣기 - text */
			if (frameSite2 != null) frameSite2.pasteToFrame(frameSite2.getCurrentFrame());
		}
		
		mgr.onClipboardExPasteEnd();
		
		onChangeSelection();
	}
	
	public void onPause() {
		if (mHandler != null) {
			// Clears message codes 0 to 22 only, so any handler message meant to stop on pause
			// must use a code below 23.
			for (int i = 0; i < 23; i++) {
				mHandler.removeMessages(i);
			}
		}
		
		if (mSurfaceView != null) {
			mSurfaceView.cancelMessages();
		}
	}
	
	public void onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		
		if (needInitVelocity(mVelocityX, distanceX)) {
			mVelocityX = 0;
		}
		if (needInitVelocity(mVelocityY, distanceY)) {
			mVelocityY = 0;
		}
		
		// Example: content height 5000 and view height 1000 give 3000.
		int maxScrollY = mContentHeight - getHeight() * 2;
		
		mHandler.removeMessages(0);
		
		// In RTL, horizontal drag direction is mirrored.
		if (mLayoutRTL) {
			distanceX = -distanceX;
		}
		
		if (mScroller.isFinished()) {
			
			int dx = (int)distanceX, dy = (int)distanceY;
			
			if (mIsTouchPad) {
				// Touchpad scrolling ignores the distance and moves a fixed step on one axis: 50 *
				// 3.0 = 150 px, horizontal with Shift, otherwise vertical. It is negated if either
				// distance is negative.
				dx = (int)(mWheelScroll * mScale);
				dy = (int)(mWheelScroll * mScale);
				if (mShiftOn) {
					dy = 0;
				} else {
					dx = 0;
				}
				
				if (distanceX < 0 || distanceY < 0) {
					dx = -dx;
					dy = -dy;
				}
			}
			
			doScroll(dx, dy);
		} else {
			// During a fling, a drag only takes over when there is no vertical velocity or the
			// viewport top is past maxScrollY. Otherwise the scroll is dropped.
			if ((maxScrollY < mViewport.top) && (mVelocityY != 0) || (mVelocityY == 0) ) {

				abortFling();

				doScroll((int)distanceX, (int)distanceY);
			}
		}
	}
	
	public void onSetProgress(int position)
	{
		if (mOnSetProgressListener == null) {
			return;
		}
		mOnSetProgressListener.onProgress(position);
	}
}
