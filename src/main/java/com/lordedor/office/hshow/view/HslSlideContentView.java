/*
 * Shows one slide page on a SurfaceView: onDraw copies a view-sized cacheBitmap to the screen, and
 * PageBitmapCache holds a per-page image for use while scaling, scrolling, or before the layout
 * has finished drawing. A RenderThread and a CacheThread each take the single work PageSlot from
 * their own queue. The render thread has the layout draw the page's content. The cache thread
 * loads, or renders and saves, a JPEG of the page in the app's slide cache directory. Both threads
 * report back by posting numbered messages to the handler, whose MessageCallback runs on the
 * looper of the thread that built the view. CacheEntry maps each page GUID to the offset and zoom
 * its JPEG was rendered at, so the image can be placed at the current scale. Surface callbacks
 * start, stop and join the threads, and worker-side layout drawing runs under HslApp.mLock.
 */
package com.lordedor.office.hshow.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.EdgeEffect;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hshow.HslApp;
import com.seltatec.io.IoUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

/**
 * setHslApp must be called before the surface changes or is drawn, because drawSurface,
 * updateViewport and most onDraw branches read app without a null check, while surfaceChanged
 * simply returns early when it is missing.
 */
public class HslSlideContentView extends SurfaceView implements SurfaceHolder.Callback {
	private HslApp app;
    private HslPageEditorViewLayout layout;
    /**
     * Taken from the layout in the constructor and refreshed in surfaceChanged; drawEdgeEffects
     * uses it to choose between side edges (horizontal) and top/bottom edges.
     */
    private boolean horizontalScrollMode = false;
	/**편집 screen설정*/
	private SurfaceHolder holder;
	/**
	 * Holds the last accepted surface width in x and height in y, not a position. surfaceChanged
	 * compares the new size against it, and release and surfaceDestroyed zero it so the next size
	 * is always treated as new.
	 */
	private Point surfaceOffset = new Point(0, 0);
	/** Handler */
	private Handler handler = new Handler(new MessageCallback());
	/**
	 * When true, onDraw has the layout paint a live preview into cacheBitmap instead of going
	 * through the page render and cache paths.
	 */
	private boolean livePreview = false;
	/**
	 * View-sized bitmap that onDraw copies to the screen. resizeCacheBitmap allocates it with even
	 * dimensions, and preparePageBitmap and ensurePageBitmap also paint the loading placeholder
	 * into it.
	 */
	private Bitmap cacheBitmap = null;
	/**
	 * Reused target of renderAndStore, sized to the layout's page cache size; renderPageCache
	 * returns false until this has been allocated once.
	 */
	private Bitmap pageBitmap = null;
	/**
	 * Viewport at which the layout last drew the page content. An empty Rect means nothing has
	 * been drawn yet, and onDraw repaints from the page cache whenever the current viewport
	 * differs from it.
	 */
	private Rect cachedViewport = null;
	private PageBitmapCache pageCache = new PageBitmapCache();
	/**
	 * Raw map from page GUID string to CacheEntry, filled after a page JPEG has been written; all
	 * PageBitmapCache placement math looks up the current guid here.
	 */
	private HashMap cacheEntries = new HashMap();
	
	/**
	 * Owns the decoded page image and a drawable copy of it; every method that changes the bitmaps
	 * locks on this instance so the worker threads and the UI thread do not swap bitmaps mid-draw.
	 */
	public class PageBitmapCache {
		/**
		 * Page image, decoded from a JPEG or copied from a rendered bitmap.
		 */
		private Bitmap bitmap = null;
		/**
		 * Copy of bitmap with the layout's text drawn on it, or a loading placeholder when
		 * isPlaceholder is set; the scale and scroll paths draw this one.
		 */
		private Bitmap drawBitmap = null;
		/**
		 * Page the bitmap belongs to, or -1 when none; draw methods compare it with the layout's
		 * work page index.
		 */
		private int cachedPageIndex = -1;
		/**
		 * Key into cacheEntries for the placement of bitmap; null when nothing is cached.
		 */
		private String guid;
		private boolean isPlaceholder = false;
		/**
		 * Set only after a successful loadCacheFile or setCachedBitmap and cleared whenever the
		 * identity is reset.
		 */
		private boolean hasCache = false;
		
		/**
		 * doRecycle decides whether the page bitmap is dropped at all, and resetLayout is passed
		 * on as the flag that decides whether Bitmap.recycle() is called. For example, (true,
		 * false) drops both references without recycling, and (false, false) keeps bitmap but
		 * clears its index, guid and hasCache, so no draw method accepts it.
		 */
		public void releaseBitmaps(boolean doRecycle, boolean resetLayout) {
	        synchronized (PageBitmapCache.this) {
	            if (doRecycle) {
	                recycleCacheBitmap(resetLayout);
	            }

	            recycleDrawBitmap(resetLayout);
	            resetPlaceholder();
	            cachedPageIndex = -1;
	            hasCache = false;
	            guid = null;
	        }
		}
		
		/**
		 * Builds drawBitmap for a scale gesture. If a page bitmap exists, a copy gets the layout's
		 * text drawn at the stored offset and zoom. Otherwise the placeholder is painted into the
		 * view's cacheBitmap and copied. Returns true when drawBitmap is ready.
		 */
		public boolean preparePageBitmap() {
	        synchronized (PageBitmapCache.this) {
	            boolean usePlaceholder = false;

	            isPlaceholder = false;

	            if (bitmap != null) {
	                drawBitmap = Bitmap.createBitmap(bitmap);
	            }

	            // If bitmap is null, a drawBitmap left from an earlier call would be reused here,
	            // which is why prepareScaleBitmap and beginScale drop drawBitmap before calling.
	            if (drawBitmap != null) {
	                usePlaceholder = true;
	                // With no entry for the guid, the layout places the text at its default
	                // position; with an entry, the stored float offset is cut to ints and passed
	                // with the stored zoom.
	                CacheEntry entry = (CacheEntry) cacheEntries.get(guid);

	                if (entry == null) {
	                    layout.drawTextToScaleOnBitmap(drawBitmap);
	                } else {
	                    float zoom = entry.getZoom();
	                    PointF offset = entry.getOffset();
	                    layout.drawTextToScaleOnBitmap(drawBitmap, new Point((int) offset.x, (int) offset.y), zoom);
	                }
	            } else if (cacheBitmap != null) {
	                // Placeholder path: this overwrites whatever the view's cacheBitmap showed
	                // with the background colour and a loading slide at the getSlideOffset(true)
	                // position.
	                Canvas canvas = new Canvas(cacheBitmap);
	                canvas.drawColor(backgroundColor);

	                Point offset = layout.getSlideOffset(true);
	                Int2 size = layout.getSlideSize();

	                usePlaceholder = true;
	                drawLoadingPlaceholder(canvas, offset, size, true);
	                // isPlaceholder lets drawWithMatrix draw this copy without the page index
	                // check and without rescaling.
	                drawBitmap = Bitmap.createBitmap(cacheBitmap);
	                isPlaceholder = true;
	            }

	            // Covers the case where neither a page bitmap nor cacheBitmap exists, so the
	            // caller sees false.
	            if (drawBitmap == null) {
	                usePlaceholder = false;
	            }

	            return usePlaceholder;
	        }
		}
		
		/**
		 * Performs the same steps as preparePageBitmap; beginScale uses a false result to fall
		 * back to having the layout draw the scaled page straight into cacheBitmap.
		 */
		public boolean ensurePageBitmap() {
	        synchronized (PageBitmapCache.this) {
	            boolean usePlaceholder = false;

	            isPlaceholder = false;

	            if (bitmap != null) {
	                drawBitmap = Bitmap.createBitmap(bitmap);
	            }

	            if (drawBitmap != null) {
	                usePlaceholder = true;
	                CacheEntry entry = (CacheEntry) cacheEntries.get(guid);

	                if (entry == null) {
	                    layout.drawTextToScaleOnBitmap(drawBitmap);
	                } else {
	                    float zoom = entry.getZoom();
	                    PointF offset = entry.getOffset();
	                    layout.drawTextToScaleOnBitmap(drawBitmap, new Point((int) offset.x, (int) offset.y), zoom);
	                }
	            } else if (cacheBitmap != null) {
	                Canvas canvas = new Canvas(cacheBitmap);
	                canvas.drawColor(backgroundColor);

	                Point offset = layout.getSlideOffset(true);
	                Int2 size = layout.getSlideSize();

	                usePlaceholder = true;
	                drawLoadingPlaceholder(canvas, offset, size, true);
	                drawBitmap = Bitmap.createBitmap(cacheBitmap);
	                isPlaceholder = true;
	            }

	            if (drawBitmap == null) {
	                usePlaceholder = false;
	            }

	            return usePlaceholder;
	        }
		}
		
		/**
		 * Variant used by updateViewport with no placeholder fallback: returns false when there is
		 * no page bitmap, and leaves isPlaceholder and any existing drawBitmap untouched in that
		 * case.
		 */
		public boolean copyForZoomDraw() {
	        synchronized (PageBitmapCache.this) {
	            if (bitmap != null) {
	                drawBitmap = Bitmap.createBitmap(bitmap);
	                if (drawBitmap == null) {
	                    return false;
	                }
	                
	                CacheEntry entry = (CacheEntry) cacheEntries.get(guid);
	                
	                if (entry == null) {
	                    layout.drawTextToScaleOnBitmap(drawBitmap);
	                } else {
	                	float zoom = entry.getZoom();
	                	
	                    PointF offset = entry.getOffset();
	                    layout.drawTextToScaleOnBitmap(drawBitmap, new Point((int) offset.x, (int) offset.y), zoom);
	                }
	                return true;
	            }
	            return false;
	        }
		}
		
		/**
		 * Draws drawBitmap during a scale gesture. A placeholder is always drawn. A real page is
		 * drawn only when it belongs to the layout's work page, after being rescaled from its
		 * cached zoom to the layout's scale and then transformed by the gesture matrix.
		 */
		public boolean drawWithMatrix(Canvas canvas, Point offset, Matrix matrix) {
	        boolean rendered = false;

	        synchronized (PageBitmapCache.this) {
	            if (drawBitmap != null) {
	                boolean isValidCache = false;

	                // Returns false without drawing when the page image belongs to another page,
	                // so onDraw falls back to drawLoadingPlaceholder.
	                if (!isPlaceholder) {
	                    if (bitmap != null) {
	                        if (cachedPageIndex == layout.getWorkPageIndex()) {
	                            isValidCache = true;
	                        }
	                    }
	                } else {
	                    isValidCache = true;
	                }

	                if (isValidCache) {
	                    float scaleFactor = 1.0f;
	                    int tx = 0, ty = 0;

	                    // Placeholders keep scaleFactor 1 and no translation, because they were
	                    // painted at view coordinates.
	                    if (!isPlaceholder) {
	                        PointF origin = new PointF(offset.x, offset.y);
	                        float currentZoom = layout.getScale();
	                        CacheEntry entry = (CacheEntry) cacheEntries.get(guid);

	                        if (entry != null) {
	                            origin = entry.getOffset();

	                            // An entry with no offset cannot be placed, so nothing is drawn.
	                            if (origin == null) {
	                                return rendered;
	                            }

	                            currentZoom = entry.getZoom();
	                        }

	                        // Scales are treated as percentages. Example: layout scale 150, entry
	                        // zoom 100, origin (40,20), offset (100,50) gives scaleFactor 1.5,
	                        // scaledOffset (60,30), then ×100/100 stays (60,30), so tx=40 and
	                        // ty=20. Without an entry, origin is the offset itself and the factor
	                        // is 1.
	                        scaleFactor = layout.getScale() / currentZoom;

	                        // Each step is cut to int, so the result can be a pixel off the exact
	                        // product origin × layoutScale / 100.
	                        Point scaledOffset = new Point((int) (origin.x * scaleFactor), (int) (origin.y * scaleFactor));

	                        scaledOffset.x = (int) (scaledOffset.x * (currentZoom / 100.0f));
	                        scaledOffset.y = (int) (scaledOffset.y * (currentZoom / 100.0f));

	                        tx = offset.x - scaledOffset.x;
	                        ty = offset.y - scaledOffset.y;
	                    }

	                    canvas.save();

	                    Matrix sliceMatrix = new Matrix();
	                    sliceMatrix.postScale(scaleFactor, scaleFactor);
	                    sliceMatrix.postTranslate(tx, ty);
	                    // postConcat applies the gesture matrix after the page has been placed at
	                    // the current scale, so the pinch acts on the page as it currently
	                    // appears.
	                    sliceMatrix.postConcat(matrix);

	                    if (drawBitmap != null) {
	                        canvas.drawBitmap(drawBitmap, sliceMatrix, null);
	                        rendered = true;
	                    }

	                    canvas.restore();
	                }
	            }
	        }

	        return rendered;
		}
		
		/**
		 * Paints a white slide rectangle with a centred "loading" text. It draws when drawAlways
		 * is set or no valid cache exists, and returns whether it drew. Example: size 960×540 at
		 * scale 50 gives a 480×270 rect at offset, with the text anchored at offset + (240,135).
		 */
		public boolean drawLoadingPlaceholder(Canvas canvas, Point offset, Int2 size, boolean drawAlways) {
	        boolean drawn = false;
	        
	        if (drawAlways == true || hasCache == false) {
	            Paint paint = new Paint();
	            String text = null;
	            paint.setColor(Color.WHITE);
	            
	            float slideScale = layout.getScale() / 100.0f;
	            Int2 newSize = new Int2((int) (size.x * slideScale), (int) (size.y * slideScale));
	            Rect rect = new Rect(offset.x, offset.y, offset.x + newSize.x, offset.y + newSize.y);
	            canvas.drawRect(rect, paint);
	            float hCenterF = offset.x + (newSize.x / 2.f);
	            float vCenterF = offset.y + (newSize.y / 2.f);

	            paint.setColor(Color.BLACK);
	            paint.setTextSize(40f);
	            paint.setTextAlign(Paint.Align.CENTER);

	            text = app.getStringLoading();
	            if (text == null) {
	                text = new String("Loading...");
	            }

	            // drawText's y is the text baseline, so the text sits just above the exact
	            // vertical centre.
	            canvas.drawText(text, hCenterF, vCenterF, paint);
	            drawn = true;
	        }
	        
	        return drawn;
		}
		
		/**
		 * Draws the page bitmap itself, without the text overlay, placed from its CacheEntry at
		 * the layout's current scale. checkPageIndex false (renderPageToBitmap) accepts whatever
		 * page is cached.
		 */
		public boolean drawCachedPage(Canvas canvas, Point offset, boolean checkPageIndex) {
	        // hasCache is read before taking the lock, so a concurrent reload can still turn the
	        // result false inside the block.
	        if (hasCache == false) {
	            return false;
	        }

	        boolean drawn = false;

	        synchronized (PageBitmapCache.this) {
	            if (bitmap != null) {
	                if (checkPageIndex && cachedPageIndex != layout.getWorkPageIndex()) {
	                    return false;
	                }

	                CacheEntry entry = (CacheEntry) cacheEntries.get(guid);

	                if (entry == null) {
	                    return false;
	                }

	                PointF point = entry.getOffset();

	                if (point == null) {
	                    return false;
	                }

	                float zoom = entry.getZoom();
	                // Example: scale 200, zoom 100, point (30,10), offset (300,100) gives ratio 2
	                // and newPoint (60,20) then ×1, so the bitmap is drawn at (240,80), scaled by
	                // 2. Overall, newPoint is about point × scale / 100.
	                float ratio = layout.getScale() / zoom;
	                Point newPoint = new Point((int) (point.x * ratio), (int) (point.y * ratio));
	                newPoint.x = (int) (newPoint.x * (zoom / 100.0f));
	                newPoint.y = (int) (newPoint.y * (zoom / 100.0f));
	                int drawX = offset.x - newPoint.x;
	                int drawY = offset.y - newPoint.y;
	                canvas.save();
	                canvas.translate(drawX, drawY);
	                canvas.scale(ratio, ratio);
	                if (bitmap != null) {
	                    canvas.drawBitmap(bitmap, 0, 0, null);
	                    drawn = true;
	                }
	                canvas.restore();
	            }
	        }

	        return drawn;
		}
		
		/**
		 * Scroll-time variant of drawCachedPage: it draws drawBitmap, so the text overlay shows,
		 * always requires the work page index to match, and relies on bitmap being non-null rather
		 * than on hasCache.
		 */
		public boolean drawCachedAtOffset(Canvas canvas, Point offset) {
	        boolean drawn = false;

	        synchronized (PageBitmapCache.this) {
	            if (bitmap != null) {
	                if (drawBitmap == null) {
	                    return false;
	                }

	                if (cachedPageIndex != layout.getWorkPageIndex()) {
	                    return false;
	                }

	                CacheEntry entry = (CacheEntry) cacheEntries.get(guid);

	                if (entry == null) {
	                    return false;
	                }

	                PointF point = entry.getOffset();

	                if (point == null) {
	                    return false;
	                }

	                float zoom = entry.getZoom();
	                float ratio = layout.getScale() / zoom;
	                Point newPoint = new Point((int) (point.x * ratio), (int) (point.y * ratio));

	                newPoint.x = (int) (newPoint.x * (zoom / 100.0f));
	                newPoint.y = (int) (newPoint.y * (zoom / 100.0f));
	                int drawX = offset.x - newPoint.x;
	                int drawY = offset.y - newPoint.y;
	                canvas.save();
	                canvas.translate(drawX, drawY);
	                canvas.scale(ratio, ratio);
	                if (drawBitmap != null) {
	                    canvas.drawBitmap(drawBitmap, 0, 0, null);
	                    drawn = true;
	                }
	                canvas.restore();
	            }
	        }

	        return drawn;
		}
		
		/**
		 * Same placement as drawCachedAtOffset, but the ratio comes from the caller's zoomValue
		 * instead of layout.getScale(), and the anchor is the caller's focal point.
		 */
		public boolean drawCachedZoomed(Canvas canvas, float zoomValue, Point focalPoint) {
	        boolean drawn = false;

	        if (hasCache == false) {
	            return false;
	        }

			synchronized(PageBitmapCache.this)
			{
	            if (bitmap != null) {
	                if (drawBitmap == null) {
	                    return false;
	                }

	                if (cachedPageIndex != layout.getWorkPageIndex()) {
	                    return false;
	                }

	                CacheEntry entry = (CacheEntry) cacheEntries.get(guid);

	                if (entry == null) {
	                    return false;
	                }

	                PointF point = entry.getOffset();

	                if (point == null) {
	                    return false;
	                }

	                float zoom = entry.getZoom();
	                float ratio = zoomValue / zoom;
	                Point drawPoint = new Point((int) (point.x * ratio), (int) (point.y * ratio));

	                drawPoint.x = (int) (drawPoint.x * (zoom / 100.0f));
	                drawPoint.y = (int) (drawPoint.y * (zoom / 100.0f));
	                int drawX = focalPoint.x - drawPoint.x;
	                int drawY = focalPoint.y - drawPoint.y;
	                canvas.save();
	                canvas.translate(drawX, drawY);
	                canvas.scale(ratio, ratio);
	                if (drawBitmap != null) {
	                    canvas.drawBitmap(drawBitmap, 0, 0, null);
	                    drawn = true;
	                }
	                canvas.restore();
	            }
	        }

	        return drawn;
		}
		
		/**
		 * Decodes a page JPEG into bitmap. The identity is cleared before decoding, so a missing
		 * file or failed decode leaves hasCache false and guid null rather than describing an
		 * older bitmap.
		 */
		public boolean loadCacheFile(String filePath, int pageIndex, String pageGuid) {
	        File jpegFile = new File(filePath);

	        if (jpegFile.exists() == false) {
	            return false;
	        }

	        synchronized (PageBitmapCache.this) {
	            cachedPageIndex = -1;
	            guid = null;
	            hasCache = false;
	            bitmap = BitmapFactory.decodeFile(filePath);

	            if (bitmap == null) {
	                return false;
	            }

	            cachedPageIndex = pageIndex;
	            guid = new String(pageGuid);
	            hasCache = true;
	        }

	        return true;
		}		
		
		/**
		 * Stores a copy of a rendered page as the cache. An OutOfMemoryError while copying is
		 * caught, leaving the cache empty and returning false.
		 */
		public boolean setCachedBitmap(final Bitmap sourceBitmap, int pageIndex, String pageGuid) {
	        synchronized (PageBitmapCache.this) {
	            cachedPageIndex = -1;
	            guid = null;
	            hasCache = false;

	            try {
	                bitmap = Bitmap.createBitmap(sourceBitmap);

	                if (bitmap == null) {
	                    return false;
	                }

	                cachedPageIndex = pageIndex;
	                guid = new String(pageGuid);
	                hasCache = true;
	                return true;
	            } catch (OutOfMemoryError e) {
	                e.printStackTrace();
	                return false;
	            }
	        }
		}
		
		/**
		 * Renders a page into a fresh bitmap, not pageBitmap, writes it to filePath and records
		 * its CacheEntry on the calling thread. Returns false for an unknown or empty cache size,
		 * a layout result of -1, or a failed save. It also refuses to run until renderAndStore has
		 * allocated pageBitmap.
		 */
		public boolean renderPageCache(String filePath, int pageIndex, String pageGuid) {
	        Int2 cacheSize = new Int2(0, 0);

			// The page size is read under the app lock that the worker threads hold while the
			// layout draws.
			synchronized(HslApp.mLock)
			{
				cacheSize = layout.getPageCacheSize(pageIndex);
	        }

	        if (cacheSize == null) {
	            return false;
	        }

	        if (cacheSize.x <= 0) {
	            return false;
	        }

	        if (cacheSize.y <= 0) {
	            return false;
	        }

	        if (pageBitmap == null) {
	            return false;
	        }

	        // Odd sizes are rounded up to even. Example: 1001×563 becomes 1002×564.
	        if (cacheSize.x % 2 == 1) {
	            cacheSize.x++;
	        }
	        if (cacheSize.y % 2 == 1) {
	            cacheSize.y++;
	        }

	        Bitmap newBitmap = Bitmap.createBitmap(cacheSize.x, cacheSize.y, Bitmap.Config.ARGB_8888);

	        Canvas mBitmapCanvas = new Canvas(newBitmap);
	        mBitmapCanvas.drawColor(backgroundColor);

	        int result = -1;
			synchronized(HslApp.mLock)
			{
	            result = layout.drawPageAtCache(newBitmap, pageIndex, cacheSize, filePath, true);
	        }

	        if (result == -1) {
	            return false;
	        }

	        if (saveBitmap(newBitmap, filePath)) {
	            PointF offset = layout.getPageCacheOffset(pageIndex);
	            float zoom = layout.getPageCacheZoom(pageIndex);
	            CacheEntry newCacheEntry = new CacheEntry(offset, zoom, filePath);

	            // Stored directly on the calling thread; renderAndStore instead hands the insert
	            // to a handler.
	            cacheEntries.put(new String(pageGuid), newCacheEntry);
	            return true;
	        }

	        return false;
		}
		
		/**
		 * Renders a page into the shared pageBitmap, reallocating it when the cache size changes,
		 * and saves it as a JPEG. saveSync true writes the file now and posts the map insert to
		 * the view's handler. saveSync false posts both steps to a new Handler on the calling
		 * thread. Returns true once drawing succeeds, before any posted save has run.
		 */
		public boolean renderAndStore(String filePath, int pageIndex, String pageGuid, final boolean saveSync) {
	        Int2 cacheSize = new Int2(0, 0);

			synchronized(HslApp.mLock)
			{
				cacheSize = layout.getPageCacheSize(pageIndex);
	        }

	        if (cacheSize == null) {
	            return false;
	        }

	        if (cacheSize.x <= 0) {
	            return false;
	        }

	        if (cacheSize.y <= 0) {
	            return false;
	        }

	        if (cacheSize.x % 2 == 1) {
	            cacheSize.x++;
	        }
	        if (cacheSize.y % 2 == 1) {
	            cacheSize.y++;
	        }

	        if (pageBitmap != null) {
	            if (pageBitmap.getWidth() != cacheSize.x || pageBitmap.getHeight() != cacheSize.y) {
	                pageBitmap = null;
	                pageBitmap = Bitmap.createBitmap(cacheSize.x, cacheSize.y, Bitmap.Config.ARGB_8888);
	            }
	        } else {
	            pageBitmap = Bitmap.createBitmap(cacheSize.x, cacheSize.y, Bitmap.Config.ARGB_8888);
	        }

	        Canvas mBitmapCanvas = new Canvas(pageBitmap);
	        mBitmapCanvas.drawColor(backgroundColor);

	        int result = -1;
			synchronized(HslApp.mLock)
			{
	            result = layout.drawPageAtCache(pageBitmap, pageIndex, cacheSize, filePath, saveSync);
	        }

	        if (result == -1) {
	            return false;
	        }

	        // Offset and zoom are read right after drawing, so the entry matches the render that
	        // produced the file.
	        final PointF offset = layout.getPageCacheOffset(pageIndex);
	        final float zoom = layout.getPageCacheZoom(pageIndex);

	        if (saveSync) {
	            if (saveBitmap(pageBitmap, filePath)) {
	                final CacheEntry newCacheEntry = new CacheEntry(offset, zoom, filePath);
	                final String entryGuid = new String(pageGuid);
	                // The map is read on the handler thread, so the entry is stored there.
	                handler.post(new Runnable() {
	                    public void run() {
	                        cacheEntries.put(entryGuid, newCacheEntry);
	                    }
	                });
	            }
	        } else {
	            // new Handler() binds to the calling thread's looper, so this branch needs a
	            // looper thread. Of the two shown callers, only refreshWorkPage uses it; the cache
	            // thread passes true.
	            final String savePath = filePath;
	            final String guidCopy = pageGuid;

	            new Handler().post(new Runnable() {
			        public void run() {
	                    // The runnable reads the pageBitmap field when it runs, so a later
	                    // reallocation in renderAndStore changes which bitmap gets saved.
	                    if (saveBitmap(pageBitmap, savePath)) {
	                        CacheEntry newCacheEntry = new CacheEntry(offset, zoom, savePath);
	                        cacheEntries.put(new String(guidCopy), newCacheEntry);
	                    }
			        }
			    });
	        }

	        return true;
		}
		
		/**
		 * Writes bitmap as JPEG at quality 70. Returns false for a null bitmap or a file that
		 * cannot be opened, and closes the stream in finally on both paths.
		 */
		private boolean saveBitmap(Bitmap bitmap, String filePath) {
	        if (bitmap == null) {
	            return false;
	        }

	        synchronized (PageBitmapCache.this) {
	            FileOutputStream foStream = null;
	            try {
	                foStream = new FileOutputStream(filePath);
	                bitmap.compress(Bitmap.CompressFormat.JPEG, 70, foStream);
	            } catch (FileNotFoundException e) {
	                Log.d("HslSlideContentView", "Fail to Save Page Cache");
	                e.printStackTrace();
	                return false;
	            } finally {
	                IoUtil.closeQuietly(foStream);
	            }
	        }

	        return true;
		}
		
		public boolean hasValidCache() {
	        return hasCache;
		}
		
		public String getPageGuid() {
	        return guid;
		}
		
		/**
		 * Acts on this cache's page bitmap, not on the view's cacheBitmap of the same-named outer
		 * method. The reference is always cleared, and doRecycle only adds Bitmap.recycle().
		 */
		public void recycleCacheBitmap(boolean doRecycle) {
	        synchronized (PageBitmapCache.this) {
	            if (bitmap != null) {
	                if (doRecycle) {
	                    bitmap.recycle();
	                }
	                bitmap = null;
	            }
	        }
		}	
		
		public void recycleDrawBitmap(boolean doRecycle) {
	        synchronized (PageBitmapCache.this) {
	            if (drawBitmap != null) {
	                if (doRecycle) {
	                    drawBitmap.recycle();
	                }
	                drawBitmap = null;
	            }
	        }
		}	
		
		public void resetPlaceholder() {
			isPlaceholder = false;
		}		
	}	
	
	/** flag : draw flag in surface */
	private boolean movingPage = false; /** Move page state **/
	/**
	 * Set by setMovePage and only reported back through isMovePageAnimating.
	 */
	private boolean movePageAnimating = false;
	/**
	 * renderPageContent resets the shape cache while it is set, and onRenderDone resets the editor
	 * state and clears it.
	 */
	private boolean changePage = false; /** was tabindex(page) changed event **/
	/**
	 * onRenderDone sends updateViewUI(10) and clears it after the next finished render.
	 */
	private boolean scalePage = false; /** was scale page event */
	/**
	 * Set by forceRefreshWorkPage and consumed by the next renderPageContent.
	 */
	private boolean pendingUpdate = false; /** reset the shape cache on the next render **/
	/** renderer paint */
	private EdgeEffect leftEdge;
	private EdgeEffect rightEdge;
	/**
	 * Read once from the layout in the constructor, and used for every background fill in this
	 * view.
	 */
	private int backgroundColor;
	/**
	 * Created in surfaceCreated and joined and nulled in surfaceDestroyed; several methods treat a
	 * null thread as having no surface to draw on.
	 */
	private CacheThread cacheThread;
    private RenderThread renderThread;
	/** Scale value */
	private float scaleValue;
	/**
	 * onDraw's scaling branch reads viewport, scaleValue and scalePivot, so beginScale or
	 * updateScaleState must run before the layout reports that it is scaling.
	 */
	private Point scalePivot;
	/** Rect ViewPort **/
	private Rect viewport;
	/**Shape recognize Paint*/
	private Paint recognizePaint = new Paint();
	/** Page work object */
	private PageSlot workPage;
	/** Tracking shape EditorView */
	private TrackingRects trackingRects = new TrackingRects();
	/** Tracking shape draw flag */
	private boolean dragShape = false;

	/**
	 * Returns workPage, which is null before the first surfaceCreated and after release.
	 */
	private PageSlot getWorkPagepanel()
	{
		return workPage;
	}

	/**
	 * Registers this view as its own holder callback. setWillNotDraw(false) makes the view call
	 * onDraw, and it also makes drawSurface take its invalidate path.
	 */
	public HslSlideContentView(Context context, HslPageEditorViewLayout layout) {
		super(context);
		setWillNotDraw(false);
		this.layout = layout;
		this.holder = getHolder();
		this.holder.addCallback(this);
		this.holder.setFormat(PixelFormat.RGBA_8888);
		backgroundColor = this.layout.getBackgroundColor();
		/** set the scrollmode */
		horizontalScrollMode = this.layout.isHorizontalScrollMode();
		leftEdge = new EdgeEffect(context);
		rightEdge = new EdgeEffect(context);
		pendingUpdate = false;
	}

	/**
	 * Drops references so the view can be collected; page bitmaps are released without recycle().
	 * After this, pageCache and handler are null, so the view must not be drawn or sent messages
	 * again.
	 */
	public void release()
    {
    	recognizePaint = null;

    	if( leftEdge != null )
    		leftEdge = null;

    	if( rightEdge != null )
    		rightEdge = null;

    	pageCache.releaseBitmaps(true,false);
    	pageCache = null;
    	recycleCacheBitmap(false);
        pageBitmap = null;

        if (handler != null)
        {
        	handler.removeCallbacksAndMessages(null);
	    	handler = null;
        }

        if (workPage != null)
        {
        	workPage.resetSlot();
        	workPage = null;
        }

        surfaceOffset.x = 0;
        surfaceOffset.y = 0;
    }

	/**
	 * Moves the work page to the tail of the cache thread's queue; it does nothing before
	 * surfaceCreated has made the slot.
	 */
	public void queueCacheRender() {
		PageSlot slot = getWorkPagepanel();
		if (slot != null) {
			if (null != cacheThread) {
				cacheThread.dequeue(slot);
			}
			slot.enqueueForCache();
		}
	}

	/**
	 * No background fill is done, so the caller's bitmap keeps its content outside the page
	 * rectangle.
	 */
	public void renderPageToBitmap(Bitmap bitmap) {
		/** draws the cached page, or a loading placeholder, onto the bitmap */
		if (null != bitmap) {
			Canvas canvas = new Canvas(bitmap);
			Point offset = layout.getSlideOffset(true);
			if (!pageCache.drawCachedPage(canvas, offset, false)) {
				Int2 size = layout.getSlideSize();
				pageCache.drawLoadingPlaceholder(canvas, offset, size, true);
			}
		}
	}

	/**
	 * Builds <cache dir>/<page GUID>Preview.jpg or <page GUID>1.jpg for the page at pageIndex.
	 * Returns null if app is not set or the cache path is null or empty.
	 */
	public String getPagePreviewPath(int pageIndex) {
		String previewPath;
		
		if (app == null) 
			return null;
		
		String pagePath = app.getSlideCachePath(); 
		if (pagePath != null && !pagePath.isEmpty()) {
			String pageGuid = layout.getPageGUIDString(pageIndex);
			/* view style 8 uses the preview image */
			if (layout.getViewStyle() == 8) {
				previewPath = new String(pagePath + "/" + pageGuid + "Preview.jpg");
			} else {
				previewPath = new String(pagePath + "/" + pageGuid + "1.jpg");
			}
		}
		else {
			previewPath = null;
		}
		
		return previewPath;
	}

	/**
	 * Called by drawSurface while a page is being moved; its body is empty.
	 */
	public void drawMovePagePlaceholder() {
	}
	
	public void refresh(boolean doFullRedraw) {
		drawSurface(doFullRedraw, false);
	}

	/**
	 * Draws only when a file is open, the threads exist, nothing is in progress, the layout is not
	 * scaling, and the frame is initialised. direct true passes draw state 2, the idle-with-page
	 * value of PageSlot.getDrawState.
	 */
	public void drawSurface(boolean doFullRedraw, boolean direct) {
        if (app.isFileOpen() == true && renderThread != null) {
            if (app.isProgressing() == false) {
                if (layout.isScaling() == false) {
                    if (app.isInitFrame() == true) {
                        // The constructor turns willNotDraw off, so this path normally just
                        // invalidates; drawing straight to the Surface below happens only if
                        // willNotDraw has been turned back on.
                        if (willNotDraw() == false) {
                            this.invalidate();
                            return;
                        }

                        if (movingPage == false) {
                    		Surface surface; 
                        	int result;

                            if (direct == false) {
                                result = workPage.getDrawState();
                            } else {
                                result = 2;
                            }

                        	surface = holder.getSurface();
                        	
                            Rect bound = layout.getViewport();
                            /** view resolution */
                            Point viewportOffset = new Point(bound.left, bound.top);
                            PageSlot slot = getWorkPagepanel();
                            layout.drawOnSurface(surface, result, viewportOffset, slot.getIndex());
                            
                            // Sends message 4, which makes the handler resume the layout's
                            // thumbnail rendering.
                            scheduleThumbnailResume();
                        } else {
                            drawMovePagePlaceholder();
                        }
                    }
                }
            }
        }
	}

	/**
	 * Draws the edge effects for the edge direction reported by the layout:
	 * 1 and 2 for the left edge effect, 3 and 4 for the right one.
	 * 
	 * @param canvas
	 */
	private void drawEdgeEffectsByDirection(Canvas canvas) {
		int direction = layout.getEdgeEffectDirection();
		if (direction != 0) {
			/** left */
			if (leftEdge != null && !leftEdge.isFinished()) {
				final int cursaveCount = canvas.save();
				/** left */
				if (direction == 1) {
					/** get the height and width are exchanged. */
					canvas.translate(0, getHeight());
					// Translating down by the height and rotating -90° turns the EdgeEffect's
					// top-edge glow into a glow along the left side.
					canvas.rotate(-90, 0, 0);
					leftEdge.setSize(getHeight(), getHeight());
					leftEdge.draw(canvas);
				} else if (direction == 2) {
					// Direction 2 draws the left effect unrotated, so it appears along the top
					// edge.
					leftEdge.setSize(getWidth(), getHeight());
					leftEdge.draw(canvas);
				}
				canvas.restoreToCount(cursaveCount);
			}
			/** right */
			if (rightEdge != null && !rightEdge.isFinished()) {
				final int cursaveCount = canvas.save();
				/** horizontal */
				if (direction == 3) {
					/** get the height and width are exchanged. */
					canvas.translate(getWidth(), 0);
					// Translating right by the width and rotating 90° puts the glow on the right
					// side.
					canvas.rotate(90, 0, 0);
					rightEdge.setSize(getHeight(), getHeight());
					rightEdge.draw(canvas);
				} else if (direction == 4) {
					// Rotating 180° about (width,0) and then shifting by (-width,height) maps a
					// point (x,y) to (width-x, height-y), so the glow lands on the bottom edge.
					canvas.translate(-getWidth(), getHeight());
					canvas.rotate(180, getWidth(), 0);
					rightEdge.setSize(getWidth(), getHeight());
					rightEdge.draw(canvas);
				}
				canvas.restoreToCount(cursaveCount);
			}
		}
	}
	
	/**
	 * Uses the same transforms as drawEdgeEffectsByDirection, but chooses them from
	 * horizontalScrollMode: left and right sides when horizontal, top and bottom edges otherwise.
	 */
	private void drawEdgeEffects(Canvas canvas) {
        // draw the edge effect
        if (leftEdge != null && !leftEdge.isFinished()) {
            final int cursaveCount = canvas.save();
            /* left */
            if (horizontalScrollMode) {
                /* get the height and width are exchanged. */
                canvas.translate(0, this.getHeight());
                canvas.rotate(-90, 0, 0);
                leftEdge.setSize(getHeight(), getHeight());
            } else {
                leftEdge.setSize(getWidth(), getHeight());
            }
            leftEdge.draw(canvas);
            canvas.restoreToCount(cursaveCount);
        }
        if (rightEdge != null && !rightEdge.isFinished()) {
            final int cursaveCount = canvas.save();
            /* horizontal */
            if (horizontalScrollMode) {
                /* get the height and width are exchanged. */
                canvas.translate(getWidth(), 0);
                canvas.rotate(90, 0, 0);
                rightEdge.setSize(getHeight(), getHeight());
            } else {
                canvas.translate(-getWidth(), getHeight());
                canvas.rotate(180, getWidth(), 0);
                rightEdge.setSize(getWidth(), getHeight());
            }
            rightEdge.draw(canvas);
            canvas.restoreToCount(cursaveCount);
        }
	}
	
	/**
	 * Must not be called after release, which nulls leftEdge; isLeftEdgeReleased reports that
	 * state.
	 */
	public boolean isLeftEdgeFinished() {
		if (this.leftEdge.isFinished()) {
	        return true; 	
		} else {
			return false;
		}
	}
    public boolean isRightEdgeFinished() {
    	if (this.rightEdge.isFinished()) {
	        return true; 	
		} else {
			return false;
		}
	}

    public boolean isMovePageAnimating() {
        return movePageAnimating; 	
	}
    
    public boolean isLeftEdgeReleased() {
    	if (this.leftEdge == null) {
	        return true; 	
		} else {
			return false;
		}
	}
    
    public boolean isRightEdgeReleased() {
    	if (this.rightEdge == null) {
	        return true; 	
		} else {
			return false;
		}
	}
	
    /**
     * Returns the slot's isRendering flag, which renderPageContent sets while the layout draws and
     * clears afterwards.
     */
    public boolean isWorkPageDrawn() {
    	if (this.workPage == null) {
	        return false; 	
		} else {
			return workPage.isRendered();
		}
	}
    
    /**
     * Paints a white rectangle for the slide at the layout's default zoom and offset for the
     * current viewport size. Here zoom is used as a plain factor, not divided by 100 as getScale
     * is elsewhere.
     */
    private boolean drawBlankSlide(Canvas canvas) {
    	Rect rtViewport = layout.getViewport();
    	Int2 size = new Int2(rtViewport.width(), rtViewport.height());
    	Int2 slideSize = layout.getSlideSize();

    	float zoom = layout.getDefaultScale(size);
    	Point offset = layout.getDefaultOffset(size, zoom);

    	int sx = (int)(slideSize.x * zoom);
    	int sy = (int)(slideSize.y * zoom);
    	
		Paint paint = new Paint();
    	paint.setColor(Color.WHITE);
		Rect rt = new Rect(offset.x, offset.y, offset.x+sx, offset.y+sy);
		canvas.drawRect(rt,paint);

		return true;  
    }
    
	/**
	 * postInvalidate lets this be called from a non-UI thread; nothing happens while the layout is
	 * scaling.
	 */
	public void invalidateIfNotScaling(int throttleState, int workPageIndex, boolean suppressMessage) {
        if (layout.isScaling()) {
        	return;
        }

        postInvalidate();
	}
	/**
	 * Stores the state that onDraw's scaling branch reads, then requests a redraw.
	 */
	public void updateScaleState(float scale, Point focalPoint) {
        viewport = layout.getViewport();
        scaleValue = scale;
        scalePivot = focalPoint;

        invalidate();
	}
	public void pullLeftEdge(int i) {
		leftEdge.onPull(i);	
	}
    public void pullRightEdge(int i) {
    	rightEdge.onPull(i);	
	}
	public void releaseLeftEdge() {
		leftEdge.onRelease();	
	}
	public void releaseRightEdge() {
		rightEdge.onRelease();	
	}
    public void setChangePage(boolean state) {
    	changePage = state; 	
	}
	/**
	 * Makes the next renderPageContent reset the layout's shape cache before drawing.
	 */
	public void forceRefreshWorkPage(boolean doRedraw,boolean flag) {
		
		pendingUpdate = true;
		refreshWorkPage(doRedraw, flag);
	}
	public void resumeBackgroundThreads() {
		if (renderThread != null) {
			renderThread.resumeWork();
		}
		if (cacheThread != null) {
			cacheThread.resumeWork();
		}
	}
	/**
	 * Pausing only sets a flag: a job already running finishes, and the thread then waits at its
	 * next pause check.
	 */
	public void pauseBackgroundThreads() {
		if (renderThread != null) {
			renderThread.pause();
		}
		if (cacheThread != null) {
			cacheThread.pause();
		}
	}
	/**
	 * Rebuilds drawBitmap from the page bitmap at the new viewport before redrawing; it returns
	 * early under the same app conditions as beginScale.
	 */
	public void updateViewport() {
        if (!app.isFileOpen() || !app.isInitFrame() || app.isProgressing() || (getWorkPagepanel() == null)) {
        	return;
        }
        
        viewport = layout.getViewport();
        pageCache.copyForZoomDraw();

        invalidate();
	}
	public void clearPageCacheFlags() {
		pageCache.recycleDrawBitmap(false);
		pageCache.resetPlaceholder();
	}
	public void setScalePage(boolean scalePage) {
		this.scalePage = scalePage;
	}
	/**
	 * drawBitmap is dropped first, so preparePageBitmap cannot return a stale copy when no page
	 * bitmap exists.
	 */
	public boolean prepareScaleBitmap() {
        if (!app.isFileOpen() || !app.isInitFrame() || app.isProgressing()) {
        	return false;
        }

        if (getWorkPagepanel() == null) {
        	return false;
        }

        pageCache.recycleDrawBitmap(false);
        return pageCache.preparePageBitmap();
	}
	public boolean drawZoomedPage(Canvas canvas, float zoomValue, Point focalPoint) {
		if (canvas == null) {
			return false;
		}
		
		return pageCache.drawCachedZoomed(canvas, zoomValue, focalPoint);
	}
	/**
	 * Starts a scale gesture. If neither a page image nor a placeholder can be prepared, the
	 * layout draws the scaled page directly into cacheBitmap at the viewport origin.
	 */
	public void beginScale(float scaleFactor, Point focalPoint) {
        if (!app.isFileOpen() || !app.isInitFrame() || app.isProgressing() || (getWorkPagepanel() == null)) {
        	return;
        }
        
	    viewport = layout.getViewport();
	    scaleValue = scaleFactor;
	    scalePivot = focalPoint;
	    pageCache.recycleDrawBitmap(false);
	
	    if (!pageCache.ensurePageBitmap()) {
	    	Point offset = new Point(viewport.left, viewport.top);
	        layout.drawToScaleOnBitmap(cacheBitmap, scaleFactor, focalPoint, offset);
	    }
	
	    invalidate();
	}	
	/**
	 * Unlike release, this calls recycle() on the view bitmap and both page bitmaps, and it also
	 * clears the layout's cache surface.
	 */
	public void clearAllCaches() {
        recycleCacheBitmap(true);

        if (pageCache != null) {
        	pageCache.releaseBitmaps(true,true);
        }

        if (layout != null) {
	    	layout.clearCacheSurface();
	    }
	}				
	public void setLivePreview(boolean paramBoolean)
	{
		this.livePreview = paramBoolean;
		invalidate();			
	}

	/**
	 * Copies the paint, so later changes to the caller's Paint do not affect the stroke drawn in
	 * onDraw.
	 */
	public void setRecognizePaint(Paint paint)
	{
		recognizePaint = new Paint(paint);
	}

	/**
	 * The colour is always applied; the stroke width changes only for positive values.
	 */
	public void setRecognizeProperty(int recogColor, float strokeSize)
	{
		if (null != recognizePaint) {
			recognizePaint.setColor(recogColor);
			if (strokeSize > 0) {
				recognizePaint.setStrokeWidth(strokeSize);
			}
		}
	}

	/**
	 * Acts only when the drag state changes. Entering a drag has the layout prepare tracking
	 * shapes at the viewport origin, which needs workPage to exist.
	 */
	public void setDragShapeProperty(boolean bDrag) {
		if (dragShape == bDrag) {
			return;
		}

		if (bDrag) {
			Rect viewport = layout.getViewport();
			Point pointOffset = new Point(viewport.left, viewport.top);
			layout.onDrawPrepareTrackingShape(pointOffset, workPage.getIndex());
		}
		dragShape = bDrag;
	}

	public void setHslApp(HslApp app) {
		this.app = app;
	}

	public void clearTrackingRects() {
		trackingRects.clear();
	}

	/**
	 * forceClear decides whether the page bitmap is dropped; bitmaps are never recycled here.
	 */
	private void clearPageBitmaps(boolean forceClear) {
		pageCache.releaseBitmaps(forceClear,false);
	}

	/**
	 * Pending pause messages are removed first, so only one message 6 is queued; the handler then
	 * pauses both threads.
	 */
	public void postSuspendThreads() {
		handler.removeMessages(6);
		Message msg = handler.obtainMessage(6, null);
		handler.sendMessage(msg);
	}
	
	/**
	 * Message 7 makes the handler clear both job queues; the threads themselves keep running.
	 */
	public void postStopThreads() {
		Message msg = handler.obtainMessage(7, null);
		handler.sendMessage(msg);
	}
	
	public void clearThreadQueues() {
		if (renderThread != null) {
			renderThread.clearQueue();
		}
		if (cacheThread != null) {
			cacheThread.clearQueue();
		}
	}
	
	private void scheduleThumbnailResume() {
		handler.sendEmptyMessage(4);
	}

	public void releaseCachedPages()
	{
		pageCache.releaseBitmaps(true, false);
	}

	/**
	 * Despite the names, arg1 becomes doRedraw and arg2 becomes the isQuitEvent flag of
	 * refreshWorkPage, and the message is sent without delay. Example: postPageUpdate(1, 0) leads
	 * to refreshWorkPage(true, false).
	 */
	public void postPageUpdate(int delayTime, int throttleFlag)
	{
		handler.removeMessages(1);

		Message msg = handler.obtainMessage(1, delayTime, throttleFlag);

		handler.sendMessage(msg);
	}

	public void clearWorkPage()
	{
		if (workPage != null) {
			workPage.clearPageSlot();
		}
	}

	/**
	 * Clamps the size to the screen and ignores changes smaller than 6 px in both dimensions. A
	 * real resize reallocates cacheBitmap when needed and refreshes the page: queued (lazy) after
	 * a configuration change or start animation, drawn immediately otherwise.
	 */
	@Override
	public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int h_w, int h_h) {
		int w = h_w;
		int h = h_h;
		if (app == null)
			return;
		/** set the scrollmode */
		boolean isHorizontal = layout.isHorizontalScrollMode();
		if (horizontalScrollMode != isHorizontal) {
			horizontalScrollMode = isHorizontal;
		}
		// checking the width and height are valid
		float[] screenWH = AndroidUtils.getScreenSize(getContext(), false);
		// Example: a 1080×1916 surface after 1080×1920 differs by 0 and 4, both under 6, so no
		// reallocation happens unless a run show is quitting.
		if (w < 0)
			w = 0;
		else if (w > screenWH[0]) {
			w = (int) screenWH[0];
		}
		if (h < 0)
			h = 0;
		else if (h > screenWH[1]) {
			h = (int) screenWH[1];
		}
		if ((Math.abs(surfaceOffset.x - w) < 6) && (Math.abs(surfaceOffset.y - h) < 6) && !app.isQuitRunShow()) {
			// size barely changed: keep the bitmap and refresh only if nothing was rendered yet
			if (cachedViewport.isEmpty()) {
				refreshWorkPage(true, false);
			}
			invalidate();
		} else {
			// The new size is recorded before allocating, so the next callback is measured against
			// it.
			surfaceOffset.x = w;
			surfaceOffset.y = h;
			if (app.isDisplayView(layout.getViewStyle())) {
				resizeCacheBitmap(w, h, false);
			}
			if (app.isProgressing()) {
				invalidate();
			} else {
				if (app.isDisplayView(layout.getViewStyle())) {
					if (layout.isConfigurationChanged() || layout.isStartAnimation()) {
						refreshWorkPage(true, false);
					} else {
						refreshWorkPage(false, false);
					}
				}
			}

		}
	}

	/**
	 * Starts each worker thread once, resets the interaction flags, and creates the work slot. It
	 * then binds the slot to the layout's work page, which reloads that page's JPEG through
	 * setPage, except while the start animation runs.
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {

		/** initialize rendering threads */
		if (renderThread == null) {
			renderThread = new RenderThread();
			renderThread.start();
		}

		if (cacheThread == null) {
			cacheThread = new CacheThread();
			cacheThread.start();
		}

		/** initialize state flag */
		movingPage = false;
        movePageAnimating = false;
		changePage = false;
		scalePage = false;
		dragShape = false;
		pendingUpdate = false;

		if (workPage == null) {
			workPage = new PageSlot();
		} 

		if ((layout != null) && layout.isStartAnimation())
		{
			/** the work page is not set while the start animation runs */
		}
		else
		{
			PageSlot slot = getWorkPagepanel();
			slot.setPage(layout.getWorkPageIndex());
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		/** stop the threads and wait for them to finish */
		if (renderThread != null) {
			renderThread.requestStop();
			// requestStop wakes a thread waiting on its queue, and resumeWork wakes one parked in
			// its pause loop; both are needed before join, or join could block forever.
			renderThread.resumeWork();
			try {
				// join blocks the caller until the thread leaves run, so a long layout draw delays
				// surface destruction.
				renderThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}			
		} 
		if (cacheThread != null) {
			cacheThread.requestStop();
			cacheThread.resumeWork();
			try {
				cacheThread.join();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}			
		}
		renderThread = null;
		cacheThread = null;
		/** When the scale animation, does not remove the image.. */
		if (layout.isStartAnimation() == false)
		{
            // The page bitmaps are kept during the start animation so it can still draw them.
            if (pageCache != null) {
				pageCache.releaseBitmaps(true,false);
            }
		}
		surfaceOffset.x = 0;
		surfaceOffset.y = 0;
	}

	//[HandlerMessage]
	private class MessageCallback implements Handler.Callback {
		/**
		 * Runs worker results and deferred requests on the handler's thread. 1 refreshes the work
		 * page, 2 finishes a render, 3 reloads the cache file, 4 resumes thumbnails, 5 and 6
		 * resume and pause the workers, 7 clears their queues, and 8 resets the layout page. Every
		 * code, known or not, is reported as handled.
		 */
		public boolean handleMessage(Message message) {
			boolean forceRedraw = false;
			boolean doRedraw = false;
			PageSlot pageSlot = null;

			switch (message.what) {
				case 1:{
					doRedraw = (message.arg1 != 0);
					forceRedraw = (message.arg2 != 0);
	                refreshWorkPage(doRedraw, forceRedraw);
					break;
				}
				case 2:{
					// obj is the slot sent by RenderThread.sendRenderMessage after a successful
					// render of an unchanged page.
					pageSlot = (PageSlot) message.obj;
					if (pageSlot != null) {
						pageSlot.onRenderDone();
					}
					break;
				}
				case 3:{
					pageSlot = (PageSlot) message.obj;
					if (pageSlot != null) {
						pageSlot.refreshCache();
					}
					break;
				}

	            case 4:{ /** resume thumbnail rendering */
	                layout.resumeThreadThumbnailView();
	                break;
	            }
	            case 5:{
	                resumeBackgroundThreads();
	                break;
	            }
	            case 6:{
	            	pauseBackgroundThreads();
			        break;
	            }
	            case 7:{
	                clearThreadQueues();
	                break;
	            }
	            case 8:{
	            	layout.notifyResetPage();
	                break;
	            }
			}
			return true;
		}
	}

	/**
	 * The single work slot is the job object both worker queues hold; enqueue removes it before
	 * adding, so it is in each queue at most once.
	 */
	private class PageSlot {

		public int pageIndex;
		public String guid;
		/**
		 * True while the layout draws the slot, so getDrawState reports 1.
		 */
		public boolean isRendering;
		/**
		 * Set at the start of renderPageContent; onRenderDone returns immediately while it is
		 * true.
		 */
		public boolean isDrawing;
		/**
		 * True while the cache thread renders a missing JPEG; refreshCache skips reloading during
		 * that time.
		 */
		public boolean isLoading;
		
		public PageSlot() {
			pageIndex = -1;
			guid = null;
			isRendering = false;
			isDrawing = false;
			isLoading = false;
		}
		
		/**
		 * Returns true when the page cache already holds this slot's guid and no reload was
		 * requested. Otherwise it drops the cached image and decodes the JPEG from disk. Returns
		 * false when there is no cache path or the file is missing or unreadable.
		 */
		private boolean ensureCache(boolean forceReload) {
			String filePath = getPreviewPath(pageIndex);
	        if (filePath == null) {
	            return false;
	        }

	        String cacheGuid = pageCache.getPageGuid();

	        if (pageCache.hasValidCache()) {
	            if (forceReload == true) {
                    /* Force reload requested - clear existing cache */
                	pageCache.recycleCacheBitmap(false);
	            } else
	            if (cacheGuid != null && cacheGuid.compareTo(guid) == 0) {
	                /* Same page already cached */
	                return true;
	            }
                /* Close old cache before loading new one */
            	pageCache.recycleCacheBitmap(false);
	            
	        }

	        // A guid mismatch or a forced reload both reach this point with the old page bitmap
	        // already dropped.
	        return pageCache.loadCacheFile(filePath, pageIndex, guid);
		}

		/**
		 * Renders the slot's page into pageBitmap and saves it under the path built from the
		 * slot's guid.
		 */
		private boolean loadPageCache(final boolean saveSync) {
			int workingIndex = pageIndex;

	        if (workingIndex < 0) {
	            return false;
	        }

	        String filePath = getPreviewPath(workingIndex);
	        
	        return pageCache.renderAndStore(filePath, pageIndex, guid, saveSync);
		}
		
		/**
		 * Cache thread job: load the JPEG if it exists, otherwise render and save one. After a
		 * render attempt it returns true whatever the outcome, so the thread still posts message
		 * 3, and refreshCache then tries to load the new file.
		 */
		private boolean renderCacheIfPossible() {
	        if (app == null) {
	            return false;
	        }

	        if (pageIndex < 0)  {
	            return false;
	        }

	        if (ensureCache(false)) {
	            return true;
	        }

            /* If no cache, generate new one */
            isLoading = true;
			// The app's render flag is raised only while the lock is held, around the render.
			synchronized(HslApp.mLock)
			{
                app.setRunRenderThread(true);
            	loadPageCache(true);
                app.setRunRenderThread(false);
            }
            isLoading = false;
	            
	        return true;
		}
		
		/**
		 * The file name comes from this slot's guid field, not from the index argument, using the
		 * same naming as getPagePreviewPath.
		 */
		private String getPreviewPath(int workingIndex) {
			String previewPath;
			
			if (app == null) {
				return null;
			}
			String pagePath = app.getSlideCachePath();
			if (pagePath != null && !pagePath.isEmpty()) {
				/* view style 8 uses the preview image */
				if (layout.getViewStyle() == 8) {
					previewPath = new String(pagePath + "/" + guid + "Preview.jpg");
				} else {
					previewPath = new String(pagePath + "/" + guid + "1.jpg");
				}
			} else {
				previewPath = null;
			}
			
			return previewPath;
		}

		/**
		 * The value is passed to the layout by drawSurface and onDraw as the page's render state.
		 */
		public int getDrawState() {
        	if (pageIndex == -1) {
        		return 0;
        	} else if (isRendering) {
        		return 1;
        	} else {
        		return 2;
        	}
		}

		public int getIndex(){
			return pageIndex;
		}

		/**
		 * Reports false when there is no render thread, so onDraw does not draw the page directly
		 * in that state.
		 */
		public boolean isRenderQueueEmpty() {
			if (renderThread != null) {
				return renderThread.isQueueEmpty();
			} else {
				return false;
			}
		}

		public boolean isRendered() {
			return isRendering; 
		}

		/**
		 * Handler side of message 2. It clears isRendering and, unless a page move is in progress,
		 * resets the editor after a page change, sends the scale UI update, and redraws.
		 */
		public void onRenderDone() {
            if (isDrawing)
            {
            	return;
            }

        	isRendering = false;

        	if (movingPage == true)
        	{
            	return;
            }

			if (changePage) {
				layout.resetStateEditor();

				layout.endMultiSelectionMode();
				layout.notifyResetPage();
				layout.updateViewUI(6);
				
			} 
			changePage = false;

			if (scalePage) {
				layout.updateViewUI(10);
	        	scalePage = false;
			}

			invalidate();
		}

		/**
		 * The empty cachedViewport makes onDraw repaint from the page cache and makes
		 * surfaceChanged queue a fresh render.
		 */
		public void clearPageSlot() {

			/** invalidate current page */
			layout.resetCacheSurface();
			cachedViewport = new Rect(0, 0, 0, 0);
			pageIndex = -1;
		}

		/**
		 * Render-thread job: has the layout draw the work page under the app lock. Returns false
		 * and draws nothing if the slot no longer matches the layout's work page or a page is
		 * being moved. A layout result of 0 counts as success.
		 */
		public boolean renderPageContent() {
			if (app == null) {
				return false;
			}
			
			if (pageIndex < 0) {
				return false;
			}
			
			int drawResult = -1;
			
			isDrawing = true;
			synchronized(HslApp.mLock)
			{
				if (pageIndex == layout.getWorkPageIndex()   ) {
					/** check that this index is workPageIndex */
				} else {
					return false;
				}
				/** skip while a page is being moved */
				if( movingPage == true )
				{
					return false;
				}
				isRendering = true;
				app.setRunRenderThread(true);
				
				if (pendingUpdate) {
					layout.resetShapeCache();
					pendingUpdate = false;
				}

				if (changePage) {
					layout.resetShapeCache();
				}
				
				drawResult = layout.onDrawContent(null);

				// Only a successful draw records the viewport, which onDraw uses to tell whether
				// cacheBitmap is still current.
				if (drawResult == 0) {
					cachedViewport = new Rect(layout.getViewport());
				}

				app.setRunRenderThread(false);
			}
			
			isDrawing = false;
			isRendering = false;
			
			// A failed draw queues the slot for the cache thread, so a JPEG of the page can stand
			// in.
			if (drawResult != 0) {
				/* Drawing failed - queue the page for the cache thread */
				enqueueForCache();
				return false;
			}
			
			return true;

		}

		/**
		 * Handler side of message 3; it skips the reload while a render is in progress or a page
		 * is being moved.
		 */
		public void refreshCache() {
			if (isLoading) {
				return;
			} 
			if (movingPage) {
				return;
			}
			ensureCache(false);
		}

		private void enqueueForCache() {
			if (cacheThread != null) {
				cacheThread.enqueue(this);
			}
		}

		private void enqueueForRender() {
			if (renderThread != null) {
				renderThread.enqueue(this);
			}
		}

		/**
		 * Copies the bitmap into the page cache under this slot's current index and guid.
		 */
		public boolean saveToPageCache(Bitmap bitmap) {
			if (pageCache == null) {
				return false;
			} else if (bitmap == null) {
				return false;
			} else {
				return pageCache.setCachedBitmap(bitmap, pageIndex, guid);
			}
		}

		public void resetSlot() {
			guid = null;
			clearPageSlot();
		}

		/**
		 * The layout's cache surface is reset only on a real page change. ensureCache(true) below
		 * reloads the JPEG from disk even when the page stays the same.
		 */
		public void setPage(int newIndex) {
			/* Invalidate cached surface ONLY if page actually changed */
			if (pageIndex != newIndex) {
				layout.resetCacheSurface();
				cachedViewport = new Rect(0, 0, 0, 0);
			}
			
			pageIndex = newIndex;
			guid = layout.getPageGUIDString(pageIndex);
			
			/* refresh the cache for the new page */
            ensureCache(true);
		}

		/**
		 * Draws the page synchronously on the calling thread, between the app's suspend-load and
		 * idle-timer calls. The viewport is recorded without checking the draw result.
		 */
		public void suspendRender() {
			if (app == null) {
				return;
			}
			if ((app.isFileOpen() == false) || (app.isProgressing())) {
				return;
			}
			app.onSuspendLoadPage();
			synchronized(HslApp.mLock)
			{
				layout.onDrawContent(null);
				cachedViewport = new Rect(layout.getViewport());
			}
			app.onInitIdleTimerThread();
		}
	}

	/**
	 * Parallel lists: the rect at index i is drawn rotated by the angle at the same index, and
	 * clear empties both together.
	 */
	private class TrackingRects {
		private ArrayList rects = new ArrayList();
		private ArrayList rotations = new ArrayList();

		public void addRect(int offsetX, int offsetY, int width, int height, float rotate) {

			Rect rRect = new Rect(offsetX, offsetY, offsetX + width, offsetY + height);
			rects.add(rRect);
			rotations.add(new Float(rotate));
		}

		public void drawRects(Canvas canvas) {

			Paint paintRectEnd = new Paint();
			Paint paintRectSide = new Paint();
			
			paintRectEnd.setARGB(128, 255, 255, 255);
			paintRectSide.setARGB(255, 0, 0, 0);
			paintRectSide.setStyle(Paint.Style.STROKE);

			int len = rects.size();
			for (int i = 0; i < len; i++) {
				canvas.save();
				Float fRotate = (Float) rotations.get(i);
				Rect rect = (Rect) rects.get(i);

				// Each rectangle is rotated about its own centre before being drawn.
				canvas.rotate((float) ((fRotate.floatValue())), (float) ((rect.centerX())), (float) ((rect.centerY())) );
				/** normalize the rectangle corners */

				int left = Math.min(rect.left, rect.right);
				// Normalising lets negative sizes work. Example: addRect(100, 50, -40, 20) stores
				// left 100 and right 60, which is drawn from 60 to 100.
				int right = Math.max(rect.left, rect.right);
				int top = Math.min(rect.top, rect.bottom);
				int bottom = Math.max(rect.top, rect.bottom);

				// A half-transparent white fill, then an outline in the paint's default stroke
				// width of 0, which Android draws as a hairline.
				canvas.drawRect((float) (left), (float) (top), (float) (right), (float) (bottom), paintRectEnd);
				canvas.drawRect((float) (left), (float) (top), (float) (right), (float) (bottom), paintRectSide);

				canvas.restore();
			}
		}

		public void clear() {
			rects.clear();
			rotations.clear();
		}

	}

	/**
	 * Offset and zoom the layout reported when the page JPEG was rendered, plus the file path,
	 * used for placement, lookup and deletion.
	 */
	private class CacheEntry {
		private PointF offset;
		private float zoom;
		private String filePath;
		
		public CacheEntry (PointF offs, float z, String fp) {
			this.offset = offs;
			this.zoom = z;
			this.filePath = fp;
		}
		
		public PointF getOffset() {
			return this.offset;
		}
		
		public float getZoom() {
			return this.zoom;
		}
		
		public String getFilePath() {
			return this.filePath;
		}
	}
	
	/**
	 * Cache worker. State is split across two monitors: this guards paused and stopped, and queue
	 * guards the job list. Pause is checked both before and after waiting for a job, so a pause
	 * that arrives during the wait stops the job from running.
	 */
	private class CacheThread extends Thread {

		private boolean stopped;
		private LinkedList queue;
		private boolean paused;

		public CacheThread() {
			queue = new LinkedList();
			stopped = false;
			paused = false;
		}

		public synchronized void requestStop() {
			stopped = true;
			synchronized (queue) {
				queue.notify(); // wake the thread so it can exit
			}
		}

		public synchronized void clearQueue() {
			synchronized (queue) {
				queue.clear();
			}
		}

		public synchronized boolean isStopped() {
			return stopped;
		}

		public void run() {
			try {
				while (!isStopped()) {
					synchronized(this) {
						while (paused) {
							wait();
						}
					}

					if (isStopped()) {
						return;
					}

					PageSlot dequedSlot;

					synchronized (queue) {

						if (queue.isEmpty() && !stopped) {
							// The wait is a single if, so a wake-up with nothing queued makes
							// pollFirst return null, which is skipped below.
							queue.wait();
						}
						dequedSlot = (PageSlot) queue.pollFirst();
					}

					synchronized(this) {
						while (paused) {
							wait();
						}
					}

					if (isStopped()) {
						return;
					} else {
						/* Load and store job */
						if (dequedSlot != null) {
							int pageIndexBefore = dequedSlot.getIndex();

							if (dequedSlot.renderCacheIfPossible()) {
								int pageIndexAfter = dequedSlot.getIndex();

								// If the slot switched pages while the job ran, its result belongs
								// to the old page and no message is posted.
								if (pageIndexBefore == pageIndexAfter) {
									if (isStopped()) {
										return;
									} else {
										sendCacheMessage(dequedSlot);
									}
								}
							}
						}
					}
				}
			} catch (InterruptedException e) {
			}
		}

		private void sendCacheMessage(PageSlot obj) {
			Message m = handler.obtainMessage(3, obj);
			handler.sendMessage(m);
		}

		/**
		 * Remove-then-add moves an already queued slot to the tail instead of queuing it twice;
		 * notify wakes a worker waiting on the queue.
		 */
		public void enqueue(PageSlot slot) {
			synchronized (queue) {
				queue.remove(slot);
				queue.add(slot);
				queue.notify();
			}
		}

		public void dequeue(PageSlot slot) {
			synchronized(queue) {
				queue.remove(slot);
			}
		}

		public void resumeWork() {
				synchronized(this) {
					paused = false;
					this.notify();
				}
		}

		public void pause() {
				synchronized(this) {
					paused = true;
				}
		}
	}

	/**
	 * Render worker, built with the same pause, stop and queue structure as CacheThread, running
	 * renderPageContent for each job.
	 */
	private class RenderThread extends Thread {

		private boolean stopped;
		private LinkedList queue;
		private boolean paused;

		public RenderThread() {
			queue = new LinkedList();
			stopped = false;
			paused = false;
		}

		public synchronized void requestStop() {
			this.stopped = true;
			synchronized (queue) {
				queue.notify(); // wake the thread so it can exit
			}
		}

		public synchronized void clearQueue() {
			synchronized (queue) {
				queue.clear();
			}
		}

		public synchronized boolean isStopped() {
			return this.stopped;
		}

		public boolean isQueueEmpty() {
			boolean isEmpty;
			synchronized (queue) {
				isEmpty = queue.isEmpty();
			}
			return isEmpty;
		}
		
		public void run() {
			try {
				while (isStopped() == false) {
					/* Wait for resume if paused */
					synchronized (this) {
						while (paused) {
							wait();
						}
					}

					/* Check if stopped after waking from pause */
					if (isStopped()) {
						return;
					}

					PageSlot dequedSlot;

					synchronized (this.queue) {
						if (queue.isEmpty() == true && !stopped) {
							queue.wait();
						}

						dequedSlot = (PageSlot) queue.pollFirst();
					}

					/* Continue rendering only if not paused */
					synchronized (this) {
						while (paused) {
							wait();
						}
					}

					if (isStopped()) {
						return;
					}

					if (dequedSlot != null) {
						int pageIndexBefore = dequedSlot.getIndex();

						if (dequedSlot.renderPageContent()) {
							int pageIndexAfter = dequedSlot.getIndex();

							if (pageIndexBefore == pageIndexAfter) {
								if (isStopped()) {
									return;
								} else {
									// Message 2 is posted only when no newer job is queued, so a
									// burst of requests leads to one onRenderDone, for the last
									// render.
									synchronized (queue) {
										if (queue.isEmpty() == true) {
											sendRenderMessage(dequedSlot);
										}
									}
								}
							}
						}
					}
				}
			}
			catch (InterruptedException e) {
			}
		}

		private void sendRenderMessage(PageSlot obj) {
			Message m = handler.obtainMessage(2, obj);
			
			handler.sendMessage(m);
		}

		public void enqueue(PageSlot slot) {
			synchronized(queue)
			{
				queue.remove(slot);
				queue.add(slot);
				queue.notify();
			}
		}

		public void dequeue(PageSlot slot) {
			synchronized (queue) {
				queue.remove(slot);
			}
		}
		
		public void resumeWork() {
			synchronized(this) {
				paused = false;
				this.notify();
			}
		}
		
		public void pause() {
			synchronized(this) {
				paused = true;
			}
		}
	}

	/**
	 * Rounds the size up to even. isEmpty true always reallocates. Otherwise an existing bitmap
	 * that is large enough in both dimensions is kept, and the layout's cache surface is created
	 * at the kept size.
	 */
	private void resizeCacheBitmap(int width, int height, boolean isEmpty) {
		int currentWidth;
		int currentHeight;

		if (width % 2 == 1)
		{
			width++;
		}
		if (height % 2 == 1)
		{
			height++;
		}
	    if (isEmpty) // render start with new allocation one-time
	    {
	    	recycleCacheBitmap(false);	    	
	        if ((width > 0) && (height > 0)) {
	        	cacheBitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);

	        	layout.createCacheSurface(width, height);
			}
	    }
	    else // reallocating the surface
	    {
		    currentWidth = 0;
		    currentHeight = 0;

		    if (cacheBitmap != null)
		    {
		    	currentWidth = cacheBitmap.getWidth();
		    	currentHeight = cacheBitmap.getHeight();
		    }

	        // A smaller bitmap is dropped without recycle(), but currentWidth and currentHeight
	        // still hold its size for the max below.
	        if ((currentWidth < width) || (currentHeight < height))
	        {
		    	recycleCacheBitmap(false);		    	
	        }
	        if (cacheBitmap != null)
	        {
	        	layout.createCacheSurface(currentWidth, currentHeight) ;
	        }
	        else
	        {
		        // Example: an existing 1080×1920 bitmap and a new 1920×1080 size give
		        // max(1920,1080) by max(1080,1920), so a 1920×1920 bitmap is allocated that fits
		        // both orientations.
		        width = Math.max(width, currentWidth);
		        height = Math.max(height, currentHeight);
	            if( width != 0 && height != 0 )
	            {
	            	cacheBitmap = Bitmap.createBitmap(width, height,Bitmap.Config.ARGB_8888);
		        	
	                layout.createCacheSurface(width, height);
		        }
			}		
	    }
		
	}

	private void recycleCacheBitmap(boolean doRecycle) {
		if (cacheBitmap != null) {
			if (doRecycle) {
				cacheBitmap.recycle();
			}
			cacheBitmap = null;
		}
	}
	
	/**
	 * Re-schedules the work page. Lazy mode queues a background render and, on a quit event or a
	 * missing JPEG, a cache job. Non-lazy mode draws synchronously first and then builds the
	 * cache. During a preview run it only draws synchronously.
	 */
	public void refreshWorkPage(boolean renderLazy, boolean isQuitEvent) {
		PageSlot slot = getWorkPagepanel();

        if (slot == null) {
        	return;
        }

        // Removing the slot first means the enqueue below puts it at the tail.
        if (renderThread != null) {
        	renderThread.dequeue(slot);
        }
		
        if (app.isPreviewRun() == false) {
        	if (renderLazy) {
		        slot.enqueueForRender();
		        if (isQuitEvent == true) {
		        	slot.enqueueForCache();
		        } else {
		            // A JPEG already on disk is loaded here; only a missing one needs the cache
		            // thread, and then the method returns without invalidating.
		            if (slot.ensureCache(isQuitEvent) == false) {
		            	slot.enqueueForCache();
		                return;
		            }
		        }
	        } else {
		        slot.suspendRender();
		        if (app.getStartLoadViewProperty()) {
		        	slot.enqueueForCache();
		        } else {

		        	if (app.isPreviewRun() == false) {
		        		if ((isQuitEvent == true) || (slot.ensureCache(isQuitEvent) == false)) {
		        			// The save is posted to the calling thread's looper inside
		        			// renderAndStore before the copy below is posted to the same looper,
		        			// so the file is written before pageBitmap is copied into the page
		        			// cache.
		        			if (slot.loadPageCache(false)) {

		        				final PageSlot tempslot = slot;
		        				new Handler().post( new Runnable() {

		        					public void run()
		        					{
		        						tempslot.saveToPageCache(pageBitmap);
		        					}


		        				});							
		        			}
		        		}
		        	}						
		        }			
				invalidate();
	        }
		}
        else
        {
	        slot.suspendRender();
	        if (app.getStartLoadViewProperty())
	        {
	        	slot.enqueueForCache();
	        }
	        invalidate();
        }
	}

	/**
	 * Picks one source per frame, in this order: nothing while moving a page; tracking shapes
	 * while dragging; cacheBitmap as-is while busy, closed, or uninitialised; live preview; the
	 * page cache under the gesture matrix while scaling; the page cache at the new offset while
	 * scrolling. Otherwise cacheBitmap is refreshed from the layout, the page cache, or a
	 * placeholder.
	 */
	@Override
	public void onDraw(Canvas canvas) {

		if (movingPage) {
		}
		else {

			if (dragShape) {
				Rect viewport;
				Point offset;

				viewport = layout.getViewport();
				offset = new Point(viewport.left, viewport.top);
				// The drag branch needs cacheBitmap to exist, and repaints it from the page cache
				// only when the viewport has moved since the last layout render.
				if (!viewport.equals(cachedViewport)) {
					Canvas bitmapCanvas = new Canvas(cacheBitmap);
					bitmapCanvas.drawColor(backgroundColor);
					Point hslOffset;

					hslOffset = layout.getSlideOffset(false);
					pageCache.drawCachedPage(bitmapCanvas, hslOffset, true);
				}
				// Only a 0 result from the layout puts the tracked bitmap on screen; any other
				// result leaves the canvas untouched this frame.
				if (layout.drawTrackingOnBitmap(cacheBitmap, offset, workPage.getIndex() ) != 0)
					;
				else {
					canvas.drawBitmap(cacheBitmap, 0, 0, null);
					trackingRects.drawRects(canvas);
				}
			} else {
				canvas.drawColor(backgroundColor);
				if (cacheBitmap == null) 
				{
					Log.d("HslSlideContentView", "mBitmap is null");
				}
				else
				{
	                if( app == null )
	                {
	                    canvas.drawBitmap(cacheBitmap, 0,0, null);
						return;
					}
					/** while an action runs, draw the bitmap and redraw later */
                    else if (app.isExecuteAction() == true)
                    {
						canvas.drawBitmap(cacheBitmap, 0, 0, null);
						// Redraws again after 50 ms until the action ends.
						postInvalidateDelayed(50);
						return;
					}

					/** while an invalidate message is pending, draw the bitmap only */
					else if (layout.hasInvalidateRectMessage() == true)
					{
						canvas.drawBitmap(cacheBitmap, 0, 0, null);
						return;
					} 

					if ((app.isFileOpen() == false) || (renderThread == null)) {
						if (cacheBitmap != null) {
							// A new file gets a blank white slide painted into cacheBitmap before
							// it is shown.
							if (app.isNewFile()) {
								Canvas bitmapCanvas = new Canvas(cacheBitmap);
								bitmapCanvas.drawColor(backgroundColor);
								drawBlankSlide(bitmapCanvas);
							}
							canvas.drawBitmap(cacheBitmap, 0, 0, null);
							return;
						} else {
							return;
						}
					}
					
					else if (app.isInitFrame() == false) {
						if (cacheBitmap != null) {
							canvas.drawBitmap(cacheBitmap, 0, 0, null);
							return;
						} else {
							return;
						}
					}
					else if (workPage == null) {
						return;
					}

					else if (livePreview) {
						layout.drawLivePreview(cacheBitmap);
						canvas.drawBitmap(cacheBitmap, 0, 0, null);
					    if (app != null) {
					    	app.executeUpdateView();
					    }
					    if (layout != null) {
					    	layout.setCompleteOnDraw(true);
					    }
						return;
					} else if (layout.isScaling()) {
				    	Matrix matrix;
				    	
					    // The page cache is drawn straight to the canvas, which has already been
					    // filled with the background. The placeholder uses drawAlways false, so it
					    // shows only when no valid cache exists.
					    matrix = layout.getScaleMatrix(scaleValue, viewport.width(), viewport.height(), scalePivot.x, scalePivot.y);

					    Point offset = layout.getSlideOffset(false);

				        if (!pageCache.drawWithMatrix(canvas, offset, matrix)) {
				            Int2 size = layout.getSlideSize();
				            pageCache.drawLoadingPlaceholder(canvas, offset, size, false);
				        }
				        
						if (app != null) {
							app.executeUpdateView();
						}						
						if (layout != null) {
							layout.setCompleteOnDraw(true);
						}
						
						return;
					}
					
					boolean rendered = false;

	                if (layout.isScrollPage()) {
	                    /* If scrolling, try to draw cached page at new position */
	                    Point offset = layout.getSlideOffset(false);
	                    
	                    // On success, the old cacheBitmap is skipped this frame, along with the
	                    // recognize path and notifyUpdateDraw.
	                    if (pageCache.drawCachedAtOffset(canvas, offset)) {
	                    	drawEdgeEffectsForView(canvas);

	                    	if (app != null) {
								app.executeUpdateView();						
							}
	                    	if (layout != null) {
								layout.setCompleteOnDraw(true);
	                    	}
                            
                            return;
	                    }
	                }
                    
                    Rect viewport = layout.getViewport();

                    // The viewport has moved since the layout last drew, so cacheBitmap is
                    // repainted from the page cache, and a success counts as rendered.
                    if (!viewport.equals(cachedViewport)) {
                        /* Viewport changed - redraw from current cache */
                        Canvas bitmapCanvas = new Canvas(cacheBitmap);
                        bitmapCanvas.drawColor(backgroundColor);
                        Point hslOffset = layout.getSlideOffset(false);
                        rendered = pageCache.drawCachedPage(bitmapCanvas, hslOffset, true);
                    }

					Point offset = new Point(viewport.left, viewport.top);
					int drawState = workPage.getDrawState();
                    
                    // A direct layout draw is tried only when no render job is queued and the slot
                    // is not being rendered; a 0 result means the page was drawn.
                    if ((workPage.isRenderQueueEmpty() == true) &&
                        (!workPage.isRendered())) {
                        if (layout.drawPageOnBitmap(cacheBitmap, offset, workPage.getIndex(), drawState, false, false) != 0) {
							/* page not drawn */
						} else {

							scheduleThumbnailResume();
							rendered = true;
						}
					}
                    
                    if (rendered == false) {
                        /* nothing drawn yet: try the cached page */
                        if (viewport.equals(cachedViewport)) {
                        	// Reached only when the viewport still matches the last render, in
                        	// which case the earlier repaint was skipped.
                        	Canvas bitmapCanvas = new Canvas(cacheBitmap);
                            bitmapCanvas.drawColor(backgroundColor);
                            Point hslOffset = layout.getSlideOffset(true);
	                        rendered = pageCache.drawCachedPage(bitmapCanvas, hslOffset, true);
                        }
                    }
                    
                    // Final fallback: an empty loading slide, so a stale page is never left on
                    // screen.
                    if (rendered == false) {
                    	Canvas bitmapCanvas = new Canvas(cacheBitmap);
                        bitmapCanvas.drawColor(backgroundColor);
                        Point hslOffset = layout.getSlideOffset(true);
                        Int2 size = layout.getSlideSize();
                        pageCache.drawLoadingPlaceholder(bitmapCanvas, hslOffset, size, true);
                    }
                    
					canvas.drawBitmap(cacheBitmap, 0, 0, null);
	                drawEdgeEffectsForView(canvas);

					if (layout.getRecognize() != null) {

						// An empty recognize path also resumes thumbnail rendering.
						if (layout.getRecognize().getPath().isEmpty()) {
							scheduleThumbnailResume();
						}

						canvas.drawPath(layout.getRecognize().getPath(),
								recognizePaint);
					}
					if (app != null) {
						app.executeUpdateView();
					}
					if (layout != null) {
						layout.notifyUpdateDraw();
						layout.setCompleteOnDraw(true);
					}
					return;
				}
			}
		}
	}

	private void drawEdgeEffectsForView(Canvas canvas) {
		Int2 workPageSize = layout.getWorkPageSize();
        // Example: a 1080×1920 view and a 1000×1400 work page fit, so drawEdgeEffects uses the
        // scroll mode; a larger page uses the direction the layout reports.
        if (layout.getViewSize(true) >= workPageSize.x && layout.getViewSize(false) >= workPageSize.y)
		{
			/** the whole work page fits in the view */
			drawEdgeEffects(canvas);
		}
		else
		{
			drawEdgeEffectsByDirection(canvas);
		}
	}

	public void setPageIndex(int in_iviewPageIndex) {
		if (workPage == null) {
			return;
		}
		workPage.setPage(in_iviewPageIndex);
	}	
	
	/**
	 * Acts only on a change. Entering a move pauses both workers, suspends thumbnails, and clears
	 * the page cache identity: drawBitmap is dropped, while the page bitmap is kept but no longer
	 * matches any page. Leaving resumes the workers, marks a page change, and sends message 1,
	 * which runs refreshWorkPage(true, false).
	 */
	public void setMovePage(boolean in_move, boolean animation) {
		
		if (movingPage == in_move) {
			return;
		}
		movingPage = in_move;
        movePageAnimating = animation;

        if (movingPage) {
            /* Suspend rendering threads */
            pauseBackgroundThreads();
            /* Suspend UI thread thumbnails */
            layout.suspendThreadThumbnailView();
            /* Release the page bitmaps */
            clearPageBitmaps(false);
        } else {
        	invalidate();
		    resumeBackgroundThreads();
			changePage = true;
            postPageUpdate(1, 0);
        }
	}

	public boolean getMovePage() {
		return movingPage;
	}	
	
	/**
	 * Replaces any pending message 5; 500 ms later the handler resumes both workers unless
	 * cancelDelayedMessage removes it first.
	 */
	public void postDelayedLoad() {
        handler.removeMessages(5);
        Message msg = handler.obtainMessage(5, null);
        handler.sendMessageDelayed(msg, 500);
    }

	public void cancelDelayedMessage() {
		handler.removeMessages(5);
	}

	/**
	 * Deletes the JPEG recorded for the GUID, if there is one; any error is ignored.
	 */
	public void deleteCachedFile(String guid) {
		CacheEntry cacheEntry = (CacheEntry) cacheEntries.get(guid);

		if (cacheEntry != null) {
			try {
				File filePath = new File(cacheEntry.getFilePath());
				if (filePath.exists()) {
					filePath.delete();
				}
			} catch (Exception e) {
			}
		}
	}

	public int getPageIndex() {
		if (workPage == null) {
			return -1;
		}
		return workPage.getIndex();
	}
	
	/**
	 * Returns the recorded JPEG path for the page or, if none is recorded, renders and saves one
	 * on the calling thread through renderPageCache. Returns null when that fails, including
	 * before pageBitmap has ever been allocated.
	 */
	public String getPageCachePath(int pageIndex) {
	    
		if (pageCache == null) {
			return null;
		}

		String filePath = null;
	    String guid = layout.getPageGUIDString(pageIndex);
	    CacheEntry cacheEntry = (CacheEntry)cacheEntries.get(guid);

		if (cacheEntry != null) {
			filePath = cacheEntry.getFilePath();
		} else {
			filePath = getPagePreviewPath(pageIndex);

			if (pageCache.renderPageCache(filePath, pageIndex, guid)) {
			} else {
				filePath = null;
			}
		}
		
		return filePath;
	}
	
	public void addTrackingRect(int offsetX, int offsetY, int width,
			int height, float rotate) {
		trackingRects.addRect(offsetX, offsetY, width, height, rotate);
	}

}
