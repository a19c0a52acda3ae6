package com.lordedor.office.hcell;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.Scroller;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.HncParameterSet;
import com.lordedor.office.common.HspInputEvent;
import com.lordedor.office.common.IntMath;
import com.lordedor.office.hcell.utils.Logger;
import com.lordedor.office.hcell.widget.HclBackgroundLayout;
import com.lordedor.office.hcell.widget.HclPopupWindow;
import com.lordedor.office.hcell.widget.HclTooltipView;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

/**
 * Native() View부분 진입점
 */
public class HclView extends FrameLayout
                     implements InputConnection {

	private ArrayAdapter<String>	mAdapter;
	private String[]				mComboItems;
	private ArrayAdapter<String>	mFunctionAdapter;
	private HoveringToolTipListener	mHoveringToolTipListner;
	private ToolTipListener			mToolTipListner;

	public HclApp				mHclApp 				= null;		///< App 클래스
	public HclDoc				mHclDoc 				= null;		///< Doc 클래스
	public HclView				mHclView 				= null;		///< View 클래스
	public HclViewLayout		mHclLayout				= null;		///< Layout 클래스
	public Context				mContext				= null;

	///< C++ HspViewAdaptor Pointer
	public long					mViewAdaptor			= 0;

	public boolean				mIsFileOpened			= false;	///< 파일 열기 성공여부
	public boolean              mIsAbleDrawForOpenning  = false;    ///< 파일오픈중 드로잉 가능여부


	public float				mMinScale 				= 0.75f;	///< 축소 최소비율
	public float				mMaxScale 				= 12.0f;	///< 확대 최대비율
	public float				mScale 					= 3.0f;		///< 현재 적용 비율
	public float				mScaleScale 			= 3.f;	

	public boolean				mIsScaling 				= false;	///< 핀치 제스처중
	public boolean				mIsScrolling 			= false;	///< 스크롤 제스처중

	public Scroller   			mScroller 				= null;	
	
	public int					mRowHeaderWidth 		= 40;		///< Row Header 넓이
	public int					mColHeaderHeight 		= 30;		///< Col Header 높이	

	public HclSurfaceView		mSurfaceView			= null;		///< TextField, Border 그린 서피스 뷰
	public FrameSite2			mFrameSite				= null;		///< 프레임 사이트

	public boolean				mLayoutRTL				= false;	///< RTL 레이아웃 사용
	public int					mRecognizeMode			= 0;		///< 손글씨 인식 모드 (0 : 사용 안 함)
	public int					mSelectStyle			= 0;		///< 현재 선택된 타입(셀, 도형 등)

	private EditorViewListener	mListener	 			= null;		///< 뷰 리스너
	private InputSource			mInputSource			= null;		///< 인풋 모듈
	private ContextMenuListener	mContextListener		= null;		///< 컨텍스트 메뉴

	private HclColHeaderView	mColHeaderView			= null; 	///< Col Header
	private HclRowHeaderView	mRowHeaderView			= null;		///< Row Header

	private Rect				mViewport				= new Rect();

	private Handler				mHandler				= null;
	private Object				mOpenInvalidate			= null;

	private GestureDetector 	mGestureScrollDetector 	= null;
	private GestureDetector 	mGestureTapDetector 	= null;
	private ScaleGestureDetector mScaleDetector 		= null;
	private ScaleListener		mScaleListener 			= null;
	private int					mTouchArea 				= 0;		///< 0:Sheet, 1:Row, 2:Col

	private long				mEventTime				= 0;
	private int 				mWheelScroll 			= 50;			///< 마우스 휠 단위

	private Rect 				mInvalidateSelRect 		= new Rect();	///< 무효화할 선택영역
	private Thread 				mScaleThread 			= null;

	private boolean				mCtrlOn 				= false;
	private boolean				mShiftOn 				= false;

	private boolean             mIsRButtonDown          = false;


	private ProgressListener	mOnSetProgressListener   = null;
	private KeyboardInputListener mOnKeyboardInputListener	= null;	
	private UpdateControlListener mUpdateControlListener	= null;


	private Bitmap 				mDragDropBitmap			= null;
	private String				mPrivateImeOptions		= "disableEmoticonInput=true";	///< 이모티콘 입력 막음

	private ListPopup mComboBoxPopup = null;
	public HclPopupWindow mPopupList = null;

	
    private InputMethodManager mImm = null ;


	// Parameter 입력 시 툴팁 표시용
	private HclPopupWindow mParamTooltip = null ;
	private HclTooltipView mParamTooltipView = null ;

	private int					dp1;
	private NativeProcessKeyMap	mNativeProcessKeyMap;
	private Runnable			mFlingChecker;
	private ArrayList<Integer>	mTimerList;
	private Handler				mTimerHandler;

	/**
	 * 뷰 상태(스크롤, 줌, 터치 등) 변경 리스너
	 */
	public interface EditorViewListener {
		void onScaleChanged(float scale, float width, float height);
		void onScroll();
		void onFlingStart();
		void onFlingEnd();
		void onTouchDown(float x, float y);
		void onTouchUp(float x, float y);
		void onTouchMove(float x, float y);
		void onUpdateCellInfo();
		void onLayout(boolean changed, int l, int t, int r, int b);
		void onFocusChanged(boolean hasFocus, int direction, Rect previouslyFocusedRect);
		Rect getEditorViewRect();
	}
		
	public interface UpdateControlListener {
		void onPercentChanged(String str);
	}

	/**
	 * 콤보 박스 윈도우 생성
	 * @param  viewHeight        윈도우 높이
	 * @param  itemCount         항목 수
	 * @param  textViewHeightDip 항목 높이(dip)
	 */
	public void createComboBoxWnd(int viewHeight, int itemCount, int textViewHeightDip) {
		final HclView hclView = this;
		final Context context = mContext;
		// The popup and its list are built once and reused; the initial height from itemCount
		// times 28 dip applies only to the first call, while configure resizes on every call.
		if (mComboBoxPopup == null) {
			mComboBoxPopup = new ListPopup(hclView, viewHeight, AndroidUtils.dipToPixelsRounded(context, itemCount * 28));
			HclBackgroundLayout layout = new HclBackgroundLayout(context, Color.BLACK);
			layout.setWillNotDraw(false);
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
			layout.setMinimumHeight(hclView.getHeight());
			layout.setLayoutParams(params);
			final ListView listView = new ListView(context);
			listView.setSelector(R.drawable.dropdown_item_selector);
			listView.setPadding(dp1, dp1, dp1, dp1);
			listView.setDivider(null);
			
			layout.addView(listView, params);
			mComboBoxPopup.setContent(layout, listView);
			mComboBoxPopup.setItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(android.widget.AdapterView<?> parent, View view, 
						int position, long id) {
					// Picking the already selected row changes nothing and only closes the
					// drop-down; any other row becomes the new selection.
					if (listView.getSelectedItemPosition() != position) {
				        // 해당 position이 현재 선택된 것과 다를 때만 실제 선택
						hclView.mHclDoc.setComboBoxCurSel(position);
					}
					else {
						hclView.mHclDoc.setComboBoxDropAct(false);
					}
					// The popup is dismissed after either branch.
					mComboBoxPopup.dismiss();
				}
			});
		}
		mComboBoxPopup.configure(mAdapter, viewHeight, itemCount, textViewHeightDip);

	}

	/*******************************************************************************
	 * InputConnection interface methods implementation [Begin]
	 ******************************************************************************/
	/**
	 * InputSource에서 deleteSurroundingText관련해서 처리하도록 위임
	 */
	@Override
	public boolean deleteSurroundingText(int beforeLength, int afterLength) {

		boolean result = false ;
		if(mInputSource != null) {
			// With no input source nothing is deleted and false is returned.
			result = mInputSource.deleteSurroundingText(beforeLength, afterLength) ;
		}
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		return result ;
	}

	/**
	 * 구현하지 않음. 항상 false를 반환한다.
	 */
	@Override
	public boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
		return false;
	}

	/**
	 * 뷰가 잡고 있는 리소스와 native 객체를 해제한다.
	 */
	public void destroy() {
		if(mHandler != null) {
			// Clears message ids 0 through 22 so no queued message runs against the released view.
			for(int i = 0; i < 23; i++) {
				mHandler.removeMessages(i);
			}
			mHandler = null;
		}
		
		if(mTimerHandler != null)
		{
			stopAllTimer(0L);
			mTimerList = null;
			mTimerHandler = null;
		}
		mFlingChecker = null;
		
		mInvalidateSelRect = null;
		
		mScaleThread = null;
		
		if(mColHeaderView != null) {
			mColHeaderView.release();
			mColHeaderView = null;
		}
		
		if(mRowHeaderView != null) {
			mRowHeaderView.release();
			mRowHeaderView = null;
		}
		
		if(mSurfaceView != null){
			mSurfaceView.destroy();
			mSurfaceView = null;
		}
		
		// Clearing the adapter may throw a RuntimeException; it is logged so the rest of the
		// teardown still runs.
		try{
			if(mAdapter != null) {
				mAdapter.clear();
				mAdapter = null;
			}
		} catch(java.lang.RuntimeException e) {
			Log.e("HclView", "mAdapter error");
		}
		
		if(mComboBoxPopup != null)		
		{
			mComboBoxPopup.dismiss();
			mComboBoxPopup = null;
		}
		
		if(mPopupList != null)		
		{
			mPopupList.dismiss();
			mPopupList = null;
		}
		
		if(mFunctionAdapter != null){
			mFunctionAdapter.clear();
			mFunctionAdapter = null;
		}
		
		removeAllListeners();
		mToolTipListner = null;
		mHoveringToolTipListner = null;
		mNativeProcessKeyMap = null;
		
		mOnSetProgressListener = null;
		mOnKeyboardInputListener = null;
		
		mUpdateControlListener = null;

		mScroller = null;
		
		mOpenInvalidate = null;
		mListener = null;
		mInputSource = null;
		mContextListener = null;
		
		mViewport = null;
		
		mGestureScrollDetector = null;
		mGestureTapDetector = null;
		mScaleDetector = null;
		mScaleListener = null;

		mImm = null;
		
		mComboItems = null;
		mPrivateImeOptions = null;
		
		// Native teardown runs under the app's native lock, and before mHclApp is cleared because
		// the lock belongs to it; zeroing the pointer keeps later native calls from reaching the
		// closed adaptor.
		synchronized(mHclApp.mLockNative) {
			if(mViewAdaptor != 0) {			
				// The document is closed before the adaptor itself is finalized.
				nativeCloseDocument(mViewAdaptor);
				nativeFini(mViewAdaptor);
				mViewAdaptor = 0;
			}
		}
		
		if(mDragDropBitmap != null) {
			mDragDropBitmap.recycle();
			mDragDropBitmap = null;
		}

		mParamTooltip = null ;
		mParamTooltipView = null ;
		
		mHclApp = null;
		mHclDoc = null;
		mHclView = null;
		mHclLayout = null;
		mContext = null;

		mFrameSite = null;
	}

	public void dismissParamTooltip() {
		if (mParamTooltip != null && mParamTooltip.isShowing()) {
			mParamTooltip.dismiss();
		}
	}

	/**
	 * 마우스 오른쪽 버튼 클릭을 헤더 또는 시트 영역에 전달한다.
	 */
	@Override
    public boolean dispatchGenericMotionEvent(MotionEvent event) {
        if (!mIsFileOpened && !mIsAbleDrawForOpenning) {
            return super.dispatchGenericMotionEvent(event);
        }
        if (mInputSource.hasSelection()) {
            return super.dispatchGenericMotionEvent(event);
        }
        if (!hasWindowFocus()) {
            return super.dispatchGenericMotionEvent(event);
        }

        // Equality rather than a bit test means only a secondary press with no other button held
        // counts as a right click.
        boolean isRButtonDown = (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) ;

        // RButton Down Event
        if(isRButtonDown && mIsFileOpened) {
            // 헤더영역 여부 판단
            int index = getActionIndex(event);
            float x = event.getX(index), y = event.getY(index);

            boolean isMouse = false ;
            if(event.getToolType(event.getActionIndex()) == MotionEvent.TOOL_TYPE_MOUSE) {
                isMouse = true ;
            }

            abortFling();

            HspInputEvent.setMetaState(event.getMetaState());   // HspInputEvent에 대한 meta-state 업데이트(ctrl 등)
            if(! mHclApp.isIntersectSelection()) {
                // With the column header height at zero, the row header test is skipped too and
                // the click goes to the sheet.
                if(mColHeaderHeight > 0) {
                    // The column header is tested first, so the corner where both headers meet
                    // goes to the column header.
                    if (y <= mColHeaderHeight) {
    					mTouchArea = 2;
                        // One generic event is turned into a down followed by an up on the header;
                        // the event's action stays changed to up when it is returned.
                        event.setAction(MotionEvent.ACTION_DOWN);
                        mColHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
                        event.setAction(MotionEvent.ACTION_UP);
                        return mColHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
    				}
    				else if((!mLayoutRTL && x <= mRowHeaderWidth) || 
    						 (mLayoutRTL && x >= (getWidth() - mRowHeaderWidth))) {
    					mTouchArea = 1;
                        event.setAction(MotionEvent.ACTION_DOWN);
                        mRowHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
                        event.setAction(MotionEvent.ACTION_UP);
                        return mRowHeaderView.handleTouchEvent(event, isMouse, isRButtonDown) ;
    				}
    				else {
    					mTouchArea = 0;
    				}
                }
            }


            // mouse 좌표 기준으로 x, y 구함.
            float tx = event.getX(index), ty = event.getY(index);
            x = tx;
            y = ty;
            // Coordinates are converted to the native space only after the header checks, which
            // use view pixels.
            x = getNativeX(x, isRButtonDown);
            y = getNativeY(y, isRButtonDown);

            if(isMouse) { // 마우스 입력
                onRButtonDown(x, y);
                onRButtonUp(x, y);
            }
            else {
            	onTouchDown(index, x, y);
            	onTouchUp(index, x, y);
            }

            mIsRButtonDown = false;
        }

        return super.dispatchGenericMotionEvent(event);
    }
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		int keyCode = event.getKeyCode() ;
		// 마지막 스크롤/줌 이전 시간의 방향키 이벤트는 무시
		if(keyCode >= KeyEvent.KEYCODE_DPAD_UP && keyCode <= KeyEvent.KEYCODE_DPAD_RIGHT
				&& event.getEventTime() < mEventTime) {
			return true ;
        }
            
		return super.dispatchKeyEvent(event) ;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Until the file is open or drawable during opening, every touch is consumed and nothing
		// below this view sees it.
		if(!mIsFileOpened && !mIsAbleDrawForOpenning) {
		    return true;
		}
		
		
		if(mRecognizeMode > 0) { // ink 모드 일때는 다른 터치이벤트를 처리하지 않음
			return super.dispatchTouchEvent(event);
		}
		
		int action = event.getActionMasked();
		
		// event time early skip
		// scale 이후에 간혹 순간적으로 touchmove의 time값이 이전 time값이 되는 경우가 있음
		if(event.getEventTime() < mEventTime && (action == MotionEvent.ACTION_DOWN 
				|| action == MotionEvent.ACTION_POINTER_DOWN
				|| action == MotionEvent.ACTION_MOVE) ) {
			Logger.logVerbose("HclView", "Discarded touch event with time earlier than scale");
			return true;
		}
		
		return super.dispatchTouchEvent(event);
	}

	/**
	 * 지연된 재계산을 수행한다.
	 * @param byUser 사용자동작 여부
	 */
	public void doDelayedRecalc(boolean byUser) {
		nativeDoDelayedRecalc(mViewAdaptor, byUser);
	}

	/** 
	  * 키보드를 갱신하고, 선택 타입에 따라 선택 변경 처리 후 뷰 전체를 갱신한다.
      */
	public void doEditChangeUpdate() {
		updateKeyboard();
		// The selection update and full redraw happen only for these two selection types; the
		// keyboard is updated in every case.
		if(isSelectedEqualsType(33554432L) 
				|| isSelectedEqualsType(134234112L)) {
			onChangeSelection();
			sendMessageUpdateViewAll();
		}
	}

	/**
	 * @brief 스크롤 처리
	 * @return 위치가 변경되지 않았으면 false
	 */
	public boolean doScroll(int offsetX, int offsetY){
		// During a pinch or before a document can be drawn, scrolling is skipped but true is
		// returned, so callers treat it as handled.
		if(mIsScaling || (!mIsFileOpened && !mIsAbleDrawForOpenning)) {
			return true;
		}

		Rect rect = mViewport;
		int l = rect.left;
		int t = rect.top;
		int sceneLeft = 0;
		int sceneTop = 0;

		// The upper bound of the clamp is the value itself, so only the lower edge is enforced:
		// with left 10 and offsetX -30 the target -20 becomes 0, while large positive offsets pass
		// unchanged.
		int x = IntMath.clamp(l + offsetX, sceneLeft, l + offsetX);
		int y = IntMath.clamp(t + offsetY, sceneTop, t + offsetY);

		if(x != l || y != t) {
			mIsScrolling = true;
			mViewport.offsetTo(x, y);
			mInputSource.setCapsMode(4);
			mSurfaceView.scrollTo(x, y);

			if(!awakenScrollBars())
                super.invalidate();
            else super.postInvalidate();
			if(mListener != null) {
				mListener.onScroll();
			}

			// Stamping the scroll time makes dispatchKeyEvent and dispatchTouchEvent drop arrow
			// keys and down or move events whose event time is earlier than this moment.
			mEventTime = SystemClock.uptimeMillis();
		} else {
			if(mListener != null) {
				mListener.onScroll();
			}
			
			// onScroll is still reported when the position did not change; false tells the caller
			// the viewport stayed put.
			return false;
		}
		
		return true;
	}
	
	public void doScrollTo(int x, int y) {
		if(mIsScaling) {
			return;
		}
		Rect rcScroll = mViewport;
        
        // Converts an absolute position into an offset from the current viewport.
        doScroll(x - rcScroll.left, y - rcScroll.top);
        
	}

	/**
	 * 마우스 휠 처리. Ctrl이 눌려 있으면 줌, 아니면 스크롤(Shift면 수평)
	 */
    public void doWheelScroll(MotionEvent event) {
    	
    	if (mInputSource == null || !mInputSource.isEditable()) {
	    	abortFling();
	    	
	    	if (mCtrlOn && !mShiftOn) {
	    		if (mInputSource == null || !mInputSource.hasSelection()) {
		    		if (!mIsScaling) {
						// The zoom target is reseeded from the applied scale only when no wheel
						// zoom is in progress, so consecutive ticks accumulate.
						mScaleScale = mScale;
					}
					
				    if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) < 0) {
				    	// Each tick steps by 0.3; once the target is within 0.1 of a limit it
				    	// snaps to that limit.
				    	if (mScaleScale - 0.1f > mMinScale) {
				    		mScaleScale -= 0.3f;
				    	} else {
				    		mScaleScale = mMinScale;
				    	}
					} 
					else {
						if (mScaleScale + 0.1f < mMaxScale) {
							mScaleScale += 0.3f;
				    	} else {
				    		mScaleScale = mMaxScale;
				    	}
					}

		    		mIsScaling = true;
					// The surface view zooms by the ratio of target to applied scale, e.g. target
					// 3.6 over 3.0 gives 1.2.
					float factor = mScaleScale / mScale;
					factor = clampScaleFactor(factor);
					mSurfaceView.setZoom(factor, 0.0f, 0.0f);

					if (mListener != null) {
						int dx = AndroidUtils.dipToPixelsRounded(mContext, 10);
						int dy = 5*dx;
						mListener.onScaleChanged(mScaleScale, dx, dy);
					}
					
					if (mUpdateControlListener != null) {
			    		mUpdateControlListener.onPercentChanged(getPercentByScaleFactor(mScaleScale));
					}
					
					mEventTime = SystemClock.uptimeMillis();
					// Removing before posting keeps one pending message that fires 500 ms after
					// the last wheel tick.
					mHandler.removeMessages(10); // 이전 메시지 있으면 제거
					mHandler.sendEmptyMessageDelayed(10, 500);
	    		}
			} 
			else {
				// While a wheel zoom is pending, plain wheel scrolling is ignored.
				if(mIsScaling) { // Mouse wheel 로 스크롤중에 Zoom-in/out 되는것 방지
					return;
				}
				int dx = 0, dy = 0;
				// The step grows with zoom: 50 at scale 3.0 gives 150 pixels per tick.
				int scroll = (int)(mWheelScroll * mScale);

				if (!mShiftOn) {
					dy = scroll;
				}
				else {
					dx = scroll;
				}
				// A non-negative vertical axis value scrolls up or left, so the offsets are
				// negated.
				if (event.getAxisValue(MotionEvent.AXIS_VSCROLL) >= 0) {
					dx = -dx;
					dy = -dy;
				}
				
				// An active cell edit is committed before the viewport moves.
				if (mHclView.isEditing()) {
					mHclView.endEdit(true);
				}
				
				doScroll(dx, dy);
				
				// Only one delayed message stays queued, firing 100 ms after the last scroll tick.
				mHandler.removeMessages(20); // 이전 메시지 있으면 제거
				mHandler.sendEmptyMessageDelayed(20, 100);
    		}
    	}
    }
    
	/**
	 * 뷰 그리기 후 Recognize mode path(pen ink) 그리기
	 * @param canvas
	 */
	@Override
	public void draw(Canvas canvas) {
		super.draw(canvas);

		// The ink path is drawn after the children so it stays on top.
		drawPathForRecognizeMode(canvas);
	}
	
	/**
	 * 수식입력창 그리기
	 * @param canvas
	 */
	public void drawEditor(Canvas canvas) {
		if (mInputSource != null && isEditingFormula()) {
			mInputSource.draw(canvas);
		}
	}
	
	/**
	 * 그리드 라인을 그리기 합니다.
	 * @param canvas
	 */
	public void drawGridline(Canvas canvas) {
		// Grid lines are skipped while either header has no items.
		if (mRowHeaderView.getItemCount() > 0 && mColHeaderView.getItemCount() > 0) {
			if (mHclApp.GetGridLinesVisible()) {
				mRowHeaderView.drawGridLines(canvas);
				mColHeaderView.drawGridLines(canvas);
			}
		}
	}
	
	/**
	 * 헤더 그리기
	 * @param canvas
	 */
	public void drawHeader(Canvas canvas) {
		// The select style is refreshed from native on every header draw.
		mSelectStyle = HclView.nativeGetSelectStyle(mViewAdaptor);
		
		mRowHeaderView.drawRowHeaders(canvas);
		mColHeaderView.drawHeader(canvas);
	}
	
	/**
	 * 헤더 사이즈 조절 그리기
	 * @param canvas
	 */
	public void drawHeaderResize(Canvas canvas) {
		mRowHeaderView.drawResizeGuide(canvas);
		mColHeaderView.drawDragLine(canvas);
	}
	
	/**
	 * 이미지를 서피스 뷰의 지정 위치에 그린다.
	 */
	public void drawImage(Drawable drawable, float left, float top) {
		mSurfaceView.setDrawable(drawable, left, top);
	
	}

	/*******************************************************************************
	 * InputConnection interface methods implementation [End]
	 ******************************************************************************/

	/**
	 * InputSource에 위임
	 */
	@Override
	public boolean endBatchEdit() {
		boolean r = false ;
		if(mInputSource != null) {
			r = mInputSource.endBatchEdit() ;	
		}
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		return r ;		
	}
	
	public void endEdit(boolean isDirectMode) { 
		nativeEndEdit(mViewAdaptor, isDirectMode);
	}
	
	/**
	 * Enter a defined name, and return if name is valid
	 * @param new_name new defined name
	 * @param ref new defined name refers to
	 */
	public boolean enterDefinedName(String new_name, String ref) {
		boolean rc = nativeEnterDefinedName(mViewAdaptor, new_name, ref);
		// The surface is redrawn only when the name was accepted.
		if (rc) 
			mSurfaceView.invalidateSafely();
		return rc;
	}
	
	/**
	 * 인쇄 설정값으로 인쇄를 실행한다.
	 * @param pps 인쇄 설정값
	 */		
	public boolean executePrint(HncParameterSet pps) {
		// pps must be non-null; its native pointer is handed over directly.
		return nativeExecutePrint(mViewAdaptor, pps.getNativePointer()); 
	}
	
	/**
	 * Export the current document.
	 * @param filePath {@code String} Path of the file to be exported.
	 * @param overWriteFlag {@code boolean} Specifies whether overwrite or not.
	 */
	public int exportToPdl(String filePath, boolean overWriteFlag) {
		return nativeExportToPdl(mViewAdaptor, filePath, overWriteFlag);
	}

	/**
	 * 선택 영역을 채운다.
	 */    
	public void fillCell() {
		nativeFillCell(mViewAdaptor);
	}

	public String findCellName(String addr){
		return nativeFindCellName(mViewAdaptor, addr);
	}

	@Override
	public boolean finishComposingText() {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		// When no cell can be edited, success is reported so the input method carries on.
		if(isAvailableCellEditing() && mInputSource != null)
			return mInputSource.finishComposingText() ;
		else return true ;
	}

	/**
	 * 선택 영역의 좌상단 위치로 스크롤한다.
	 */
	public void fitSelectedArea() {
		int mRow = 0, mCol = 0;
		synchronized(mHclApp.mLockNative) {
			// Only the first two values of the selected rectangle are used, compared against the
			// viewport's left and top.
			int[] selRect = nativeSelectedRect(mViewAdaptor);
			
			mRow = selRect[0];
			mCol = selRect[1];
			
		}

		int scrollRow = mSurfaceView.getFixedHdrCX();
		int scrollCol = mSurfaceView.getFixedHdrCY();
		
		Rect viewport = mViewport;
		int currentRow = viewport.left;
		int currentCol = viewport.top;

		// If the selection lies inside the frozen area no scroll happens; otherwise the frozen
		// extent is added to the viewport origin, e.g. selection 500, left 100, frozen 80 gives an
		// offset of 320.
		if (mSurfaceView.getFixedHdrCX() > 0) {
			if (mRow < scrollRow) {
				return;
			}
			currentRow += mSurfaceView.getFixedHdrCX();
		}

		if (mSurfaceView.getFixedHdrCY() > 0) {
			if (mCol < scrollCol) {
				return;
			}
			currentCol += mSurfaceView.getFixedHdrCY();
		}

		int offsetX = mRow - currentRow;
		int offsetY = mCol - currentCol;
		
		doScroll(offsetX, offsetY);
	}
	
	/**
	 * 입력 내용을 Native로 즉시 전송한다.
	 */
	public void flushInput() {
		if (mInputSource == null) return;

		mInputSource.setFocusable2(true);
	}
	
	
	/**
	 * 셀 입력 자동완성에 사용할 문자열 리스트를 획득함.
	 */
	public String[] getACStringList() {
		return nativeGetACStringList(mViewAdaptor);
	}
	
	public int getActionIndex(MotionEvent event) {
		// Extracts the pointer index from the packed action; an action of 0x0105 (pointer down for
		// index 1) gives 1.
		return (event.getAction() & MotionEvent.ACTION_POINTER_ID_MASK) >> MotionEvent.ACTION_POINTER_ID_SHIFT;
	}
	
	/**
	 * 활성 셀의 이름(주소)을 획득함.
	 */
	public String getActiveCellName() {
		return nativeGetActiveCellName(mViewAdaptor);
	}
	
	/**
	 * 현재 활성화된 셀의 텍스트를 획득
	 */
	public String getActivedCellText() {
		return nativeGetActivedCellText(mViewAdaptor);
	}
	
	/**
	 * 선택된 개체의 내용 영역 또는 활성 셀 영역을 획득함
	 */
	public Rect getActivedSelectionRect() {
		int[] rect;
		// Both native calls return left, top, right and bottom as the first four values.
		if(isSelectedEqualsType(134217728L))
			rect = HclView.nativeGetSelectionObjContentsRect(mViewAdaptor);
		else rect = HclView.nativeGetActiveCellRect(mViewAdaptor);
		return new Rect(rect[0], rect[1], rect[2], rect[3]);
	}


	/**
	 * 드랍다운 등 child view를 붙이기 위한 parent view를 반환
	 */
	public ViewGroup getAvailableParentView()	{
		return this;
	}
	
	public String[] getCellNames() {
		return nativeGetCellNames(mViewAdaptor);
	}
	
	public HclHeaderView getColHeaderView() {
		return mColHeaderView;
	}
	
	/**
	 * 현재 시트의 첫 셀 레이아웃 오프셋을 반환한다.
	 */
	public Point getCurrSheetOffset() {
		Point point = new Point(0,0);
		
		// The native result must hold at least two values, x then y.
		int[] sheetOffset = nativeGetFirstCellLayoutOffset(mViewAdaptor);
		Logger.logVerbose("HclView", "getCurrSheetOffset:"+ sheetOffset[0] +"," + sheetOffset[1]);
		point.x = sheetOffset[0];
		point.y = sheetOffset[1];
		
		return point;
	}
	
	@Override
	public int getCursorCapsMode(int reqModes) {
		Log.d("InputConnection", new Exception().getStackTrace()[1].getClass().getSimpleName() + "::" + new Exception().getStackTrace()[0].getMethodName()) ;
		// Without an input source no caps mode is requested.
		return mInputSource != null ? mInputSource.getCursorCapsMode(reqModes) : 0 ;		
	}
	
}
