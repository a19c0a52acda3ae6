/*
 * Shows a large scrollable document as a pool of fixed-size bitmap tiles inside an absolute
 * layout, with a blinking caret view drawn above them. computeTileGrid sizes the tiles from the
 * screen and a memory budget, and createTiles fills the pool. When scrolling or invalidation
 * exposes a cell with no tile, the tile farthest from that cell is moved there instead of
 * allocating a new one. Bitmaps are created on short-lived threads and handed back through the UI
 * handler. One render thread takes queued tiles, has the TileSource paint content into their
 * bitmaps, then posts back so each tile redraws.
 */
package com.lordedor.office.hwp.common;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Region;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AbsoluteLayout;

import androidx.core.content.ContextCompat;

import com.rallario.sdk.suitelib.R;

import java.util.LinkedList;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicReference;

public class HncTileView extends AbsoluteLayout {
    /**
     * Grid geometry written by computeTileGrid; with strips, columns is 1 and several loops pin
     * the last column to 0 because of that.
     */
    public int rows;
    public int columns;
    public int tileCount;

    /**
     * Runs on the thread that builds the view and handles caret blinking, refresh requests,
     * finished tiles, delivered bitmaps and allocation failures.
     */
    public Handler handler = new Handler(new TileCallback());
    public int tileWidth = 0;
    public int tileHeight = 0;
    /**
     * Bytes that all tile bitmaps together may use, assuming 4 bytes per ARGB_8888 pixel.
     */
    public int memoryBudget = 0;
    /**
     * Widest fixed content width that still gets full-width strips; computed once, the first time
     * it is zero.
     */
    public int sizeLimit = 0;
    public TileSource source = null;
    /**
     * Tile views keyed by makeKey(col, row); because the column sits in the high bits, iteration
     * runs column by column, then row by row.
     */
    public TreeMap tiles = new TreeMap<>();
    public RenderThread renderThread;
    public boolean devBuild = false;
    /**
     * When set, a tile that receives a fresh bitmap is queued for rendering rather than only
     * invalidated.
     */
    public boolean invalidateOnCreate = false;
    public int backgroundColor;
    /**
     * Placeholder colour shown around the white content band while a tile waits for rendering.
     */
    public int emptyColor;
    public CaretView caretView;

    public HncTileView(Context context, int width, int height, int backgroundColor) {
        super(context);

        this.renderThread = null;

        this.backgroundColor = backgroundColor;
        this.emptyColor = ContextCompat.getColor(context, R.color.color_controllib_common1);
        this.devBuild = context.getResources().getBoolean(R.bool.hwp_build_config_dev_build);

        // On API 30 and below the layout draws in software, except for one device model in desk UI
        // mode, which gets no extra layer.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) { // android 11 and lower
            boolean deskMode = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_TYPE_MASK) == Configuration.UI_MODE_TYPE_DESK;
            String deviceModel = Build.MODEL;
            if (deskMode && deviceModel.equals("SM-N960N")) {
                setLayerType(View.LAYER_TYPE_NONE, null);
            } else {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            }
        }

        // The source is still null here, so the fixed width counts as 0 and the first grid always
        // uses square tiles; setSource recomputes it later.
        computeTileGrid(false);
        // Tiles created here have autoRender true, so they get their bitmaps asynchronously rather
        // than in onDraw.
        createTiles(true);

        caretView = new CaretView(context);
        caretView.setVisibility(View.INVISIBLE);
        // Added after the tiles so it is drawn on top of them.
        addView(caretView);

        // Started last so nothing can be queued before the tile pool exists.
        renderThread = new RenderThread();
        renderThread.start();
    }

    public void setSource(TileSource tileSource) {
        this.source = tileSource;
        renderThread.setSource2(tileSource);
        // The source can report a fixed width, so the grid may switch between squares and strips
        // here.
        refreshTiles();
    }

    public void requestRefresh() {
        refreshTiles();
    }

    public void destroy() {
        // The thread is stopped and joined first, so it no longer hands tile bitmaps to the source
        // while they are being recycled below.
        renderThread.stopRendering();
        try {
            renderThread.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        renderThread = null;

        // The handler outlives this call, so pending messages that touch tiles or the caret are
        // dropped before those are released.
        handler.removeMessages(RenderThread.MSG_CARET_BLINK);
        handler.removeMessages(RenderThread.MSG_BITMAP_SUPPLY);
        handler.removeMessages(RenderThread.MSG_MEMORY_ERROR);
        for (Object tileObj : tiles.entrySet()) {
            Map.Entry tileEntry = (Map.Entry) tileObj;
            Tile tle = (Tile) tileEntry.getValue();
            tle.recycleBitmap();
        }
        tiles.clear();
        tiles = null;
        source = null;
        caretView = null;
    }

    /**
     * Drops queued render work and frees every bitmap; recycleBitmap resets bitmapRequested, so
     * each tile asks for a new bitmap on its next draw.
     */
    public void cancelPending() {
        renderThread.clearQueue();
        for (Object tileObj : tiles.entrySet()) {
            Map.Entry tileEntry = (Map.Entry) tileObj;
            Tile tle = (Tile) tileEntry.getValue();
            tle.recycleBitmap();
        }
    }

    /**
     * Like scrollTo, but the caller chooses whether newly placed or dirty tiles are queued for
     * rendering or only invalidated.
     */
    public void scrollAndRefresh(int sx, int sy, boolean withRedraw) {
        super.scrollTo(sx, sy);
        updateTilesInViewport(1, withRedraw);
    }

    @Override
    public void scrollTo(int sx, int sy) {
        super.scrollTo(sx, sy);
        // Mode 1 with a strip grid uses the source's selection rectangle instead of the viewport,
        // and force queues render work at once.
        updateTilesInViewport(1, true);
    }

    public void scheduleRefresh() {
        // Pending refresh requests for this view are removed first, so repeated calls collapse
        // into one refreshTiles on the handler thread.
        handler.removeMessages(RenderThread.MSG_FORCE_REFRESH, this);
        Message refreshMsg = handler.obtainMessage(RenderThread.MSG_FORCE_REFRESH, this);
        handler.sendMessage(refreshMsg);
    }

    public void loadVisibleTiles() {
        loadTilesFor(0);
    }

    public void loadTilesFor(int mode) {
        updateTilesInViewport(mode, false);
    }

    /**
     * Static accessors through which the inner tile, thread and callback classes reach the outer
     * view's fields and helpers.
     */
    public static int getColumn(HncTileView tileView, long key) {
        return tileView.columnOf(key);
    }

    public static int getRow(HncTileView tileView, long key) {
        return tileView.rowOf(key);
    }

    public static Handler getHandler(HncTileView tileView) {
        return tileView.handler;
    }

    public static CaretView getCaretView(HncTileView tileView) {
        return tileView.caretView;
    }

    public static TreeMap getTiles(HncTileView tileView) {
        return tileView.tiles;
    }

    public static boolean isInvalidateOnCreate(HncTileView tileView) {
        return tileView.invalidateOnCreate;
    }

    public static int getBackgroundColor(HncTileView tileView) {
        return tileView.backgroundColor;
    }

    public static TileSource getSource(HncTileView tileView) {
        return tileView.source;
    }

    public static int getEmptyColor(HncTileView tileView) {
        return tileView.emptyColor;
    }

    public static int getTileHeight(HncTileView tileView) {
        return tileView.tileHeight;
    }

    public static long keyOf(HncTileView tileView, int col, int row) {
        return tileView.makeKey(col, row);
    }

    public static int getTileWidth(HncTileView tileView) {
        return tileView.tileWidth;
    }

    public static RenderThread getRenderThread(HncTileView tileView) {
        return tileView.renderThread;
    }

    public static AtomicReference getBitmapRef(Tile tle) {
        return tle.bitmapRef;
    }

    public static void requestRedraw(Tile tle) {
        tle.enqueueRender();
    }

    public static Long getTileKey(Tile tle) {
        return tle.key;
    }

    // Fixed-width content is split into full-width strips, anything else into square tiles.
    public final boolean computeTileGrid(boolean applyNow) {
        DisplayMetrics dm = this.getContext().getResources().getDisplayMetrics();
        int dispMax = Math.max(dm.widthPixels, dm.heightPixels);
        int fixedWidth = this.source != null ? this.source.getFixedWidth() : 0;
        // Screen area times 0.2, later multiplied by 72 and floored at 24 MiB to form the budget.
        int mem = (int) (dm.widthPixels * dm.heightPixels * 0.2f);
        this.memoryBudget = Math.max(mem * 72, 24 * 1024 * 1024);
        if (this.sizeLimit == 0) {
            int sl = this.memoryBudget / 6 / 4 / ((int)((float)dispMax * 0.4f));
            this.sizeLimit = sl <= dispMax ? dispMax : sl;
        }
        int newWidth;
        int newHeight;
        int newCols;
        int newRows;
        int newCount;
        if (fixedWidth == 0 || fixedWidth > this.sizeLimit) {
            // The budget split over 18 ARGB tiles gives each tile's pixel area; its square root
            // gives the side length.
            newWidth = (int) Math.sqrt(this.memoryBudget / 18 / 4);
            newHeight = newWidth;
            // One more than fits on screen in each direction, so a partly shown tile at each edge
            // is covered.
            newCols = (dm.widthPixels / newWidth) + 1;
            newRows = (dm.heightPixels / newWidth) + 1;
            newCount = 18;
        } else {
            // Strip case, e.g. fixed width 1000 on the 1080x2400 screen: width 1080, strip height
            // 960, 9331200/1036800 = 9 bands, so the height is 1036800/1080 = 960.
            newWidth = Math.max(fixedWidth, dm.widthPixels);
            int stripH = (int) ((float) dispMax * 0.4f);
            int stripPx = newWidth * stripH;
            // Thin strips are made taller so each has at least 480000 pixels, but never shorter
            // than 40% of the larger screen side.
            if (stripPx < 480000) {
                stripH = 480000 / newWidth;
                if (stripH < ((int) ((float) dispMax * 0.4f))) {
                    stripH = (int) ((float) dispMax * 0.4f);
                }
            }
            // At least 6 bands; the final height is then recomputed so that all bands together use
            // up the budget.
            int bandCount = Math.max(6, (this.memoryBudget / 4) / (newWidth * stripH));
            newCols = 1;
            newRows = bandCount;
            newCount = bandCount;
            newHeight = (this.memoryBudget / 4 / bandCount) / newWidth;
        }
        // Returns false only when both tile dimensions stay the same, which lets rebuildTiles skip
        // recreating the pool.
        if (newWidth == this.tileWidth) {
            if (newHeight == this.tileHeight) {
                return false;
            }
        }
        if (!applyNow) {
            this.tileWidth = newWidth;
            this.tileHeight = newHeight;
            this.columns = newCols;
            this.rows = newRows;
            this.tileCount = newCount;
        }
        return true;
    }

    /**
     * Transparent child view that fills the caret path given by setCaretPos; its visibility is
     * toggled by the blink message.
     */
    public class CaretView extends View {
        public Paint paint;
        public Path path = null;
        public CaretView(Context context) {
            super(context);
            this.paint = new Paint();
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setAntiAlias(true);
            int caretColor = getResources().getColor(R.color.hwpview_caret);
            this.paint.setColor(caretColor);
            // Fully transparent so the tiles under the caret's square show through.
            this.setBackgroundColor(Color.argb(0, 0, 0, 0));
        }
        public void setCaretAlpha(int alpha) {
            this.paint.setAlpha(alpha);
        }
        public void setCaretPath(Path caretPath) {
            this.path = caretPath;
        }
        @Override
        public void onDraw(Canvas canvas) {
            if (this.path != null) {
                canvas.drawPath(this.path, this.paint);
            }
        }
    }

    /**
     * One grid cell's view with an optional bitmap; it stands for the cell given by key and is
     * moved between cells as the viewport changes.
     */
    public class Tile extends View {
        public Paint paint;
        /**
         * Written by the UI thread and read by the render thread, so an atomic reference is used;
         * null means no bitmap yet.
         */
        public AtomicReference bitmapRef = new AtomicReference<>();
        /**
         * Set when content must be repainted into the bitmap; cleared after an immediate pushTile
         * in onDraw or by resetForRedraw.
         */
        public boolean dirty = true;
        /**
         * True from enqueueRender until the render thread's ready message runs resetForRedraw;
         * while set, onDraw shows the placeholder.
         */
        public boolean queued = false;
        /**
         * Set by setBounds when the tile moves, cleared once content is pushed, so a moved tile
         * never shows the old cell's bitmap.
         */
        public boolean placeholder = false;
        /**
         * Stops onDraw from starting more than one asynchronous bitmap request per missing bitmap.
         */
        public boolean bitmapRequested = false;
        public int left;
        public int top;
        public int right;
        public int bottom;
        /**
         * Creation time; a tile whose autoRender is false may allocate its bitmap inside onDraw
         * only within 2000 ms of this.
         */
        public long timestamp = 0;
        public Long key = new Long(-1);
        public boolean autoRender;

        public Tile(Context context, int width, int height) {
            super(context);
            this.paint = new Paint();
            // SRC mode copies bitmap pixels, alpha included, over the canvas without blending.
            this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
            this.autoRender = true;
            this.timestamp = SystemClock.uptimeMillis();
        }

        /**
         * Used by drawTiles to paint this tile into another canvas at the given offset; a tile
         * without a bitmap draws nothing.
         */
        public void drawAt(Canvas canvas, int offX, int offY) {
            if (this.bitmapRef.get() == null) {
                return;
            }
            canvas.drawBitmap((Bitmap)this.bitmapRef.get(), (float)offX, (float)offY, this.paint);
        }

        /**
         * Called on the render thread; the bounds are copied under the same lock setBounds uses,
         * so a tile moved mid-render does not pass a mix of old and new edges.
         */
        public void deliverToSource() {
            int l, t, r, b;
            synchronized (this) {
                l = this.left;
                t = this.top;
                r = this.right;
                b = this.bottom;
                this.placeholder = false;
            }
            if (this.bitmapRef.get() == null) {
                return;
            }
            Bitmap srcBmp = (Bitmap)this.bitmapRef.get();
            // immediate is false here, which separates this render-thread delivery from the one in
            // onDraw.
            HncTileView.getSource(HncTileView.this).pushTile(srcBmp, l, t, r, b, false);
        }

        public Long getKey() { return this.key; }
        @Override
        public boolean isDirty() { return this.dirty; }
        public void markDirty() {
            this.dirty = true;
            invalidate();
        }
        public void refreshTile(boolean force) {
            this.dirty = true;
            if (force) {
                enqueueRender();
            } else {
                invalidate();
            }
        }

        /**
         * The dirty region is copied because op modifies its receiver; an empty intersection means
         * the tile is untouched.
         */
        public boolean intersects(Region dirtyRegion) {
            Region overlap = new Region(dirtyRegion);
            overlap.op(this.left, this.top, this.right, this.bottom, Region.Op.INTERSECT);
            return !overlap.getBounds().isEmpty();
        }

        public void recycleBitmap() {
            if (this.bitmapRef.get() != null) {
                ((Bitmap) this.bitmapRef.getAndSet(null)).recycle();
                this.bitmapRequested = false;
            }
        }

        public void setAutoRender(boolean flag) { this.autoRender = flag; }

        /**
         * Marks the tile dirty without invalidating, leaving the redraw to a later invalidate
         * pass.
         */
        public void markDirtyQuietly(boolean flag) {
            this.dirty = true;
        }

        /**
         * Only tiles that already own a bitmap are queued; otherwise nothing happens and the tile
         * stays as it is until its bitmap arrives.
         */
        public final void enqueueRender() {
            if (bitmapRef.get() != null && HncTileView.getRenderThread(HncTileView.this) != null) {
                this.queued = true;
                HncTileView.getRenderThread(HncTileView.this).enqueueTile(this);
            }
        }

        /**
         * Synchronous fallback on the UI thread; an OutOfMemoryError leaves the reference null and
         * the method returns false.
         */
        public final boolean allocateBitmap() {
            try {
                Bitmap alloc = Bitmap.createBitmap(
                        HncTileView.getTileWidth(HncTileView.this),
                        HncTileView.getTileHeight(HncTileView.this),
                        Bitmap.Config.ARGB_8888);
                alloc.eraseColor(HncTileView.getBackgroundColor(HncTileView.this));
                this.bitmapRef.set(alloc);
            } catch (OutOfMemoryError errOom) {
                this.bitmapRef.set(null);
            }
            return this.bitmapRef.get() != null;
        }

        /**
         * Allocates on a new thread and posts the bitmap with this tile's column and row; the
         * handler may give it to another tile if this one moved or already has a bitmap. On
         * failure, this tile is posted with MSG_MEMORY_ERROR so it leaves the pool.
         */
        public final void renderAsync() {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int col = HncTileView.getColumn(HncTileView.this, HncTileView.getTileKey(Tile.this));
                        int row = HncTileView.getRow(HncTileView.this, HncTileView.getTileKey(Tile.this));
                        Bitmap raw = Bitmap.createBitmap(
                                HncTileView.getTileWidth(HncTileView.this),
                                HncTileView.getTileHeight(HncTileView.this), Bitmap.Config.ARGB_8888);
                        raw.eraseColor(HncTileView.getBackgroundColor(HncTileView.this));
                        Message resultMsg = HncTileView.getHandler(HncTileView.this).obtainMessage(RenderThread.MSG_BITMAP_SUPPLY, col, row, raw);
                        HncTileView.getHandler(HncTileView.this).sendMessage(resultMsg);
                    } catch (OutOfMemoryError errOom) {
                        Message err = HncTileView.getHandler(HncTileView.this).obtainMessage(RenderThread.MSG_MEMORY_ERROR, Tile.this);
                        HncTileView.getHandler(HncTileView.this).sendMessage(err);
                    }
                }
            }).start();
        }

        @Override
        public void onDraw(Canvas canvas) {
            // Tiles created with autoRender false, as in rebuildTiles, try a direct allocation
            // during their first two seconds instead of waiting for the asynchronous path.
            if (this.bitmapRef.get() == null && !this.autoRender && this.timestamp + 2000 >= SystemClock.uptimeMillis()) {
                allocateBitmap();
            }
            if (this.bitmapRef.get() == null) {
                canvas.drawColor(HncTileView.getBackgroundColor(HncTileView.this));
                // No bitmap: show the background and start one asynchronous request; later draws
                // only show the background until the handler supplies the bitmap.
                if (!this.bitmapRequested) {
                    this.bitmapRequested = true;
                    renderAsync();
                } else {
                    return;
                }
            } else if (this.dirty) {
                if (HncTileView.getSource(HncTileView.this) == null) {
                    canvas.drawColor(HncTileView.getBackgroundColor(HncTileView.this));
                } else if (this.queued) {
                    canvas.drawColor(HncTileView.getEmptyColor(HncTileView.this));
                    Rect content = HncTileView.getSource(HncTileView.this).getContentRect();
                    // Limits a tile-width rectangle horizontally to the content; e.g. tile
                    // 720..1440 and content 100..1000 give 720..1000, shifted to 0..280 and
                    // stretched to the full tile height.
                    Rect clipped = new Rect(this.left, 0, this.right, content.bottom);
                    if (clipped.intersect(content)) {
                        clipped.offset(-this.left, -clipped.top);
                        clipped.bottom = HncTileView.getTileHeight(HncTileView.this);
                        Paint fill = new Paint();
                        fill.setColor(Color.WHITE);
                        canvas.drawRect(clipped, fill);
                    }
                } else {
                    Bitmap current = (Bitmap)this.bitmapRef.get();
                    this.placeholder = false;
                    // Dirty and not queued: the source paints into the bitmap at once on the UI
                    // thread, and the result is drawn in the same pass.
                    HncTileView.getSource(HncTileView.this).pushTile(current, this.left, this.top, this.right, this.bottom, true);
                    canvas.drawBitmap(current, 0.0f, 0.0f, this.paint);
                    this.dirty = false;
                }
            } else if (!this.placeholder) {
                canvas.drawBitmap((Bitmap)this.bitmapRef.get(), 0.0f, 0.0f, this.paint);
            } else {
                canvas.drawColor(HncTileView.getEmptyColor(HncTileView.this));
                Rect content = HncTileView.getSource(HncTileView.this).getContentRect();
                Rect clipped = new Rect(this.left, 0, this.right, content.bottom);
                if (clipped.intersect(content)) {
                    clipped.offset(-this.left, -clipped.top);
                    clipped.bottom = HncTileView.getTileHeight(HncTileView.this);
                    Paint fill = new Paint();
                    fill.setColor(Color.WHITE);
                    canvas.drawRect(clipped, fill);
                }
            }
        }

        /**
         * Moves the view through layout params and records the same edges for the render thread,
         * marking the tile as a placeholder until new content is pushed.
         */
        public final void setBounds(int x0, int y0, int x1, int y1) {
            this.setLayoutParams(new AbsoluteLayout.LayoutParams(x1 - x0, y1 - y0, x0, y0));
            synchronized (this) {
                this.left = x0;
                this.top = y0;
                this.right = x1;
                this.bottom = y1;
                this.placeholder = true;
            }
        }

        /**
         * Moves the tile to a cell and marks it dirty without queueing it on the render thread.
         */
        public Long assignCell(int col, int row) {
            return assignCellRender(col, row, false);
        }

        public Long assignCellRender(int col, int row, boolean requestRender) {
            return assignCellFull(col, row, requestRender, true);
        }

        /**
         * tile queues the tile on the render thread and render marks it dirty; the pixel bounds
         * are the cell index times the tile size.
         */
        public Long assignCellFull(int col, int row, boolean tile, boolean render) {
            Long cellKey = new Long(HncTileView.keyOf(HncTileView.this, col, row));
            int px0 = col * HncTileView.getTileWidth(HncTileView.this);
            int py0 = row * HncTileView.getTileHeight(HncTileView.this);
            int px1 = HncTileView.getTileWidth(HncTileView.this) + px0;
            int py1 = HncTileView.getTileHeight(HncTileView.this) + py0;
            this.key = cellKey;
            this.setBounds(px0, py0, px1, py1);
            if (tile) {
                enqueueRender();
            }
            if (render) {
                markDirty();
            }
            return this.key;
        }

        /**
         * Runs on the UI thread after the render thread has filled the bitmap, so the next onDraw
         * draws it directly.
         */
        public void resetForRedraw() {
            this.dirty = false;
            this.queued = false;
            invalidate();
        }
    }

    /**
     * Lays tiles out row by row across columns, e.g. 18 tiles over 2 columns fill rows 0 to 8;
     * placeholder becomes each tile's autoRender flag.
     */
    public final void createTiles(boolean placeholder) {
        for (int i = 0; i < this.tileCount; i++) {
            Tile t = new Tile(this.getContext(), this.tileWidth, this.tileHeight);
            t.assignCellFull(i % this.columns, i / this.columns, false, false);
            t.setAutoRender(placeholder);
            this.tiles.put(t.getKey(), t);
            this.addView(t);
        }
    }

    /**
     * Returns false and keeps the pool when the tile size is unchanged or the view was destroyed.
     */
    public final boolean rebuildTiles() {
        if (!computeTileGrid(false)) {
            return false;
        }
        if (this.tiles == null) {
            return false;
        }
        for (Object obj : this.tiles.entrySet()) {
            Map.Entry entry = (Map.Entry) obj;
            Tile old = (Tile) entry.getValue();
            removeView(old);
            old.recycleBitmap();
        }
        this.tiles.clear();
        // New tiles get autoRender false, so during their first two seconds they may allocate
        // bitmaps directly in onDraw.
        createTiles(false);
        if (this.caretView != null) {
            // Removed and added again so the caret stays the last child and draws above the new
            // tiles.
            removeView(this.caretView);
            addView(this.caretView);
        }
        return true;
    }

    /**
     * With a source, marks visible tiles dirty only where they meet the source's dirty region; an
     * empty region counts as a change everywhere. Visible cells with no tile get the farthest tile
     * moved to them.
     */
    @Override
    public void invalidate() {
        if (this.source == null) {
            super.invalidate();
            return;
        }
        Rect viewArea = this.source.getViewport();
        Region changedRegion = this.source.getDirtyRegion();
        // Cell range covering the viewport, e.g. with 720 px tiles a viewport from 100 to 1180
        // spans columns 0 to (1180-1)/720 = 1.
        int colStart = viewArea.left / this.tileWidth;
        int rowStart = viewArea.top / this.tileHeight;
        int colEnd = (viewArea.right - 1) / this.tileWidth;
        int rowEnd = (viewArea.bottom - 1) / this.tileHeight;
        boolean invalidated = false;
        if (this.columns == 1) {
            colEnd = 0;
        }
        for (int row = rowStart; row <= rowEnd; row++) {
            for (int col = colStart; col <= colEnd; col++) {
                int px = this.tileWidth * col;
                int py = this.tileHeight * row;
                if (px < viewArea.right || py < viewArea.bottom) {
                    Long tileKey = new Long(makeKey(col, row));
                    if (this.tiles.containsKey(tileKey)) {
                        if (this.source.isInvalidatable()) {
                            Tile existing = (Tile) this.tiles.get(tileKey);
                            if (changedRegion.isEmpty() || existing.intersects(changedRegion)) {
                                existing.markDirty();
                                invalidated = true;
                            }
                        }
                    } else {
                        Tile reused = takeFarthestTile(col, row);
                        reused.assignCell(col, row);
                        this.tiles.put(reused.getKey(), reused);
                        reused.markDirty();
                    }
                }
            }
        }
        // When no existing tile was marked dirty, the source is told that its tiles were reset.
        if (!invalidated) {
            this.source.onTilesReset();
        }
        super.invalidate();
    }

    public void refreshTiles() {
        if (this.tiles != null) {
            if (rebuildTiles()) {
                if (this.source != null) {
                    this.source.onTilesReset();
                }
                loadVisibleTiles();
            }
            // Runs whether or not the pool was rebuilt, so every tile repaints its content.
            for (Object obj : this.tiles.entrySet()) {
                Tile tle = (Tile) ((Map.Entry) obj).getValue();
                tle.markDirty();
            }
        }
    }

    /**
     * Puts the end marker at the back of the render queue, so the source is told once the tiles
     * queued before it are done.
     */
    public void signalQueueEnd() {
        this.renderThread.enqueueEndMarker();
    }

    public void onContentChanged() {
        // An empty dirty region means everything changed, so every tile in the pool is marked,
        // including tiles outside the viewport.
        Region changedRegion = this.source.getDirtyRegion();
        if (changedRegion.isEmpty()) {
            for (Object obj : this.tiles.entrySet()) {
                Tile tle = (Tile) ((Map.Entry) obj).getValue();
                tle.markDirtyQuietly(true);
            }
        }
        invalidate();
    }

    /**
     * Mode 1 on a strip grid covers the selection rectangle instead of the viewport. force decides
     * whether affected tiles are queued on the render thread or only invalidated.
     */
    public void updateTilesInViewport(int mode, boolean force) {
        Rect viewArea;
        if (this.source != null) {
            if (mode != 1 || this.columns != 1) {
                viewArea = this.source.getViewport();
            } else {
                viewArea = this.source.getSelectionRect();
            }
            int colStart = viewArea.left / this.tileWidth;
            int rowStart = viewArea.top / this.tileHeight;
            int colEnd = (viewArea.right - 1) / this.tileWidth;
            int rowEnd = (viewArea.bottom - 1) / this.tileHeight;
            if (this.columns == 1) {
                colEnd = 0;
            }
            for (int row = rowStart; row <= rowEnd; row++) {
                for (int col = colStart; col <= colEnd; col++) {
                    int px = col * this.tileWidth;
                    int py = row * this.tileHeight;
                    Long tileKey = new Long(makeKey(col, row));
                    Tile existing = (Tile) this.tiles.get(tileKey);
                    // Existing tiles are refreshed only if dirty; a missing cell gets the farthest
                    // tile unless it lies past both the right and bottom edges.
                    if ((px >= viewArea.right && py >= viewArea.bottom) || existing != null) {
                        if (existing != null && existing.isDirty()) {
                            existing.refreshTile(force);
                        }
                    } else {
                        Tile reused = takeFarthestTile(col, row);
                        reused.assignCellRender(col, row, force);
                        this.tiles.put(reused.getKey(), reused);
                    }
                }
            }
        }
    }
    /**
     * Copies cached tile bitmaps into a canvas whose origin is the clip's top-left corner,
     * skipping cells that currently have no tile.
     */
    public void drawTiles(Canvas canvas, int clipLeft, int clipTop, int clipRight, int clipBottom) {
        int colStart = clipLeft / this.tileWidth;
        int rowStart = clipTop / this.tileHeight;
        int colEnd = (clipRight - 1) / this.tileWidth;
        int rowEnd = (clipBottom - 1) / this.tileHeight;
        for (int row = rowStart; row <= rowEnd; row++) {
            for (int col = colStart; col <= colEnd; col++) {
                int px = col * this.tileWidth;
                int py = row * this.tileHeight;
                if (px < clipRight || py < clipBottom) {
                    Long tileKey = new Long(makeKey(col, row));
                    Tile tle = (Tile) this.tiles.get(tileKey);
                    if (tle != null) {
                        tle.drawAt(canvas, px - clipLeft, py - clipTop);
                    }
                }
            }
        }
    }
    public void setNeedInvalidateOnCreate() {
        this.invalidateOnCreate = true;
    }
    /**
     * Only sets the fill colour for tile bitmaps and empty tiles; the layout's own background is
     * left unchanged.
     */
    @Override
    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
    }

    /**
     * Makes sure cell (1, 0) has a tile, moving the farthest one there if needed, without marking
     * it for rendering.
     */
    public void setLayoutRightSideViewForBugWorkaround() {
        Long workaroundKey = new Long(makeKey(1, 0));
        if (!this.tiles.containsKey(workaroundKey)) {
            Tile wt = takeFarthestTile(1, 0);
            wt.assignCell(1, 0);
            this.tiles.put(wt.getKey(), wt);
        }
    }

    /**
     * Removes and returns the tile whose cell is farthest from the anchor by squared distance;
     * because the comparison is strict, the first in key order wins a tie. E.g. anchor (0,5) with
     * tiles at (0,0), (0,1) and (1,7) gives distances 25, 16 and 5, so (0,0) is taken.
     */
    public final Tile takeFarthestTile(int anchorCol, int anchorRow) {
        int farCol = 0;
        int farRow = 0;
        int maxDist = 0;
        for (Object obj : this.tiles.keySet()) {
            long tk = (Long) obj;
            int tc = columnOf(tk);
            int tr = rowOf(tk);
            int dist = squaredDistance(tc, tr, anchorCol, anchorRow);
            if (dist > maxDist) {
                farRow = tr;
                maxDist = dist;
                farCol = tc;
            }
        }
        Long farKey = new Long(makeKey(farCol, farRow));
        return (Tile) this.tiles.remove(farKey);
    }

    // Column in the high 32 bits, row in the low 32 bits.
    public final long makeKey(int col, int row) {
        return (long) col << 32 | row;
    }

    public final int columnOf(long key) {
        return (int) (key >> 32);
    }

    public final int rowOf(long key) {
        return (int) key;
    }

    /**
     * Squared distance avoids a square root; e.g. (0,0) to (3,4) gives 25.
     */
    public static int squaredDistance(int x0, int y0, int x1, int y1) {
        int dx = x1 - x0;
        int dy = y1 - y0;
        return dx * dx + dy * dy;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        // Only when the layout bounds changed are tiles placed for the new viewport, without
        // forcing render work.
        if (changed) {
            loadVisibleTiles();
        }
        super.onLayout(changed, l, t, r, b);
    }

    /**
     * Single worker that waits on the queue, has the source paint each tile's bitmap, and posts
     * MSG_TILE_READY back to the UI handler.
     */
    public class RenderThread extends Thread {
        public boolean stopped = false;
        /**
         * Holds tiles and null end markers; every access locks on the list itself, and producers
         * notify to wake run.
         */
        public LinkedList queue = new LinkedList<>();
        public TileSource source = null;

        public RenderThread() {
        }

        public synchronized void stopRendering() {
            synchronized (this.queue) {
                this.stopped = true;
                // Notifies under the queue lock so a thread waiting in run wakes and sees the stop
                // flag.
                this.queue.notify();
            }
        }

        public void clearQueue() {
            synchronized (this.queue) {
                this.queue.clear();
            }
        }

        public synchronized boolean isStopped() {
            return this.stopped;
        }

        // A null entry tells the source that the queue has been worked off.
        public void enqueueEndMarker() {
            synchronized (this.queue) {
                // Removing first keeps at most one end marker in the queue, and it is always the
                // last entry.
                this.queue.remove(null);
                this.queue.add(null);
                this.queue.notify();
            }
        }

        public final void notifyTileReady(Tile tle) {
            Message readyMsg = HncTileView.getHandler(HncTileView.this).obtainMessage(MSG_TILE_READY, tle);
            HncTileView.getHandler(HncTileView.this).sendMessage(readyMsg);
        }

        public void enqueueTile(Tile tle) {
            synchronized (this.queue) {
                // Removing before adding keeps each tile queued at most once and moves it to the
                // back.
                this.queue.remove(tle);
                this.queue.add(tle);
                this.queue.notify();
            }
        }

        public void setSource2(TileSource tileSource) {
            this.source = tileSource;
        }

        @Override
        public void run() {
            try {
                while (!isStopped()) {
                    Tile tle;
                    synchronized (this.queue) {
                        // Waits only when there is nothing to do; a wake with an empty queue makes
                        // pollFirst return null, which also reaches onQueueIdle.
                        if (this.queue.isEmpty() && !this.stopped) {
                            this.queue.wait();
                        }
                        tle = (Tile) this.queue.pollFirst();
                    }
                    if (tle != null) {
                        // The bitmap is painted on this thread; the ready message then lets the UI
                        // thread clear dirty and queued and redraw.
                        tle.deliverToSource();
                        notifyTileReady(tle);
                    } else if (this.source != null) {
                        this.source.onQueueIdle();
                    }
                }
            } catch (InterruptedException e) {
            }
        }
        public static final int MSG_CARET_BLINK = 0;
        public static final int MSG_FORCE_REFRESH = 1;
        public static final int MSG_TILE_READY = 2;
        public static final int MSG_BITMAP_SUPPLY = 3;
        public static final int MSG_MEMORY_ERROR = 4;
    }

    /**
     * Handles messages on the UI thread, where tile views can be changed and bitmaps handed over.
     */
    public class TileCallback implements Handler.Callback {
        public TileCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case RenderThread.MSG_CARET_BLINK: {
                    if (getSource(HncTileView.this) != null && getSource(HncTileView.this).isActive()) {
                        int visibility = getCaretView(HncTileView.this).getVisibility();
                        if (visibility == View.VISIBLE) {
                            getCaretView(HncTileView.this).setVisibility(View.INVISIBLE);
                        } else {
                            getCaretView(HncTileView.this).setVisibility(View.VISIBLE);
                        }
                    }
                    // Re-posts itself every 500 ms even while the source is inactive; removing
                    // MSG_CARET_BLINK stops the blinking.
                    getHandler(HncTileView.this).sendEmptyMessageDelayed(RenderThread.MSG_CARET_BLINK, 500);
                    break;
                }
                case RenderThread.MSG_FORCE_REFRESH: {
                    ((HncTileView) msg.obj).refreshTiles();
                    break;
                }
                case RenderThread.MSG_TILE_READY: {
                    Tile readyTile = (Tile) msg.obj;
                    if (readyTile != null) {
                        readyTile.resetForRedraw();
                    }
                    break;
                }
                case RenderThread.MSG_BITMAP_SUPPLY: {
                    if (getTiles(HncTileView.this) != null) {
                        int col = msg.arg1;
                        int row = msg.arg2;
                        long idx = keyOf(HncTileView.this, col, row);
                        Bitmap sourceBmp = (Bitmap) msg.obj;
                        Tile tar = (Tile) getTiles(HncTileView.this).get(idx);
                        // Tile sizes are compared with the view's laid-out size, so a tile that
                        // has not been laid out yet does not match.
                        if (tar == null || getBitmapRef(tar).get() != null || tar.getWidth() != sourceBmp.getWidth() || tar.getHeight() != sourceBmp.getHeight()) {
                            // Hand the bitmap to any other tile of the same size that still lacks one.
                            for (Object obj : getTiles(HncTileView.this).entrySet()) {
                                Tile candidate = (Tile) ((Map.Entry) obj).getValue();
                                if (getBitmapRef(candidate).get() == null && candidate.getWidth() == sourceBmp.getWidth() && candidate.getHeight() == sourceBmp.getHeight()) {
                                    getBitmapRef(candidate).set(sourceBmp);
                                    candidate.invalidate();
                                    sourceBmp = null;
                                    break;
                                }
                            }
                            // A bitmap that no tile can use is recycled at once instead of being
                            // kept.
                            if (sourceBmp != null) {
                                sourceBmp.recycle();
                            }
                            return true;
                        }
                        getBitmapRef(tar).set(sourceBmp);
                        // Depending on the flag, the tile is queued on the render thread or only
                        // redrawn, where onDraw pushes content itself.
                        if (isInvalidateOnCreate(HncTileView.this)) {
                            requestRedraw(tar);
                        } else {
                            tar.invalidate();
                        }
                    }
                    break;
                }
                case RenderThread.MSG_MEMORY_ERROR: {
                    if (getTiles(HncTileView.this) != null) {
                        Tile memoryTile = (Tile) msg.obj;
                        // The tile that failed to allocate leaves the map and the layout, and the
                        // pool becomes one tile smaller; loadVisibleTiles then fills any visible
                        // cell left without a tile.
                        getTiles(HncTileView.this).remove(getTileKey(memoryTile));
                        removeView(memoryTile);
                        loadVisibleTiles();
                    }
                    break;
                }
            }
            return true;
        }
    }

    /**
     * Content provider for the tiles. pushTile paints the given document rectangle into a tile
     * bitmap, with immediate true from onDraw and false from the render thread. onQueueIdle is
     * called on the render thread.
     */
    public interface TileSource {
        int getFixedWidth();
        Rect getContentRect();
        Rect getViewport();
        Rect getSelectionRect();
        Region getDirtyRegion();
        boolean isActive();
        void pushTile(Bitmap bitmap, int left, int top, int right, int bottom, boolean immediate);
        void onQueueIdle();
        boolean isInvalidatable();
        void onTilesReset();
    }

    /**
     * Restarts blinking at once while the source is active; otherwise stops it and hides the
     * caret.
     */
    public void setCaretVisible() {
        if (this.source != null && this.source.isActive()) {
            getHandler(this).removeMessages(RenderThread.MSG_CARET_BLINK);
            getHandler(this).sendEmptyMessage(RenderThread.MSG_CARET_BLINK);
        } else {
            getHandler(this).removeMessages(RenderThread.MSG_CARET_BLINK);
            getCaretView(this).setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Stops blinking and holds the caret at a fixed visibility, but only while the source is
     * active.
     */
    public void setVisibilityCaret(int visibility) {
        if (this.source != null && this.source.isActive()) {
            getHandler(this).removeMessages(RenderThread.MSG_CARET_BLINK);
            getCaretView(this).setVisibility(visibility);
        }
    }

    public void setCaretPos(Rect rect, Path path) {
        int l = rect.left;
        int t = rect.top;
        // The caret view is twice the rectangle's size in each direction, so the path has room
        // inside it.
        int w = rect.width() * 2;
        int h = rect.height() * 2;
        AbsoluteLayout.LayoutParams lp = new AbsoluteLayout.LayoutParams(w, h, l, t);
        caretView.setLayoutParams(lp);
        caretView.setCaretPath(path);
        float maxRatio = Math.max(w, h);
        float minRatio = Math.min(w, h);
        // Thinner carets get more opacity: a 2x20 rectangle gives 4x40, so 1 - 0.1 = 0.9, then 0.9
        // * 0.5 + 0.28 = 0.73 and alpha 186; a square gives 0.28 and alpha 71.
        float finalAlpha = (float) ((1.0f - minRatio / maxRatio) * 0.5 + 0.28);
        int alpha = (int) (finalAlpha * 255.0f);
        caretView.setCaretAlpha(alpha);
    }
}
