package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewConfiguration;
import android.widget.Toast;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.BlockRegion;
import com.tf.thinkdroid.pdf.blocker.BlockSet;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.text.PdfAnnotation;
import com.tf.thinkdroid.pdf.render.PageLayout;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;
import java.util.Stack;
import java.util.Vector;

// This part of RenderView holds its gesture listeners for taps, flings, scrolls and pinch zoom,
// the page block list and the history entry type.
// Members used here but declared in other parts of the class:
//   static boolean hasSelectableText(RenderView view)
//   static boolean isTextSelecting(RenderView view)
//   static boolean setTextSelecting(RenderView view, boolean flag)
//   static boolean hasSelectionState(RenderView view)
//   static boolean setLayoutDirty(RenderView view, boolean flag)
//   static long getLastScrollTime(RenderView view)
//   static long setLastScrollTime(RenderView view, long time)
//   static boolean isLinkVisible(RenderView view, int page)
//   static void setFullscreen(RenderView view, boolean flag)
//   static boolean isFindActive(RenderView view)
//   static boolean isRendererBusy(RenderView view)
//   static Point2 getViewport(RenderView view)
//   static boolean isVisible(RenderView view)
//   static Handler getLongPressHandler(RenderView view)
//   static boolean isPinchingState(RenderView view)
//   static boolean setLongPressPending(RenderView view, boolean flag)
//   static int getLinkIndexAt(RenderView view, MotionEvent event)
//   static Toast getPageToast(RenderView view)
//   static Toast getLinkToast(RenderView view)
//   static void setVisiblePage(RenderView view, int page)
//   static ViewerState getViewState(RenderView view)
//   static void applyZoom(RenderView view, float scale)
//   static void refreshSelection(RenderView view)
//   static boolean isFitWidth(RenderView view)
//   static boolean awakenBars(RenderView view)
//   static Point setTouchDownPoint(RenderView view, Point point)
//   static ToolBar getToolBar2(RenderView view)
//   static int setTouchMode(RenderView view, int value)
//   static int setPointerCount(RenderView view, int value)
//   static int setLastPageLeft(RenderView view, int value)
//   static int getSelectionMode(RenderView view)
//   static int setSelectionMode(RenderView view, int mode)
//   static int setScrollPosition(RenderView view, int position)
//   static int getPendingLinkIndex(RenderView view)
//   static PageState getPageState(RenderView view)
//   static ScrollAnimator getTouchHandler(RenderView view)
//   static Context getContext4(RenderView view)
//   static PdfAnnotation getPageAt(RenderView view, MotionEvent event)
//   static int getZoomValue(RenderView view)
//   boolean hasPageText(int page)
//   void animateZoom(int zoom, Point point)
//   boolean handleScrollEvent(int dx, int dy, int flag)
//   boolean scrollByPage(boolean forward, boolean flag)
//   boolean showPage(int page, boolean animate)
//   int getClientHeight()
//   int getClientWidth()
//   int getNumPages()
//   int getOrientationZoomLevel()
//   void invalidate()
//   Point toPagePoint(int page, float x, float y)
//   Point eventToPage(int page, MotionEvent event)
//   void gotoPage(int page, Point2 point, boolean a, boolean b)
//   void resetInteractionMode()
//   void updateActionBar2()
//   void dismissPopup()
//   void resetTool(boolean flag)
public class RenderView extends SurfaceView implements SurfaceHolder.Callback,
	       TextToSpeech.OnInitListener, TextToSpeech.OnUtteranceCompletedListener {
	public long lastScaleEndTime;
	public boolean isPinching;
	public boolean textSelecting;
	public int lastPageLeft;
	public int scrollDeltaY;
	public PageState pageState;
	public int zoomValue;
	public Toast pageToast;
	public int visiblePage;
	public int memoryClassMb;
	public int pendingPage;
	public int gestureMode;
	public boolean forceRedraw;
	public Bitmap startHandleBitmap;
	public Bitmap endHandleBitmap;
	public boolean canDraw;
	public boolean hasDocument;
	public ViewerState viewState;
	public BlockRegion blockRegion;
	public BlockSet blockSet;
	public FindBar findBar;
	public TextToSpeech tts;
	public int savedOrientation;
	public boolean orientationLocked;
	public Toast speechToast;
	public boolean speaking;
	public boolean inDrawing;
	public Toast linkToast;
	public boolean isFullscreen;
	public long lastTouchTime;
	public ScrollAnimator gestureListener = new ScrollAnimator(
			RenderView.this);
	public boolean continuous;
	public boolean documentOpen;
	public Stack historyStack;
	public int displayMode;
	public Point touchPoint;
	public boolean longPressPending;
	public boolean dirty;
	public Point dragStart;
	public Point dragOffset;
	public int toolMode;
	public Point focusPoint;
	public Point anchorPoint;
	public boolean draggingStart;
	public int audioState;
	public Handler uiHandler;
	public boolean inputLocked;
	public long animStartTime;
	public long frameCount;
	public Context context;
	public RenderController renderController;
	public SurfaceHolder surfaceHolder;
	public TouchTracker touchTracker;
	public InteractionMode activeSelector;
	public GestureDetector gestureDetector;
	public Bitmap highlightBitmap;
	public Bitmap highlightBitmap2;

	/**
	 * Tool state and blocks are cleared only when a tool was active. postInvalidate is used
	 * because it may be called off the UI thread. The action bar is always updated.
	 */
	public void reset(boolean fadeToolbar) {
        if (toolMode != 0) {
            toolMode = 0;
			blockRegion = null;
			blockSet = null;
			if (fadeToolbar)
				postInvalidate();
		}
		
		updateActionBar2();

        if (!activeSelector.isActive())
			dismissPopup();
	}	
	
	public final boolean isPageRendered() {
		return viewState != null && viewState.isCached && viewState.pageSize != null && viewState.pageSize.isTwoPage();
	}
	
	/**
	 * Only in continuous mode. Returns false after jumping to the page that holds drawContext,
	 * true when nothing changed.
	 */
	public boolean syncPageIndex() {
		ViewerState vs = viewState;
		boolean retVal = true;
		
		if (vs != null && vs.pageSize != null && continuous) {
			final int idx = vs.pageSize.pageAt(vs.drawContext);
			if (idx != viewState.pageIndex) {
				gotoPage( idx,null,false,true);
				retVal = false;
			}
		}
		return retVal;
	}

	// Stops text-to-speech playback and restores the screen orientation it had locked.
	public boolean stopSpeaking() {
		if (audioState != 0) {
			audioState = 0;
			Toast toast = speechToast;
			if (toast != null)
				toast.cancel();
			TextToSpeech speech = tts;
			if (speech != null)
				speech.stop();
			if (orientationLocked) {
				((Activity) context).setRequestedOrientation(savedOrientation);
				orientationLocked = false;
			}
			setKeepScreenOn(false);
			return true;
		}
		return false;
	}
	
	
	public class PageBlockList {
        public Vector pages;

        public synchronized TextFragment getBlock(int page) {
			// With no pages set, a fresh fragment holding one zero-size rectangle is returned. A
			// page past the end is clamped to the last entry.
			if (pages == null) {
				XYRect vRect = new XYRect(0, 0, 0, 0);
	        	Vector vPageBlockList = new Vector();
	        	vPageBlockList.addElement(vRect);
	        	TextFragment block = new TextFragment(vPageBlockList, 0);
	        	return block;
	        } else {
	        	if (page >= pages.size()) page = pages.size() - 1;
	        	return (TextFragment)pages.elementAt(page);
	        }
		}
				
        /**
         * Reads under the same lock as getBlock and setPages.
         */
        public boolean hasPages() {
			synchronized (this) {
				if (pages != null)
					return !pages.isEmpty();
			}
			
			return false;
		}
		
        /**
         * The previous vector is cleared before being replaced, so any caller still holding it
         * will find it empty.
         */
        public synchronized void setPages(Vector pages) {
			if (this.pages != null) {
				this.pages.clear();
				this.pages = null;
			}
			this.pages = pages;
			
		}
		
        public int getPageCount() {
			synchronized (this) {
				if (pages != null)
					return pages.size();
			}
			
			return 0;
		}		
	}
	
	public class GestureListener extends GestureDetector.SimpleOnGestureListener {
		public boolean ignoreTap;
        @Override
		public boolean onDoubleTapEvent(MotionEvent e) {
			return super.onDoubleTapEvent(e);
		}
        @Override
        public boolean onDoubleTap(MotionEvent e) {
			if (getViewState(RenderView.this) == null) {
				return false;
			} else if (!getViewState(RenderView.this).isCached) {
				final int zoomValue = getZoomValue(RenderView.this), curPage = getViewState(RenderView.this).pageSize.pageIndexAt(new Point2((int)e.getX(), (int)e.getY()));
				Point p = eventToPage(curPage, e);
				final int fwZoom = getOrientationZoomLevel();
				// Target zoom is twice the orientation zoom, capped by the last entry of
				// zoomLevelsWithZero. Example: fit 100 and max 400 give 200. A second double tap
				// at 200 or more returns to initTextZoom.
				final int nextZoom = Math.min(fwZoom * 2, getViewState(RenderView.this).zoomLevelsWithZero[getViewState(RenderView.this).zoomLevelsWithZero.length - 1]) ;
				
				int initTextZoom = fwZoom;
				if (hasSelectableText(RenderView.this))
					initTextZoom = Math.max( fwZoom, getViewState(RenderView.this).pageSize.fitScaleForPage(getViewState(RenderView.this).pageIndex));
				if (nextZoom != -1) {
					// Switch to the tapped page first so the zoom anchor p, computed for curPage,
					// belongs to the current page.
					if (curPage != getViewState(RenderView.this).pageIndex)
						gotoPage(curPage,null,  false, true);
					animateZoom(zoomValue >= nextZoom ? initTextZoom : nextZoom, p);
				}
			}
			return true;
		}

		@Override
		public void onLongPress(MotionEvent e) {
		}
		
		@Override
		public void onShowPress(MotionEvent e) {
			boolean needsUpdate = false;
			
			int curMode = getLinkIndexAt(RenderView.this, e);
			if (curMode != getSelectionMode(RenderView.this)) {
				setSelectionMode(RenderView.this, curMode);
				needsUpdate = true;
			}
			
			if (getSelectionMode(RenderView.this) != -1) {
				setLongPressPending(RenderView.this, true);
				needsUpdate = true;
			} else if (!isTextSelecting(RenderView.this)) {				
				Message m = Message.obtain();
				m.what = 0;
				// Copy the event, since the framework may recycle e after this callback returns.
				// onScroll removes message 0, so a drag cancels the pending long press.
				m.obj = MotionEvent.obtain(e);
				getLongPressHandler(RenderView.this).sendMessageDelayed(m, ViewConfiguration.getLongPressTimeout());
			}
			
			if (needsUpdate)
				invalidate();	
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			boolean retVal = false;
			final int curMode = getSelectionMode(RenderView.this);
			
			if (isPinchingState(RenderView.this) && curMode != -1 && curMode == getLinkIndexAt(RenderView.this, e)) {
				setLongPressPending(RenderView.this, false);
				// Set here and consumed once in onSingleTapConfirmed, so a tap on the selected
				// link does not also toggle the gallery views.
				ignoreTap = true; // Do not punch through to singleTap
				invalidate();				
				setVisiblePage(RenderView.this, getSelectionMode(RenderView.this));
				retVal = true;
			} else
				retVal = super.onSingleTapUp(e);
			
			return retVal;
		}
		
		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			if (getViewState(RenderView.this) == null || getViewState(RenderView.this).pageSize == null || getViewState(RenderView.this).document == null) return false;
			
			// Checks run in order: a swallowed tap, a recent scroll, clearing a selection, a
			// markup annotation, then toggling the gallery views.
			if (ignoreTap) {
				ignoreTap = false;
				return true;
			} else if (System.currentTimeMillis() - getLastScrollTime(RenderView.this) < 250)
				return true;

            final boolean wasObjectTapped = activeSelector.isScrollable();
			final boolean clearSelection = getViewState(RenderView.this).isActive && wasObjectTapped && (getPageState(RenderView.this) != null || getPendingLinkIndex(RenderView.this) != 0);
			
			if (clearSelection) {
                reset(true);
				return true;
			}

			// A markup annotation replaces activeSelector. Without form filling it opens a
			// read-only note, and the tool is reset only when that dialog is dismissed.
			PdfAnnotation wa = getPageAt(RenderView.this, e);
			if (wa != null && wa.isMarkupType()) {
				resetTool(false);
				activeSelector = new AnnotSelector(
						RenderView.this, wa, false);
				activeSelector.handleTouch(e); // Default touch event will enter
				if (getViewState(RenderView.this).allowFormFill) {
					resetInteractionMode();
				} else {
					invalidate();

					Dialog mD = new PdfImmutableNoteDialog(getContext(),
							wa.getContents(), null);
					mD.setOnDismissListener(new DialogInterface.OnDismissListener() {
						@Override
						public void onDismiss(DialogInterface param) {
							resetTool(true);
						}
					}); 
					mD.show();
				}
				return true;
			}

			if (!activeSelector.isScrollable()) {
				resetTool(true);
				return true;
			}

			if (((Hpdf) getContext4(RenderView.this)).areGalleryViewsVisible()) {
				((Hpdf) getContext4(RenderView.this)).showGalleryViews(false);
			} else {
				((Hpdf) getContext4(RenderView.this)).showGalleryViews(true);
				((Hpdf) getContext4(RenderView.this)).fastScrollView.setEnabled(false);
			}
			if (getPageToast(RenderView.this) != null)
				getPageToast(RenderView.this).cancel();
			if (getLinkToast(RenderView.this) != null)
				getLinkToast(RenderView.this).cancel();
			
			return true;
		}

		
		@Override
		public boolean onDown(MotionEvent e) {
			RenderView view = RenderView.this;
			// Records whether a scroll was running at touch down. onShowPress arms the long-press
			// message only while isTextSelecting is false.
			setTextSelecting(view, getTouchHandler(view).isScrolling());
			
			if (!hasSelectionState(RenderView.this)) {
				// Stop any running scroll unless a selection state is held, so a touch halts a
				// fling.
				getTouchHandler(RenderView.this).abort();
				setLayoutDirty(RenderView.this, false);	
			}
			
			return true;
		}
		
		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			// Flings within 250 ms of the last scroll time are consumed unhandled. onScaleEnd sets
			// that time, so releasing a pinch cannot start a fling.
			if (System.currentTimeMillis() - getLastScrollTime(RenderView.this) < 250)
				return true;
			else if (getViewState(RenderView.this) != null && getViewState(RenderView.this).isAnnotated) {
				if (isLinkVisible(RenderView.this, getViewState(RenderView.this).pageIndex)) {
					// With a link shown on the current page, a fling toggles fullscreen by
					// direction. A leftward fling passes true.
					setFullscreen(RenderView.this, velocityX < 0);
					return true;
				} else if (hasSelectionState(RenderView.this)) {
					// Under a selection state a fling only pages, vertically when find is active
					// and horizontally when the renderer is busy. It is always consumed.
					if (isFindActive(RenderView.this) && Math.abs(velocityY) > Math.abs(velocityX))
						scrollByPage(velocityY < 0, false);
					else if (isRendererBusy(RenderView.this) && Math.abs(velocityX) > Math.abs(velocityY))
						scrollByPage(velocityX < 0, false);
					
					return true;
				} else {
					int minX, maxX, minY, maxY;
					
					if (hasSelectableText(RenderView.this)) {
						final int fitPage = getViewState(RenderView.this).pageSize.pageAt(getViewState(RenderView.this).drawContext),
							      viewPage = getViewState(RenderView.this).pageSize.pageAt(getViewport(RenderView.this));

						// When the page holding drawContext differs from the page under the
						// viewport, settle on fitPage with animation instead of flinging.
						if (fitPage != viewPage) {
							showPage(fitPage, true);
							return true;
						}
						
						final XYRect rf = getViewState(RenderView.this).pageSize.getPageRect(viewPage);
						
						if (isRendererBusy(RenderView.this)) {
							final int vw = getClientWidth();
							// The 5-pixel slack on both bounds lets a page edge sit slightly
							// inside the client area. minX >= 0 then means the right edge is
							// already in view, and maxX <= 0 means the left edge is.
							minX = getViewState(RenderView.this).drawContext.x + vw - rf.x - rf.width - 5;
							maxX = getViewState(RenderView.this).drawContext.x - rf.x + 5;
							
							// A fast horizontal fling (at least 500 and stronger than vertical)
							// turns the page instead of scrolling. Positive velocity goes back.
							if (Math.abs(velocityX) > Math.abs(velocityY) && Math.abs(velocityX) >= 500) {
								if (velocityX > 0 && viewPage > 1) {
									showPage(viewPage - 1, true);
									return true;
								} else if (velocityX < 0 && viewPage < getNumPages()) {
									showPage(viewPage + 1, true);
									return true;
								}
							}
							
							// When the page is narrower than the client width, maxX becomes the
							// offset from the centred position. Example: width 1000, page width
							// 600 at x 100, drawContext.x 0 gives a centred left of -100, so maxX
							// is 100. The velocity is then forced to at least 500 toward that
							// offset, or 5 per pixel if larger (100 gives 500), and the far bound
							// is opened.
							if (rf.width < vw) {
								maxX = getViewState(RenderView.this).drawContext.x - (rf.x - (vw - rf.width) / 2);
								if (maxX < 0) {
									velocityX = Math.min(-500, maxX * 5);
									minX = maxX;
									maxX = Integer.MAX_VALUE;
								} else if (maxX > 0) {
									velocityX = Math.max(500, maxX * 5);
									minX = Integer.MIN_VALUE;
								} else
									minX = maxX = 0;
							} else if (minX >= 0) {
								velocityX = Math.max(500, minX * 5);
								maxX = minX;
								minX = Integer.MIN_VALUE;
							} else if (maxX <= 0) {
								velocityX = Math.min(-500, maxX * 5);
								minX = maxX;
								maxX = Integer.MAX_VALUE;
							}
							
							// If an open bound is left and isVisible is false, snap to fitPage
							// without animation and fling with both bounds at zero.
							if (!isVisible(RenderView.this) && (minX == Integer.MIN_VALUE || maxX == Integer.MAX_VALUE)) {
								showPage(fitPage, false);
								minX = maxX = 0;
							}
							maxY = Integer.MAX_VALUE;
							minY = Integer.MIN_VALUE;
						} else {
							final int vh = getClientHeight();
							minY = getViewState(RenderView.this).drawContext.y + vh - rf.y - rf.height - 5;
							maxY = getViewState(RenderView.this).drawContext.y - rf.y + 5;
							
							if (Math.abs(velocityY) > Math.abs(velocityX) && Math.abs(velocityY) >= 500) {
								if (velocityY > 0 && viewPage > 1) {
									showPage(viewPage - 1, true);
									return true;
								} else if (velocityY < 0 && viewPage < getNumPages()) {
									showPage(viewPage + 1, true);
									return true;
								}
							}
							
							if (rf.height < vh) {
								maxY = getViewState(RenderView.this).drawContext.y - (rf.y - (vh - rf.height) / 2);
								if (maxY < 0) {
									velocityY = Math.min(-500, maxY * 5);
									minY = maxY;
									maxY = Integer.MAX_VALUE;
								} else if (maxY > 0) {
									velocityY = Math.max(500, maxY * 5);
									minY = Integer.MIN_VALUE;
								} else
									minY = maxY = 0;
							} else if (minY >= 0) {
								velocityY = Math.max(500, minY * 5);
								maxY = minY;
								minY = Integer.MIN_VALUE;
							} else if (maxY <= 0) {
								velocityY = Math.min(-500, maxY * 5);
								minY = maxY;
								maxY = Integer.MAX_VALUE;
							}
							
							if (!isVisible(RenderView.this) && (minY == Integer.MIN_VALUE || maxY == Integer.MAX_VALUE)) {
								showPage(fitPage, false);
								minY = maxY = 0;
							}
							maxX = Integer.MAX_VALUE;
							minX = Integer.MIN_VALUE;
						}
					} else {
						// Without selectable text the fling is unbounded on both axes.
						maxX = maxY = Integer.MAX_VALUE;
						minX = minY = Integer.MIN_VALUE;
					}
					
					getTouchHandler(RenderView.this).startFling((int)velocityX, (int)velocityY, minX, maxX, minY, maxY);
					return true;
				}
			} else
				return false;
			
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Any scroll cancels the long press posted by onShowPress.
			getLongPressHandler(RenderView.this).removeMessages(0);
			
			if (getViewState(RenderView.this) != null && !hasSelectionState(RenderView.this)) {
				if (getSelectionMode(RenderView.this) != -1) {
					setSelectionMode(RenderView.this, -1);
					setLongPressPending(RenderView.this, false);
					invalidate();
				}
				
				if (isLinkVisible(RenderView.this, getViewState(RenderView.this).pageIndex))
					return true;
				else if (getViewState(RenderView.this).isAnnotated) {
					handleScrollEvent((int)distanceX, (int)distanceY, 6);
					return true;
				}
				
				// Consumed whenever view state exists and no selection state is held, even if
				// nothing scrolled.
				return true;
			}		
			
			return false;
		}		
	}
	
	public class HistoryEntry {
		public int page;
		public boolean fitFlag;
		public int zoomLevel;
		public Point2 content = new Point2();	
		public int mode;
		/**
		 * loc is stored as given and replaces the field's initial Point2.
		 */
		public HistoryEntry(int pageIndex, boolean fit, int zoom, Point2 loc, int tMode){
			page = pageIndex;
			fitFlag = fit;
			zoomLevel = zoom;
			content = loc;
			mode = tMode;
		}
	}	
	
	public class ScaleGestureListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		public ScaleGestureListener() {
		}

		@Override
		public void onScaleEnd(ScaleGestureDetector detector) {
			// Stamps the scroll time, which blocks taps and flings for the next 250 ms. Expects
			// viewState and its pageSize to be set.
			setLastScrollTime(RenderView.this, System.currentTimeMillis());
			setScrollPosition(RenderView.this, 0);
			getViewState(RenderView.this).pageSize.resetLayout(true);
			invalidate();
		}

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			// Returning false leaves the scale factor unconsumed, so ScaleGestureDetector keeps
			// accumulating it until an event is handled.
			if (getViewState(RenderView.this) != null && getViewState(RenderView.this).isCached && !hasPageText(getViewState(RenderView.this).pageIndex))
				return false;
			
			final float sf = detector.getScaleFactor();
			applyZoom(RenderView.this, sf);
			refreshSelection(RenderView.this);
			
			if (isFitWidth(RenderView.this) && !((Hpdf)getContext4(RenderView.this)).areSupportsFastScroll())
				awakenBars(RenderView.this);
			
			return true;
		}

		@Override
		public boolean onScaleBegin(ScaleGestureDetector detector) {
			final Point2 pf = new Point2((int)detector.getFocusX(), (int)detector.getFocusY());
			// Move to the page under the pinch focus first, so the touch-down point is taken on
			// that page.
			final int curIdx = getViewState(RenderView.this).pageSize.pageIndexAt(pf);
			
			if (curIdx != getViewState(RenderView.this).pageIndex)
				gotoPage(curIdx, null, false, true);
			
			setTouchDownPoint(RenderView.this, toPagePoint(getViewState(RenderView.this).pageIndex, pf.x, pf.y));
			
			if (getViewState(RenderView.this).isCached) {
				setTouchMode(RenderView.this, getViewState(RenderView.this).zoomLevels[0]);
				setPointerCount(RenderView.this, getViewState(RenderView.this).zoomLevels[getViewState(RenderView.this).zoomLevels.length - 1]);
				setLastPageLeft(RenderView.this, getViewState(RenderView.this).defaultZoom);
			} else {
				// Without a cached view the lower value is the smaller of zoomLevelsWithZero[1]
				// and the fit scale, so pinching can reach fit even below that level. Index 0 is
				// skipped.
				if (hasSelectableText(RenderView.this)) {
					setTouchMode(RenderView.this, Math.min(getViewState(RenderView.this).zoomLevelsWithZero[1], getViewState(RenderView.this).pageSize.fitScaleForPage(getViewState(RenderView.this).pageIndex)));
				} else
					setTouchMode(RenderView.this, Math.min(getViewState(RenderView.this).zoomLevelsWithZero[1], getViewState(RenderView.this).pageSize.fitPageScale()));

				
				setPointerCount(RenderView.this, getViewState(RenderView.this).zoomLevelsWithZero[getViewState(RenderView.this).zoomLevelsWithZero.length - 1]);
				setLastPageLeft(RenderView.this, getZoomValue(RenderView.this));
			}
			
			setScrollPosition(RenderView.this, 1);
			if (getToolBar2(RenderView.this)!= null)
			getToolBar2(RenderView.this).fadeVisibility(false);
			((Hpdf)getContext4(RenderView.this)).showGalleryViews(false);
			
			return true;
		}
	}	
	
	public final void releaseResources() {
		ViewUtils.updateLayoutDirection(getContext());
	}
	/**
	 * A negative animStartTime starts a new window; that first call only records the time. Each
	 * window over one second logs frames per second, for example 45 frames in 1500 ms is 30. It
	 * then logs free, total and max memory in MB, and memoryClassMb.
	 */
	public final void logFrameRate() {
		long t = System.currentTimeMillis();
		if (animStartTime < 0) {
			animStartTime = t;
			frameCount = 0;
		} else {
			frameCount++;
			
			if (t - animStartTime > 1000) {
				Log.v("RenderView", 
					"FPS: " + ((frameCount * 1000f) / (t - animStartTime)) +
					" (" + Runtime.getRuntime().freeMemory() / (1024*1024) + "." +
					Runtime.getRuntime().totalMemory() / (1024*1024) + "." +
					Runtime.getRuntime().maxMemory() / (1024*1024) + "." +
					memoryClassMb + ")");
				animStartTime = t;
				frameCount = 0;
			}
		}
	}
}
