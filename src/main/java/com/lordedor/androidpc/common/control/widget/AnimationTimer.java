/*
 * A horizontal time ruler for an animation panel, made of a unit label, zoom-out and zoom-in
 * buttons, a scrollable tick bar between two scroll buttons, and a selection toggle. The ruler's
 * scale comes from a list of Stamp zoom levels built once in the constructor. The zoom buttons
 * step an index through that list and rescale the scroll offset so the same time stays near the
 * start edge. The tick bar keeps its scroll as a committed offset plus a live drag offset, and
 * hands the combined value, the preview time and the active Stamp to the skin for drawing. Holding
 * a scroll button keeps scrolling through a Handler message loop, and every CustomButton routes
 * its touches back to ExecuteButtonCommand on the outer panel.
 */
package com.lordedor.androidpc.common.control.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.LinearLayout;

import com.lordedor.androidpc.common.control.ControlUtil;
import com.lordedor.androidpc.common.control.IControl;
import com.lordedor.androidpc.common.control.IFrameListener;
import com.lordedor.androidpc.common.control.data.Attribute;
import com.lordedor.androidpc.common.control.data.Point;
import com.lordedor.androidpc.common.control.data.Size;
import com.lordedor.androidpc.common.control.panel.LinearPanel;
import com.lordedor.androidpc.common.control.skin.ISkin;
import com.lordedor.androidpc.common.control.skin.SizeInfo;
import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.rallario.sdk.suitelib.R;

import java.util.ArrayList;

public class AnimationTimer extends LinearPanel
{	
	/**
	 * Pixels moved per scroll step; used by both scroll buttons, by the repeat loop and by
	 * dragging past either edge of the tick bar.
	 */
	static final private int		TIMESTAMPBAR_AUTOSCROLL_VALUE					= 15;			//	시간타임바 자동 스크롤 값

	/**
	 * A Stamp whose interval equals this value is treated as one second per labelled step in
	 * getSecondSize.
	 */
	static final private int		STD_CONVERT_TIME								= 1000;			//	기준이 되는 시간 단위(1000msec)

	/**
	 * Each scroll direction has its own message code so that removeMessages can cancel one
	 * direction's repeat loop without touching the other.
	 */
	static final private	int		MESSAGE_SCROLL_LEFT								= 1;
	static final private	int		MESSAGE_SCROLL_RIGHT							= 2;
	
	/**
	 * Delay in ms after the first press before the repeat starts; after that, each repeat step
	 * follows TIMER_PRESSED_INTERVAL ms later.
	 */
	static final private	int		TIMER_TOUCHDOWN_DEFEAT							= 800;
	static final private	int		TIMER_PRESSED_INTERVAL							= 30;
	
	private Label 				zoomUnit 					= null;							// 시간대( 초), (ms)
	private CustomButton		zoomIn						= null;							// 시간눈금 확대 버튼
	private CustomButton		zoomOut						= null;							// 시간눈금 축소 버튼
	private CustomButton		timeScrollLeft				= null;							//	Time line left scroll button
	private TimeStampBar		timeStampBar				= null;							// 시간 눈금 바
	private CustomButton		timeScrollRight				= null;							//	Time line right scroll button
	private CustomButton		selectToggle				= null;
	
	/**
	 * Zoom levels ordered from finest to coarsest; ZoomIn moves currentStampIndex toward 0 and
	 * ZoomOut toward the last entry.
	 */
	private ArrayList<Stamp> 	arrayStamps					= null;							// 시간심볼리스트
	private int 				previewTime					= 0;							// 미리보기 시간 	
	private int 				currentStampIndex			= 0;							// 시간스트립 인덱스 (stampIndex)
	/**
	 * Together with zoomStampIndex, this is the anchor taken on the first zoom step after a
	 * scroll. Later zoom steps rescale from this anchor rather than from the previous level, so
	 * rounding does not build up over repeated zooms. -1 means there is no anchor, and
	 * resetZoomScrollPos sets it back whenever the user scrolls.
	 */
	private int 				zoomStampScroll				= -1;							// 이전 시간심볼 Scroll position
	private int 				zoomStampIndex				= -1;							// 이전 시간심볼 index
	private TimeHandler 		timeHandle					= null;							// time 처리용 핸들러
	private boolean				singleSelect				= true;
	/**
	 * Text cache held on the outer panel, so every Stamp instance reads and appends to the same
	 * list.
	 */
	private ArrayList<CacheDrawTime> arrayCacheDrawTime		= null;
		
	/**
	 * Called every time the tick bar's view is invalidated.
	 */
	private InvallidViewListener onInvalidViewListener = null;
	private OnChangeSelectToggleListener onChangeSelectToggleListener = null;
	
	/**
	 * Outer reference used by the inner classes; destroy sets it to null.
	 */
	private AnimationTimer		selfObject					= this;							//	AnimationTimer 객체의 참조 (timer handler)
	

//	시간 눈금 텍스트와 그 크기를 캐시해 두고 다시 그릴 때 사용한다.
	public class Stamp {
		
	    /**
	     * Length of one labelled step, in milliseconds.
	     */
	    private int interval;
	    /**
	     * Number of subdivisions drawn inside one labelled step.
	     */
	    private int section;
	    /**
	     * Pixel width the skin returned for this interval and section count.
	     */
	    private int skinsize;
	
	    public Stamp(int interval, int section, int skinsize) {
	    	this.interval = interval;
	    	this.section = section;
	    	this.skinsize = skinsize;
	    }
	
	    public int getInterval() {
	    	return this.interval;
	    }
	
	    public int getSection() {
	    	return this.section;
	    }
	    
	    public int getSkinsize() {
	    	return this.skinsize;
	    }
	    
	    /**
	     * Linear search by exact millisecond. Returns null when the cache has not been created or
	     * nothing matches, and the first match when a time was stored more than once.
	     */
	    public String getTimeText(int milisecond)
	    {
	    	String result = null;
	    
	    	if( arrayCacheDrawTime == null ) {
	    		return null;
	    	}
	    
	    	for ( CacheDrawTime item : arrayCacheDrawTime ) {
	    		if ( item.getTime() == milisecond ) {
	    			result = item.getText();
	    			break;
	    		}
	    	}
	    	return result;
	   }
	    
	    public Size getTimeTextSize(int milisecond)
	    {
	    	Size result = null;
	
	    	if( arrayCacheDrawTime == null )
	    		return null;
	
	    	for ( CacheDrawTime item : arrayCacheDrawTime ) {
	    		if ( item.getTime() == milisecond ) {
	    			result = item.getSize();
	    			break;
	    		}
	    	}
	
	    	return result;
	    }
	    
	    /**
	     * Creates the shared cache on first use. Appends without looking for an existing entry, so
	     * storing the same time twice adds a second entry that lookups never reach.
	     */
	    public void setTimeText(int milisecond, String s, Size size) 
	    {
	    	if ( arrayCacheDrawTime == null ) {
	    		arrayCacheDrawTime = new ArrayList<CacheDrawTime>();
	    	}
	    	CacheDrawTime cacheDrawTime = new CacheDrawTime(milisecond, s, size);
	    	arrayCacheDrawTime.add(cacheDrawTime);
	    }	     
	}

//  스크롤 버튼을 누르고 있는 동안 시간 눈금을 자동으로 스크롤하는 핸들러
	public class TimeHandler extends Handler
	{
		/**
		 * Built only through getTimeHandle. The no-argument Handler constructor binds to the
		 * Looper of the thread that makes the first call.
		 */
		private TimeHandler()
		{
			super();
		}

		@Override
		public void handleMessage(Message msg)
		{
			// Each message performs one scroll step and then posts itself again, which forms the
			// hold-to-repeat loop. ExecuteButtonCommand stops the loop by removing pending
			// messages on ACTION_UP or ACTION_CANCEL.
			switch ( msg.what )
			{
			case MESSAGE_SCROLL_LEFT:
				timeStampBar.scrollToLeft();
				
				// The left loop ends on its own once scrollToLeft disables the left button at
				// scroll 0. The right loop has no such check and runs until its message is
				// removed.
				if ( timeScrollLeft.isEnabled() )
					getTimeHandle().sendEmptyMessageDelayed(MESSAGE_SCROLL_LEFT, TIMER_PRESSED_INTERVAL);
				break;
			case MESSAGE_SCROLL_RIGHT:
				timeStampBar.scrollToRight();
				getTimeHandle().sendEmptyMessageDelayed(MESSAGE_SCROLL_RIGHT, TIMER_PRESSED_INTERVAL);
				break;
			}
		}
	}

//  시간 눈금을 그리는 바
	public class TimeStampBar extends Separator
	{
		private Point touchPoint = null;												//	터치 시작 위치
		private Stamp stamp;															//	스탬프 객체
		/**
		 * Drag offset not yet committed. getScrollPos subtracts it so the ruler follows the
		 * finger, and ACTION_UP folds it into scrollXPos.
		 */
		private int touchDistanceWidth = 0;												//	터치 드래그 거리
		/**
		 * Committed scroll in pixels; the left-moving paths clamp it at 0.
		 */
		private int scrollXPos = 0;											
		private boolean touchEnabled = true;
		protected TimeStampBarImpl nativeWidget = null;
		
		public TimeStampBar(Context context, ISkin skin) {
			super(context, skin);
			
			// getNativeWidget creates the view lazily. The -1 width and height given to
			// LinearLayout.LayoutParams equal MATCH_PARENT.
			getNativeWidget();
			if ( nativeWidget == null ) return;
			
			setControlWidth(-1);
			setControlHeight(-1);
			nativeWidget.setLayoutParams(new LinearLayout.LayoutParams(this.getControlWidth(),this.getControlHeight()));
		}
		
		public class TimeStampBarImpl extends View implements IControl.IWidget
		{
			private TimeStampBar owner;
			
			public TimeStampBarImpl(Context context, TimeStampBar owner) {
				super(context);
				this.owner = owner;
				
				this.setDefaultFocusHighlightEnabled(false);
			}
			
			@Override
			public void onDraw(Canvas canvas)
			{
				// Passes the effective scroll (committed offset minus drag offset) so the ticks
				// move while the finger is still down.
				getSkin().drawAnimationCustomTimeStamp(this, getTimerScroll(), previewTime, stamp, canvas);
			}
			
			@Override
			public TimeStampBar getOwner() {
				return owner;
			}
			
			@Override
			public void destroy() {
				owner = null;
			}
			
			@Override
			public void invalidate()
			{
				// Runs the listener on every redraw request, including those caused by scrolling,
				// zooming and setPreviewTime.
				super.invalidate();
				if(onInvalidViewListener != null){
					onInvalidViewListener.onInvalidView();
				}
			}
			
			@Override
			public boolean onTouchEvent(MotionEvent event)
			{
				// In preview mode, touches fall through to default View handling and the ruler
				// does not move.
				if ( !touchEnabled )
					return super.onTouchEvent(event);
				
				if ( touchPoint == null )
					touchPoint = new Point();
				
				switch ( event.getAction() ) {
				case MotionEvent.ACTION_DOWN:
					touchPoint.setX((int) event.getX());
					touchPoint.setY((int) event.getY());				
					touchDistanceWidth = 0;
					break;
				case MotionEvent.ACTION_MOVE:
					// When the finger moves past the start-side edge, each move event scrolls 15
					// px, with the direction set by the layout direction. touchDistanceWidth keeps
					// the last value it had inside the bounds.
					if ( (int) event.getX() < 0 ) {
						if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
							scrollXPos += TIMESTAMPBAR_AUTOSCROLL_VALUE;
						} else {
							scrollXPos -= TIMESTAMPBAR_AUTOSCROLL_VALUE;									
							if ( scrollXPos < 0 )
								scrollXPos = 0;
						}
					}else if ( getWidth() < (int) event.getX() ) {
						if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
							scrollXPos -= TIMESTAMPBAR_AUTOSCROLL_VALUE;									
							if ( scrollXPos < 0 )
								scrollXPos = 0;							
						} else {
							scrollXPos += TIMESTAMPBAR_AUTOSCROLL_VALUE;
						}
					} else {
						// Inside the bar, the drag distance is measured from the down point and
						// negated in RTL. Example in LTR: down at x=100, move to x=160 gives 60,
						// so the effective scroll is scrollXPos-60, moving back toward time zero.
						touchDistanceWidth  = (int) event.getX() - touchPoint.getX();
						
						if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) {
							touchDistanceWidth = touchDistanceWidth * -1;
						}
					}	

					// Keeps the effective scroll from going negative. Example: with scrollXPos 30
					// and a drag of 60, the drag is cut to 30 and getScrollPos returns 0.
					if ( scrollXPos - touchDistanceWidth < 0 ) {
						touchDistanceWidth = scrollXPos;
					}
					
					// The left button is enabled whenever the ruler is not at its start.
					timeScrollLeft.setControlEnabled(getTimerScroll() != 0);
					invalidate();		
					break;
				case MotionEvent.ACTION_UP:
					// Commits the drag and clears the zoom anchor, so the next zoom rescales from
					// the new position.
					scrollXPos -= touchDistanceWidth;
					touchDistanceWidth = 0;				
					selfObject.resetZoomScrollPos();
					break;
				}
				
				// Consumes every event so the view keeps receiving MOVE and UP for this gesture.
				return true;
			}
			
			@Override
        	public boolean performAccessibilityAction(int action, Bundle arguments) {
        		// An accessibility click is reported as not performed, so it has no effect on the
        		// ruler.
        		if(action == AccessibilityNodeInfo.ACTION_CLICK){
        			return false;
        		}else{
        			return super.performAccessibilityAction(action, arguments);
        		}
        	}

		}
		
		public LinearLayout.LayoutParams getLayoutParams() {
			// The cast relies on the LinearLayout.LayoutParams that the constructor installs.
			return (LinearLayout.LayoutParams)getNativeWidget().getLayoutParams();
		}
		
		@Override
		public View getNativeWidget() {
			if ( nativeWidget == null )
				nativeWidget = new TimeStampBarImpl(getViewContext(), this);
			
			return nativeWidget;
		}
		
		public int getScrollPos() {
			return scrollXPos - touchDistanceWidth;
		}

		public void resetScrollPos() {
			scrollXPos = 0;
			touchDistanceWidth = 0;
		}
		
		/**
		 * Moves one step toward the start, clamps at 0, trims the drag offset the same way as in
		 * onTouchEvent, and disables the left button at the start.
		 */
		public void scrollToLeft() {
			scrollXPos -= TIMESTAMPBAR_AUTOSCROLL_VALUE;
			if ( scrollXPos < 0 ) {
				scrollXPos = 0;
			}

			if ( scrollXPos - touchDistanceWidth < 0 ) {
				touchDistanceWidth = scrollXPos;
			}
			
			if ( getTimerScroll() == 0 ) {
				timeScrollLeft.setControlEnabled(false);
			}

			selfObject.resetZoomScrollPos();

			getNativeWidget().invalidate();
		}
		
		/**
		 * Has no upper bound, and enables the left button because the scroll is now past the
		 * start.
		 */
		public void scrollToRight() {
			scrollXPos += TIMESTAMPBAR_AUTOSCROLL_VALUE;
			
			if ( scrollXPos - touchDistanceWidth < 0 ) {
				touchDistanceWidth = scrollXPos;
			}

			timeScrollLeft.setControlEnabled(true);
			
			selfObject.resetZoomScrollPos();

			getNativeWidget().invalidate();
		}
		
		public void setLayoutParams(LinearLayout.LayoutParams params) {
			getNativeWidget().setLayoutParams(params);
		}
		
		public void setScrollPos(int pos) {
			// Adds back the live drag offset so that getScrollPos returns exactly pos, even
			// mid-drag.
			scrollXPos = pos + touchDistanceWidth;
		}
		
		/**
		 * The constructor passes false because the view has not been laid out yet.
		 */
		private void setStamp(Stamp stamp, boolean invalidata) {
			this.stamp = stamp;
			if ( invalidata ) {
				getNativeWidget().invalidate();
			}
		}
		
		public void setTouchEnabled(boolean touchEnabled) {
			this.touchEnabled = touchEnabled;
		}

	}

	public class CustomButton extends Button
	{
		private ButtonCommand command;

		public CustomButton(Context context, ISkin skin, ButtonCommand command)
		{
			super(context, skin, null);
			this.command = command;
			this.setContainerType(Attribute.ContainerType.DialogButton);
			this.setVisibleCaption(false);
		}

		@Override
		public boolean onTouchEvent(MotionEvent event){
			
			// Unknown buttons behave like a plain Button. For every other command, default
			// handling still runs for the pressed look, every action is passed to
			// ExecuteButtonCommand, which filters by action, and the event is consumed.
			if( command == ButtonCommand.Unknown )
				return super.onTouchEvent(event);
			
			super.onTouchEvent(event);
			selfObject.ExecuteButtonCommand(event, command);			
			return true;
		}

		@Override
		public void setBitmap(Bitmap bitmap)
		{
			super.setBitmap(bitmap);
			
			// Sizes the button to the bitmap, using its layout params when it has them and
			// setWidth/setHeight otherwise.
			Bitmap bmp = super.getBitmap();			
			if ( bmp != null ) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getLayoutParams();
				
				if ( lp != null ) {
					lp.width = bmp.getWidth();
					lp.height = bmp.getHeight();
					this.setLayoutParams(lp);
				}
				else {
					this.setWidth(bmp.getWidth());
					this.setHeight(bmp.getHeight());
				}
			}
		}
		
		@Override
		public void setControlEnabled(boolean enabled) {
			setState(1);
			super.setControlEnabled(enabled);
		}
		
		@Override
		public void setControlMargin(int left, int top, int right, int bottom) {
			// Drops the margin on the side facing the tick bar, so each scroll button sits flush
			// against it.
			switch ( command )
			{
				case ScrollLeft:
					right = 0;
					break;
				case ScrollRight:
					left = 0;
					break;
				default:
					break;
			}
			super.setControlMargin(left, top, right, bottom);
		}
		
	}
	
	/**
	 * One cache entry: a time in ms, its formatted label, and the measured size of that label.
	 */
	public class CacheDrawTime
	{
		private int milisecond;
		private String text;
		private Size size;		// 문자열 영역
		
		public CacheDrawTime(int milisecond, String text, Size size)
		{
			this.milisecond = milisecond;
			this.text = text;
			this.size = size;
		}
	
		public int getTime()
		{
			return this.milisecond;
		}
	
		public String getText()
		{
			return this.text;
		}
	
		public Size getSize()
		{
			return this.size;
		}
	}

	/**
	 * Unknown is the command that keeps default button handling in CustomButton.
	 */
	public enum ButtonCommand {
		Unknown,
		ZoomIn,
		ZoomOut,		
		ScrollLeft,
		ScrollRight,
		SelectToggle
	}

	public interface InvallidViewListener {
		public void onInvalidView();
	}
	
	public interface OnChangeSelectToggleListener {
		public void onChangeSelectToggleListener();
	}
	
	public AnimationTimer(Context context, ISkin skin) {
		super(context, skin);
		
		this.setVert(false);	//	horizontal layout
		
		setControlPadding(0, skin.getSize(SizeInfo.Type.AnimationCustomTimeRulerPaddingTop), 0, 0);
		
		zoomUnit = new Label(context, skin);
		zoomUnit.setParentView(this);
		
		zoomIn = new CustomButton(context, skin, ButtonCommand.ZoomIn);
		zoomIn.setParentView(this);

		zoomOut = new CustomButton(context, skin, ButtonCommand.ZoomOut);
		zoomOut.setParentView(this);
	
		timeScrollLeft = new CustomButton(context, skin, ButtonCommand.ScrollLeft);
		// Starts disabled because the scroll starts at 0.
		timeScrollLeft.setControlEnabled(false);
		timeScrollLeft.setParentView(this);
	
		timeStampBar = new TimeStampBar(context, skin);
	
		timeScrollRight = new CustomButton(context, skin, ButtonCommand.ScrollRight);
		timeScrollRight.setParentView(this);
		
		selectToggle = new CustomButton(context, skin, ButtonCommand.SelectToggle);
		selectToggle.setToggle(true);
		selectToggle.setParentView(this);
		// Sets the toggle's checked state and caption from the initial singleSelect value.
		setSingleSelect(isSingleSelect());
		
		insert(-1, zoomUnit, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
		insert(-1, zoomOut, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		insert(-1, zoomIn, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// The order of the two scroll buttons around the bar is swapped when the system layout
		// direction is RTL.
		if (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_LTR) {
			insert(-1, timeScrollLeft, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			insert(-1, timeStampBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			insert(-1, timeScrollRight, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		} else {
			insert(-1, timeScrollRight, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
			insert(-1, timeStampBar, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
			insert(-1, timeScrollLeft, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		}
		insert(-1, selectToggle, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		
		// Must run before setStamp, because it creates arrayStamps and sets the default
		// currentStampIndex.
		this.makeStamps();
	
		timeStampBar.setStamp(arrayStamps.get(currentStampIndex), false);
	
		zoomUnit.setControlMargin(
				skin.getSize(SizeInfo.Type.AnimationControlTimerZoomUnitMarginLeft)
				, zoomUnit.getControlMarginTop()
				, skin.getSize(SizeInfo.Type.DialogButtonMarginRight)
				, zoomUnit.getControlMarginBottom());
	
		// Reads back the params built in TimeStampBar's constructor and adds vertical margins from
		// the skin.
		LinearLayout.LayoutParams lp = timeStampBar.getLayoutParams();
		lp.topMargin = skin.getSize(SizeInfo.Type.DialogButtonMarginRight);
		lp.bottomMargin = skin.getSize(SizeInfo.Type.DialogButtonMarginRight);
		timeStampBar.setLayoutParams(lp);
	}

	private void ExecuteButtonCommand(MotionEvent e, ButtonCommand command) {
	
		// Zoom and toggle act only on ACTION_UP. The scroll buttons step once on ACTION_DOWN,
		// schedule the repeat, and cancel it on UP or CANCEL.
		switch ( command ) {
		case ZoomOut:
			if ( currentStampIndex < arrayStamps.size() - 1 ) {
				if ( e.getAction() == MotionEvent.ACTION_UP ) {
					if ( zoomStampIndex < 0 ) {
						zoomStampIndex = currentStampIndex;
						zoomStampScroll = timeStampBar.getScrollPos();
					}
		
					++currentStampIndex;
		
					// Rescales the anchor scroll by the ratio of pixels per second. Example going
					// from index 1 to index 2 with both skin sizes at 50: index 1 gives 2*50=100
					// px/s and index 2 gives 2*50/2=50 px/s, so an anchor of 300 becomes
					// 300*50/100=150.
					int pos = (int) (((float) zoomStampScroll * getSecondSize(arrayStamps.get(currentStampIndex))) / getSecondSize(arrayStamps.get(zoomStampIndex)));
					timeStampBar.setScrollPos(pos);
					timeStampBar.setStamp(arrayStamps.get(currentStampIndex), true);
		
					// A finer level exists again, so ZoomIn is re-enabled.
					zoomIn.setControlEnabled(true);
		
					if ( currentStampIndex == arrayStamps.size() - 1 )
						zoomOut.setControlEnabled(false);
				}
			}
			break;
		case ZoomIn:
			if ( currentStampIndex > 0 ) {
				if ( e.getAction() == MotionEvent.ACTION_UP ) {
					if ( zoomStampIndex < 0 ) {
						zoomStampIndex = currentStampIndex;
						zoomStampScroll = timeStampBar.getScrollPos();
					}
		
					--currentStampIndex;
		
					// Same rescale as ZoomOut, applied toward the finer level.
					int pos = (int) (((float) zoomStampScroll * getSecondSize(arrayStamps.get(currentStampIndex))) / getSecondSize(arrayStamps.get(zoomStampIndex)));
					timeStampBar.setScrollPos(pos);
					timeStampBar.setStamp(arrayStamps.get(currentStampIndex), true);
		
					zoomOut.setControlEnabled(true);
					if ( currentStampIndex == 0 ) 
						zoomIn.setControlEnabled(false);
				}
			}
			break;
		case ScrollLeft:
			switch ( e.getAction() ) {
			case MotionEvent.ACTION_DOWN:
				timeStampBar.scrollToLeft();		
				// The first step happens immediately; the repeat begins only if the finger is
				// still down after the delay.
				this.getTimeHandle().sendEmptyMessageDelayed(MESSAGE_SCROLL_LEFT, TIMER_TOUCHDOWN_DEFEAT);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				this.getTimeHandle().removeMessages(MESSAGE_SCROLL_LEFT);
				break;
			}
			break;
		case ScrollRight:
			switch ( e.getAction() ) {
			case MotionEvent.ACTION_DOWN:
				timeStampBar.scrollToRight();
				this.getTimeHandle().sendEmptyMessageDelayed(MESSAGE_SCROLL_RIGHT, TIMER_TOUCHDOWN_DEFEAT);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				this.getTimeHandle().removeMessages(MESSAGE_SCROLL_RIGHT);
				break;
			}
			break;
		case SelectToggle:
			// Only notifies the listener; this method does not change singleSelect.
			if(e.getAction() == MotionEvent.ACTION_UP &&  onChangeSelectToggleListener != null) {
				onChangeSelectToggleListener.onChangeSelectToggleListener();
			}
			break;
		default:
			break;
		}
	}

	/**
	 * Pixels covering one second at a stamp: section*skinsize is the width of one labelled step,
	 * divided by the step length in seconds. Example: interval 5000, section 2, skinsize 40 gives
	 * 80/5=16. Returns 0 for null. The integer division is exact for every interval built in
	 * makeStamps, since each is a multiple of 1000.
	 */
	private float getSecondSize(Stamp stamp) {

		float skinwidth = 0;
	
		if ( stamp == null )
			return skinwidth;
	
		skinwidth = (float) (stamp.getSection() * stamp.getSkinsize());
	
		if ( stamp.getInterval() != STD_CONVERT_TIME ) {
			skinwidth = skinwidth / (stamp.getInterval() / STD_CONVERT_TIME);
		}	
		
		return skinwidth;
	}

	/**
	 * Created on first use, so it is bound to the calling thread's Looper.
	 */
	private TimeHandler getTimeHandle() {
		if ( timeHandle == null ) {
			timeHandle = new TimeHandler();
		}
	
		return timeHandle;
	}

	/**
	 * Builds ten levels: 1 s with 10 sections, then 1, 2, 5, 10, 20, 60, 120, 300 and 600 seconds
	 * with 2 sections each. The default index is set right after the second entry, making the 1 s
	 * / 2-section level the start.
	 */
	private void makeStamps() {

		arrayStamps = new ArrayList<Stamp>();
		//	stamp 틱 정보를 추가합니다.

		Stamp stamp = new Stamp(STD_CONVERT_TIME, 10, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME, 10));		
		arrayStamps.add(stamp);
		
		stamp = new Stamp(STD_CONVERT_TIME, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME, 2));		
		arrayStamps.add(stamp);
	
		// 기본 stamp
		currentStampIndex = arrayStamps.size() - 1;
	
		stamp = new Stamp(STD_CONVERT_TIME*2, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME*2, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 5, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 5, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 10, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 10, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 20, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 20, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 60, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 60, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 60 * 2, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 60 * 2, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 60 * 5, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 60 * 5, 2));
		arrayStamps.add(stamp);
	
		stamp = new Stamp(STD_CONVERT_TIME * 60 * 10, 2, getSkin().getAnimationCustomTimeStampSectionWidth(STD_CONVERT_TIME * 60 * 10, 2));
		arrayStamps.add(stamp);
	}

	/**
	 * -1 in both fields tells the next zoom step to take a new anchor.
	 */
	private void resetZoomScrollPos() {
		zoomStampScroll = -1;
		zoomStampIndex = -1;
	}

	public void SetInvallidViewListener(InvallidViewListener listener) {
		onInvalidViewListener = listener;
	}
	
	public void SetOnChangeSelectToggleListener(OnChangeSelectToggleListener listener) {
		onChangeSelectToggleListener = listener;
	}
	
	@Override
	public void destroy() {
		super.destroy();

		if ( arrayCacheDrawTime != null ) {
			arrayCacheDrawTime.clear();
			arrayCacheDrawTime = null;
		}

		if ( arrayStamps != null ) {
			arrayStamps.clear();
			arrayStamps = null;
		}
	
		if ( timeHandle != null ) {
			// Drops pending scroll messages so the repeat loop does not run again after teardown.
			timeHandle.removeCallbacksAndMessages(null);
			timeHandle = null;
		}
		
		onInvalidViewListener = null;
		selfObject = null;
	}

	//	시간 눈금 바의 시작 x 위치를 구한다
	public int getTimeBarPosition() {
		
		// Adds the width and horizontal margins of each child before the tick bar, then the skin's
		// start padding. Example: three children 40 px wide with 4+4 margins give 144 plus
		// padding. The widths are 0 until layout has run.
		View nativewidget = ControlUtil.toView(timeStampBar);
		int x = 0;
		for ( int i = 0; i < this.getCount(); i++ ) {
			View v = ControlUtil.toView(this.getAt(i));
			if ( v == nativewidget ) {
				x += getSkin().getAnimationCustomTimeStampPaddingBegin();
				break;
			}
			
			LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) v.getLayoutParams();
			x += (v.getWidth() + lp.leftMargin + lp.rightMargin);
		}
		return x;
	}

	public int getTimeBarWidth() {
		// Usable ruler width: the bar's measured width minus the width of the current-time box.
		return timeStampBar.getMeasuredWidth() - getSkin().getSize(SizeInfo.Type.AnimationControlTimeRulerCurrentBoxWidth);
	}

	public int getTimerScroll() {
		return timeStampBar.getScrollPos();	
	}

	public Stamp getTimerStamp() {
		Stamp stamp = null;
		// Returns null when the index is out of range.
		if ( currentStampIndex >= 0 && currentStampIndex < arrayStamps.size() ) {
			stamp = arrayStamps.get(currentStampIndex);
		}
		return stamp;
	}

	public Label getZoomUnit() {
		return zoomUnit;
	}

	public boolean isSingleSelect() {
		return singleSelect;
	}
	
	@Override
	public void setFrameListener(IFrameListener listener) {
		// Passes the listener to each child, then loads its caption and bitmap by resource id.
		super.setFrameListener(listener);
		
		if ( zoomUnit != null ) {
			zoomUnit.setFrameListener(listener);
			zoomUnit.setCaptionById(R.string.IDS_COMMON_AnimationControl_TimeRuler_Second);
		}

		if ( zoomIn != null ) {
			zoomIn.setFrameListener(listener);
			zoomIn.setBitmapById(R.drawable.animation_zoomin);
			zoomIn.setCaptionById(R.string.IDS_COMMON_AnimationControl_ZoomIn);
		}

		if ( zoomOut != null ) {
			zoomOut.setFrameListener(listener);
			zoomOut.setBitmapById(R.drawable.animation_zoomout);
			zoomOut.setCaptionById(R.string.IDS_COMMON_AnimationControl_ZoomOut);
		}

		if ( timeScrollLeft != null ) {
			timeScrollLeft.setFrameListener(listener);
			timeScrollLeft.setBitmapById(R.drawable.animation_left);
		}

		if ( timeScrollRight != null ) {
			timeScrollRight.setFrameListener(listener);
			timeScrollRight.setBitmapById(R.drawable.animation_right);
		}
		
		if ( selectToggle != null ) {
			selectToggle.setFrameListener(listener);
			selectToggle.setBitmapById(R.drawable.animation_select);
		}
	}

	public void setPreviewTime(int previewTime) {
		// A new preview time moves the ruler back to its start before redrawing.
		this.previewTime = previewTime;
		timeStampBar.resetScrollPos();
		timeStampBar.getNativeWidget().invalidate();
	}

	public void setSingleSelect(boolean singleSelect) {
		this.singleSelect = singleSelect;
		// A checked toggle means multi-select.
		selectToggle.setChecked(!singleSelect);
		
		if(singleSelect) {
			selectToggle.setCaptionById(R.string.IDS_COMMON_AnimationControl_SelectList);
		}else{
			selectToggle.setCaptionById(R.string.IDS_COMMON_AnimationControl_UnselectList);
		}
	}

	public void showPreview(boolean enabled) {
		// Entering preview disables both scroll buttons, bar touch and the toggle. Leaving it
		// re-enables all of these except the left scroll button, which keeps whatever state the
		// scroll position last gave it.
		if ( enabled )
			timeScrollLeft.setEnabled(!enabled);
		timeScrollRight.setEnabled(!enabled);
		timeStampBar.setTouchEnabled(!enabled);
		selectToggle.setEnabled(!enabled);
	}

}
