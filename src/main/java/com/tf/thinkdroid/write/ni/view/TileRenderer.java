/*
 * Keeps a fixed pool of tile-sized bitmaps that together cover the source's viewport plus a
 * margin, each tile keyed by a long that packs its column and row. rearrange moves the tiles
 * furthest from the viewport into uncovered cells, and draw paints each covered cell by
 * translating the canvas to that tile. Bitmaps are allocated lazily on short-lived threads and
 * handed back through the Handler, while pixel content is rendered by one RenderThread that calls
 * TileSource.draw and then posts an update message. Tile state flags are therefore changed on the
 * Handler's thread, while position and pixels are guarded by locks. Nothing draws or rearranges
 * until setSource is called, and after destory incoming bitmaps are only recycled.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;
import com.tf.ni.Bounds;

import java.util.LinkedList;
import java.util.TreeMap;

/**
 * TileView renders a viewport as a set of Tile objects, and maintains those
 * tiles so that they are ready to be drawn on demand. A set of Tiles is sized
 * to share the viewport with some margin around the edges, so that small scroll
 * changes can be handled without triggering additional preparation.
 */

public class TileRenderer {

	private static final String TAG = "TileView";

	private static final boolean DEBUG = false;

	/**
	 * Message codes handled by HandlerCallback: MESSAGE_UPDATE_TILE comes from RenderThread, and
	 * MESSAGE_SETUP_BITMAP and MESSAGE_REMOVE_INVALID_TILE come from createBitmapOnThread.
	 */
	private static final int MESSAGE_INVALIDATE_CACHE   = 1;
	private static final int MESSAGE_UPDATE_TILE        = 2;
	private static final int MESSAGE_SETUP_BITMAP       = 3;
	private static final int MESSAGE_REMOVE_INVALID_TILE = 4;

	private TileSource mSource;

	/**
	 * Handler(Callback) binds to the Looper of the thread that constructs this object, so every
	 * message below is handled on that thread.
	 */
	private Handler mHandler						= new Handler(new HandlerCallback());

	/**
	 * The key is toPos(col, row). Iteration therefore runs in column order, then row order.
	 */
	private TreeMap<Long, Tile> mTiles;

	private RenderThread mRenderThread = null;

	private int mTileWidth, mTileHeight, mTileCount;
	private int mBackgroundColor, mDirtyColor;

	/**
	 * Interfaces that describe bounds, content for TileView to render tiles.
	 * TileView use this interfaces to decide necessary tiles and their content.
	 */
	public interface TileSource{
		public boolean isInvalidatable();
		public boolean isValid();

		public Bounds getViewport();
		public Rect getContentRect();
		public void draw(Bitmap bitmap, int left, int top, int right, int bottom);
	}
	
	/**
	 * TileRendere is worker object for TileView to create, reCreate tile bitmaps
	 * 
	 * 
	 * @param width Width of Tile
	 * @param height Height of Tile 
	 * @param backgroundColor a color that used to fill when there is no bitmaps
	 */
	public TileRenderer(Context context, int width, int height, int backgroundColor) {
		mTileWidth = width;
		mTileHeight = height;
		mBackgroundColor = backgroundColor;
		mDirtyColor = ContextCompat.getColor(context, R.color.hword_titleRender_dirty);
		DisplayMetrics displaymetrics = context.getResources().getDisplayMetrics();
		// tileCountHeight is taken from widthPixels and tileCountWidth from heightPixels. Each
		// adds 2 tiles when the tile size divides the dimension exactly and 3 otherwise. Example:
		// with 1080x1920 pixels and 256-pixel tiles, 1080/256=4 with a remainder, giving 7, and
		// 1920/256=7 with a remainder, giving 10. That makes mTileCount = 7*10+7+10 = 87.
		int tileCountHeight = (displaymetrics.widthPixels / mTileWidth);
		if (displaymetrics.widthPixels % mTileWidth == 0) {
			tileCountHeight += 2;
		} else {
			tileCountHeight += 3;
		}
		int tileCountWidth = (displaymetrics.heightPixels / mTileHeight);
		if (displaymetrics.heightPixels % mTileHeight == 0) {
			tileCountWidth += 2;
		} else {
			tileCountWidth += 3;
		}
		mTileCount = tileCountHeight * tileCountWidth + tileCountHeight + tileCountWidth;
		mTiles		   = new TreeMap<Long, Tile>();
		
		// Fills the grid row by row from (0,0) and stops when mTileCount is reached. In the
		// example above, the 8x11 = 88 cells stop one short, so cell (10,7) gets no tile.
		boolean isOver = false;
		for (int i = 0; i < tileCountHeight + 1; i++) {
			for (int j = 0; j < tileCountWidth + 1; j++) {
				final Tile tile = new Tile(mTileWidth, mTileHeight);
				tile.setPos(j, i);
				mTiles.put(tile.getPos(), tile);
				if (mTiles.size() >= mTileCount) {
					isOver = true;
					break;
				}
			}
			if (isOver) break;
		}
		mRenderThread = new RenderThread();
		mRenderThread.start();
	}
	
	private int distanceSquare(int x1, int y1, int x2, int y2) {
		return (x2-x1)*(x2-x1) + (y2-y1)*(y2-y1);
	}
	
	/**
	 * Picks, among tiles whose column and row lie outside the tile-unit rectangle
	 * [left..right]x[top..bottom], the one with the largest squared distance from (col,row). It
	 * removes that tile from the map so the caller can re-key it, and returns null when no tile
	 * lies outside.
	 */
	private Tile getFurthestTileFrom(int col, int row, int left, int top, int right, int bottom) {
		int maxCol = 0, maxRow = 0, maxDistance = 0;
		boolean found=false;
		
		for (long pos : mTiles.keySet()) {
			int x = posToCol(pos);
			int y = posToRow(pos);
			
			// Not overlap writePageView
			if (x < left || x > right || y < top || y > bottom) {
				int distance = distanceSquare(x, y, col, row);
				if (distance > maxDistance) {
					found = true;
					maxCol = x;
					maxRow = y;
					maxDistance = distance;
				}
			}
		}
		
		if (found) {
			Long pos = new Long(toPos(maxCol, maxRow));
			return mTiles.remove(pos);
		}
		
		return null;
	}
	
	private int posToCol(long pos) {
		return (int)(pos >> 32);
	}
	
	private int posToRow(long pos) {
		return (int)pos;
	}
	
	/**
	 * Puts col in the high 32 bits and row in the low 32 bits, so (2,3) becomes
	 * 0x0000000200000003. A negative row would sign-extend into the column bits, so the packing
	 * reverses correctly only for non-negative rows.
	 */
	private long toPos(int col, int row) {
		return (((long)col) << 32) | row;
	}
	
	/**
	 * Recycles the bitmaps first and then cancels the render thread. Clearing mTiles to null is
	 * what makes HandlerCallback discard later messages.
	 */
	public void destory(){
		recycle();
		
		if (mRenderThread != null) {
			mRenderThread.cancel();
			mRenderThread = null;
		}
		
		mTiles.clear();
		mTiles = null;
		mSource = null;
	}
	
	public void draw(Canvas canvas) {
		if (mSource == null)
			return;

		Bounds rect = mSource.getViewport();
		draw(canvas, rect.left, rect.top, rect.right, rect.bottom);
	}

	public void invalidate(int left, int top, int right, int bottom) {
		
	}
	
	public void rearrange() {
		if (mSource == null || !mSource.isValid()) {
			return;
		}
		
		Bounds rect = mSource.getViewport();
		
		int right = rect.getRight();
		int bottom = rect.getBottom();
		// Converts viewport pixels to tile indices. The right and bottom edges use right-1 and
		// bottom-1, so an edge exactly on a tile boundary adds no extra column or row. For
		// example, right=512 with 256-pixel tiles gives lastCol=1.
		int left = rect.getLeft() / mTileWidth;
		int top = rect.getTop() / mTileHeight; 
		int lastCol = (right-1) / mTileWidth;
		int lastRow = (bottom-1) / mTileHeight;

		for (int y=top;y<=lastRow;y++) {
			for (int x=left;x<=lastCol;x++) {
				int startX = x * mTileWidth;
				int startY = y * mTileHeight;
				if (startX < right || startY < bottom) {
					Long pos = toPos(x, y);
					Tile tile = mTiles.get(pos);
					// An uncovered cell reuses the tile furthest from the visible range. setPos
					// with redraw=true marks it dirty and queues it on RenderThread to render at
					// its new position.
					if (tile == null) {
						tile = getFurthestTileFrom(x, y, left, top, lastCol, lastRow);
						tile.setPos(x, y, true);
						mTiles.put(tile.getPos(), tile);
					}
				}
			}
		}
	}
	
	/**
	 * Marks every tile dirty and frees its bitmap. The next Tile.draw on a tile without a bitmap
	 * starts allocating a new one.
	 */
	public void recycle() {
		for (long pos:mTiles.keySet()) {
			Tile tile = mTiles.get(pos);
			tile.recycle();
		}
	}
	
	public void setBackgroundColor(int color) {
		mBackgroundColor = color;
	}
	
	/**
	 * Each tile keeps its own source reference because RenderThread calls source.draw through the
	 * tile.
	 */
	public void setSource(TileSource source) {
		mSource = source;
		Tile tile;
		for (long pos : mTiles.keySet()) {
			tile = mTiles.get(pos);
			tile.setSource(source);
		}
	}
	
	public void invalidate() {
		if (mSource == null)
			return;

		for (long pos : mTiles.keySet()) {
			Tile tile = mTiles.get(pos);
			tile.invalidate();
		}
		rearrange();
	}
	
	/**
	 * The canvas origin is taken to be the viewport's (left, top). Each tile is drawn at its own
	 * pixel position minus that origin, and the translation is undone afterwards. Cells with no
	 * tile in the map are left unpainted.
	 */
	public void draw(Canvas canvas, int left, int top, int right, int bottom) {
		if (mSource == null)
			return;
		
		int firstCol = left / mTileWidth;
		int firstRow = top / mTileHeight; 
		int lastCol = (right-1) / mTileWidth;
		int lastRow = (bottom-1) / mTileHeight;

		for (int y=firstRow;y<=lastRow;y++) {
			for (int x=firstCol;x<=lastCol;x++) {
				int startX = x * mTileWidth;
				int startY = y * mTileHeight;
				// row batch baseline is run over writePageView baseline
				if (startX >= right && startY >= bottom) continue;
				
				Long pos = toPos(x, y);
				Tile tile = mTiles.get(pos);
				if (tile != null) {
					int offsetX = tile.getLeft() - left;
					int offsetY = tile.getTop() - top;
					canvas.translate(offsetX, offsetY);
					tile.draw(canvas);
					canvas.translate(-offsetX, -offsetY);
				}
			}
		}
	}
	
	/**
	 * One grid cell. mLeft and mTop are its pixel origin, derived from mPos, and mBitmap holds its
	 * rendered pixels once it has been allocated.
	 */
	public class Tile {
		private Bitmap      mBitmap;
		private TileSource  mSource;
		
		private boolean     mIsDirty;
		private boolean     mIsOnCreatingBitmap;
		private boolean     mIsDrawingOnOtherThread;
		/**
		 * Set by setPos and cleared by drawOnThread. While it is set, the bitmap still holds
		 * another cell's pixels and is not shown.
		 */
		private boolean     mChangedLayoutBeforeUpdate;
		private int         mTileWidth, mTileHeight;
		private int         mLeft, mTop, mInvalidLeft, mInvalidTop, mInvalidRight, mInvalidBottom;
		private long        mPos = -1;

		Paint paint;
		Rect rect;
		
		public Tile(int width, int height) {
			mTileWidth    = width;
			mTileHeight   = height;
			mInvalidLeft  = -1;
			mIsDirty      = true;
		}
		
		private void addToRenderThread() {
			if (mBitmap == null || mRenderThread == null)
				return;
					
			mIsDrawingOnOtherThread = true;
			mRenderThread.queueRedraw(this);
		}
		
		/**
		 * Allocates a tile-sized bitmap filled with the background color off the calling thread.
		 * It sends the bitmap with the tile's column and row as they were when the thread started.
		 * On OutOfMemoryError it asks the handler to drop this tile instead.
		 */
		private void createBitmapOnThread() {
			new Thread(new Runnable() {
				@Override
				public void run() {
					try {
						int x = posToCol(Tile.this.mPos);
						int y = posToRow(Tile.this.mPos);
						
						Bitmap bitmap = Bitmap.createBitmap(mTileWidth, mTileHeight, Bitmap.Config.ARGB_8888);
						bitmap.eraseColor(mBackgroundColor);
						Message message = mHandler.obtainMessage(MESSAGE_SETUP_BITMAP, x, y, bitmap);
						mHandler.sendMessage(message);
					} catch (OutOfMemoryError e) {
						Message message = mHandler.obtainMessage(MESSAGE_REMOVE_INVALID_TILE, Tile.this);
						mHandler.sendMessage(message);
					}
				}
			}).start();
		}
		
		/**
		 * Draws in order of precedence: background while there is no bitmap (starting at most one
		 * allocation), a placeholder while dirty, the bitmap when its layout is current, and a
		 * placeholder otherwise. The dirty branch queues a render if none is pending and then
		 * clears mIsDirty, so later frames fall through to the layout check.
		 */
		public void draw(Canvas canvas) {
			if (this.mBitmap == null) {
				canvas.drawColor(mBackgroundColor);
				if (!mIsOnCreatingBitmap) {
					mIsOnCreatingBitmap = true;
					createBitmapOnThread();
				}
				
				return;
			}
			
			if (mIsDirty) {
				if (mSource == null) {
					canvas.drawColor(mBackgroundColor);
					return;
				}
				
				if (mIsDrawingOnOtherThread) {
					canvas.drawColor(mDirtyColor);
					// Paints a white band over the part of this tile's column range that overlaps
					// the content rect, at full tile height. For example, with mLeft=256, a tile
					// width of 256 and content spanning x 100..400, the band covers local x
					// 0..144.
					Rect rect = mSource.getContentRect();
					Rect tempRect = new Rect(mLeft, 0, mLeft + mTileWidth, rect.bottom);
					if (tempRect.intersect(rect)) {
						tempRect.offset(-mLeft, -tempRect.top);
						tempRect.bottom = mTileHeight;
						Paint paint = new Paint();
						paint.setColor(Color.WHITE);
						canvas.drawRect(tempRect, paint);
					}
				} else {
					addToRenderThread();
					canvas.drawColor(mDirtyColor);
				}
				
				mIsDirty = false;
				
				return;
			}
			
			if (!mChangedLayoutBeforeUpdate) {
				synchronized (mBitmap) {
					canvas.drawBitmap(mBitmap, 0, 0, null);
				}
				
				return;
			}
			
			canvas.drawColor(mDirtyColor);
			Rect rect = mSource.getContentRect();
			Rect tempRect = new Rect(mLeft, 0, mLeft + mTileWidth, rect.bottom);
			if (tempRect.intersect(rect)) {
				tempRect.offset(-mLeft, -tempRect.top);
				tempRect.bottom = mTileHeight;
				Paint paint = new Paint();
				paint.setColor(Color.WHITE);
				canvas.drawRect(tempRect, paint);
			}
		}
		
		/**
		 * Runs on RenderThread. It reads the position under the tile lock so a concurrent setPos
		 * cannot mix old and new coordinates. It draws under the bitmap lock and skips a recycled
		 * bitmap, since recycle takes the same lock.
		 */
		public void drawOnThread() {
			int left, top, right, bottom;
			synchronized (this) {
				left   = mLeft;
				top    = mTop;
				right  = left + mTileWidth;
				bottom = top + mTileHeight;
				
				mChangedLayoutBeforeUpdate = false;
			}
			
			Bitmap bitmap = this.mBitmap;
			if (bitmap == null)
				return;
			synchronized (bitmap) {
				if (!bitmap.isRecycled()) {
					mSource.draw(bitmap, left, top, right, bottom);
				}
			}
		}
		
		public int getLeft() {
			return mLeft;
		}
		
		public long getPos() {
			return mPos;
		}
		
		public int getTop() {
			return mTop;
		}
		
		public void invalidate() {
			mIsDirty = true;
		}
		
		public void recycle() {
			mIsDirty = true;
			if (mBitmap != null) {
				synchronized (mBitmap) {
					mBitmap.recycle();
				}
				mBitmap = null;
			}
		}

		public void setPos(int x, int y) {
			setPos(x, y, false);
		}
		
		public void setSource(TileSource source) {
			mSource = source;
		}
		
		/**
		 * Called on the handler thread after a render finishes. It clears both flags so the next
		 * draw shows the bitmap.
		 */
		public void update() {
			mIsDirty                = false;
			mIsDrawingOnOtherThread = false;
		}
		
		public void invalidate(int left, int top, int right, int bottom) {
			mIsDirty       = true;
			mInvalidLeft   = Math.max(left, mLeft);
		}
		
		/**
		 * Moves the tile under its own lock and marks it dirty and out of date. The caller must
		 * re-insert the tile in mTiles under the new getPos key.
		 */
		public void setPos(int x, int y, boolean redraw) {
			synchronized (this) {
				mPos      = toPos(x, y);
				mLeft     = x * mTileWidth; 
				mTop      = y * mTileHeight; 

				mChangedLayoutBeforeUpdate = true;
				mIsDirty = true;
			}
			
			if (redraw) {
				addToRenderThread();
			}
		}
	}

	public class RenderThread extends Thread {
		
		/**
		 * Tiles waiting for a render. A tile appears at most once in the queue.
		 */
		private LinkedList<Tile> mQueue 			= new LinkedList<Tile>();
		private boolean 		 mIsCancelled		= false;
		
		private RenderThread() {
		}
		
		private void postUpdate(Tile tile) {
			final Message message = mHandler.obtainMessage(MESSAGE_UPDATE_TILE, tile);
			mHandler.sendMessage(message);
		}
		
		public synchronized void cancel() {
			this.mIsCancelled = true;
			synchronized (mQueue) {
				mQueue.notify();
			}
		}
		
		public synchronized boolean isCancelled() {
			return mIsCancelled;
		}
		
		/**
		 * Removing before adding moves an already queued tile to the tail instead of queuing it
		 * twice. Since run takes from the tail with pollLast, the most recently queued tile
		 * renders first.
		 */
		public void queueRedraw(Tile tile) {
			synchronized (mQueue) {
				mQueue.remove(tile);
				mQueue.add(tile);
				mQueue.notify();
			}
		}
		
		@Override
		public void run() {
			try {
			while (!isCancelled()) {
				Tile tile = null;
				synchronized (mQueue) {
					// A wakeup with nothing queued, such as one caused by cancel, makes pollLast
					// return null, which the null check below handles.
					if (mQueue.isEmpty() && !mIsCancelled)
						mQueue.wait();
					tile = mQueue.pollLast();
				}

				if (tile != null) {
					tile.drawOnThread();
					postUpdate(tile);
				}
			}
			} catch(InterruptedException e) {}
		}
	}

	public class HandlerCallback implements Handler.Callback{
		private HandlerCallback() {
		}
		
		@Override
		public boolean handleMessage(Message msg) {
			// After destory the tiles are gone, so a bitmap arriving late is recycled here and not
			// leaked.
			if (mTiles == null) {
				if (msg.obj instanceof Bitmap) {
					((Bitmap) msg.obj).recycle();
				}
				return true;
			}
			switch (msg.what) {
			case MESSAGE_UPDATE_TILE: {
				final Tile tile = (Tile) msg.obj;
				if (tile != null) {
					tile.update();
				}
			}
			break;
							
			case MESSAGE_SETUP_BITMAP: {
				int x = msg.arg1;
				int y = msg.arg2;
				long pos = toPos(x, y);
				Bitmap bitmap = (Bitmap) msg.obj;
				
				Tile tile = mTiles.get(pos);
				// The bitmap goes to the tile now at the cell where allocation started and is
				// marked dirty so the next draw renders it. If that tile moved or already has a
				// bitmap, the first tile without one in key order takes it. Otherwise the bitmap
				// is recycled.
				if (tile != null && tile.mBitmap == null) {
					tile.mBitmap = bitmap;
					tile.invalidate();
					return true; 
				}
				
				for (long key : mTiles.keySet()) {
					Tile invalidTile = mTiles.get(key);
					if (invalidTile.mBitmap == null) {
						invalidTile.mBitmap = bitmap;
						return true;
					}
				}
				
				// No tile took the bitmap
				if (bitmap != null) {
					bitmap.recycle();
				}
			}
			break;
			
			case MESSAGE_REMOVE_INVALID_TILE: {
				final Tile tile = (Tile) msg.obj;
				// The tile whose allocation failed leaves the pool for good. rearrange then
				// re-covers the viewport with the smaller set of tiles.
				mTiles.remove(tile.mPos);
				tile.recycle();
				
				rearrange();
			}
			break;
			}
			
			return true;
		}
	}
}
