package com.lordedor.office.hshow.view;

import android.app.Activity;
import android.content.ClipData;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.view.DragAndDropPermissions;
import android.view.DragEvent;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.AbsoluteLayout;

import com.lordedor.androidpc.common.control.ReplaceToast;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.utils.RtlUtils;

/**
 * Page editor surface: lays out the slide content and helper views, takes IME input itself, and
 * forwards keys, hovers and draws to the native editor through mAdaptor, holding HslApp.mLock for
 * native calls that change or draw the page.
 */
public class HslPageEditorViewLayout extends AbsoluteLayout
		implements InputConnection {

	/**
	 * Callbacks from the editor to its host for selection, scrolling, paging, drag and layout
	 * changes.
	 */
	public interface EditorListener {
		public void onSelectionRectChanged(float left, float top, float right,
				float bottom);

		public void onDrawModeChanged(boolean isFocused);

		public void onScrollTo(int scrollDir, int pageIndex, boolean pageChanged);

		public void onEditingStarted();

		public void notifyEditStart();

		public void onDragStateChanged(boolean isDrag);

		public void onScrollStart();

		public void onRenderComplete();

		public void onDragRectChanged(float left, float top, float right,
				float bottom);

		public void onDragEnd();

		public void onRulerUpdated(int width, int height, int hStart, int hEnd,
				int vStart, int vEnd);

		public void onMatrixChanged(Matrix scaleMatrix, Matrix scrollMatrix);

		public void onLayout(boolean changed, int left, int top, int right,
				int bottom);

		public void onPageSelected(int pageIndex, int selectedObjectCount);

		public boolean canEditPage();

		public void onTextEditorEnabled(boolean flag);

		public void onTouchDown(float x, float y);

		public void onTouchUp(float x, float y);

		public void onPageChanged(int i);

		public void onClearSelection();

		public void onHandlerVisibilityChanged(boolean isVisible);

		public Rect getEditorViewRect();

		public void onCursorMoved(int arg1, int caretHeight);

		public Rect getPageRect(int pageIndex);

		public void onDoubleTapped();

		public void invalidateRect2(int left, int top, int right, int bottom);

		public void onSizeChanged2(int width, int height);

		public void onSlideIndexChanged(int pageIndex);
	}

	private Handler mHandler;
	/**
	 * Handle of the native editor; 0 means none, and onLayout skips native work while it is 0.
	 */
	private long mAdaptor = 0;
	private ContextMenuListener mContextMenuListener;
	private HslSlideContentView mContentView;
	private HslPageMoveView mPageMoveFirstView;
	private HslPageMoveView mPageMoveSecondView;
	private HslPageEditorResizeView mResizeView;
	protected HslTextEditor mTextEditor;

	private EditorListener mListener;
	private HslApp mHslApp;

	private int mViewStyle = 0;

	private boolean mDragStarted = false;

	private Rect mViewport = new Rect();

	// native variables
	private int mWorkingPageIndex = 0;
	private int mPageCount = 0;

	/**
	 * 1 is vertical scrolling, 2 horizontal; see isHorizontalScrollMode.
	 */
	private int mTouchDirection = 1;
	private int mOrientation = Configuration.ORIENTATION_UNDEFINED;

	private boolean mIsScaling = false;
	private boolean mIsScrollPage = false;
	private boolean mIsTextEditing = false;
	private boolean mConfigurationChanged = false;

	private boolean mStartAnimation = false;

	private Bitmap mDragDropBitmap = null;

	protected boolean mIsRTL = false;
	private boolean mIsCompleteOnDraw = true;
	
	private boolean mIsNotInvalidateRect = false;
	private boolean mIsShowPageScaleToast = true;
	private boolean mIsResetLayoutToast = false;
	
	private HslCommentView mCommentView;

	private boolean mIsLastActionByEditText = false;

	private int mLastHoverIcon = 0;

	public boolean isConfigurationChanged() {
		return mConfigurationChanged;
	}

	public boolean isEditContentCommentView() {
		return mCommentView != null && mCommentView.getState() != 4
				&& mCommentView.isEditable();
	}
	
	public boolean isFitScale() {
		return nativeIsFitScale(mAdaptor);
	}

	public boolean isHorizontalScrollMode() {
		return (mTouchDirection == 2);
	}

	public boolean isScaling() {
		return mIsScaling;
	}

	public boolean isScrollPage() {
		return mIsScrollPage;
	}

	public boolean isShowCommentView() {
		return mCommentView != null && mCommentView.getState() != 4;
	}

	public boolean isShowContentCommentView() {
		return mCommentView != null && mCommentView.getState() != 4
				&& !mCommentView.isEditable();
	}

	/**
	 * Setter despite its name: decides whether page-scale toasts are shown.
	 */
	public void isShowPageScaleToast(boolean isShow) {
		mIsShowPageScaleToast = isShow;
	}
	
	public boolean isStartAnimation() {
		return mStartAnimation;
	}

	public boolean isTextEditing() {
		return mIsTextEditing;
	}

	public void moveOffsetResizeAnimation(PointF dstPt) {
		mResizeView.updateResize(dstPt);
	}

	public void notifyResetPage() {
		if (mListener != null) {
			mListener.onScrollStart();
		}
	}

	public void notifyUpdateDraw() {
		if (mListener != null) {
			mListener.onEditingStarted();
		}
	}

	public void onCaretMoved() {
		if (mListener != null) {
			mListener.notifyEditStart();
		}
	}

	public void onClearContextMenu() {
		mContextMenuListener.hideContextMenu();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		mStartAnimation = false;
		boolean isRTL = RtlUtils.isRtlConfiguration(newConfig);
		if (mIsRTL != isRTL) {
			mIsRTL = isRTL;
			mCommentView.setRtlEnabled(isRTL);
		}

		super.onConfigurationChanged(newConfig);
		// While the app is busy the change is ignored and mOrientation is not updated, so the next
		// configuration change is compared against the older orientation.
		if(!mHslApp.isProgressing()) {
			if (mOrientation != newConfig.orientation) {

				// Landscape scrolls vertically (direction 1) and other orientations horizontally
				// (2); view style 8 always scrolls vertically.
				if (Configuration.ORIENTATION_LANDSCAPE == newConfig.orientation) {
					mTouchDirection = 1;
				} else {
					mTouchDirection = 2;
				}

				if (mViewStyle == 8) {
					mTouchDirection = 1;
				}

				if (mContentView != null) {
					mContentView.cancelDelayedMessage();
					mContentView.pauseBackgroundThreads();
					suspendThreadThumbnailView();
				}

				if (mHslApp != null)
					mHslApp.setRunningAbort(true);

				resetMediaScreen();
				synchronized (HslApp.mLock) {
					setPageScrollType();
				}

				mConfigurationChanged = true;
				mOrientation = newConfig.orientation;
				// Earlier messages 18 and 19 are removed before new ones are queued, so rapid
				// rotations leave only the latest pair pending, at 500 ms and 2 s.
				mHandler.removeMessages(18);
				mHandler.sendEmptyMessageDelayed(18, 500);

				mHandler.removeMessages(19);
				mHandler.sendEmptyMessageDelayed(19, 2000);

				if(mTextEditor != null && mIsTextEditing){
					mTextEditor.resumeCaret();
				}
			}
		}
	}

	@Override
	public InputConnection onCreateInputConnection(EditorInfo outAttrs) {
		// The view is its own input connection; extract UI and fullscreen IME are turned off so
		// the keyboard never covers the slide with its own edit field.
		outAttrs.inputType = InputType.TYPE_CLASS_TEXT
				| InputType.TYPE_TEXT_FLAG_MULTI_LINE;
		outAttrs.imeOptions = EditorInfo.IME_ACTION_NONE
				| EditorInfo.IME_FLAG_NO_EXTRACT_UI
				| EditorInfo.IME_FLAG_NO_FULLSCREEN;
		outAttrs.privateImeOptions = "disableEmoticonInput=true;"
				+ "disableToolbar=true";
		return this;
	}

	public void onDidLayout() {

		if (mContentView == null) {
			return;
		}

		mContentView.postInvalidate();

	}

	public void onDirtyPage(String path) {
		mContentView.deleteCachedFile(path);
	}

	@Override
	public boolean onDragEvent(DragEvent event) {

		switch (event.getAction()) {
		case DragEvent.ACTION_DRAG_STARTED:
			return true;
		case DragEvent.ACTION_DRAG_ENTERED:
		case DragEvent.ACTION_DRAG_LOCATION:
		case DragEvent.ACTION_DRAG_EXITED:
			return super.onDragEvent(event);
		case DragEvent.ACTION_DROP:
			DragAndDropPermissions dad = null;

			if (getContext() instanceof Activity) {
				dad = ((Activity) getContext()).requestDragAndDropPermissions(event);
			}
			ClipData clipData = event.getClipData();
			if (clipData != null) {
				// A drop counts as external whenever the drag's local state is not this view,
				// including when the drag came from another app with no local state.
				boolean isExternDrop = event.getLocalState() != this;
				mHslApp.activeFrame();

				if (mHslApp.onDragDropped(clipData, isExternDrop)) {
					return true;
				}
			}

			if (dad != null) {
				dad.release();
			}
			return super.onDragEvent(event);
		case DragEvent.ACTION_DRAG_ENDED:
			mHslApp.onEndDrag();
			if (mDragStarted) {
				mDragStarted = false;
				if (mContentView != null) {
					mContentView.setDragShapeProperty(false);
				}
			}
			if (mDragDropBitmap != null) {
				mDragDropBitmap.recycle();
				mDragDropBitmap = null;
			}
		// No break here: after the drag-end cleanup, control falls through to the default case, so
		// the result still comes from super.onDragEvent.
		default:
			return super.onDragEvent(event);
		}
	}

	public int onDrawContent(Rect region) {
		synchronized (HslApp.mLock) {
			// Drawing is skipped and reports 0 ms while a preview animation runs.
			if (mHslApp.isRunPreviewAnimation()) {
				return 0;
			}

			int spendTime = nativeOnDraw(mAdaptor, mWorkingPageIndex, region,
					mIsTextEditing);

			// A completed draw clears the abort flag that a configuration change sets.
			mHslApp.setRunningAbort(false);
			return spendTime;
		}
	}

	public int onDrawPrepareTrackingShape(Point ptOffset, int history) {
		if (mHslApp != null) {
			// The draw-edit flag is raised only around the native tracking-shape preparation.
			mHslApp.setDrawEdit(true);
		}

		int result = nativeDrawPrepareTrackingShape(mAdaptor, ptOffset,
				history);

		if (mHslApp != null) {
			mHslApp.setDrawEdit(false);
		}

		return result;
	}

	public boolean onDrawResizeAnimationCache(Canvas canvas, float scalePer,
			Point ptOffset) {

		if (mContentView == null) {
			return false;
		} else {
			return mContentView.drawResizeCache(canvas, scalePer, ptOffset);
		}
	}

	@Override
	public void onFocusChanged(boolean gainFocus, int direction,
			Rect previouslyFocusedRect) {

		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
		if (mListener != null) {
			mListener.onDrawModeChanged(gainFocus);
		}
	}

	@Override
	public boolean onHoverEvent(MotionEvent event) {

		boolean isScrollMsg = false;
		int iconType = 0;
		int actionMasked = event.getAction();
		
		int dx = 0;
		int dy = 0;

		if (event.getToolType(getActionIndex(event)) != MotionEvent.TOOL_TYPE_STYLUS)
			return false;

		int SCROLL_HOVER_POINT = AndroidUtils.dipToPixelsTyped(getContext(), 10);
		
		// Hover coordinates are shifted by the viewport origin, so the edge tests compare them
		// against mViewport's own bounds.
		float x = mViewport.left + event.getX();
		float y = mViewport.top + event.getY();
		
		switch (actionMasked) {
		case MotionEvent.ACTION_HOVER_ENTER:
			suspendThreadThumbnailView();
			startEdgeScroll();
			mIsScrollPage = false;
			return false;
		case MotionEvent.ACTION_HOVER_MOVE:

			onMouseHoverMove(event, event.getX(), event.getY());
			
			/* Edge scroll */
			int TOP_END = 15;
			// Edge scrolling needs room for a 15 px band on each side, so the viewport must be
			// more than 30 px wide and high; smaller viewports get no edge scroll and no icon
			// change.
			if(mViewport.height() > TOP_END*2 && mViewport.width() > TOP_END*2) {
				int left = mViewport.left;
				int top = mViewport.top;
				int right = mViewport.right;
				int bottom = mViewport.bottom;
				if (x < left + TOP_END) {
					iconType = 1;
					dx = -SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (x > right - TOP_END) {
					iconType = 2;
					dx = SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				// Vertical checks run after horizontal ones, so in a corner the icon shows the
				// vertical direction, while dx and dy both stay set and the scroll is diagonal.
				if (y < top + TOP_END) {
					iconType = 3;
					dy = -SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (y > bottom - TOP_END) {
					iconType = 4;
					dy = SCROLL_HOVER_POINT;
					isScrollMsg = true;
				}
				if (iconType != mLastHoverIcon) {
					if (iconType == 1)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_07");
					else if (iconType == 2)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_03");
					else if (iconType == 3)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_01");
					else if (iconType == 4)
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SCROLLICON_POINTER_05");
					else
						PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SPENICON_DEFAULT");
				}
				mLastHoverIcon = iconType;
				
				// The scroll message carries dx and dy as arg1 and arg2 and fires after one
				// second; moving out of the edge bands drops any pending one.
				if(isScrollMsg) {
					Message scrollMsg = mHandler.obtainMessage(15, dx, dy);
					mHandler.sendMessageDelayed(scrollMsg, 1000);
				}
				else {
					mHandler.removeMessages(15);
				}
			}
			return false;
		case MotionEvent.ACTION_HOVER_EXIT:
		case MotionEvent.ACTION_CANCEL: 
			mLastHoverIcon = 0;
			PointerIconHelper.setPointerIcon(MotionEvent.TOOL_TYPE_STYLUS, "HOVERING_SPENICON_DEFAULT");
			mHandler.removeMessages(15);
			endEdgeScroll();
			return false;
		}
		return false;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
		// While the text editor is visible it takes the key; otherwise key-down and key-up share
		// the onKeyPreIme path.
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			return mTextEditor.onKeyDown(keyCode, keyEvent);
		}

		return onKeyPreIme(keyCode, keyEvent);
	}

	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent keyEvent) {

		if (mHslApp == null)
			return false;
		HslApp.HslFrameListener frame = mHslApp.getFrameListener();
		if (frame == null)
			return false;
		if (frame.isPageLocked())
			return false;
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			return mTextEditor.onKeyPreIme(keyCode, keyEvent);
		}

		HspInputEvent.setMetaState(keyEvent.getMetaState());

		int action = keyEvent.getAction();
		int hspKeyCode = 0;

		int eventKeyCode = keyEvent.getKeyCode();
		int metaState = keyEvent.getMetaState();

		// Only key-down events reach the editor logic below; key-up and other actions pass
		// straight to super.
		if (action == KeyEvent.ACTION_DOWN) {
			// Arrow keys are swallowed while a draw is still incomplete, so repeats cannot run
			// ahead of rendering.
			if (eventKeyCode >= KeyEvent.KEYCODE_DPAD_UP
					&& eventKeyCode <= KeyEvent.KEYCODE_DPAD_RIGHT
					&& !mIsCompleteOnDraw) {
				return true;
			}

			// Frame commands get first refusal, then the multi-cell handler (mode 7) when more
			// than one cell is selected, then the general handler (mode 1); any of them claiming
			// the key ends processing.
			if (frame.onKeyEventCommand(eventKeyCode, keyEvent)) {
				return true;
			}

			if (nativeIsOverOneCellSelected(mAdaptor)) {
				if (frame.onKeyDown2(7, keyCode, keyEvent)) {
					return true;
				}
			}

			if (frame.onKeyDown2(1, keyCode, keyEvent)) {
				return true;
			}

			boolean isCtrlPressed = ((metaState & KeyEvent.META_CTRL_ON) == KeyEvent.META_CTRL_ON);
			boolean isShiftPressed = ((metaState & KeyEvent.META_SHIFT_ON) == KeyEvent.META_SHIFT_ON);

			// Map Android key codes to the key codes of the native editor
			switch (eventKeyCode) {
			case KeyEvent.KEYCODE_DPAD_UP:
				hspKeyCode = 38;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				hspKeyCode = 40;
				break;
			case KeyEvent.KEYCODE_DPAD_LEFT:
				hspKeyCode = 37;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				hspKeyCode = 39;
				break;
			case KeyEvent.KEYCODE_PAGE_UP:
				hspKeyCode = 33;
				break;
			case KeyEvent.KEYCODE_PAGE_DOWN:
				hspKeyCode = 34;
				break;
			case KeyEvent.KEYCODE_MOVE_HOME:
				hspKeyCode = 36;
				break;
			case KeyEvent.KEYCODE_MOVE_END:
				hspKeyCode = 35;
				break;
			case KeyEvent.KEYCODE_ESCAPE:
				hspKeyCode = 27;
				break;
			case KeyEvent.KEYCODE_FORWARD_DEL:
				hspKeyCode = 46;
				break;
			case KeyEvent.KEYCODE_DEL:
				hspKeyCode = 8;
				break;
			case KeyEvent.KEYCODE_NUMPAD_SUBTRACT:
				hspKeyCode = 109;
				break;
			case KeyEvent.KEYCODE_NUMPAD_ADD:
				hspKeyCode = 107;
				break;
			default:
				hspKeyCode = 0;
			}

			// Without Ctrl or Shift, Page Up/Down and Home/End always turn pages, and arrows turn
			// pages only when no shape is selected; every other mapped key, and any key with a
			// modifier, goes to the native editor under the shared lock.
			if (hspKeyCode != 0) {
				if (!isCtrlPressed && !isShiftPressed) {
					if (hspKeyCode == 34) {
						
							changePage(true);
	
							return true;
						
					} else if (hspKeyCode == 33) {
						
							changePage(false);
		
							return true;
						
					} else if (hspKeyCode == 36) {
						changePage(0, true, false);
						return true;
					} else if (hspKeyCode == 35) {
						// mPageCount is refreshed in onLayout, so it is 0 until the first layout
						// with an open file, and End then asks for page -1.
						changePage(mPageCount - 1, true, false);
						return true;
					} else if (hspKeyCode == 38) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(false);
							return true;
						}
					} else if (hspKeyCode == 37) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(false);
							return true;
						}
					} else if (hspKeyCode == 39) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(true);
							return true;
						}
					} else if (hspKeyCode == 40) {
						if (!nativeIsSelectShapes(mAdaptor)) {
							changePage(true);
							return true;
						}
					}
				}
				synchronized (HslApp.mLock) {
					boolean isEventHandled = nativeOnKeyEvent(mAdaptor,hspKeyCode,isShiftPressed,isCtrlPressed);
					
					if (isEventHandled) {
						return true;

					}
				}
			}

			if ((hspKeyCode == 0) && !isCtrlPressed && !isShiftPressed) {
				int[] unicodeData = {keyEvent.getUnicodeChar()};
				int unicodeChar = unicodeData[0];

				if (unicodeChar > 0) {
					frame.closePopup();

					boolean isEventHandled = false;
					synchronized (HslApp.mLock) {
						// The flag is raised before the native call so it is already set while the
						// edit runs, and is cleared again if the native side did not take the key.
						mIsLastActionByEditText = true;
						isEventHandled = nativeEditText(mAdaptor);
					}

					if (!isEventHandled)
						mIsLastActionByEditText = false;

				}
			}
		}
		return super.onKeyPreIme(keyCode, keyEvent);
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			return mTextEditor.onKeyUp(keyCode, keyEvent);
		}

		return onKeyPreIme(keyCode, keyEvent);
	}

	@Override
	public void onLayout(boolean changed, int left, int top, int right,
			int bottom) {

		mHandler.removeMessages(4);

		if (changed) {
			// True only on the first layout, while the viewport is still empty; the native side is
			// told whether this is that initial sizing.
			boolean isSizeChanged = (mViewport.width() == 0)
					&& (mViewport.height() == 0);

			// viewport 정보 입력
			mViewport.right = mViewport.left + getWidth();
			mViewport.bottom = mViewport.top + getHeight();

			if (mPageMoveFirstView != null)
				mPageMoveFirstView.setViewSize(getWidth(), getHeight(),
						mTouchDirection == 1);

			if (mPageMoveSecondView != null)
				mPageMoveSecondView.setViewSize(getWidth(), getHeight(),
						mTouchDirection == 1);

			if (!isStartAnimation() && mAdaptor != 0 && mHslApp.isFileOpen()) {

				if (!mIsResetLayoutToast)
					ReplaceToast.cancel();
				
				if(!mHslApp.isProgressing()) {					
					synchronized (HslApp.mLock) {

						hideTextHandlerTemporarily();
						// Rect invalidation stays suppressed only while the native view size is
						// reset, and the text caret and handles are redrawn afterwards.
						mIsNotInvalidateRect = true;

						nativeResetViewSize(mAdaptor, isSizeChanged);

						mIsNotInvalidateRect = false;

						if (mIsTextEditing) {
							drawText(false);
							showTextHandler();
						}
						updateCommentView(true);

					}
				}

				mWorkingPageIndex = nativeGetWorkingPageIndex(mAdaptor);
				mPageCount = nativeGetPageCount(mAdaptor);
				
				if (mContentView != null) {
					mContentView.setPageIndex(mWorkingPageIndex);
				}

				if (mConfigurationChanged) {
					setFocusTextEditor();
				}
				// Message 21 is posted unless the comment view is in state 0, where its context
				// menu is shown.
				if(mCommentView == null || mCommentView.getState() != 0) {
					mHandler.removeMessages(21);
					mHandler.sendEmptyMessage(21);
				}

				if (mListener != null) {
					mListener.onLayout(changed, left, top, right, bottom);
					if (mConfigurationChanged) {
						mListener.onClearSelection();
					}
				}

			}
		}

		super.onLayout(changed, left, top, right, bottom);
		if (mHslApp != null) {
			// The application's configuration-changed flag is cleared after every layout, changed
			// or not.
			mHslApp.setConfigurationChanged(false);
		}
	}

	public void onMenuPressed() {
		if (mTextEditor != null && mTextEditor.getVisibility() == View.VISIBLE) {
			mTextEditor.onMenuPressed();
		}
	}
	
	public boolean onMouseHoverMove(MotionEvent motionEvent, float x, float y) {
		if (mHslApp == null)
			return true;
		if(mHslApp.isProgressing())
			return true;

		HslCommentView commentView = mCommentView;
		if(commentView != null && commentView.getState() == 0)
			return true;	//통합 메모 컨텍스트 메뉴 표시중 Stylus전달 필요 없음

		if (mHslApp.isRunRenderThread())
			return true;
		
		boolean isHandledByEditText = false;
		if (mIsTextEditing) {
			int[] location = new int[2];
			mTextEditor.getLocationOnScreen(location);
			
			Rect editorRect = new Rect();
			editorRect.left = location[0];
			editorRect.top = location[1];
			editorRect.right = editorRect.left + mTextEditor.getWidth();
			editorRect.bottom = editorRect.top + mTextEditor.getHeight();
			
			// Only hovers inside the text editor's on-screen bounds are offered to it; whatever it
			// does not handle goes to the native editor under the shared lock.
			if (editorRect.contains((int) x, (int) y)) {
				isHandledByEditText = mTextEditor.onMouseHoverMove(motionEvent, x, y);
			}
		}
		
		if (!isHandledByEditText) {
			synchronized (HslApp.mLock) {
				nativeOnHoverEvent(mAdaptor, x, y, motionEvent.getButtonState());
			}
		}
		return true;
	}

}
