/*
 * Draws a spreadsheet-style document on a SurfaceView from square bitmap tiles that native code
 * paints, split into four panes: a frozen corner, a top strip, a left strip and the scrolling main
 * area. relayoutTiles works out which tiles cover the viewport and reuses spare tiles from
 * per-pane pools. It hands new tiles to RenderThread, which calls Tile.loadContent to draw them
 * natively and then invalidates the view. onDraw puts the panes together and adds live selection
 * overlays that nativeDrawSelection paints into selectionBitmaps. Native calls and tile drawing
 * lock hclView.mHclApp.mLockNative before a Tile's own monitor. drawLock guards drawPaused and
 * loadingCount, which pauseDrawing and beginLoading use to hold back rendering while a document
 * opens.
 */
package com.lordedor.office.hcell;

import android.app.Activity;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hcell.utils.UiUtils;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Almost every entry point returns early while renderThread is null, so nothing is laid out or
 * drawn until surfaceCreated has started the render thread; destroy sets it back to null.
 */
public class HclSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

	// Import the JNI interface for calling
	private native int nativeDrawContent(long libHcell, Object bmpCanvas, int nLeft, int nTop, int nRight, int nBottom);
	/**
	 * The region argument matches the overlay bitmap that onDraw passes: 0 with
	 * selectionBitmaps[1] (corner), 1 with [0] (top strip), 2 with [2] (left strip), 3 with [3]
	 * (main area).
	 */
	private native int nativeDrawSelection(long libHcell, Object bmpCanvas, int nLeft, int nTop, int nRight, int nBottom, int region);
	/**
	 * Called only from syncLayout, with layoutRect grown by one pixel on each side.
	 */
	private native int nativeLayout(long libHcell, int x, int y, int width, int height);
	/**
	 * onDraw paints a gray background instead of white plus gridlines when this returns 2.
	 */
	private native int nativeGetViewMode(long viewAdaptor);
	/**
	 * These four getters are read in syncLayout right after nativeLayout, so they describe the
	 * layout just pushed.
	 */
	private native int nativeGetFixedHdrX(long viewAdaptor);
	private native int nativeGetFixedHdrY(long viewAdaptor);
	private native int nativeGetFixedHdrCX(long viewAdaptor);
	private native int nativeGetFixedHdrCY(long viewAdaptor);
	/**
	 * Set to 1 by beginLoading and by the queued path of relayoutTiles while a document is drawn
	 * during loading.
	 */
	private native void nativeSetDrawForLoadingFlag(long viewAdaptor, int bFlag);

	/**
	 * One rectangle of sheet pixels and its RGB_565 bitmap; left/top/right/bottom are sheet
	 * coordinates and bounds is the matching source rectangle inside the bitmap.
	 */
	public class Tile
	{
		/**
		 * Stays null when allocation in resize ran out of memory; loadContent then skips drawing
		 * and drawTo fills with the background color.
		 */
		public Bitmap	bitmap;
		public int		bitmapWidth;
		public int		bitmapHeight;

		/**
		 * 0 idle, 1 being drawn by loadContent, 3 dropped by completeLoad while being drawn, 2
		 * finished.
		 */
		public int		loadPhase;
		/**
		 * Mode 2 makes isDisabled true, so the render thread skips the tile, and loadContent
		 * paints only in mode 0.
		 */
		public int		queueMode;	/* 0: normal, 1: highest, 2: never */
		/**
		 * Used as a ready flag, not for blending: every draw site draws a tile only when this is
		 * exactly 1, which loadContent sets after a good load.
		 */
		public float	alpha;
		/**
		 * Compared with hclView.mScale at layout time; a mismatch makes the tile stale so it is
		 * reloaded or dropped. Both the initial -1 and refreshAll's -1 mark a tile as stale
		 * against any real scale.
		 */
		public float	tileScale;

		public int		left;
		public int		top;
		public int		right;
		public int		bottom;
		/**
		 * Added to the tile's sheet coordinates only when calling nativeDrawContent; relayoutTiles
		 * sets it to the fixed header size so main-area content is drawn past the frozen panes.
		 */
		public int		offsetX;
		public int		offsetY;
		/**
		 * resize sets right and bottom to the frame span, e.g. a 0..512 frame gives bounds
		 * (0,0,512,512) inside a 514-pixel bitmap.
		 */
		public Rect		bounds;

		/**
		 * A null context gives a permanently disabled tile; placeholderTile is built this way so
		 * enqueueing it only wakes the render thread.
		 */
		public Tile(Context context) {
			bitmap = null;
			loadPhase = 0;
			queueMode = 0;
			alpha = 0.0f;
			tileScale = -1;

			left = top = right = bottom = 0;
			offsetX = offsetY = 0;
			bounds = new Rect(0, 0, 0, 0);

			// Mode 2 set here is what isDisabled checks.
			if(context == null)
				queueMode = 2;
		}

		public void resizeTo(Rect r)
		{
			resize(r.left, r.top, r.right, r.bottom);
		}

		public float getAlpha() { return alpha; }
		public int getQueueMode() { return queueMode; }
		public float getScale() { return tileScale; }

		public void setQueueMode(int mode) { queueMode = mode; }
		public void setOffset(int offx, int offy)
		{
			offsetX = offx;
			offsetY = offy;
		}
		public void setAlpha(float a)
		{
			alpha = a;
		}
		public void setScale(float nScale)
		{
			tileScale = nScale;
		}

		/**
		 * Hands this tile to the render thread with the given queue mode.
		 */
		public final void enqueueTile(int mode)
		{
			// No-op before surfaceCreated or after destroy, so a tile may be laid out yet never
			// rendered.
			if (renderThread != null) {
				renderThread.enqueue(this, mode);
			}
		}

		/**
		 * Called when layout drops a tile. If loadContent is drawing it right now (phase 1), it is
		 * marked 3 and false is returned, so the caller keeps it out of the spare pool;
		 * loadContent will then release its bitmap. Otherwise the tile is reset and true lets it
		 * be pooled.
		 */
		public boolean completeLoad()
		{
			// Alpha 0 hides the tile at once, before any reuse repaints it.
			alpha = 0.0f;

			if(loadPhase == 1)
			{
				loadPhase = 3;
				return false;
			}

			loadPhase = 0;
			return true;
		}

		public boolean isDisabled()
		{
			return queueMode == 2;
		}

		/**
		 * Locking the tile waits out any nativeDrawContent in loadContent that is writing into
		 * this bitmap.
		 */
		public void release() {
			synchronized(Tile.this)
			{
				recycleBitmap();
			}
		}
		
		public final void recycleBitmap()
		{
			if (bitmap != null) {
				bitmap.recycle();
				bitmap = null;
			}
		}

		/**
		 * Runs on the render thread, or on the caller for unqueued relayouts. Returns false when
		 * completeLoad dropped the tile during drawing, true otherwise.
		 */
		public boolean loadContent()
		{
			// Phase 1 lets completeLoad on another thread tell that drawing is under way.
			loadPhase = 1;

			// The native lock comes before the tile lock, the same order used by relayout and
			// onDraw, which hold the native lock while resizing or drawing tiles.
			synchronized (hclView.mHclApp.mLockNative) {
				synchronized (Tile.this) {
					// Only normal-mode tiles with a bitmap are painted; disabled or priority-only
					// tiles fall through and just finish the phase bookkeeping.
					if (bitmap != null && queueMode == 0) {
						// busy makes invalidateRect defer a partial redraw and makes onDraw hide
						// selection overlays while native drawing runs.
						busy = true;
						// -1 is opaque white as an ARGB int, so native drawing starts on a white
						// sheet.
						bitmap.eraseColor(-1);
						nativeDrawContent(hclView.mViewAdaptor, bitmap, left + offsetX, top + offsetY,
								right + offsetX, bottom + offsetY);
						busy = false;
					}
				}
			}

			// Phase 3 means completeLoad dropped this tile during drawing, so its bitmap is freed
			// and it is never marked ready.
			if (loadPhase == 3) {
				release();
				loadPhase = 2;
				return false;
			}
			else
			{
				// Alpha 1 is what onDraw and prepareSelectionBitmaps check before drawing this
				// tile.
				alpha = 1.0f;
			}

			loadPhase = 2;
			return true;
		}

		/**
		 * Copy the tile to canvas
		 */
		public void drawTo(Canvas canvas, int left, int top) {
			// The destination has the same size as bounds, so the bitmap is copied unscaled at
			// (left, top).
			if (bitmap != null) {
				// While a pinch zoom is active, bitmapPaint (alpha 150, filtered) draws the tile
				// semi-transparent.
				if(zoomFactor > 0)
					canvas.drawBitmap(bitmap, bounds, new Rect(left, top, left + bounds.right, top + bounds.bottom), bitmapPaint);
				else
					canvas.drawBitmap(bitmap, bounds, new Rect(left, top, left + bounds.right, top + bounds.bottom), null);
			} else {
				// If bitmap isn't available,
				// clear canvas by paint it with background color
				canvas.drawColor(backgroundColor);
			}
		}

		/**
		 * Callers pass a frame with right = left + tile size, e.g. (0,0,512,512): bitmapWidth
		 * becomes 513 and bounds.right 512.
		 */
		public final void resize(int x1, int y1, int x2, int y2) {
			bitmapWidth = x2 - x1 + 1;
			bitmapHeight = y2 - y1 + 1;

			bounds.right = x2 - x1;
			bounds.bottom = y2 - y1;

			// The check uses the unpadded size against the old coordinates, which are only
			// replaced at the end, so a tile keeps its bitmap when only its position changes.
			if (bitmapWidth != (right - left + 1) || 
					bitmapHeight != (bottom - top + 1)) {
				synchronized (Tile.this) {
					recycleBitmap();

					try {
						// Adds the remainder rather than rounding: 513 % 4 = 1 gives 514.
						bitmapWidth += (bitmapWidth % 4);
						bitmapHeight += (bitmapHeight % 4);

						bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
								Bitmap.Config.RGB_565);
						if (bitmap != null) {
							bitmap.eraseColor(backgroundColor);
						}
					} 
					catch (OutOfMemoryError e) {
						System.gc();
					}
				}
			}

			// Assigned after the size check so that the check compares against the previous frame.
			left = x1;
			top = y1;
			right = x2;
			bottom = y2;
		}
	}

	/**
	 * Single consumer of a LinkedList of tiles; enqueue may be called from the UI thread or a
	 * relayout thread and wakes this thread with notify.
	 */
	public class RenderThread extends Thread {
		/**
		 * Set by cancel; the run loop checks it before and after waiting.
		 */
		public boolean		cancelled;
		public LinkedList	queue;
		/**
		 * At most one helper thread that recomputes content size while a document opens; destroy
		 * joins it after this thread.
		 */
		public Thread	worker = null;

		public RenderThread() {
			super();

			cancelled = false;
			queue = new LinkedList();

			worker = null;
		}

		public int size() {
			int	n;
			synchronized (queue) {
				n = queue.size();
			}
			return n;
		}

		/**
		 * Clears pending work and wakes a waiting run loop, which then sees cancelled and exits.
		 */
		public void cancel() {
			cancelled = true;

			synchronized (queue) {
				queue.clear();
				queue.notifyAll();
			}
		}

		public void clearQueue() {
			synchronized (queue) {
				queue.clear();
			}
		}

		public boolean isCancelled() {
			return cancelled;
		}

		/**
		 * Enqueues a tile to the loading queue
		 */
		public void enqueue(Tile tile, int mode) {
			// A tile already queued is not added twice; its mode can only be set back to normal,
			// so a disabled or high-priority entry becomes normal. A new mode-1 tile jumps to the
			// head, others go to the tail.
			synchronized (queue) {
				if (queue.contains(tile)) {
					if (mode == 0) {
						tile.setQueueMode(mode);
					}
				} else {
					tile.setQueueMode(mode);

					if (mode == 1) {
						queue.addFirst(tile);
					} else {
						queue.add(tile);
					}

					// One waiter is enough because only the run loop waits on this queue.
					queue.notify();
				}
			}
		}

		/**
		 * Returns whether the tile was queued; layout calls this before pooling or dropping a tile
		 * so it is not drawn later.
		 */
		public boolean removeFromQueue(Tile tile) {
			synchronized (queue) {
				return queue.remove(tile);
			}
		}

		/**
		 * Renders queued tiles one by one, keeping each at the head while it is drawn so enqueue
		 * can see the duplicate and the post-load contains check can tell whether the tile was
		 * dropped during drawing.
		 */
		@Override
		public void run() {
			try {
				Tile	thisOne = null;
				// Counts normal-mode tiles rendered since the thread was last idle; a later empty
				// queue then triggers a content size update only if real content changed.
				int		numNormal = 0;

				while (!isCancelled()) {
					thisOne = null;

					synchronized (queue) {
						if (queue.isEmpty()) {
							queue.wait();
							// Reset after each idle wait, so counting starts fresh with every
							// batch.
							numNormal = 0;
						}

						if (isCancelled()) {
							break;
						}

						// While a document is opening, tiles are only rendered when drawing is paused
						if (hclView.mIsAbleDrawForOpenning) {
							// While opening, the loop goes round again without taking the tile
							// until pauseDrawing sets drawPaused, so tiles wait at the head of the
							// queue.
							synchronized(drawLock) {
								if(!drawPaused)
									continue;
							}
						}

						// Peeked, not removed: the tile stays queued while it renders and is
						// removed only afterwards.
						thisOne = (Tile) queue.peekFirst();
					}

					// relayoutTiles sets layoutDirty in its queued path; the native layout must be
					// synced before drawing tiles against it, and header tiles depend on the new
					// origin and header sizes.
					if(layoutDirty)
					{
						syncLayout(false);
						updateSelectionTiles(true);
					}

					if (thisOne != null && !thisOne.isDisabled()) {
						if (thisOne.getQueueMode() == 0) {
							numNormal++;
						}

						// Redraws only if the tile is still queued; a tile removed by
						// removeFromQueue or clearQueue during drawing was dropped from layout and
						// needs no redraw.
						if (thisOne.loadContent()) {
							synchronized (queue) {
								if (queue.contains(thisOne)) {
									surfaceView.invalidateSafely();
								}
							}
						}
					}

					synchronized (queue) {
						// Also removes disabled tiles such as the placeholder, which were never
						// drawn.
						queue.remove(thisOne);
					}

					// When a batch has fully drained and at least one normal tile was rendered,
					// the sheet's content size is recomputed.
					if(queue.isEmpty() && numNormal > 0)
					{
						// During opening this runs on a separate thread bracketed by
						// beginLoading/endLoading, so the render loop is not blocked while
						// beginLoading waits for drawPaused; the null check on worker allows only
						// one at a time.
						if (hclView != null && hclView.mIsAbleDrawForOpenning) {
							if (worker == null) {
								worker = new Thread(new Runnable() {
									@Override
									public void run() {
										beginLoading();
										hclView.resizeContentSize(true);
										endLoading();

										// Cleared so the next drained batch can start a new
										// worker.
										worker = null;
									}
								});
								worker.start();
							}
						}
						else
							hclView.resizeContentSize(true);
					}
				}
			} catch (final InterruptedException e) {
				;
			}

			// Drops leftover tiles once the loop ends by cancel or interrupt.
			clearQueue();
		}
	}

	public Context						context = null;
	public HclSurfaceView				surfaceView = null;
	public SurfaceHolder				surfaceHolder = null;
	public HclView 					hclView = null;
	/**
	 * Fill for newly allocated tile bitmaps and for drawTo when a tile has no bitmap.
	 */
	public int							backgroundColor = 0;
	/**
	 * Black 1dp stroke used only for the lines dividing frozen and scrolling panes.
	 */
	public Paint						gridPaint = null;
	/**
	 * Semi-transparent filtered paint used for tiles and overlays while zoomFactor > 0.
	 */
	public Paint						bitmapPaint = null;
	/**
	 * Screen size in the current orientation from updateSize, not the view size; drawing and
	 * layout use the larger of this and getWidth/getHeight.
	 */
	public int							viewWidth;
	public int							viewHeight;
	/**
	 * Message 0 asks for a full invalidate, message 1 for a redraw of invalidRect; both are posted
	 * with a 100 ms delay after removing any pending copy, so bursts collapse into one.
	 */
	public Handler						handler = new Handler(new MessageCallback());
	public RenderThread				renderThread = null;

	/**
	 * Tiles are square and sized by updateSize; the value stays 0 until then and is used as a
	 * divisor in the tile index math.
	 */
	public int							tileWidth = 0;
	public int							tileHeight = 0;

	/**
	 * A disabled tile that relayoutTiles enqueues at the head when nothing needs loading, so the
	 * render thread still wakes and syncs a dirty layout.
	 */
	public Tile						placeholderTile = null;
	/**
	 * Exists only while both fixedHdrCX and fixedHdrCY are positive, as syncLayout maintains.
	 */
	public Tile						fixedHeaderTile = null;
	/**
	 * Each pane keeps live tiles and a spare pool; completeLoad decides whether a dropped tile is
	 * pooled, and obtain*Tile takes from the pool before allocating.
	 */
	public Vector						topTiles = new Vector();
	public Vector						spareTopTiles = new Vector();
	public Vector						leftTiles = new Vector();
	public Vector						spareLeftTiles = new Vector();
	public Vector						cornerTiles = new Vector();
	public Vector						spareCornerTiles = new Vector();

	/**
	 * Union of the main-area tile frames from the last relayout; syncLayout sends it to native
	 * code and copies its top-left into layoutOrgX/layoutOrgY, the origin used for header tiles
	 * and selection drawing.
	 */
	public Rect						layoutRect = new Rect();
	public int							layoutOrgX = 0;
	public int							layoutOrgY = 0;
	/**
	 * Set when layoutRect changes, cleared by syncLayout.
	 */
	public boolean						layoutDirty = false;
	
	/**
	 * True while native code draws into a bitmap or doSSUpdate runs; invalidateRect defers partial
	 * redraws and onDraw hides overlays while it is set.
	 */
	public boolean						busy = false;
	
	/**
	 * Read from native code in syncLayout; fixedHdrCX/CY are the pixel width and height of the
	 * frozen panes, 0 when there are none.
	 */
	public int							fixedHdrX = 0;
	public int							fixedHdrY = 0;
	public int							fixedHdrCX = 0;
	public int							fixedHdrCY = 0;
	/**
	 * When true, onDraw reports each frame to UiUtils.trackSceneFps.
	 */
	public boolean						delayDraw = false;
	
	/**
	 * Positive only during a pinch zoom set by setZoom; refreshAll puts it back to -1, and onDraw
	 * then draws scaled overlays instead of tiles.
	 */
	public float						zoomFactor = -1.0f;
	public float						zoomPivotX = 0;
	public float						zoomPivotY = 0;
	
	/**
	 * ARGB overlays per pane: 0 top strip, 1 corner, 2 left strip, 3 main area;
	 * allocateSelectionBitmaps sizes them and null means the pane has none.
	 */
	public Bitmap[]					selectionBitmaps = {
		null, null, null, null
	};
	
	/**
	 * Guards drawPaused and loadingCount, which pauseDrawing, beginLoading and the render loop
	 * share.
	 */
	public Object						drawLock = null;
	public boolean								drawPaused = false;
	public int									loadingCount = 0;
	
	/**
	 * Non-null while relayoutAsync runs a relayout off the UI thread; invalidations are then
	 * posted through the handler instead of made at once.
	 */
	public Thread						asyncRedrawThread = null;
	
	/**
	 * mScale at the last syncLayout; relayoutTiles uses it to estimate header sizes after a scale
	 * change before native code reports the new ones.
	 */
	public float						lastScale = 0;

	public class MessageCallback implements Handler.Callback {

		@Override
		public boolean handleMessage(Message msg) {
			switch (msg.what) {
			
			// Full redraw requested by a deferred invalidateSafely or invalidateRect.
			case 0:
				surfaceView.invalidateSafely();
				break;
				
			case 1:
				// invalidateRect may post this message again if rendering is still busy, so the
				// rectangle is cleared only after it has been passed on.
				invalidateRect(invalidRect.left, invalidRect.top, invalidRect.right, invalidRect.bottom);
				invalidRect.setEmpty();
				break;
			default:
				break;
			}
			
			return true;
		}
		
	}
	
	//for partial invalidate
	public Rect					invalidRect = new Rect();
	
	/**
	 * reader is the HclView whose viewport, scale and header state drive every layout and draw
	 * here.
	 */
	public HclSurfaceView(Context context, HclView reader, int backgroundColor, boolean delayDraw) {
		super(context);
		// SurfaceView skips onDraw by default; this turns it on so the tile panes are drawn.
		setWillNotDraw(false);
		
		surfaceView = this;
		this.context = context;
		hclView = reader;
		this.backgroundColor = backgroundColor;
		
		drawLock = new Object();

		// Null context makes this tile disabled; see Tile.
		placeholderTile = new Tile(null);

		gridPaint = new Paint();
		gridPaint.setDither(false);
		gridPaint.setAntiAlias(false);
		gridPaint.setColor(Color.BLACK);
		gridPaint.setStyle(Paint.Style.STROKE);
		gridPaint.setStrokeWidth(AndroidUtils.dipToPixelsRounded(context, 1));

		bitmapPaint = new Paint();
		bitmapPaint.setFilterBitmap(true);
		bitmapPaint.setDither(true);
		bitmapPaint.setAntiAlias(true);
		bitmapPaint.setAlpha(150);

		surfaceHolder = getHolder();
		surfaceHolder.addCallback(this);
		// Matches the RGB_565 tile bitmaps.
		surfaceHolder.setFormat(PixelFormat.RGB_565);

		// Sixteen points hold the 4x4 grid of main-area tile indices; updateSelectionTiles uses
		// only the first four.
		for (int s = 0; s < 16; s++) {
			this.tileIndices[s] = new Point();
		}

		for (int s = 0; s < 4; s++) {
			this.selectionBitmaps[s] = null;
		}

		// Stored last; only onDraw reads it.
		this.delayDraw = delayDraw;

	}
	
	/**
	 * Zooms the view by the given factor centered at (mx, my)
	 */
	public void setZoom(float factor, float mx, float my)
	{
		// Only records the factor and pivot; onDraw applies them. Ignored before rendering starts
		// or while the view cannot draw.
		if(renderThread != null && hclView.isDrawable())
		{
			zoomFactor = factor;
			zoomPivotX = mx;
			zoomPivotY = my;
			
			invalidateSafely();
		}
	}

	/**
	 * Called from MessageCallback and other classes with a dirty rectangle.
	 */
	public void invalidateRect(int left, int top, int right, int bottom) {
		if (renderThread == null || context == null)
			return;

		// While a tile renders or the queue is not empty, the rectangle is merged into invalidRect
		// and a flush is rescheduled 100 ms out, and the view is still invalidated below.
		if (busy || renderThread.size() > 0) {
			if(invalidRect.isEmpty())
				invalidRect.set(left, top, right, bottom);
			else
				invalidRect.union(left, top, right, bottom);
			
			handler.removeMessages(1);
			handler.sendEmptyMessageDelayed(1, 100);
		}
		
		Rect newRect = new Rect(left, top, right, bottom);
		
		if(newRect.isEmpty())
			newRect.set(0, 0, viewWidth, viewHeight);
		
		// While an async relayout runs, the full redraw is pushed back 100 ms instead.
		if(asyncRedrawThread != null)
		{
			handler.removeMessages(0);
			handler.sendEmptyMessageDelayed(0, 100);

			return;
		}
		
		// invalidate must run on the UI thread; other threads post it through the Activity, so
		// context must be an Activity.
		if (Thread.currentThread().getId() == context.getMainLooper()
				.getThread().getId()) {

			invalidate();
		} else {
			Activity a = (Activity) context;
			a.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					invalidate();
				}
			});
		}
	}

	public void redraw() {
		// An unqueued relayout: tiles are loaded inline, or on a background thread by
		// relayoutAsync while a document opens.
		relayoutAsync(false);
	}

	public void invalidateSafely() {
		// A non-zero mLockInvalidate on HclView suppresses all redraws from this path.
		if (renderThread == null || hclView.mLockInvalidate != 0)
			return;

		if (context == null)
			return;
		
		if(asyncRedrawThread != null)
		{
			handler.removeMessages(0);
			handler.sendEmptyMessageDelayed(0, 100);

			return;
		}

		if (Thread.currentThread().getId() == context.getMainLooper()
				.getThread().getId()) {
			invalidate();
		} else {
			Activity a = (Activity) context;
			a.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					invalidate();
				}
			});
		}
	}

	public boolean isBusy() { return busy; }

	public void cancelMessages()
	{
		if(handler != null)
		{
			// Removes both message kinds, 0 and 1.
			for(int s = 0; s < 2; s ++)
				handler.removeMessages(s);
		}
	}
	
	public void trimMemory(int trimLevel) {
		// Consider the memory warning signal from systems
		if(trimLevel > ComponentCallbacks2.TRIM_MEMORY_BACKGROUND)
		{
			synchronized (hclView.mHclApp.mLockNative) {
				clearTiles();	
				recycleSelectionBitmaps();
			}
		}
	}

	/**
	 * Update the tiles of the fixed header panes.
	 */
	public final void updateSelectionTiles(boolean bQueued)
	{
		// Lays out the top and left frozen-strip tiles and the fixed corner tile against the
		// current layout origin, then queues or loads them. Needs tileWidth/tileHeight set and
		// returns at once when there is no frozen pane.
		if(!hclView.isDrawable() || renderThread == null || (fixedHdrCX == 0 && fixedHdrCY == 0))
			return;
		
		final Vector tilesToLoad = new Vector();
		final Vector tilesToResize = new Vector();

		synchronized (hclView.mHclApp.mLockNative) {
			Rect innerRegion = new Rect(hclView.getViewport());
			int[] pos = new int[2];
			Rect periphery = new Rect();
			// The covered area is at least the screen size so tiles exist for the whole screen
			// even if the view is smaller.
			periphery.right = Math.max(viewWidth, getWidth());
			periphery.bottom = Math.max(viewHeight, getHeight());
			
			hclView.getLocationInWindow(pos);
			// Moves the viewport into the view's own x coordinates.
			innerRegion.left -= pos[0];
			innerRegion.right = innerRegion.left + periphery.width();
			innerRegion.bottom = innerRegion.top + periphery.height();

			Point mainIndex = tileIndices[0];

			// Index of the first tile; e.g. tileWidth 400 and left 1000 give column 2, so the
			// strip uses columns 2 to 5.
			mainIndex.x = innerRegion.left / tileWidth;
			mainIndex.y = innerRegion.top / tileHeight;

			for (int d = 0; d < 4; d++) {
				tileIndices[d].x = mainIndex.x + d;
				tileIndices[d].y = mainIndex.y + d;
			}
			
			// Header tiles are no larger than the covered area, e.g. a 2000-pixel frozen width on
			// a 1080-pixel region gives 1080.
			int fixedHdrTileW = Math.min(fixedHdrCX, innerRegion.right-innerRegion.left);
			int fixedHdrTileH = Math.min(fixedHdrCY, innerRegion.bottom-innerRegion.top);
			// The remaining region is where strip tiles must overlap to be kept or created.
			innerRegion.right -= fixedHdrTileW;
			innerRegion.bottom -= fixedHdrTileH;

			if(fixedHeaderTile != null && fixedHdrCX > 0 && fixedHdrCY > 0)
			{
				// A scale change or a new header size needs a reload; otherwise the tile only
				// moves to the new origin.
				if(fixedHeaderTile.getScale() != hclView.mScale || 
						fixedHeaderTile.right - fixedHeaderTile.left != fixedHdrTileW ||
						fixedHeaderTile.bottom - fixedHeaderTile.top != fixedHdrTileH)
				{
					renderThread.removeFromQueue(fixedHeaderTile);

					fixedHeaderTile.setAlpha(0.0f);
					fixedHeaderTile.setScale(hclView.mScale);
					fixedHeaderTile.setOffset(0, 0);

					tilesToLoad.add(fixedHeaderTile);
				}
				else
					tilesToResize.add(fixedHeaderTile);
				
				// Always moved to the layout origin, which syncLayout updated before this call.
				fixedHeaderTile.resize(layoutOrgX, layoutOrgY, layoutOrgX+fixedHdrTileW, layoutOrgY+fixedHdrTileH);
			}
			
			// Update the top tile
			if (fixedHdrCY > 0 && viewWidth > fixedHdrCX) {
				// Walks backwards so remove(t) does not skip the next tile. Tiles out of range, at
				// a stale scale or of a different height are dropped; only those not mid-load go
				// to the pool.
				for (int t = topTiles.size() - 1; t >= 0; --t) {
					final Tile tile = (Tile) topTiles.get(t);
					if (tile.left > innerRegion.right || tile.right < innerRegion.left ||
							tile.getScale() != hclView.mScale || tile.bottom - tile.top != fixedHdrTileH) {
						renderThread.removeFromQueue(tile);

						if (tile.completeLoad()) {
							spareTopTiles.add(tile);
						}

						topTiles.remove(t);
					}
				}

				final Rect tileFrame = new Rect();

				for (int t = 0; t < 4; ++t) {
					if (tileIndices[t].x >= 0) {
						// Strip tiles sit on the layout origin row, one tile wide and as tall as
						// the frozen pane.
						tileFrame.left = tileIndices[t].x * tileWidth;
						tileFrame.top = layoutOrgY;
						tileFrame.right = tileFrame.left + tileWidth;
						tileFrame.bottom = tileFrame.top + fixedHdrTileH;

						boolean existing = false;

						for (final Tile tile : (Vector<Tile>) topTiles) {
							// An existing tile is matched by its left edge alone, since all top
							// tiles share one row.
							if (tileFrame.left == tile.left) {
								tile.resizeTo(tileFrame);
								existing = true;

								// Shifts native drawing right by the frozen width so the strip
								// shows the columns beyond the frozen corner.
								tile.setOffset(fixedHdrTileW, 0);
								tilesToResize.add(tile);
								break;
							}
						}

						if (!existing) {
							// New tiles are made only when they overlap the remaining region;
							// existing ones are kept even at the edge.
							if (tileFrame.left < innerRegion.right && tileFrame.right > innerRegion.left) {
								Tile newTile = obtainTopTile();
								
								if (newTile == null) {
									newTile = new Tile(context);
								}

								newTile.setAlpha(0.0f);
								newTile.resizeTo(tileFrame);
								newTile.setScale(hclView.mScale);
								newTile.setOffset(fixedHdrTileW, 0);

								tilesToLoad.add(newTile);
								topTiles.add(newTile);
							}
						}
					}
				}
			}
			
			// Update the left tiles
			if (fixedHdrCX > 0 && viewHeight > fixedHdrCY) {
				// Same pruning as the top strip, checked on the vertical range and tile width.
				for (int t = leftTiles.size() - 1; t >= 0; --t) {
					final Tile tile = (Tile) leftTiles.get(t);
					if (tile.top > innerRegion.bottom || tile.bottom < innerRegion.top ||
							tile.getScale() != hclView.mScale || tile.right - tile.left != fixedHdrTileW) {
						renderThread.removeFromQueue(tile);

						if (tile.completeLoad()) {
							spareLeftTiles.add(tile);
						}

						leftTiles.remove(t);
					}
				}

				final Rect tileFrame = new Rect();

				for (int t = 0; t < 4; ++t) {
					tileFrame.left = layoutOrgX;
					tileFrame.top = tileIndices[t].y * tileHeight;

					// Negative rows, as when the viewport is above the sheet origin, are skipped.
					if (tileIndices[t].y < 0) {
						continue;
					}

					tileFrame.right = tileFrame.left + fixedHdrTileW;
					tileFrame.bottom = tileFrame.top + tileHeight;
					
					boolean existing = false;

					for (final Tile tile : (Vector<Tile>) leftTiles) {
						// Matched by the top edge, since all left tiles share one column.
						if (tileFrame.top == tile.top) {
							tile.resizeTo(tileFrame);
							existing = true;

							// Shifts native drawing down by the frozen height so the strip shows
							// the rows below the frozen corner.
							tile.setOffset(0, fixedHdrTileH);
							tilesToResize.add(tile);
							break;
						}
					}

					if (!existing) {
						if (tileFrame.top < innerRegion.bottom && tileFrame.bottom > innerRegion.top) {
							Tile newTile = obtainLeftTile();

							if (newTile == null) {
								newTile = new Tile(context);
							}

							newTile.setAlpha(0.0f);
							newTile.resizeTo(tileFrame);
							newTile.setScale(hclView.mScale);
							newTile.setOffset(0, fixedHdrTileH);

							tilesToLoad.add(newTile);
							leftTiles.add(newTile);
						}
					}
				}
			}
		}
		
		// Queued tiles go to the render thread as normal work; otherwise they are drawn here on
		// the calling thread, with mode 0 set so loadContent paints them.
		if(bQueued)
		{
			Iterator itr = tilesToLoad.iterator();
			HclSurfaceView.Tile	t;
	
			while (itr.hasNext()) {
				t = (HclSurfaceView.Tile) itr.next();
				t.enqueueTile(0);
			}
		}
		else
		{
			Iterator itr = tilesToLoad.iterator();
			HclSurfaceView.Tile	t;

			while (itr.hasNext()) {
				t = (HclSurfaceView.Tile) itr.next();

				t.setQueueMode(0);
				t.loadContent();
			}
		}
		
		tilesToLoad.clear();
		tilesToResize.clear();
	}

	public final void relayoutTiles(boolean bQueued) {
		// Lays out the 4x4 grid of main-area tiles over the viewport, recycles tiles that left it,
		// and loads new ones either through the render thread (bQueued) or inline together with
		// syncLayout and the header tiles.
		if (renderThread == null || hclView.mLockInvalidate != 0 || !hclView.isDrawable()) {
			return;
		}

		// Reset before any layout math that may depend on row widths.
		hclView.resetRowWidth();

		if (!bQueued) {
			// An inline relayout loads everything itself, so pending queued work is dropped.
			renderThread.clearQueue();
		}

		// The list of tiles to load
		final Vector tilesToLoad = new Vector();
		// The list of tiles which need to resize
		final Vector tilesToResize = new Vector();

		synchronized (hclView.mHclApp.mLockNative) {
			final Rect innerRegion = new Rect(hclView.getViewport());
			final int[] pos = new int[2];
			final Rect periphery = new Rect(0, 0, 0, 0);
			periphery.right = Math.max(viewWidth, getWidth());
			periphery.bottom = Math.max(viewHeight, getHeight());

			hclView.getLocationInWindow(pos);
			innerRegion.left -= pos[0];
			innerRegion.right = innerRegion.left + periphery.width();
			innerRegion.bottom = innerRegion.top + periphery.height();

			float headerWidth = fixedHdrCX;
			float headerHeight = fixedHdrCY;
			
			// After a scale change outside a pinch, the old header size is scaled to estimate the
			// new one until syncLayout reads it from native code; e.g. 200 at lastScale 1.0 and
			// mScale 1.5 gives 300.
			if(zoomFactor <= 0 && lastScale > 0 && lastScale != hclView.mScale)
			{
				headerWidth = fixedHdrCX * hclView.mScale / lastScale;
				headerHeight = fixedHdrCY * hclView.mScale / lastScale;
			}
				
			Rect innerRectangle = null;

			// Update the corner tiles
			if (viewWidth > headerWidth
					&& viewHeight > headerHeight) {
				// The extra pixel matches the dividing line drawn between panes.
				innerRegion.right = (int) (innerRegion.right - (headerWidth + 1));
				innerRegion.bottom = (int) (innerRegion.bottom - (headerHeight + 1));

				Point mainIndex = tileIndices[0];

				// Tile size is a third of the longer screen side, so four tiles span the screen
				// even when the first is partly scrolled off; e.g. 1920/3 = 640 and 4 * 640 = 2560
				// covers 1920 plus a 639-pixel offset.
				mainIndex.x = innerRegion.left / tileWidth;
				mainIndex.y = innerRegion.top / tileHeight;

				for (int d = 0; d < 4; ++d) {
					for (int c = 0; c < 4; c = 1 + c) {
						// Row-major: tileIndices[d*4+c] is column mainIndex.x + c, row mainIndex.y
						// + d.
						tileIndices[d * 4 + c].x = mainIndex.x + c;
						tileIndices[d * 4 + c].y = mainIndex.y + d;
					}
				}

				// Backwards so remove(t) does not skip an element; tiles outside the region or at
				// a stale scale are dropped, and only those not being drawn return to the pool.
				for (int t = cornerTiles.size() - 1; t >= 0; --t) {
					final Tile tile = (Tile) cornerTiles.get(t);
					if (tile.left > innerRegion.right
							|| tile.top > innerRegion.bottom
							|| tile.right < innerRegion.left
							|| tile.bottom < innerRegion.top
							|| tile.getScale() != hclView.mScale) {
						renderThread.removeFromQueue(tile);

						if (tile.completeLoad()) {
							spareCornerTiles.add(tile);
						}

						cornerTiles.remove(t);
					}
				}

				final Rect tileFrame = new Rect();

				for (int t = 0; t < 16; ++t) {
					if (tileIndices[t].x >= 0 && tileIndices[t].y >= 0) {
						tileFrame.left = tileIndices[t].x * tileWidth;
						tileFrame.top = tileIndices[t].y * tileHeight;
						tileFrame.right = tileFrame.left + tileWidth;
						tileFrame.bottom = tileFrame.top + tileHeight;

						boolean existing = false;

						for (final Tile tile : (Vector<Tile>) cornerTiles) {
							// Matched by top-left; resizeTo keeps the bitmap when the size is
							// unchanged.
							if (tileFrame.left == tile.left && tileFrame.top == tile.top) {
								tile.resizeTo(tileFrame);
								existing = true;

								tilesToResize.add(tile);
								
								// innerRectangle grows to the union of every kept or created frame
								// and becomes the new layoutRect.
								if (innerRectangle == null) {
									innerRectangle = new Rect(tileFrame);
								} else {
									innerRectangle.union(tileFrame);
								}
								break;
							}
						}

						if (!existing) {
							// New tiles only where they overlap the region minus the frozen panes.
							if ((tileFrame.left < innerRegion.right)
									&& (tileFrame.right > innerRegion.left)
									&& (tileFrame.top < innerRegion.bottom)
									&& (tileFrame.bottom > innerRegion.top)) {
								Tile newTile = obtainCornerTile();
								if (newTile == null) {
									newTile = new Tile(context);
								}

								newTile.setAlpha(0.0f);
								newTile.resizeTo(tileFrame);
								newTile.setScale(hclView.mScale);
								
								if (innerRectangle == null) {
									innerRectangle = new Rect(tileFrame);
								} else {
									innerRectangle.union(tileFrame);
								}

								tilesToLoad.add(newTile);
								cornerTiles.add(newTile);
							}
						}
					}
				}
			}

			// With no tiles at all, layoutRect still covers the 4x4 grid at the current index so
			// the native layout has a sensible area.
			if (innerRectangle == null) {
				int n = innerRegion.left / tileWidth;
				int r = innerRegion.top / tileHeight;

				innerRectangle = new Rect(n * tileWidth, r * tileHeight,
						(n + 4) * tileWidth, (r + 4) * tileHeight);
			}

			// Only a real change marks the layout dirty; the render thread or the inline branch
			// then calls syncLayout.
			if (!layoutRect.equals(innerRectangle)) {
				layoutRect = innerRectangle;
				layoutDirty = true;
			}
		}

		if (bQueued) {
			// When nothing was kept or created, the disabled placeholder is put at the head so the
			// render thread still wakes and handles layoutDirty.
			if (tilesToLoad.isEmpty() && tilesToResize.isEmpty()) {
				placeholderTile.enqueueTile(1);
			} else {
				Tile tile;
				Iterator itr;

				itr = tilesToLoad.iterator();

				while (itr.hasNext()) {
					tile = (Tile) itr.next();
					
					// Offsets by the frozen size so native drawing lands past the frozen panes.
					tile.setOffset(fixedHdrCX, fixedHdrCY);
					tile.enqueueTile(0);
				}
			}

			// Update the tile content for fast redraw
			if (hclView.mDrawingForLoading &&
					hclView.mIsAbleDrawForOpenning) {
				nativeSetDrawForLoadingFlag(hclView.mViewAdaptor, 1);
			}
		} else {
			Tile tile;
			Iterator itr;

			// The inline path syncs the native layout before drawing tiles against it.
			syncLayout(false);
			
			// Header tiles need the origin and header sizes that syncLayout just set.
			updateSelectionTiles(false);

			itr = tilesToLoad.iterator();

			while (itr.hasNext()) {
				tile = (Tile) itr.next();
				tile.setOffset(fixedHdrCX, fixedHdrCY);
				
				tile.setQueueMode(0);
				tile.loadContent();
			}

			// Content size is recomputed once a file is open, as the render thread does after a
			// queued batch.
			if (hclView.mIsFileOpened) {
				hclView.resizeContentSize(true);
			}
		}

		invalidateSafely();

		tilesToLoad.clear();
		tilesToResize.clear();
	}

	/**
	 * Cancel currently queued requests and clear the existing tiles thoroughly.
	 */
	public void clearTiles() {
		// Releases every main-area and strip tile and their pools; fixedHeaderTile and the overlay
		// bitmaps are left alone. resetTiles(0, 0) clears both strips.
		if (renderThread == null) {
			return;
		}

		renderThread.clearQueue();

		// Clear all the corner tiles.
		for (final Tile tile : (Vector<Tile>) cornerTiles) {
			tile.release();
		}

		for (final Tile tile : (Vector<Tile>) spareCornerTiles) {
			tile.release();
		}

		spareCornerTiles.clear();
		cornerTiles.clear();

		resetTiles(0, 0);
	}

	public final void resetTiles(int cx, int cy) {
		if (renderThread == null)
			return;

		// x1 and y1 are the inclusive viewport width and height; e.g. left 0, right 1079 gives
		// 1080.
		final Rect sheetRegion = hclView.getViewport();
		int x1 = sheetRegion.right - sheetRegion.left + 1;
		int y1 = sheetRegion.bottom - sheetRegion.top + 1;
		
		// Clear the top tiles.
		if (cy == 0 || cx >= x1 ) {
			for (final Tile tile : (Vector<Tile>) topTiles) {
				tile.release();
				renderThread.removeFromQueue(tile);
			}

			for (final Tile tile : (Vector<Tile>) spareTopTiles) {
				tile.release();
			}

			spareTopTiles.clear();
			topTiles.clear();
		}

		// Clear the left tiles.
		if (cx == 0 || cy >= y1) {
			for (final Tile tile : (Vector<Tile>) leftTiles) {
				tile.release();
				renderThread.removeFromQueue(tile);
			}

			for (final Tile tile : (Vector<Tile>) spareLeftTiles) {
				tile.release();
			}

			spareLeftTiles.clear();
			leftTiles.clear();
		}
	}


	/**
	 * Cancel currently queued requests which are still pending.
	 */
	public void cancelPending() {
		// Drops queued tiles only; tiles already laid out keep their bitmaps.
		if (renderThread == null) {
			return;
		}

		// Clear the pending requests.
		renderThread.clearQueue();
	}

	public void recycleSelectionBitmaps()
	{
		for(int s = 0; s < 4; s ++)
			recycleSelectionBitmap(s);
	}

	/**
	 * region is 0 to 3; recycled bitmaps are set to null so allocateSelectionBitmaps makes new
	 * ones.
	 */
	public final void recycleSelectionBitmap(int region)
	{
		if(selectionBitmaps[region] != null)
		{
			selectionBitmaps[region].recycle();
			selectionBitmaps[region] = null;
		}
	}

	/**
	 * Drops all tiles, then does a full refresh on the UI thread, which forces every tile stale
	 * and relays out.
	 */
	public void resetTilesAll() {
		if (renderThread == null)
			return;

		clearTiles();

		refreshOnUiThread(true);
	}

	public void resetLoadingCount()
	{
		// Under drawLock, as the increments and decrements in beginLoading/endLoading are.
		synchronized(drawLock) {
			loadingCount = 0;
		}
	}

	/**
	 * Updates the tiling size depending upon the screen size.
	 */
	public void updateSize(int forcedOrientation) {
		// Sets the screen size for the current or forced orientation, then sizes tiles to a third
		// of the longer side, capped at 2048. E.g. 1080x1920 portrait gives max(360, 640) = 640.
		float[] screenSize = AndroidUtils.getSortedScreenSize(context);

		viewWidth = (int) Math.min(screenSize[0], screenSize[1]);
		viewHeight = (int) Math.max(screenSize[0], screenSize[1]);

		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE
				|| forcedOrientation == Configuration.ORIENTATION_LANDSCAPE) {
			viewWidth = (int) Math.max(screenSize[0], screenSize[1]);
			viewHeight = (int) Math.min(screenSize[0], screenSize[1]);
		}

		int nTileSize = Math.max((int) Math.ceil(viewWidth / 3.0f),
				(int) Math.ceil(viewHeight / 3.0f));
		
		nTileSize = Math.min(nTileSize, 2048);

		// An unchanged tile size only redraws; a new size throws away every tile through
		// resetTilesAll.
		if (tileWidth == nTileSize && tileHeight == nTileSize) {
			redraw();
			return;
		}

		tileWidth = nTileSize;
		tileHeight = nTileSize;

		if (hclView.isDrawable()) {
			resetTilesAll();
		} else {
			invalidateSafely();
		}
	}

	/**
	 * Offloads the relayout to one background thread only when called unqueued on the UI thread
	 * while a document is drawn during loading; a second request while one runs is dropped. The
	 * thread waits in beginLoading until pauseDrawing lets it go.
	 */
	public final void relayoutAsync(final boolean queued) {
		if (hclView.mDrawingForLoading &&
				hclView.mIsAbleDrawForOpenning &&
				!queued &&
				Thread.currentThread().getId() == context.getMainLooper()
				.getThread().getId()) {
			if(asyncRedrawThread != null)
				return;
			
			asyncRedrawThread = new Thread(new Runnable() {
				@Override
				public void run() {
					beginLoading();
					relayoutTiles(queued);
					endLoading();
					
					asyncRedrawThread = null;
				}
			});
			asyncRedrawThread.start();
		} else {
			// All other cases run on the calling thread.
			relayoutTiles(queued);
		}
	}

	/**
	 * Pushes the layout rectangle to the native layout and refreshes the fixed header metrics.
	 */
	public boolean syncLayout(boolean bForce) {
		// Does nothing unless the layout is dirty or bForce is set. Returns false only when an
		// overlay bitmap could not be allocated, after showing an out-of-memory message.
		if(!layoutDirty && !bForce)
			return false;
		
		boolean bRes = true;
		
		synchronized (hclView.mHclApp.mLockNative) {
			int nX = layoutRect.left, nY = layoutRect.top;

			// Widens the area by one pixel up and left without going below 0 and by one pixel
			// right and down; e.g. (800,0,2400,1600) is sent as 799, 0, 2401, 1601.
			if(nX > 0)
				nX --;

			if(nY > 0)
				nY --;

			nativeLayout(hclView.mViewAdaptor, nX, nY,
					layoutRect.right + 1, layoutRect.bottom + 1);

			// The unwidened top-left becomes the origin that header tiles and selection drawing
			// use.
			layoutOrgX = layoutRect.left;
			layoutOrgY = layoutRect.top;

			layoutDirty = false;
			
			fixedHdrX = nativeGetFixedHdrX(hclView.mViewAdaptor);
			fixedHdrY = nativeGetFixedHdrY(hclView.mViewAdaptor);
			int fixedHdrCX = nativeGetFixedHdrCX(hclView.mViewAdaptor);
			int fixedHdrCY = nativeGetFixedHdrCY(hclView.mViewAdaptor);
			
			// A new frozen size creates or drops fixedHeaderTile and clears strips that no longer
			// fit, before overlays are sized for it.
			if(this.fixedHdrCX != fixedHdrCX || this.fixedHdrCY != fixedHdrCY)
			{
				this.fixedHdrCX = fixedHdrCX;
				this.fixedHdrCY = fixedHdrCY;
				
				if(fixedHeaderTile == null)
				{
					if(fixedHdrCX > 0 && fixedHdrCY > 0)
						fixedHeaderTile = new Tile(context);
				}
				else if(fixedHdrCX == 0 || fixedHdrCY == 0)
					fixedHeaderTile = null;
				
				resetTiles(fixedHdrCX, fixedHdrCY);
			}
			
			if(hclView.isDrawable())
			{
				if(!(bRes = allocateSelectionBitmaps()))
				{
					final String msg = hclView.mHclApp.getResourceString("SSERROR_NO_MEMORY_AT_ACTION");
					hclView.showMessageBox(msg);
				}
			}

			// Saved so the next relayout can tell whether the scale changed since this sync.
			lastScale = hclView.mScale;
			hclView.updateHeaderInfo();
		}
		
		return bRes;
	}

	/**
	 * Pairs with beginLoading; pauseDrawing keeps waiting until the count is back to 0.
	 */
	public void endLoading()
	{
		synchronized(drawLock)
		{
			loadingCount --;
		}
	}

	public void refreshOnUiThread(boolean update)
	{
		if (Thread.currentThread().getId() == context.getMainLooper()
				.getThread().getId()) {
			refreshAll(update);
		} else {
			Activity a = (Activity) context;
			a.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// refreshAll touches tile lists and the view, so it is posted to the UI thread
					// when needed; context must be an Activity.
					refreshAll(update);
				}
			});
		}
	}
	
	/**
	 * Ends any zoom preview. With redraw, runs doSSUpdate, marks every tile stale with scale -1
	 * and empties layoutRect so the next relayout reloads everything and syncs the layout; without
	 * it, only a queued relayout runs.
	 */
	public final void refreshAll(boolean redraw)
	{
		zoomFactor = -1.0f;
		
		if(redraw)
		{
			busy = true;
			hclView.mHclApp.doSSUpdate();
			busy = false;

			if(fixedHeaderTile != null)
				fixedHeaderTile.setScale(-1.0f);
			for (int tCount = topTiles.size(), t = 0; t < tCount; ++t) {
				final Tile tile = (Tile) topTiles.get(t);
				if(tile != null)
					tile.setScale(-1.0f);
			}
			for (int tCount = leftTiles.size(), t = 0; t < tCount; ++t) {
				final Tile tile = (Tile) leftTiles.get(t);
				if(tile != null)
					tile.setScale(-1.0f);
			}
			for (int tCount = cornerTiles.size(), t = 0; t < tCount; ++t) {
				final Tile tile = (Tile) cornerTiles.get(t);
				if(tile != null)
					tile.setScale(-1.0f);
			}
			// An empty layoutRect never equals the new union, so layoutDirty is set again.
			layoutRect.right = layoutRect.bottom = 0;
			relayoutAsync(false);
		}
		else
		{
			relayoutAsync(true);
		}
	}
	
	/**
	 * Runs only during document-opening drawing. It opens a window in which the render thread may
	 * take tiles and beginLoading callers may go on, and blocks, polling every 100 ms, until the
	 * queue is empty and no loading is in progress.
	 */
	public void pauseDrawing()
	{
		if(!hclView.mIsAbleDrawForOpenning)
			return;
		
		synchronized(drawLock) {
			drawPaused = true;
		}
		
		while(hclView.mIsAbleDrawForOpenning && (renderThread.size() > 0 || loadingCount > 0))
		{
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		
		synchronized(drawLock) {
			drawPaused = false;
		}
	}

	/**
	 * Counts one loading task and flags native drawing for loading. During opening it then polls
	 * every 100 ms until pauseDrawing opens the window; endLoading must follow.
	 */
	public void beginLoading()
	{
		synchronized(drawLock)
		{
			loadingCount ++;
			nativeSetDrawForLoadingFlag(hclView.mViewAdaptor, 1);
		}
		
		while(hclView.mIsAbleDrawForOpenning && !drawPaused)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
	}
	
	public int getFixedHdrCX() { return fixedHdrCX; }
	public int getFixedHdrCY() { return fixedHdrCY; }
	public int getFixedHdrX() { return fixedHdrX; }
	public int getFixedHdrY() { return fixedHdrY; }
	public int getLayoutOrgX() { return layoutOrgX; }
	public int getLayoutOrgY() { return layoutOrgY; }
	
	/**
	 * 0 before rendering starts or after destroy.
	 */
	public int getRenderTileCount() { return ((renderThread != null) ? renderThread.size() : 0); }
	
	/**
	 * Builds the frame in pane order: background and gridlines, row/column headers, the corner,
	 * top, left and main tiles each clipped to its pane, dividing lines, a pending drawable, then
	 * header-resize and editor decorations from HclView.
	 */
	@Override
	public void onDraw(Canvas canvas) {
		// Gives a running async relayout 100 ms before drawing; this sleep is on the UI thread.
		if(asyncRedrawThread != null)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
					
		if (renderThread == null)
			return;
		
		if(delayDraw)
			UiUtils.trackSceneFps(getContext(), 500);
		
		// Held for the whole frame, so drawing waits for any tile that native code is painting.
		synchronized(hclView.mHclApp.mLockNative) {

			float headerWidth = fixedHdrCX;
			float headerHeight = fixedHdrCY;
			int clipWidth = Math.max(viewWidth, getWidth());
			int clipHeight = Math.max(viewHeight, getHeight());
			
			// Selection overlays appear only for an opened document outside print preview and with
			// mRecognizeMode 0.
			boolean enableHeader = !hclView.mIsPrintPreview
					&& hclView.mRecognizeMode == 0
					&& hclView.isOpened();
			
			// Zoom scales the pane sizes and tells HclView to scale its headers around the same
			// pivot.
			if(zoomFactor > 0)
			{
				headerWidth *= zoomFactor;
				headerHeight *= zoomFactor;
				hclView.setHeaderFactor(zoomFactor, zoomPivotX, zoomPivotY);
			}
			
			hclView.updateHeaderInfo();

			canvas.save();
			if (nativeGetViewMode(hclView.mViewAdaptor) == 2)
				canvas.drawRGB(0x84, 0x82, 0x84);
			else {
				canvas.drawRGB(0xff, 0xff, 0xff);
				hclView.drawGridline(canvas);
			}
			canvas.restore();

			canvas.save();
			hclView.drawHeader(canvas);
			canvas.restore();
			
			if (enableHeader) {
				// Overlays are hidden while tiles render, native drawing is busy, or the user
				// scrolls or flings, which skips native selection drawing each frame.
				if (renderThread.size() > 0 || busy || hclView.mIsScrolling || hclView.mIsFling) {
					enableHeader = false;
				}
			}
			
			Rect viewport = hclView.getViewport();
			// Inclusive width, used to mirror x positions in right-to-left layouts.
			int width = viewport.right - viewport.left + 1;
			
			// Draw corner header
			if(headerWidth > 0 && headerHeight > 0)
			{
				canvas.save();

				// In right-to-left layouts the frozen corner sits at the right edge.
				float headerX = hclView.mLayoutRTL ? (width - headerWidth) : (hclView.mRowHeaderWidth);
				float headerY = hclView.mColHeaderHeight;

				canvas.clipRect(headerX, headerY, headerX + headerWidth, headerY + headerHeight);

				// Without zoom, the tile and a freshly painted overlay are drawn. While zooming,
				// no tiles are drawn; only the last overlay bitmap is drawn, scaled with
				// bitmapPaint.
				if (zoomFactor <= 0) {
					canvas.translate(headerX, hclView.mColHeaderHeight);

					if(fixedHeaderTile.getAlpha() == 1)
						fixedHeaderTile.drawTo(canvas, 0, 0);
					
					if(enableHeader)
					{
						Bitmap targetBitmap = selectionBitmaps[1];
						
						if(targetBitmap != null)
						{
							busy = true;
							targetBitmap.eraseColor(0);
							// The corner overlay covers the sheet area from the layout origin, one
							// frozen width and height wide.
							nativeDrawSelection(hclView.mViewAdaptor, selectionBitmaps[1], layoutOrgX, layoutOrgY, layoutOrgX + (int)headerWidth, layoutOrgY + (int)headerHeight, 0);
							busy = false;

							canvas.drawBitmap(selectionBitmaps[1], 0, 0, null);
						}
					}
				} else {
					if (enableHeader && selectionBitmaps[1] != null) {
						float tx = hclView.mLayoutRTL ? (width - (int)headerWidth) : hclView.mRowHeaderWidth;
						canvas.translate(tx, hclView.mColHeaderHeight);
						canvas.scale(zoomFactor, zoomFactor, 0, 0);

						canvas.drawBitmap(selectionBitmaps[1], 0, 0, bitmapPaint);
					}
				}

				canvas.restore();
			}
			
			// Draw top header
			if(headerHeight > 0 && clipWidth > headerWidth)
			{
				canvas.save();

				float headerX = hclView.mLayoutRTL ? (width - clipWidth) : (hclView.mRowHeaderWidth + headerWidth);
				float headerY = hclView.mColHeaderHeight;

				canvas.clipRect(headerX, headerY, headerX + clipWidth - headerWidth, headerY + headerHeight);

				if (zoomFactor <= 0) {
					canvas.translate(headerX, hclView.mColHeaderHeight);

					for (int tCount = topTiles.size(), t = 0; t < tCount; ++t) {
						final Tile tile = (Tile) topTiles.get(t);

						// In right-to-left layouts tiles are placed mirrored from the viewport's
						// right edge.
						int tx = hclView.mLayoutRTL ? (int)(viewport.right - headerWidth - tile.right - headerX) : (tile.left - viewport.left);

						if(tile.getAlpha() == 1)
							tile.drawTo(canvas, tx, 0);
					}

					if (enableHeader) {
						Bitmap targetBitmap = selectionBitmaps[0];
						
						if(targetBitmap != null)
						{
							targetBitmap.eraseColor(0);
							busy = true;
							// The top overlay covers the columns past the frozen width across the
							// clip width, in the frozen rows.
							nativeDrawSelection(hclView.mViewAdaptor, selectionBitmaps[0], viewport.left + (int)headerWidth, layoutOrgY, viewport.left + clipWidth, layoutOrgY + (int)headerHeight,
									1);
							busy = false;

							canvas.drawBitmap(selectionBitmaps[0], 0, 0, null);
						}
					}
				} else {
					if (enableHeader && selectionBitmaps[0] != null) {
						float headerLeft = hclView.mRowHeaderWidth + headerWidth;
						// Right-to-left zoom places the scaled bitmap against the right edge,
						// using its scaled width.
						float translatedX = hclView.mLayoutRTL ? (canvas.getWidth() - headerLeft - selectionBitmaps[0].getWidth() * zoomFactor) : headerLeft;
						float translatedY = hclView.mColHeaderHeight;
						canvas.translate(translatedX, translatedY);
						float px = hclView.mLayoutRTL ? -zoomPivotX : zoomPivotX;

						canvas.scale(zoomFactor, zoomFactor, px, 0);
						canvas.drawBitmap(selectionBitmaps[0], 0, 0, bitmapPaint);
					}
				}

				canvas.restore();
			}

			// Draw left header
			if(headerWidth > 0 && clipHeight > headerHeight)
			{
				canvas.save();

				float headerX = hclView.mLayoutRTL ? (width - headerWidth) : (hclView.mRowHeaderWidth);
				float headerY = hclView.mColHeaderHeight;

				canvas.clipRect(headerX, headerY + headerHeight, headerX + headerWidth, headerY + clipHeight);

				if (zoomFactor <= 0) {
					canvas.translate(headerX, hclView.mColHeaderHeight + headerHeight);

					for (int tCount = leftTiles.size(), t = 0; t < tCount; ++t) {
						final Tile tile = (Tile) leftTiles.get(t);

						// Left tiles are placed by their offset from the viewport top.
						int ty = tile.top - viewport.top;

						if(tile.getAlpha() == 1)
							tile.drawTo(canvas, 0, ty);
					}

					if (enableHeader) {
						Bitmap targetBitmap = selectionBitmaps[2];
						
						if(targetBitmap != null)
						{
							targetBitmap.eraseColor(0);
							busy = true;
							// The left overlay covers the frozen columns from the frozen height
							// down to the clip height.
							nativeDrawSelection(hclView.mViewAdaptor, selectionBitmaps[2], layoutOrgX, viewport.top + (int)headerHeight, layoutOrgX + (int)headerWidth, viewport.top
									+ clipHeight, 2);
							busy = false;

							canvas.drawBitmap(selectionBitmaps[2], 0, 0, null);
						}
					}
				} else {
					if (enableHeader && selectionBitmaps[2] != null) {
						float tx = hclView.mLayoutRTL ? (width - headerWidth) : hclView.mRowHeaderWidth;
						float ty = hclView.mColHeaderHeight + headerHeight;
						canvas.translate(tx, ty);
						canvas.scale(zoomFactor, zoomFactor, 0, zoomPivotY);

						canvas.drawBitmap(selectionBitmaps[2], 0, 0, bitmapPaint);
					}
				}

				canvas.restore();
			}
			
			// Draw the remaining corner
			if(clipWidth > headerWidth && clipHeight > headerHeight)
			{
				canvas.save();

				float headerX = hclView.mLayoutRTL ? (width - clipWidth) : (hclView.mRowHeaderWidth + headerWidth);
				float headerY = hclView.mColHeaderHeight;

				Log.i("SurfaceView", "width:" + width + ", clipWidth" + clipWidth + ", clipX:" + headerX+ ", mScaleX:" + zoomPivotX);

				canvas.clipRect(headerX, headerY + headerHeight, headerX + clipWidth - headerWidth, headerY + clipHeight);

				if (zoomFactor <= 0) {
					canvas.translate(headerX, hclView.mColHeaderHeight + headerHeight);

					for (int tCount = cornerTiles.size(), t = 0; t < tCount; ++t) {
						final Tile tile = (Tile) cornerTiles.get(t);
						
						int tx = hclView.mLayoutRTL ? (int)(viewport.right - headerWidth - tile.right - headerX) : (tile.left - viewport.left);
						int ty = tile.top - viewport.top;

						// Both branches of the surrounding check have already tested zoomFactor,
						// so this draws any tile marked ready.
						if(tile.getAlpha() == 1 && zoomFactor <= 0)
							tile.drawTo(canvas, tx, ty);
					}

					if (enableHeader) {
						Bitmap targetBitmap = selectionBitmaps[3];
						
						if(targetBitmap != null)
						{
							targetBitmap.eraseColor(0);
							busy = true;
							// The main overlay covers everything past the frozen panes, up to the
							// clip size.
							nativeDrawSelection(hclView.mViewAdaptor, selectionBitmaps[3], viewport.left + (int)headerWidth, viewport.top + (int)headerHeight, viewport.left
									+ clipWidth, viewport.top + clipHeight, 3);
							busy = false;

							canvas.drawBitmap(selectionBitmaps[3], 0, 0, null);
						}
					}
				} else {
					if (enableHeader && selectionBitmaps[3] != null) {
						float headerLeft = hclView.mRowHeaderWidth + headerWidth;
						float tx = hclView.mLayoutRTL ? (canvas.getWidth() - headerLeft - selectionBitmaps[3].getWidth() * zoomFactor) : headerLeft;
						float ty = hclView.mColHeaderHeight + headerHeight;
						canvas.translate(tx, ty);
						float px = hclView.mLayoutRTL ? -zoomPivotX : zoomPivotX;
						canvas.scale(zoomFactor, zoomFactor, px, zoomPivotY);

						canvas.drawBitmap(selectionBitmaps[3], 0, 0, bitmapPaint);
					}
				}

				canvas.restore();
			}
			
			// Draw split lines
			if(headerWidth > 0){
				if (hclView.mLayoutRTL) {
					float x = width - headerWidth;
					canvas.drawLine(x, 0, x, hclView.mColHeaderHeight + clipHeight, gridPaint);
				} else {
					canvas.drawLine(hclView.mRowHeaderWidth + headerWidth, 0,
							hclView.mRowHeaderWidth + headerWidth, hclView.mColHeaderHeight + clipHeight, gridPaint);
				}
			}
			if(headerHeight > 0)
				canvas.drawLine(0, hclView.mColHeaderHeight + headerHeight, hclView.mRowHeaderWidth + clipWidth, hclView.mColHeaderHeight + headerHeight, gridPaint);

			// Draws and then discards any drawable set by setDrawable.
			drawDrawable(canvas, viewport);
			
			hclView.drawHeaderResize(canvas);

			hclView.drawEditor(canvas);
		}
	}

	/**
	 * Cancels the render thread, polls every 100 ms until its queue reports empty, gives a running
	 * async relayout 100 ms, then frees all tiles. renderThread stays set, so a later
	 * surfaceCreated will not start a new one.
	 */
	public void stopRendering() {
		if (renderThread != null) {
			renderThread.cancel();
			
			while(renderThread.size() > 0)
			{
				try
				{
					Thread.sleep(100);
				}
				catch(InterruptedException e)
				{
					e.printStackTrace();
				}
			}
		}
		
		if(asyncRedrawThread != null)
		{
			try
			{
				Thread.sleep(100);
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}
		
		clearTiles();
	}
	
	/**
	 * Copies the current ready tiles into the overlay bitmaps with the same placement as onDraw,
	 * so a later zoom can draw tile images. Bitmaps 0 to 2 are used without a null check, so
	 * allocateSelectionBitmaps must have created them for the panes present.
	 */
	public void prepareSelectionBitmaps()
	{
		float headerWidth = fixedHdrCX;
		float headerHeight = fixedHdrCY;
		int clipWidth = Math.max(viewWidth, getWidth());
		int clipHeight = Math.max(viewHeight, getHeight());
		Rect viewport = hclView.getViewport();
		int width = viewport.right;
		
		// Draw corner header
		if(headerWidth > 0 && headerHeight > 0)
		{
			Canvas canvas = new Canvas(selectionBitmaps[1]);
			
			if(fixedHeaderTile.getAlpha() == 1)
				fixedHeaderTile.drawTo(canvas, 0, 0);
		}
		
		// Draw top header
		if(headerHeight > 0 && clipWidth > headerWidth)
		{
			Canvas canvas = new Canvas(selectionBitmaps[0]);
		
			for (int tCount = topTiles.size(), t = 0; t < tCount; ++t) {
				final Tile tile = (Tile) topTiles.get(t);

				// Right-to-left mirrors each tile across the bitmap width.
				int tx = hclView.mLayoutRTL ? (selectionBitmaps[0].getWidth() - tile.right + viewport.left - 1) : (tile.left - viewport.left);

				if(tile.getAlpha() == 1)
					tile.drawTo(canvas, tx, 0);
			}
		}
		
		// Draw left header
		if(headerWidth > 0 && clipHeight > headerHeight)
		{
			Canvas canvas = new Canvas(selectionBitmaps[2]);

			for (int tCount = leftTiles.size(), t = 0; t < tCount; ++t) {
				final Tile tile = (Tile) leftTiles.get(t);

				int ty = tile.top - viewport.top;

				if(tile.getAlpha() == 1)
					tile.drawTo(canvas, 0, ty);
			}
		}
		
		// Draw the remaining corner
		if(clipWidth > headerWidth && clipHeight > headerHeight && selectionBitmaps[3] != null)
		{
			Canvas canvas = new Canvas(selectionBitmaps[3]);

			for (int tCount = cornerTiles.size(), t = 0; t < tCount; ++t) {
				final Tile tile = (Tile) cornerTiles.get(t);
				
				int tx = hclView.mLayoutRTL ? (selectionBitmaps[3].getWidth() - tile.right + viewport.left - 1) : (tile.left - viewport.left);
				int ty = tile.top - viewport.top;

				if(tile.getAlpha() == 1)
				{
					tile.drawTo(canvas, tx, ty);
				}
			}
		}
	}

	/**
	 * Sizes each overlay from the screen in its current orientation, clipped by the frozen sizes,
	 * and frees those for panes that do not exist. E.g. 1080x1920 portrait with a 200x100 frozen
	 * area gives corner 200x100, top 880x100, left 200x1820, main 880x1820. Returns false if any
	 * allocation failed.
	 */
	public boolean allocateSelectionBitmaps() 
	{
		float[] screenSize = AndroidUtils.getSortedScreenSize(context);

		int sViewWidth = (int) Math.min(screenSize[0], screenSize[1]);
		int sViewHeight = (int) Math.max(screenSize[0], screenSize[1]);

		if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			sViewWidth = (int) Math.max(screenSize[0], screenSize[1]);
			sViewHeight = (int) Math.min(screenSize[0], screenSize[1]);
		}

		int ssc1w = Math.min(fixedHdrCX, sViewWidth);
		int ssc1h = Math.min(fixedHdrCY, sViewHeight);
		boolean res = true;

		if(fixedHdrCX > 0 && fixedHdrCY > 0)
		{
			// Reallocated only when missing or of a different size, so repeated syncs keep
			// existing bitmaps.
			if(selectionBitmaps[1] == null || selectionBitmaps[1].getWidth() != ssc1w 
					|| selectionBitmaps[1].getHeight() != ssc1h)
				if(!createSelectionBitmap(1, ssc1w, ssc1h))
					res = false;
		}
		else
			recycleSelectionBitmap(1);

		if(fixedHdrCY > 0 && fixedHdrCX < sViewWidth)
		{
			if(selectionBitmaps[0] == null || selectionBitmaps[0].getWidth() != sViewWidth - fixedHdrCX 
					|| selectionBitmaps[0].getHeight() != ssc1h)
				if(!createSelectionBitmap(0, sViewWidth - fixedHdrCX, ssc1h))
					res = false;
		}
		else
			recycleSelectionBitmap(0);

		if(fixedHdrCX > 0 && fixedHdrCY < sViewHeight)
		{
			if(selectionBitmaps[2] == null || selectionBitmaps[2].getWidth() != ssc1w 
					|| selectionBitmaps[2].getHeight() != sViewHeight - fixedHdrCY)
				if(!createSelectionBitmap(2, ssc1w, sViewHeight - fixedHdrCY))
					res = false;
		}
		else
			recycleSelectionBitmap(2);

		if(fixedHdrCX < sViewWidth && fixedHdrCY < sViewHeight)
		{
			if(selectionBitmaps[3] == null || selectionBitmaps[3].getWidth() != sViewWidth - fixedHdrCX
					|| selectionBitmaps[3].getHeight() != sViewHeight - fixedHdrCY)
				if(!createSelectionBitmap(3, sViewWidth - fixedHdrCX, sViewHeight - fixedHdrCY))
					res = false;
		}
		else
			recycleSelectionBitmap(3);
		
		return res;
	}

	@Override
	public void scrollTo(int x, int y) {
		// The coordinates are ignored: scrolling is driven by HclView's viewport, and this only
		// queues a relayout, skipped while scaling.
		if(hclView.mIsScaling)
			return;
		
		relayoutAsync(true);
	}
	

	@Override
	public void setBackgroundColor(int color) {
		// Only sets the tile fill color; the view's own background is not changed.
		backgroundColor = color;
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// Keeps the surface format in step with the RGB_565 tiles.
		holder.setFormat(PixelFormat.RGB_565);
		// 0 means no forced orientation.
		updateSize(0);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		holder.setFormat(PixelFormat.RGB_565);
		// Creates and starts the render thread only once; later surface recreations reuse it.
		if(renderThread == null)
		{
			renderThread = new RenderThread();
			renderThread.start();
		}
		
		updateSize(0);
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {}

	public final boolean createSelectionBitmap(int region,
			int width, int height) {
		// The old bitmap is freed first, so a failed allocation leaves the region empty.
		recycleSelectionBitmap(region);

		try {
			// ARGB_8888 keeps transparency so the overlay shows the tiles underneath, and it is
			// cleared to fully transparent.
			selectionBitmaps[region] = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			
			if(selectionBitmaps[region] != null)
				selectionBitmaps[region].eraseColor(0);
			
			return true;
		} catch (OutOfMemoryError e) {
			selectionBitmaps[region] = null;
			System.gc();
		}
		
		return false;
	}

	public HclSurfaceView.Tile obtainTopTile() {
		// Takes the oldest pooled tile; null tells the caller to make a new Tile.
		if (spareTopTiles.size() == 0) {
			return null;
		}

		HclSurfaceView.Tile tile = (HclSurfaceView.Tile) spareTopTiles.get(0);
		spareTopTiles.remove(0);
		return tile;
	}

	public HclSurfaceView.Tile obtainLeftTile() {
		if (spareLeftTiles.size() == 0) {
			return null;
		}

		HclSurfaceView.Tile tile = (HclSurfaceView.Tile) spareLeftTiles.get(0);
		spareLeftTiles.remove(0);
		return tile;
	}

	public HclSurfaceView.Tile obtainCornerTile() {
		if (spareCornerTiles.size() == 0) {
			return null;
		}

		HclSurfaceView.Tile tile = (HclSurfaceView.Tile) spareCornerTiles.get(0);
		spareCornerTiles.remove(0);
		return tile;
	}

	public void destroy() {
		// Joins an async relayout first, since it uses the render thread and tile lists that are
		// freed below.
		Thread pendingRelayout = asyncRedrawThread;
		if(pendingRelayout != null)
		{
			try
			{
				pendingRelayout.join();
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}
		}

		if(renderThread != null) {
			renderThread.cancel();

			try
			{
				// The worker is joined after the render thread stops, because only the render
				// thread creates workers.
				renderThread.join();
				Thread pendingWorker = renderThread.worker;
				if(pendingWorker != null)
					pendingWorker.join();
			}
			catch(InterruptedException e)
			{
				e.printStackTrace();
			}

			renderThread = null;
		}

		if(handler != null)
		{
			for(int s = 0; s < 2; s ++)
				handler.removeMessages(s);
			
			// Nulling the handler stops later invalidation messages from being posted.
			handler = null;
		}

		recycleSelectionBitmaps();
		selectionBitmaps = null;
		layoutRect = null;
		invalidRect = null;

		// Every tile bitmap, pooled or live, is recycled, and the lists are set to null, so no
		// method here may run after destroy.
		if(placeholderTile != null) {
			placeholderTile.release();
			placeholderTile = null;
		}

		if(fixedHeaderTile != null) {
			fixedHeaderTile.release();
			fixedHeaderTile = null;
		}


		for (Tile tile : (Vector<Tile>) topTiles) {
			tile.release();
		}
		topTiles.clear();
		topTiles = null;

		for (Tile tile : (Vector<Tile>) leftTiles) {
			tile.release();
		}
		leftTiles.clear();
		leftTiles = null;

		for (Tile tile : (Vector<Tile>) cornerTiles) {
			tile.release();
		}
		cornerTiles.clear();
		cornerTiles = null;

		for (Tile tile : (Vector<Tile>) spareTopTiles) {
			tile.release();
		}
		spareTopTiles.clear();
		spareTopTiles = null;

		for (Tile tile : (Vector<Tile>) spareLeftTiles) {
			tile.release();
		}
		spareLeftTiles.clear();
		spareLeftTiles = null;

		for (Tile tile : (Vector<Tile>) spareCornerTiles) {
			tile.release();
		}
		spareCornerTiles.clear();
		spareCornerTiles = null;

		tileIndices = null;
		gridPaint = null;
		bitmapPaint = null;
		asyncRedrawThread = null;
		drawLock = null;

		context = null;
		hclView = null;
		surfaceHolder = null;
		surfaceView = null;
	}
	
	/**
	 * Scratch grid of tile indices reused by each relayout.
	 */
	public Point[]		tileIndices = new Point[16];
	/**
	 * Drawn once by the next onDraw and then set back to null.
	 */
	public Drawable pendingDrawable = null;
	public int drawableX = 0;
	public int drawableY = 0;
	
	public void drawDrawable(Canvas canvas, Rect viewport) {
		if (pendingDrawable != null) {
			Rect viewingRect = new Rect(hclView.getViewport());

			// The stored position is relative to the layout origin; e.g. drawableX 50, viewport
			// left 820 and layoutOrgX 800 give left 30.
			int left = drawableX - (viewingRect.left - layoutOrgX);
			int top = drawableY - (viewingRect.top - layoutOrgY);
			int right = pendingDrawable.getIntrinsicWidth() + left;
			int bottom = pendingDrawable.getIntrinsicHeight() + top;
			
			pendingDrawable.setBounds(left, top, right, bottom);
			pendingDrawable.draw(canvas);
			pendingDrawable = null;
		}
	}

	/**
	 * Sets a drawable that is drawn once on the next draw and then dropped.
	 */
	public void setDrawable(Drawable drawable, float x, float y) {
		// Coordinates are cut to int; the drawable takes its intrinsic size when drawn.
		drawableX = (int)x;
		drawableY = (int)y;
		pendingDrawable = drawable;
	}
}
