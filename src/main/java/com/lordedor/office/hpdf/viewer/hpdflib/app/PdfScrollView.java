/*
 * Draws a fast-scroll thumb and track over a RenderView and lets the user drag the thumb to scroll
 * the document. computeScroll passes the render view's scroll range and offset to
 * FastScroller.onScrollChanged, which places the thumb and schedules a fade, and draw then paints
 * it through drawThumb. Touches go from onTouchEvent to FastScroller.onTouch: a press on the thumb
 * starts a drag, each move writes a new scroll position into the render view's ViewerState, and
 * release jumps to the page under the finger. Every path is gated by enabled, and scroll updates
 * and drawing also need the "cont" page-scrolling preference. Until setRenderView is called,
 * scroll updates and drags do nothing.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.tf.thinkdroid.pdf.render.Point2;

public class PdfScrollView extends View {

	public Context context;
	public RenderView renderView;
	/**
	 * Mirrors setEnabled and is returned by isEnabled. It gates touch handling, scroll updates and
	 * thumb drawing.
	 */
	public boolean enabled;
	public FastScroller fastScroller; 

	/**
	 * Holds the state of one thumb. onScrollChanged computes where the thumb sits, drawThumb
	 * paints it and runs the fade, isOnThumb hit-tests it and onTouch drives dragging. Its view is
	 * the owning PdfScrollView.
	 */
	public class FastScroller {

		public View view;
		public Context context;

		public Drawable thumb;
		/**
		 * When true, the thumb hugs the left edge instead of the right. PdfScrollView sets it from
		 * the RTL layout check.
		 */
		public boolean leftAligned; 
		public Drawable track;
		public int thumbWidth;
		public int thumbHeight;
		public boolean ready;
		public boolean visible;
		/**
		 * True only when the host view is a ViewGroup. PdfScrollView extends View, so here it is
		 * false and thumb coordinates are not shifted by scrollOffset or horizontalRange.
		 */
		public boolean vertical;
		public boolean dragging;
		/**
		 * Set while a second pointer is down. onScrollChanged then hides the thumb instead of
		 * showing it.
		 */
		public boolean multiTouch;
		/**
		 * verticalRange, horizontalRange and scrollOffset keep the last values passed to
		 * onScrollChanged, so a call with unchanged values is skipped.
		 */
		public int verticalRange;
		public int horizontalRange;
		public int viewportHeight;
		/**
		 * Top edge of the thumb in view coordinates, as computed by onScrollChanged.
		 */
		public int thumbOffset;
		public int scrollOffset;
		public boolean hasThumb;
		public FadeOutTask fadeTask;
		public Handler handler;
		/**
		 * loadResources reads these theme attributes by index: 0 gives the thumb drawable and 1
		 * the track.
		 */
		public final int attrs[] = { android.R.attr.fastScrollThumbDrawable,
				android.R.attr.fastScrollTrackDrawable 
		};
		/**
		 * updateState applies this state set while dragging and emptyState otherwise.
		 */
		public int pressedState[] = { android.R.attr.state_pressed
		};
		public final int[] emptyState = {  };

		/**
		 * Posted on the handler 300 ms after the last scroll or the end of a drag. Its first run
		 * starts a 150 ms fade, and drawThumb keeps redrawing until the alpha reaches 0.
		 */
		public class FadeOutTask implements Runnable {
			public long startTime;
			public long duration;
			public boolean running;
			
			/**
			 * Alpha falls linearly from 255 to 0 over the duration. For example, 75 ms into a 150
			 * ms fade gives 255 - 75*255/150 = 255 - 127 = 128. It returns 255 when no fade is
			 * running and 0 once the duration has passed.
			 */
			public int getAlpha() {
				if (!running)
					return 255;
				long uptime = SystemClock.uptimeMillis();
				if (uptime > startTime + duration)
					return 0;
				return (int) (255 - (uptime - startTime) * 255 / duration);
			}

			public void start() {
				duration = 150;
				startTime = SystemClock.uptimeMillis();
				running = true;
			}

			/**
			 * A fresh post starts the fade and invalidates the whole view. At that moment the
			 * alpha is still 255, so the thumb strip is also invalidated. Later frames are driven
			 * by drawThumb's invalidate calls.
			 */
			public void run() {
				if (!running) {
					start();
					view.invalidate();
				}
				if (getAlpha() > 0) {
					int top = thumbOffset;
					int right = view.getWidth();
					view.invalidate(right - thumbWidth, top, right, top
							+ thumbHeight);
				} else {
					running = false;
				}
			}
		}

		public FastScroller(Context c, View v) {
			handler = new Handler();
			context = c;
			view = v;
			// The drawables are loaded from the theme right away, so context must already be set
			// at this point.
			vertical = (v instanceof ViewGroup);
			loadResources();
		}

		public FastScroller(Context c, View v, boolean isLeftAligned) {
			this(c, v);
			leftAligned = isLeftAligned;
		}

		/**
		 * The pressed look lasts exactly as long as dragging is true, so callers flip dragging
		 * first and then call this.
		 */
		public final void updateState() {
			int[] states = null;
			if (dragging) {
				states = pressedState;
			} else {
				states = emptyState;
			}

			if (thumb != null && thumb.isStateful()) {
				thumb.setState(states);
			}
			if (track != null && track.isStateful()) {
				track.setState(states);
			}
		}

		/**
		 * change the existing thumb drawable.
		 */
		public final void setThumb(Context context, Drawable d) {
			// The intrinsic size is cached here and used by every bounds and hit-test calculation.
			// d must not be null.
			thumb = d;
			thumbWidth = thumb.getIntrinsicWidth();
			thumbHeight = thumb.getIntrinsicHeight();
			hasThumb = true;
		}

		/**
		 * While a fade runs and no drag is active, the thumb fades and slides out toward its edge.
		 * Its width is thumbWidth*fade/255: with thumbWidth 40 and fade 128, a right-aligned thumb
		 * spans 20 px ending at viewWidth.
		 */
		public void drawThumb(Canvas canvas) {
			if (!visible)
				return;

			int topOffset = thumbOffset;
			int viewWidth = view.getWidth();
			int leftOffset = 0;

			if (vertical) {
				leftOffset = horizontalRange;
			}

			// -1 means no fade is in progress. Only a finished fade (0) hides the thumb below.
			int fade = -1;
			FadeOutTask fadeTask = this.fadeTask;
			if (!dragging && fadeTask.running) {
				fade = fadeTask.getAlpha();
				// Alpha is left alone for the first half of the fade and then doubled, so it goes
				// from 254 down to 0 over the second half.
				if (fade < 127) {
					thumb.setAlpha(fade * 2);
				}
				int leftOffset1 = leftAligned ? leftOffset + thumbWidth
						* fade / 255 : leftOffset
						+ viewWidth;
				int leftOffset2 = leftAligned ? leftOffset : leftOffset1
						- thumbWidth * fade / 255;

				thumb.setBounds(leftOffset2, topOffset, leftOffset1,
						topOffset + thumbHeight);
			}

			// draw track
			if (track != null) {
				// The track is centred on the thumb's horizontal middle and inset by half the
				// thumb height at top and bottom. For example, left 100, thumbWidth 40 and track
				// width 10 give offsetLeft = 100 + 20 - 5 = 115.
				final Rect bounds = thumb.getBounds();
				final int left = bounds.left;
				final int verticalOffset = (bounds.bottom - bounds.top) / 2;
				final int width = track.getIntrinsicWidth();
				final int offsetLeft = left + thumbWidth / 2 - width / 2;

				if (vertical) {
					track.setBounds(offsetLeft, scrollOffset + verticalOffset,
							offsetLeft + width, scrollOffset
							+ view.getHeight() - verticalOffset);
				} else {
					track.setBounds(offsetLeft, verticalOffset, offsetLeft
							+ width, view.getHeight() - verticalOffset);
				}

				track.draw(canvas);
			}

			// draw thumb
			thumb.draw(canvas);

			// When the fade ends, its flag is cleared and the thumb is hidden. Otherwise the thumb
			// column is invalidated on every draw while the thumb is visible, which schedules the
			// next frame.
			if (fade == 0) {
				fadeTask.running = false;
				hideThumb();
			} else {
				if (vertical) {
					int left = viewWidth - thumbWidth;
					view
							.invalidate(left + leftOffset, scrollOffset,
									leftOffset + viewWidth, scrollOffset
									+ view.getHeight());
				} else {
					view.invalidate(viewWidth - thumbWidth, 0, viewWidth, view
							.getHeight());
				}
			}

		}

		/**
		 * The thumb is replaced by the normal system scrollbar.
		 */
		public final void hideThumb() {
			visible = false;

			view.setVerticalScrollBarEnabled(true);

			view.invalidate();
		}

		public final void loadResources() {
			// The TypedArray is recycled right after both drawables are taken from it.
			TypedArray ta = context.getTheme().obtainStyledAttributes(attrs);
			setThumb(context, ta.getDrawable(0));
			track = ta.getDrawable(1);
			ta.recycle();

			ready = true;

			fadeTask = new FadeOutTask();
			updateState();
		}

		/**
		 * A hit means x lies within thumbWidth of the aligned edge and y lies within the thumb's
		 * span. In vertical mode, y is shifted by scrollOffset because thumbOffset includes it.
		 */
		public final boolean isOnThumb(float x, float y) {
			if (!visible)
				return false;
			boolean leftRight = leftAligned ? x < thumbWidth : x > view
					.getWidth()
					- thumbWidth;

			if (vertical) {
				if (leftRight
						&& (scrollOffset + y) >= thumbOffset
						&& (scrollOffset + y) <= (thumbOffset + thumbHeight)) {
					return true;
				}
			} else {
				if (leftRight && y >= thumbOffset
						&& y <= (thumbOffset + thumbHeight)) {
					return true;
				}
			}

			return false;
		}

		/**
		 * Acts only when the content is at least as tall as the visible area. The thumb top is
		 * (visibleHeight - thumbHeight) * scrollOffset / (verticalRange - visibleHeight). For
		 * example, 1000 visible, a 100 px thumb, range 5000 and offset 2000 give 900*2000/4000 =
		 * 450. The long cast keeps the product from overflowing.
		 */
		public void onScrollChanged(int visibleHeight, int verticalRange,
				int horizontalRange, int scrollOffset) {
			if (visibleHeight <= verticalRange) {
				// keep the divisor below non-zero
				if (verticalRange - visibleHeight == 0)
					verticalRange++;
				if (this.scrollOffset != scrollOffset
						|| this.verticalRange != verticalRange
						|| this.horizontalRange != horizontalRange) {
					viewportHeight = visibleHeight;
					this.verticalRange = verticalRange;
					this.horizontalRange = horizontalRange;
					this.scrollOffset = scrollOffset;

					int thumbOffset = (int) ((long) (visibleHeight - thumbHeight)
					* scrollOffset / (verticalRange - visibleHeight));

					if (vertical) {
						this.thumbOffset = scrollOffset + thumbOffset;
					} else {
						this.thumbOffset = thumbOffset;
						// In this mode the local copy is zeroed, so the thumb sits at the view
						// edge, while the field keeps the real range.
						horizontalRange = 0;
					}

					// thumb position changed by scrolling.
					int viewWidth = view.getWidth();
					int top = this.thumbOffset;
					int bottom = top + thumbHeight;
					int left = leftAligned ? horizontalRange : viewWidth
							- thumbWidth + horizontalRange;
					int right = leftAligned ? horizontalRange + thumbWidth
							: viewWidth + horizontalRange;
					thumb.setBounds(left, top, right, bottom);

					// During multi-touch the thumb is hidden and no fade is scheduled.
					if (multiTouch) {
						visible = false;
						view.setVerticalScrollBarEnabled(true);
						return;
					}

					view.setVerticalScrollBarEnabled(false);

					ready = true;

					// Use the fast scroll thumb even if the
					// scroll bars are currently off
					if (!visible || fadeTask.running) {
						visible = true;
						thumb.setAlpha(255);
					}

					// Will hide if the thumb is not being dragged
					handler.removeCallbacks(fadeTask);
					fadeTask.running = false;
					if (!dragging) {
						handler.postDelayed(fadeTask, 300);
					}
				}
			}            
		}

		/**
		 * Returns true only for events it consumes: a press on the thumb, and moves and release
		 * during a drag.
		 */
		public boolean onTouch(MotionEvent me) {
			int touchY = (int) me.getY();
			int touchX = (int) me.getX();

			// Bypass when multi-touch
			if (me.getPointerCount() > 1) {
				int action = me.getActionMasked();
				switch (action) {
				case MotionEvent.ACTION_POINTER_DOWN:
					if (DebugLog2.isLogEnabled()) {
						Log.d("FastScroller", "[onTouchEvent] " + me);
					}
					multiTouch = true;
					break;
				case MotionEvent.ACTION_POINTER_UP:
					if (DebugLog2.isLogEnabled()) {
						Log.d("FastScroller", "[onTouchEvent] " + me);
					}
					multiTouch = false;
					break;
				}
				return false;
			}

			if (me.getAction() == MotionEvent.ACTION_DOWN) {
				final float x = me.getX();
				final float y = me.getY();

				if (isOnThumb(x, y)) {
					if (DebugLog2.isLogEnabled()) {
						Log.d("FastScroller", "[onTouchEvent] " + me);
					}

					if (dragging) {
						return true;
					}

					dragging = true;

					view.setVerticalScrollBarEnabled(false);

					updateState();
					// The synthetic cancel event goes back through PdfScrollView.onTouchEvent into
					// onTouch, where ACTION_CANCEL matches no branch and is not consumed.
					cancelTouch();
					return true;
				}
			} else if (me.getAction() == MotionEvent.ACTION_UP) {
				if (dragging) {
					if (DebugLog2.isLogEnabled()) {
						Log.d("FastScroller", "[onTouchEvent] " + me);
					}

					// On release, the finger y is clamped to this view's height and mapped to a
					// page through pageIndexAt. gotoPage runs only when that page differs from the
					// current one.
					if (getRenderView(PdfScrollView.this) != null) {
						ViewerState state = getRenderView(PdfScrollView.this).getRenderState();
						if (state != null && state.pageView != null) {
							Point2 scroll = new Point2(touchX, touchY > PdfScrollView.this.getHeight() ? PdfScrollView.this.getHeight() : touchY);
							int page = state.pageView.pageIndexAt(scroll);
							if(page != state.pageIndex) {
								getRenderView(PdfScrollView.this).gotoPage(page, null, true, true);
							}
						}
					}

					dragging = false;
					view.setVerticalScrollBarEnabled(true);

					updateState();

					// Will hide if the thumb is not being dragged
					handler.removeCallbacks(fadeTask);
					handler.postDelayed(fadeTask, 300);

					return true;
				} else if (multiTouch) {
					if (DebugLog2.isLogEnabled()) {
						Log.d("FastScroller", "[onTouchEvent] " + me);
					}

					multiTouch = false;
					return false;
				}
			} else if (me.getAction() == MotionEvent.ACTION_MOVE) {
				if (dragging) {
					if (DebugLog2.isLogEnabled()) {
						Log.d("FastScroller", "[onTouchEvent] " + me);
					}

					if (getRenderView(PdfScrollView.this) != null) {
						ViewerState state = getRenderView(PdfScrollView.this).getRenderState();
						if (state != null && state.pageView != null) {
							// Maps the finger y to a scroll position. touchY is first raised by a
							// third of the thumb height, then scaled by maxScroll / (viewHeight -
							// halfThumb). With a 60 px thumb, viewHeight 1030 and maxScroll 10000,
							// a finger at 520 becomes 500, and 500 * 10000 / 1000 gives 5000.
							Rect thumbBounds = thumb.getBounds();
							int halfThumb = (thumbBounds.bottom - thumbBounds.top) / 2;
							int maxScroll = getRenderView(PdfScrollView.this).computeVerticalScrollRange() - getRenderView(PdfScrollView.this).getClientHeight();
							int viewHeight = view.getHeight();
							touchY -= ((halfThumb * 2) / 3);							
							state.scrollPosition.y = touchY > (viewHeight - halfThumb) + halfThumb ? maxScroll : (int) (touchY * ((float) maxScroll / (viewHeight - halfThumb)));

							// Results below 2, including negative ones from touches near the top,
							// snap to 0. Results past maxScroll are clamped.
							if (state.scrollPosition.y < 2) {
								state.scrollPosition.y = 0;
							}
							else if (state.scrollPosition.y > maxScroll) {
								state.scrollPosition.y = maxScroll;
							}

							Point2 scroll = new Point2(touchX, touchY > PdfScrollView.this.getHeight() ? PdfScrollView.this.getHeight() : touchY);
							int page = state.pageView.pageIndexAt(scroll);
							// While dragging, only the page number is shown; the jump happens on
							// release. The render view is then invalidated so it redraws at the
							// new scrollPosition.
							if(page != state.pageIndex) {
								getRenderView(PdfScrollView.this).showPageNumber(page);
							}
							getRenderView(PdfScrollView.this).invalidate();
						}
					}

					return true;
				} 
			}
			return false;
		}

		public final void cancelTouch() {
			MotionEvent e = MotionEvent.obtain(0l, 0l,
					MotionEvent.ACTION_CANCEL, 0, 0, 0);
			view.onTouchEvent(e);
			e.recycle();
		}
	}


	/**
	 * The thumb is left-aligned when the layout is RTL.
	 */
	public PdfScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setFocusableInTouchMode(true);
		fastScroller = new FastScroller(this.getContext(), this, ViewerUtils.isRtlLayout());
		this.enabled = true;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	@Override
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		super.setEnabled(enabled);
	}

	/**
	 * This view paints nothing of its own; the thumb is added in draw after super.draw.
	 */
	@Override
	public void onDraw(Canvas canvas) {

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (enabled) {
			if(fastScroller != null) {
				if (fastScroller.onTouch(event)) {
					return true;
				}
			}
		}

		return false;
	}

	/**
	 * Each computeScroll call passes this view's height and the render view's ranges and offset to
	 * the scroller. The orientation check excludes undefined or other values.
	 */
	@Override
	public void computeScroll() {
		super.computeScroll();
		if(renderView != null && renderView.getRenderState() != null) {
			if (enabled) {
				if (fastScroller != null) {
					if(ViewerPrefs.getPageScrolling(context).equalsIgnoreCase("cont")) {
						int diangle = getResources().getConfiguration().orientation;
						if(diangle == Configuration.ORIENTATION_PORTRAIT || diangle == Configuration.ORIENTATION_LANDSCAPE) {
							fastScroller.onScrollChanged(getHeight(), renderView.computeVerticalScrollRange(), renderView.computeHorizontalScrollRange(), renderView.computeVerticalScrollOffset());
						}
					}
				}
			}
		}
	}
	
	@Override
	public void draw(Canvas canvas) {		
		super.draw(canvas);
		if (enabled) {
			if (fastScroller != null) {
				if(ViewerPrefs.getPageScrolling(context).equalsIgnoreCase("cont")) {
					int diangle = getResources().getConfiguration().orientation;
					if(diangle == Configuration.ORIENTATION_PORTRAIT || diangle == Configuration.ORIENTATION_LANDSCAPE) {
						fastScroller.drawThumb(canvas);
					}
				}
			}			
		}
	}

	/**
	 * The scrollbar side is set only when isFirstPage is false.
	 */
	public void setRenderView(RenderView renderView, boolean isFirstPage) {
		this.renderView = renderView;
		if(!isFirstPage)
			setVerticalScrollbarPosition(ViewerUtils.isRtlLayout() ? SCROLLBAR_POSITION_LEFT : SCROLLBAR_POSITION_RIGHT );
	}

	public static RenderView getRenderView(PdfScrollView pdfSCrollView) {
		return pdfSCrollView.renderView;
	}

	/**
	 * logEnabled is false unless set elsewhere. It gates every Log.d call in FastScroller.
	 */
	public abstract static class DebugLog2 {
		public static boolean logEnabled;
		public static boolean isLogEnabled() {
			return logEnabled;
		}
	}

}
