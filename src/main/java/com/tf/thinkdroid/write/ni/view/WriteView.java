/*
 * Renders a WriteDocument through five interchangeable content renderers that share one
 * WriteBitmapInfo, then paints find, underline, selection and shape-selection overlays on top.
 * setContentDrawMode picks the active renderer and, on some switches, has the outgoing renderer
 * draw its last frame first, so the new mode starts from current content. Key and generic motion
 * events go to the WriteEventHandler before the base View. setWriteInterface and setDocument feed
 * every content renderer, and onSizeChanged reads both, so they must be set before the first
 * layout. The update and postUpdate methods either mark the whole view dirty or narrow the default
 * renderer's invalid rectangle, then invalidate.
 */
package com.tf.thinkdroid.write.ni.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.InputDevice;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.lordedor.androidpc.common.app.ModuleActivity;
import com.lordedor.androidpc.common.control.util.AutoTest;
import com.tf.ni.Bounds;
import com.tf.ni.Position;
import com.tf.thinkdroid.write.ni.Caret;
import com.tf.thinkdroid.write.ni.WriteBitmapInfo;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteEventHandler;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.action.IWriteActionManager;
import com.tf.thinkdroid.write.ni.action.TtsHelper;
import com.tf.thinkdroid.write.ni.action.WriteViewerActionManager;
import com.tf.thinkdroid.write.ni.ui.SelectionHandler;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;
import com.tf.thinkdroid.write.ni.widget.ViewerShapeSelectionHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class WriteView extends View implements IWriteView {
	/**
	 * The debug flag
	 */
	private static final boolean DEBUG = false;
	
	/**
	 * The log tag
	 */
	private static final String TAG = "PH"; 
	
	/**
	 * The WriteInterface
	 */
	private WriteInterface writeInterface;
	
	/**
	 * The WriteDocument
	 */
	private WriteDocument document;
	
	Position pos = new Position();
	
	/**
	 * The flag for contents dirty
	 */
	private boolean contentsDirty;

	/**
	 * The flag for FREEDRAW mode 
	 */
	private boolean isFreedrawMode = false;
	
	/**
	 * Current mode as recorded by setContentDrawMode; mPreContentDrawMode keeps the mode in force
	 * before the last switch, which the fling case reads to pick which last frame to draw.
	 */
	private int mContentDrawMode;
	private int mPreContentDrawMode;
	
	/**
	 * Renderer used by drawContent's fallback branch and the target of setInvalidRect; starts as
	 * the default renderer.
	 */
	protected AbstractWriteContentRenderer mActiveRenderer;
	protected WriteDefaultRenderer mDefaultRenderer;
	protected WriteFlingRenderer mFlingRenderer;
	private WriteScaleRenderer mScaleRenderer;
	protected WriteMoveRenderer mMoveRenderer;
	private WriteAnimationRenderer mAnimationRenderer;
	
	/**
	 * Set by postScroll and posted at most once, on the next onSizeChanged, then cleared.
	 */
	private Runnable mPreparedScroll;
	private boolean mIsUsedShapeSelection;
	protected boolean mIsViewMode;
	
	private final boolean mIsReviseSize = true;
	/**
	 * Reused buffer filled with the display metrics in drawContent and onSizeChanged to clamp the
	 * view size to the screen.
	 */
	private DisplayMetrics mMetrics = new DisplayMetrics();
	
	/**
	 * The WriteEventHandler
	 */
	private WriteEventHandler eventHandler;
	
	protected WriteUnderlineRenderer mUnderlineRenderer;
	protected WriteFindRenderer findRenderer;
	protected WriteSelectionRenderer selectionRenderer;
	private ViewerShapeSelectionHandler mShapeSelectionHandler;
	private SelectionHandler mSelectionHandler;
	
	private boolean mVisibleCaretHandler;
	
	//
	//Drawing options
	//
	protected boolean mDrawUnderLine;
	protected boolean mDrawFindArea;
	private WriteCaretView mCaretView;
	private Caret mCaret;
	
	/**
	 * Options kept on the view rather than in WriteDocument; setOption notifies listeners on every
	 * put, even when the value is unchanged.
	 */
	protected Map<String, Object> mOptions;
	
	/**
	 * When true, onDraw paints nothing but still clears the dirty flag; setDisableOnDraw also
	 * passes the flag to the bitmap info.
	 */
	protected boolean mIsDisabledOnDraw;
	/**
	 * Shared by all five content renderers; destory clears it and sets it to null, so drawing,
	 * mode changes and the bitmap setters need it not to have run.
	 */
	protected WriteBitmapInfo mWriteBitmapInfo;
	
	/**
	 * Created lazily by the first addOptionChangeListener, so it stays null while no listener
	 * exists.
	 */
	protected List<OptionChangeListener> mOptionChangeListeners;
	
	private Position curPos = new Position();
	
	/**
	 * Listener for option change
	 *
	 */
	public interface OptionChangeListener {
		/**
		 * Called when option is changed
		 * @param optionName
		 * @param changedValue
		 */
		public void onOptionChanged(String optionName, Object changedValue);
	};

	/**
	 * Every constructor calls init, which casts the context to AbstractWriteActivity, so this view
	 * can only be created from such an activity.
	 */
	public WriteView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}

	public WriteView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	public WriteView(Context context) {
		super(context);
		init(context);
	}
	
	private void init(Context context) {
		this.setEnabled(true);
		this.setClickable(true);
		this.setDrawingCacheEnabled(false);
		
		mOptions = new HashMap<String, Object>();
		// Both modes start at 1 so that the default renderer, assigned below, matches the recorded
		// mode.
		mContentDrawMode = 1;
		mPreContentDrawMode = 1;
		mShapeSelectionHandler = ((AbstractWriteActivity)context).createViewerShapeSelectionHandler();
		AbstractWriteActivity activity = (AbstractWriteActivity)context;
		selectionRenderer = new WriteSelectionRenderer(activity, activity.getWriteInterface(), this);
		findRenderer = new WriteFindRenderer(activity, activity.getWriteInterface(), this);
		mWriteBitmapInfo = new WriteBitmapInfo();
		mDefaultRenderer = new WriteDefaultRenderer(mWriteBitmapInfo);
		mMoveRenderer = new WriteMoveRenderer(mWriteBitmapInfo);
		mFlingRenderer = new WriteFlingRenderer(mWriteBitmapInfo);
		
		mScaleRenderer = new WriteScaleRenderer(mWriteBitmapInfo);
		mAnimationRenderer = new WriteAnimationRenderer(mWriteBitmapInfo);
		// Only the default and fling renderers are registered with the bitmap info; the others
		// just receive it in their constructors.
		mWriteBitmapInfo.setDefaultRenderer(mDefaultRenderer);
		mWriteBitmapInfo.setFlingRenderer(mFlingRenderer);
		mActiveRenderer = mDefaultRenderer;
		mUnderlineRenderer = new WriteUnderlineRenderer(activity, activity.getWriteInterface(), this);
	}
	
	/**
	 * Check whether the contents is dirty or not
	 * @return true if contents is dirty
	 */
	private boolean isContentsDirty() {
		return contentsDirty;
	}
	
	public void addOptionChangeListener(OptionChangeListener listener) {
		if (mOptionChangeListeners == null) {
			mOptionChangeListeners = new LinkedList<WriteView.OptionChangeListener>();
		}
		// No duplicate check: a listener added twice is notified twice per option change.
		mOptionChangeListeners.add(listener);
	}
	
	public void clearBitmaps(){
		mWriteBitmapInfo.clear();
	}
	
	public void createCaret() {
		// The caret takes the interface and document current at this call, so call this only after
		// setWriteInterface and setDocument.
		mCaret = new Caret(getWriteInterface(), getDocument(), this, 500);
	}
	
	@Override
	public void destory() {
		mWriteBitmapInfo.clear();
		mWriteBitmapInfo = null;
	}
	
	
	/**
	 * Chooses between the default renderer and the active one, and draws the document content into
	 * the canvas at the clamped size.
	 */
	public void drawContent(Canvas canvas) {
		Context context = getContext();
		int viewwidth = getWidth();
		int viewheight = getHeight();
		
		// Clamp the view size to the display size
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
		// Example: a view 1200 pixels wide on a 1080-pixel display is drawn as 1080 wide; a
		// 900-pixel view stays 900.
		viewwidth = viewwidth > mMetrics.widthPixels ? mMetrics.widthPixels : viewwidth;
		viewheight = viewheight > mMetrics.heightPixels ? mMetrics.heightPixels : viewheight;
		
		// Animation mode (5) always uses the active renderer; in any other mode the default
		// renderer wins whenever confirmBitmap accepts the clamped size, and its invalid rect is
		// reset first so the whole area is drawn.
		if (mContentDrawMode != 5 && mWriteBitmapInfo.confirmBitmap(viewwidth, viewheight)) {
			mDefaultRenderer.resetInvalidRect();
			mDefaultRenderer.draw(canvas, viewwidth, viewheight);
		} else {
			// Fallback path: if no bitmaps exist yet, they are confirmed with the unclamped view
			// size before the active renderer draws.
			if (mWriteBitmapInfo.getBitmaps() == null) {
				mWriteBitmapInfo.confirmBitmap(getWidth(), getHeight());
			}
			mActiveRenderer.draw(canvas, viewwidth, viewheight);
		}
	}
	
	
	public Bitmap getActiveBitmap() {
		return mWriteBitmapInfo.getActiveBitmap();
	}
	
	public Caret getCaret() {
		return mCaret;
	}

	public WriteCaretView getCaretView() {
		return mCaretView;
	}

	/**
	 * the current draw mode
	 */
	@Override
	public int getContentDrawMode() {
	    return mContentDrawMode;
    }
	
	/**
	 * Get the Document
	 */
	@Override
	public WriteDocument getDocument() {
		return document;
	}

	/**
	 * Get the document option.
	 * 
	 * @param optionName
	 * @return the option value, or null if there is none
	 */
	public Object getOption(String optionName) {
		return mOptions.get(optionName);
	}

	public int getPreContentDrawMode() {
	    return mPreContentDrawMode;
    }

	public SelectionHandler getSelectionHandler() {
		return mSelectionHandler;
	}

	public ViewerShapeSelectionHandler getShapeSelectionHandler() {
		return mShapeSelectionHandler;
	}
	
	public WriteEventHandler getWriteEventHandler() {
		return eventHandler;
	}

	/**
	 * Get the WriteInterface
	 */
	@Override
	public WriteInterface getWriteInterface() {
		return writeInterface;
	}
	
	public boolean isCaretHandlerVisible() {
		return mVisibleCaretHandler;
	}

	public boolean isDisabledOnDraw() {
		return mIsDisabledOnDraw;
	}

	public boolean isDrawFindArea() {
		return mDrawFindArea;
	}
	
	public boolean isFreedrawMode() {
		return isFreedrawMode;
	}

	/**
	 * Check whether this view is used shape selection
	 */
	public boolean isUsedShapeSelection() {
		return mIsUsedShapeSelection;
	}
	
	/**
	 * Check whether this view is only for viewing
	 */
	public boolean isViewMode() {
		return mIsViewMode;
	}
	
	/** (non-Javadoc)
	 * @see android.view.View#onDraw(android.graphics.Canvas)
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// While this global flag is set, nothing is drawn and the dirty flag is left as it is.
		if(ModuleActivity.invalidInit){
			return;
		}
		
		if(mIsDisabledOnDraw){
			setContentsDirty(false);
			return;
		}
		
		//Auto test speed log
		AutoTest.trackFPS(getContext(), 800);
		
		// Content is drawn first and the overlays after it in a fixed order, so each later overlay
		// paints over the earlier ones, and the selection handler ends up on top.
		drawContent(canvas);
		
		if (mDrawFindArea && findRenderer != null) {
			findRenderer.draw(canvas);
		}
		if(mDrawUnderLine && mUnderlineRenderer != null) {
			mUnderlineRenderer.draw(canvas);
		}
		if (selectionRenderer != null) {
			selectionRenderer.draw(canvas);
		}
		if (mIsUsedShapeSelection) {
			// The shape selection is refreshed on every frame right before it is drawn, so it
			// follows the current content.
			mShapeSelectionHandler.updateShapeSelection();
			mShapeSelectionHandler.draw(canvas);
		}
		
		if(mSelectionHandler != null) {
			mSelectionHandler.draw(canvas);
		}
		
		// Clearing the flag here lets later bounded update calls narrow the invalid rect again.
		setContentsDirty(false);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onGenericMotionEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onGenericMotionEvent(MotionEvent event) {
		// Pass mouse scroll events to the mouse handler first
		if(event.isFromSource(InputDevice.SOURCE_MOUSE) && event.getAction() == MotionEvent.ACTION_SCROLL){
			// A copy is changed so the original event reaches the generic handler and super
			// untouched if the mouse handler declines it.
			MotionEvent mouseEvent = MotionEvent.obtain(event);
			mouseEvent.setSource(InputDevice.SOURCE_MOUSE);
			mouseEvent.setAction(2147483645);
			// A consumed scroll stops here; otherwise the event also goes to the generic handler
			// below.
			if(getWriteEventHandler().onMouseEvent(mouseEvent)){
				return true;
			}
		}
		// The handler's result is ignored; the return value comes from the base View alone.
		getWriteEventHandler().onGenericMotionEvent(event);
		
		return super.onGenericMotionEvent(event);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onKeyDown(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The handler gets first refusal; it must be set, since getWriteEventHandler is used
		// without a null check here and in the other key methods.
		if (getWriteEventHandler().onKeyDown(keyCode, event)) {
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onKeyPreIme(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyPreIme(int keyCode, KeyEvent event) {
		if (getWriteEventHandler().onKeyPreIme(keyCode, event)) {
			return true;
		}

		return super.onKeyPreIme(keyCode, event);
	}

	/* (non-Javadoc)
	 * @see android.view.View#onKeyUp(int, android.view.KeyEvent)
	 */
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (getWriteEventHandler().onKeyUp(keyCode, event)) {
			return true;
		}

		return super.onKeyUp(keyCode, event);
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onSizeChanged(int, int, int, int)
	 */
	@Override
	public void onSizeChanged(int width, int height, int oldw, int oldh) {
		
		// Width and height are clamped to the display exactly as in drawContent, before being
		// passed to the interface.
		Context context = getContext();
		((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(mMetrics);
		width = width > mMetrics.widthPixels ? mMetrics.widthPixels : width;
		height = height > mMetrics.heightPixels ? mMetrics.heightPixels : height;
		
			// When getMode returns 0, the zoom is captured before the resize so a fitted zoom can
			// be kept afterwards; any other mode only forwards the new size.
			if (writeInterface.getMode(document.getDocType(), document.getDocId()) == 0) {
			    
			    float scale = 0;
			    boolean preIsFitZoom = false;
			    
			    scale = writeInterface.getZoom(document);
			    // Exact float comparison: the view counts as fitted only if the zoom equals the
			    // pre-resize fitted zoom.
			    preIsFitZoom = scale == writeInterface.getFittedZoomAtScreen(document.getDocId());
			    
                writeInterface.onSizeChanged(document.getDocType(), document.getDocId(), width, height);
		
				// Keep the fitted zoom when size changed
				boolean useAutoFit = true;
				Context context2 = getContext();
				// Auto-fit defaults to true and is turned off only by the activity's setting.
				if (context2 instanceof AbstractWriteActivity) {
					useAutoFit = ((AbstractWriteActivity)context2).isUseAutoFit();
				}
				// Example: at fitted zoom on rotation, the fitted zoom is read again after
				// onSizeChanged and applied, so the page still fills the new width; a user-chosen
				// zoom is left alone.
				if(preIsFitZoom && useAutoFit){
				    writeInterface.changeZoom(document,
	                        writeInterface.getFittedZoomAtScreen(document.getDocId()));
				}
		
			} else {
			    writeInterface.onSizeChanged(document.getDocType(), document.getDocId(),
	                        width, height);
			}
		
			// Runs after this callback returns, moving to the interface's current position so the
			// view lands on valid content at the new size; skipped when there are no pages.
			if ( document.getTotalPageCount() > 0)
				getHandler().post(new Runnable() {				
				@Override
				public void run() {
					Position position = new Position();
					writeInterface.getPosition(document, position);
					writeInterface.moveTo(document, position);					
				}
			});
			
			if (mPreparedScroll != null) {
				// Posted after the repositioning runnable, so the pending scroll runs after it and
				// is not overwritten by it.
				getHandler().post(mPreparedScroll);
				mPreparedScroll = null;
			}
			
			// TTS 기능 실행중인 경우 하이라이트 갱신.
			AbstractWriteActivity activity = (AbstractWriteActivity) context;
			IWriteActionManager actionManager = activity.getWriteActionManager();
			if (actionManager != null && actionManager instanceof WriteViewerActionManager) {
				final TtsHelper ttsHelper = ((WriteViewerActionManager) actionManager).getTtsHelper();
				if (ttsHelper != null && ttsHelper.isSpeaking()) {
					// While speech is running, the underline is refreshed after 100 ms instead of
					// a plain redraw.
					activity.getHandler().postDelayed(new Runnable() {										
						@Override
						public void run() {
							ttsHelper.updateTtsUnderline(null);
						}
					}, 100);
				} else {
					postInvalidate();
				}
			} else {
				postInvalidate();
			}
	}
	
	/* (non-Javadoc)
	 * @see android.view.View#onTouchEvent(android.view.MotionEvent)
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// super runs first so click and press handling still happen; the handler's result is ORed
		// in, and a null handler is tolerated here.
		boolean result = super.onTouchEvent(event);
		if (eventHandler != null) {
			result |= eventHandler.onTouchEvent(event);
		}
		
		return result;
	}
	
	public void onZoomChanged() {
		postInvalidate();
	}
	
	public void postScroll(Runnable scroll) {
		// Replaces any earlier pending scroll; it runs only when onSizeChanged is next called.
		mPreparedScroll = scroll;
	}
	
	/**
	 * Full redraw request usable off the UI thread: in default mode the invalid rect is reset, and
	 * the dirty flag stops later bounded updates from narrowing it before onDraw.
	 */
	public void postUpdate() {
		if(mContentDrawMode == 1)
			mDefaultRenderer.resetInvalidRect();
		setContentsDirty(true);
		postInvalidate();
	}
	
	public void setActiveUnderLineBounds(ArrayList<Bounds> boundses) {
		this.mUnderlineRenderer.setActiveUnderlineBounds(boundses);
	}

	public void setCaretHandlerVisible(boolean visible) {
		this.mVisibleCaretHandler = visible;
	}

	public void setCaretView(WriteCaretView caret) {
		this.mCaretView = caret;
	}
	
	@Override
	public void setContentDrawMode(int mode) {
		// If the bitmaps cannot be allocated, or any slot is null, the method returns with both
		// mode fields and the active renderer unchanged.
		Bitmap[] bitmaps = mWriteBitmapInfo.getBitmaps();
		if(bitmaps == null) {
			mWriteBitmapInfo.confirmBitmap(getWidth(), getHeight());
			bitmaps = mWriteBitmapInfo.getBitmaps();
			if(bitmaps == null) {
				return;
			}
		}
		for(int i=0; i<bitmaps.length; ++i) {
			if(bitmaps[i] == null) {
				return;
			}
		}
		float zoom;
		
		// Pending messages of the move and scale renderers are removed before any switch.
		mMoveRenderer.removeMessage();
		mScaleRenderer.removeMessage();
		
		// 1: default, 2: fling, 3: scale, 4: move, 5: animation
		switch (mode) {
		case 1:
			mActiveRenderer = mDefaultRenderer;
			break;
		case 2:
			// Entering fling from scale draws the scale renderer's last frame; from move, it draws
			// the default full-screen bitmap if move followed a scale, otherwise the fling
			// renderer's last frame.
			if(mContentDrawMode == 3)
				mScaleRenderer.drawLastBitmap();
			else if(mContentDrawMode == 4) {
				if(mPreContentDrawMode == 3)
					mDefaultRenderer.drawFullScreenBitmap();
				else
					mFlingRenderer.drawLastBitmap();
			}
			mActiveRenderer = mFlingRenderer;
			break;
		case 4:
			if(mContentDrawMode == 3) {
				mScaleRenderer.drawLastBitmap();
			}
			// The move renderer records the position at the start of the move.
			mMoveRenderer.saveCurrentPosition();
			mActiveRenderer = mMoveRenderer;
			break;
		case 3:
			// Coming from move, the move renderer's last frame is drawn; a repeated switch to
			// scale returns early, so scale info is not reset mid-gesture and the mode fields stay
			// as they are.
			if(mContentDrawMode == 4)
				mMoveRenderer.drawLastBitmap();
			else if(mContentDrawMode == 3)
				return;
			mActiveRenderer = mScaleRenderer;
			
			zoom = writeInterface.getZoom(document);
			
            // The shared active position is filled in place with the current document position,
            // and its truncated coordinates plus the current zoom become the scale origin.
            Position activePos = mWriteBitmapInfo.getActivePos();
            writeInterface.getPosition(document, activePos);
			
			mScaleRenderer.setScaleInfo(zoom, (int)activePos.x, (int)activePos.y);
			mScaleRenderer.saveCurrentZoom();
			break;
		case 5:
			// Leaving move or scale for animation first draws the default full-screen bitmap so
			// the animation starts from complete content.
			if(mContentDrawMode == 4) {
				mDefaultRenderer.drawFullScreenBitmap();
			}
			else if(mContentDrawMode == 3) {
				mDefaultRenderer.drawFullScreenBitmap();
			}
			mActiveRenderer = mAnimationRenderer;
			mAnimationRenderer.setScreenBounds();
			break;
		// An unknown mode keeps the current renderer but is still recorded below.
		default:
			break;
		}
		
		// The old mode is saved before it is overwritten. Example: 3, then 4, then 2 gives pre=3
		// at the fling switch, so the default full-screen bitmap is drawn.
		mPreContentDrawMode = mContentDrawMode;
		mContentDrawMode = mode;
	}

	/**
	 * Set the flag for contents dirty
	 * @param flag
	 */
	public void setContentsDirty(boolean flag) {
		contentsDirty = flag;
	}
	
	public void setDisableOnDraw(boolean disable) {
		// Drawing is blocked, and the bitmap info is told to keep its bitmaps, both with the same
		// flag.
		mIsDisabledOnDraw = disable;
		mWriteBitmapInfo.setMaintainBitamp(disable);
	}

	/**
	 * Set the document
	 */
	@Override
	public void setDocument(WriteDocument document) {
		// Passed to the five content renderers only; the find, underline and selection renderers
		// are not updated here.
		this.document = document;
		mDefaultRenderer.setDocument(document);
		mMoveRenderer.setDocument(document);
		mFlingRenderer.setDocument(document);
		mScaleRenderer.setDocument(document);
		mAnimationRenderer.setDocument(document);
	}
	
	public void setDrawFindArea(boolean extraPage) {
		mDrawFindArea = extraPage;
	}
	
	public void setDrawUnderLine(boolean isDrawUnderline) {
		mDrawUnderLine = isDrawUnderline;
	}
	
	public void setFreedrawMode(boolean isFreedrawMode) {
		this.isFreedrawMode = isFreedrawMode;
	}
	
	public void setInvalidRect(int left, int top, int right, int bottom) {
		// Goes to whichever renderer is active, in any mode, unlike the update methods, which only
		// narrow the default renderer.
		mActiveRenderer.setInvalidRect(left, top, right, bottom);
	}
	
	/**
	 * Set option for the document.
	 * 
	 * View can hold options that is not fit into WriteDocument.
	 * 
	 * @param optionName
	 * @param changedValue
	 */
	public void setOption(String optionName, Object changedValue) {
		// The value is stored first, and listeners are then called synchronously, in the order
		// they were added.
		mOptions.put(optionName, changedValue);
		
		if (mOptionChangeListeners != null) {
			for (OptionChangeListener l : mOptionChangeListeners) {
				l.onOptionChanged(optionName, changedValue);
			}
		}
	}
	
	public void setPreContentDrawMode(int mode) {
	    mPreContentDrawMode = mode;
    }
	
	public void setRecognizeHandler(IRecognizeHandler handler) {
	}
	
	public void setSelectionHandler(SelectionHandler handler) {
		this.mSelectionHandler = handler;
	}
	
	public void setSkipDrawContents(boolean skip) {
		this.mWriteBitmapInfo.setSkipDrawContents(skip);
	}
	
	public void setUsedShapeSelection(boolean used) {
		mIsUsedShapeSelection = used;
	}
	
	public void setViewMode(boolean isViewMode) {
		mIsViewMode = isViewMode;
	}

	/**
	 * Set the WriteEventHandler
	 */
	@Override
	public void setWriteEventHandler(WriteEventHandler handler) {
		this.eventHandler = handler;
	}
	
	/**
	 * Set the WriteInterface
	 */
	@Override
	public void setWriteInterface(WriteInterface writeInterface) {
		this.writeInterface = writeInterface;
		mDefaultRenderer.setWriteInterface(writeInterface);
		mMoveRenderer.setWriteInterface(writeInterface);
		mFlingRenderer.setWriteInterface(writeInterface);
		mScaleRenderer.setWriteInterface(writeInterface);
		mAnimationRenderer.setWriteInterface(writeInterface);
		
		// Each call asks the activity for a new selection handler, replacing any handler set
		// earlier.
		setSelectionHandler(((AbstractWriteActivity)getContext()).createSelectionHandler());
	}
	
	public void stopScroll() {
		// Needs the event handler to be set; there is no null check here.
		eventHandler.stopScroll();
	}
	
	/**
	 * Same as postUpdate but invalidates directly, so it must be called on the UI thread.
	 */
	public void update() {
		if(mContentDrawMode == 1)
			mDefaultRenderer.resetInvalidRect();
		setContentsDirty(true);
		invalidate();
	}

	/**
	 * Posts an invalidate of the view
	 * 
	 * @param r
	 *            Will be set invalidate rect
	 */
	public void postUpdate(Bounds r) {
		// Narrows the redraw only in default mode and when no full redraw is pending. Example:
		// after postUpdate(), this call leaves the reset rect, so the whole view is still redrawn.
		if (mContentDrawMode == 1
				&& !isContentsDirty()) {
			mDefaultRenderer.setInvalidRect(r.left, r.top, r.right, r.bottom);
		}
		postInvalidate();
	}

	public void update(Bounds r) {
		// Same rule as postUpdate(Bounds), but invalidates synchronously.
		if (mContentDrawMode == 1
				&& !isContentsDirty()) {
			mDefaultRenderer.setInvalidRect(r.left, r.top, r.right, r.bottom);
		}
		invalidate();
	}

	/**
	 * This method will do invalidate
	 * 
	 * @param left
	 * @param top
	 * @param right
	 * @param bottom
	 *            Will be set invalidate rect
	 */
	public void update(int left, int top, int right, int bottom) {
		// Same rule with raw coordinates; they are passed on in left, top, right, bottom order.
		if (mContentDrawMode == 1
				&& !isContentsDirty()) {
			mDefaultRenderer.setInvalidRect(left, top, right, bottom);
		}
		invalidate();
	}
}
