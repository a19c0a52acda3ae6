/*
 * Renders a document through a SurfaceView by splitting it into square bitmap tiles that cover a
 * 3x3 block around the visible viewport. rearrangeTiles drops tiles that have left the viewport or
 * carry a stale scale, and reuses pooled tiles where it can. New tiles are filled from the
 * TileSource either on the caller's thread or on a RenderThread that drains a queue and then posts
 * a frame. drawScreen composes finished tiles, guidelines and markers onto a screen-sized back
 * buffer or a zoomed canvas, and drawToSurface posts the result through the holder. The surface
 * callbacks start and stop the render thread, and while it is absent most drawing calls return at
 * once; the hwpView monitor guards the tile lists.
 */
package com.lordedor.office.hwp;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.hwp.common.HncTileView;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

public class HwpSurfaceView extends SurfaceView
implements SurfaceHolder.Callback
{
    /**
     * Marker type codes accepted by setMarker; they map in order to slots 0, 1 and 2 of the marker
     * arrays.
     */
    public final int markerTypeFirst = 12;
    public final int markerTypeSecond = 13;
    public final int markerTypeThird = 14;
    /**
     * Per-slot top-left pixel positions of the markers, allocated together with markerDrawables on
     * the first setMarker call.
     */
    public int[] offsetXs;
    public int[] offsetYs;
    /**
     * Message 0 posts a frame and message 1 recomputes the tile size; both run on the looper this
     * handler was bound to at construction.
     */
    public Handler handler = new Handler(new MessageCallback());
    /**
     * Tiles currently placed in the 3x3 grid; guarded by the hwpView monitor.
     */
    public Vector tiles = new Vector();
    /**
     * Pool of tiles dropped from the grid that can be reused, bitmap included, by pollFreeTile.
     */
    public Vector freeTiles = new Vector();
    public Context context;
    public Drawable[] markerDrawables;
    public Paint strokePaint;
    public int tileWidth;
    public int tileHeight;
    public int backgroundColor;
    public RenderThread renderThread = null;
    /**
     * Union of the grid cells last laid out; a change here sets contentDirty.
     */
    public Rect dirtyRect = new Rect();
    public boolean contentDirty = false;
    /**
     * True only while native or tile-source drawing runs under the self lock; exposed through
     * isSurfaceDrawing.
     */
    public boolean surfaceDrawing = false;
    public HncTileView.TileSource tileSource;
    public SurfaceHolder holder;
    public boolean guidelineVisible;
    /**
     * Live zoom factor; -1 means no zoom, and any value above 0 makes drawScreen scale the canvas
     * around pivotX/pivotY.
     */
    public float scale;
    /**
     * Divisor for drawScaledBitmap's zoom, reset to -1 whenever the scale bitmap is prepared or
     * cleared.
     */
    public float baseScale;
    public float pivotX;
    public float pivotY;
    public Bitmap backBuffer;
    /**
     * Reference to this view used as a lock and call target from the inner classes; it is the same
     * monitor that ensureBackBuffer takes with synchronized(this).
     */
    public HwpSurfaceView self;
    public HwpView hwpView;
    /**
     * Grid coordinates, in tile units, of the nine cells of the 3x3 block, filled row by row by
     * rearrangeTiles.
     */
    public Point[] tileOrigins;

    public HwpSurfaceView(Context context, HwpView hwpView, int backgroundColor) {
        super(context);
        baseScale = scale = -1F;
        pivotY = pivotX = 0.0F;
        backBuffer = null;
        tileOrigins = new Point[9];
        guidelineVisible = true;
        // The overridden setBackgroundColor only stores the field, and the constructor argument
        // replaces it a few lines later.
        setBackgroundColor(-1);
        self = this;
        this.context = context;
        this.hwpView = hwpView;
        this.backgroundColor = backgroundColor;
        strokePaint = new Paint();
        strokePaint.setAntiAlias(false);
        strokePaint.setColor(0xff000000);
        strokePaint.setStyle(android.graphics.Paint.Style.STROKE);
        // One density-independent pixel, rounded, so the stroke keeps the same visual width across
        // screens.
        strokePaint.setStrokeWidth(AndroidUtils.dipToPixelsRounded(context, 1));
        getHolder().addCallback(this);
        for (int i = 0; i < 9; i++)
            tileOrigins[i] = new Point();

    }

    public void updateContent()
    {
        Log.i("SurfaceView", "updateContent-mHwpView-start");
        synchronized (hwpView){
        // Setting each tile's scale to -1 makes rearrangeTiles see a mismatch with the view scale
        // and drop the tile, unless the view scale is also -1.
        for (Iterator iterator = tiles.iterator(); iterator.hasNext(); ((Tile)iterator.next()).setScale(-1F));
        }

        Log.i("SurfaceView", "updateContent-mHwpView-end");
        scale = -1F;
        // Collapsing dirtyRect guarantees it differs from the next union, so contentDirty is set
        // and the back buffer is checked again.
        dirtyRect.right = dirtyRect.bottom = 0;
        arrangeTiles(false);
        drawToSurface();
    }

    public void resetRendering() {
        // Clearing the queue first keeps the render thread from picking up tiles whose bitmaps
        // removeContent is about to release.
        if (renderThread != null)
            renderThread.clearQueue();
        removeContent();
    }

    public void setNeedInvalidateOnCreate() {
    }

    public void setSource(HncTileView.TileSource tiles) {
        tileSource = tiles;
        redrawAll();
    }

    /**
     * Takes the oldest pooled tile, or returns null when the pool is empty so the caller builds a
     * new Tile.
     */
    public Tile pollFreeTile() {
        if (freeTiles.size() == 0)
            return null;
        Tile tile = (Tile)freeTiles.get(0);
        freeTiles.remove(0);
        return tile;
    }

    public void recycle2() {
        // Drops queued messages so no handler callback reaches the fields nulled below.
        handler.removeCallbacksAndMessages(null);
        handler = null;
        Iterator iterator = tiles.iterator();
        dirtyRect = null;
        if(renderThread != null) {
            RenderThread thread = renderThread;
            renderThread = null;
            thread.shutdown();
            try {
                // Waiting for the render thread to exit keeps it from drawing into a tile bitmap
                // while the loops below recycle them.
                thread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        while(iterator.hasNext()) {
            ((Tile)iterator.next()).releaseBitmap();
        }
        tiles.clear();
        tiles = null;
        for (iterator = freeTiles.iterator();iterator.hasNext(); ((Tile)iterator.next()).releaseBitmap());
        if(backBuffer != null) {
            backBuffer.recycle();
            backBuffer = null;
        }
        tileOrigins = null;
        strokePaint = null;
        dirtyRect = null;
        context = null;
        self = null;
        hwpView = null;
        holder = null;
    }

    public void setCaretVisible() {
    }

    public void setVisibilityCaret(int visibility) {
    }


    public void setLayoutRightSideViewForBugWorkaround() {
    }

    public void setCaretPos(Rect rect, Path path) {
    }

    /**
     * Positions are truncated to whole pixels; any type other than the three marker codes is
     * ignored.
     */
    public void setMarker(int type, Drawable drawable, float x, float y){
        if (markerDrawables == null) {
            markerDrawables = new Drawable[3];
            offsetXs = new int[3];
            offsetYs = new int[3];
        }
        // currently 3 types of markers used.
        switch (type){
            case markerTypeFirst:
                offsetXs[0] = (int)x;
                offsetYs[0] = (int)y;
                markerDrawables[0] = drawable;
                break;
            case markerTypeSecond:
                offsetXs[1] = (int)x;
                offsetYs[1] = (int)y;
                markerDrawables[1] = drawable;
                break;
            case markerTypeThird:
                offsetXs[2] = (int)x;
                offsetYs[2] = (int)y;
                markerDrawables[2] = drawable;
                break;
        }
    }


    /**
     * Each marker is drawn at its stored offset at its intrinsic size, e.g. a 40x60 drawable at
     * (100, 200) gets bounds (100, 200, 140, 260).
     */
    public void drawMarkers(Canvas canvas, Rect rect){
        if(markerDrawables != null){
            if(markerDrawables[0] != null){
                int offsetX1_im5 = markerDrawables[0].getIntrinsicWidth();
                int offsetY1_im5 = markerDrawables[0].getIntrinsicHeight();
                markerDrawables[0].setBounds(offsetXs[0], offsetYs[0], offsetX1_im5 + offsetXs[0],  offsetY1_im5 + offsetYs[0]);
                markerDrawables[0].draw(canvas);
            }

            if(markerDrawables[1] != null){
                int offsetX2_im5 = markerDrawables[1].getIntrinsicWidth();
                int offsetY2_im5 = markerDrawables[1].getIntrinsicHeight();
                markerDrawables[1].setBounds(offsetXs[1], offsetYs[1], offsetX2_im5 + offsetXs[1],  offsetY2_im5 + offsetYs[1]);
                markerDrawables[1].draw(canvas);
            }

            if(markerDrawables[2] != null){
                int offsetX3_im5 = markerDrawables[2].getIntrinsicWidth();
                int offsetY3_im5 = markerDrawables[2].getIntrinsicHeight();
                markerDrawables[2].setBounds(offsetXs[2], offsetYs[2], offsetX3_im5 + offsetXs[2],  offsetY3_im5 + offsetYs[2]);
                markerDrawables[2].draw(canvas);
            }
            // Discarding the array means markers appear in one frame only, unless setMarker is
            // called again before the next draw.
            markerDrawables = null;
        }
    }


    public void drawToSurface() {
        // Without a render thread the surface has not been created, so there is nothing to lock.
        if(renderThread == null) {
            return;
        }
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas();
            if (canvas != null) {
                Log.i("SurfaceView", "invalidateView-mHolder-start");
                synchronized (holder) {
                    // Drawing and posting happen under the holder lock so applyScale cannot post a
                    // scaled frame in between.
                    drawScreen(canvas);
                    holder.unlockCanvasAndPost(canvas);
                    // already posted, nothing left to release
                    canvas = null;
                }
                Log.i("SurfaceView", "invalidateView-mHolder-end");
            }
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void onDraw(Canvas canvas){
        drawScreen(canvas);
    }

    public boolean isSurfaceDrawing() {
        return surfaceDrawing;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (renderThread != null) {
            // The thread leaves its loop after shutdown wakes it; dropping the reference turns
            // later draw and layout calls into no-ops.
            renderThread.shutdown();
            renderThread = null;
        }
    }

    public void reinvalidate() {
        invalidateCache();
    }


    @Override
    public void scrollTo(int x, int y) {
        // Tile placement comes from hwpView's current viewport (mode 1), and newly needed tiles
        // are queued to the render thread instead of being drawn here.
        if (hwpView.isScrollLocked()) {
            return;
        }

        rearrangeTiles(true, 1);
        drawToSurface();
    }

    public void setVisibleGuideline(boolean visible) {
        guidelineVisible = visible;
    }

    public void redrawAll() {
        arrangeTiles(false);
        drawToSurface();
    }

    @Override
    public void setBackgroundColor(int color) {
        backgroundColor = color;
    }

    /**
     * Lays out tiles against the scroll viewport (mode 0), which updateContent, redrawAll and the
     * back-buffer path rely on.
     */
    public final void arrangeTiles(boolean async) {
        rearrangeTiles(async, 0);
    }

    /**
     * Mode 1 reads getViewport and any other mode reads getScrollViewport; async chooses between
     * queuing new tiles on the render thread and drawing them on this thread.
     */
    public final void rearrangeTiles(boolean async, int mode) {
        if(!hwpView.isDocumentLoaded()) {
            return;
        }
        if(renderThread == null) {
            return;
        }

        Log.i("SurfaceView", "rearrangeTiles-mHwpView-start");

        synchronized (hwpView) {
            Rect visibleRect;
            if(mode == 1){
                visibleRect = new Rect(hwpView.getViewport());
            } else {
                visibleRect = new Rect(hwpView.getScrollViewport());
            }

            int row;
            int index;
            Vector vector;
            Point point;
            Tile tile;
            Iterator iterator;
            Tile tile1;
            Rect unionRect = null;

            vector = new Vector();
            // The block starts at the tile containing the viewport's top-left corner: with
            // tileWidth 2048 and a viewport left of 2500, column 1 is the first, so the columns
            // used are 1 to 3.
            point = tileOrigins[0];
            point.x = visibleRect.left / tileWidth;
            point.y = visibleRect.top / tileHeight;
            index = 0;
            row = 0;
            while(row < 3) {
                for(int column = 0; column < 3; column++) {
                    Point point1 = tileOrigins[index];
                    point1.x = tileOrigins[0].x + column;
                    point1.y = tileOrigins[0].y + row;
                    index++;
                }
                row++;
            }
            int i = tiles.size() - 1;
            // Walking backwards lets tiles.remove(i) run without shifting the elements still to be
            // visited.
            while (i >= 0) {
                tile1 = (Tile) tiles.get(i);
                // A tile is dropped when it lies fully outside the viewport or was drawn at a
                // scale other than the view's current one.
                if (tile1.left > visibleRect.right ||
                        tile1.top > visibleRect.bottom ||
                        tile1.right < visibleRect.left ||
                        tile1.bottom < visibleRect.top ||
                        tile1.getScale() != hwpView.getScale()) {
                    renderThread.removeTile(tile1);
                    // A tile still being drawn on another thread is not pooled; finishDraw marks
                    // it so drawToCache releases its bitmap when done.
                    if(tile1.finishDraw()) {
                        freeTiles.add(tile1);
                    }
                    tiles.remove(i);
                }
                i--;
            }
            Rect rect = new Rect();
            for (i = 0; i < 9; i++) {
                Point point2 = tileOrigins[i];
                // Cells left or above the document origin are skipped.
                if (point2.x < 0 || point2.y < 0) {
                    continue;
                }
                rect.left = point2.x * tileWidth;
                rect.top = point2.y * tileHeight;
                // right is left + tileWidth, so setBounds2 allocates tileWidth + 1 pixels per
                // side, e.g. 2049 for 2048-wide tiles.
                rect.right = rect.left + tileWidth;
                rect.bottom = rect.top + tileHeight;
                Iterator iter = tiles.iterator();
                boolean found = false;
                while(iter.hasNext() ) {
                    tile = (Tile)iter.next();
                    // A tile is matched to a cell by its top-left corner only; its bounds are
                    // re-applied, which keeps the bitmap when the size is unchanged.
                    if (rect.left == tile.left && rect.top == tile.top) {
                        tile.setBoundsFromRect(rect);
                        if (unionRect == null)
                            unionRect = new Rect(rect);
                        else
                            unionRect.union(rect);
                        found = true;
                        break;
                    }
                }
                // A new tile is created only for cells that overlap the viewport, so cells of the
                // 3x3 block that lie outside it stay empty.
                if (!found && rect.left < visibleRect.right && rect.right > visibleRect.left && rect.top < visibleRect.bottom && rect.bottom > visibleRect.top) {
                    tile = pollFreeTile();
                    if (tile == null)
                        tile = new Tile(context);
                    // Alpha 0 hides the tile from drawScreen until drawToCache marks it finished.
                    tile.setAlpha(0);
                    tile.setBoundsFromRect(rect);
                    tile.setScale(hwpView.getScale());
                    if (unionRect == null)
                        unionRect = new Rect(rect);
                    else
                        unionRect.union(rect);
                    vector.add(tile);
                    tiles.add(tile);
                }
            }


            if (unionRect == null) {
                // When no cell yields a tile, the dirty area falls back to the full 3x3 block of
                // the top-left cell.
                int column =  visibleRect.left / tileWidth;
                int firstRow = visibleRect.top / tileHeight;
                unionRect = new Rect(column * tileWidth, firstRow * tileHeight, (column + 3) * tileWidth, (firstRow + 3) * tileHeight);
            }

            if(!dirtyRect.equals(unionRect)) {
                dirtyRect = unionRect;
                contentDirty = true;
            }

            // Called inside the hwpView lock so the back buffer is resized before any new tile is
            // drawn into view.
            ensureBackBuffer(false);
            iterator = vector.iterator();
            if (async){
                while(iterator.hasNext() ) {
                    tile = (Tile)iterator.next();
                    tile.enqueueDraw();
                }
            } else {
                while (iterator.hasNext()) {
                    tile = (Tile)iterator.next();
                    tile.drawToCache(true);
                }
            }

            vector.clear();
        }

        Log.i("SurfaceView", "rearrangeTiles-mHwpView-end");
    }

    public final void removeContent() {
        if (renderThread == null) {
            return;
        }
        renderThread.clearQueue();
        Log.i("SurfaceView", "removeContent-mHwpView-start");
        synchronized (hwpView) {
            // Every bitmap is released under its tile's lock, and both lists are emptied, so the
            // next layout builds fresh tiles.
            Tile tile;
            for (Iterator iterator = tiles.iterator(); iterator.hasNext(); tile.clearBitmap())
                tile = (Tile)iterator.next();

            for (Iterator iterator1 = freeTiles.iterator(); iterator1.hasNext(); tile.clearBitmap())
                tile = (Tile)iterator1.next();

            freeTiles.clear();
            tiles.clear();
        }
        Log.i("SurfaceView", "removeContent-mHwpView-end");
    }

    public void reloadContent() {
        if (renderThread == null) {
            return;
        }
        removeContent();
        updateContent();
    }

    public void updateTileSize() {
        // The tile side is the longer screen dimension whatever the orientation, capped at
        // MAX_TILE_WIDTH: a 1080x2340 screen gives 2340, which is then limited to 2048.
        float[] screenSize = AndroidUtils.getSortedScreenSize(context);
        int w = (int)Math.min(screenSize[0], screenSize[1]);
        int h = (int)Math.max(screenSize[0], screenSize[1]);
        int screenOrientation = context.getResources().getConfiguration().orientation;

        if (screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
            w = (int)Math.max(screenSize[0], screenSize[1]);
            h = (int)Math.min(screenSize[0], screenSize[1]);
        }

        w = (int) Math.max(w, h);

        // limit the maximum tile size.
        w = Math.min(w, Tile.MAX_TILE_WIDTH);

        // An unchanged size only redraws; a new size discards every tile, because cached bitmaps
        // have the old dimensions.
        if (tileWidth == w && tileHeight == w) {
            redrawAll();
            return;
        }
        tileWidth = w;
        tileHeight = w;
        reloadContent();
    }

    public class MessageCallback implements Handler.Callback
    {

        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 0:
                    self.drawToSurface();
                    break;
                case 1:
                    updateTileSize();
                    break;
            }

            // Returning true marks every message as handled, including unknown codes.
            return true;
        }
    }

    public class Tile {
        private static final int MAX_TILE_WIDTH = 2048;
        public Bitmap bitmap;
        public float alpha;
        public float scale;
        public int left;
        public int top;
        public int right;
        public int bottom;
        public int offsetX;
        public int offsetY;
        /**
         * 0 idle, 1 drawing, 2 drawing finished, 3 dropped from the grid while drawing.
         */
        public int state;


        public Tile(Context context) {
            bitmap = null;
            state = 0;
            alpha = 0.0F;
            scale = -1F;
            left = 0;
            top = 0;
            right = 0;
            bottom = 0;
            offsetX = 0;
            offsetY = 0;
        }

        public final void enqueueDraw() {
            // A tile without a bitmap has nothing to fill, and without a render thread nothing
            // would drain the queue.
            if (bitmap == null || renderThread == null) {
                return;
            } else {
                renderThread.enqueue(this);
                return;
            }
        }

        public final void releaseBitmap() {
            if (bitmap != null) {
                bitmap.recycle();
                bitmap = null;
            }
        }

        public void drawTile(Canvas canvas, int x, int y) {
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, x, y, null);
            } else {
                // With no bitmap yet, drawColor fills the canvas clip with the background color
                // instead of drawing tile content.
                canvas.drawColor(HwpSurfaceView.this.backgroundColor);
            }
        }

        public void drawToCache(boolean immediate) {
            // state is set before the tile lock is taken, so a finishDraw on another thread sees 1
            // even while this call is still waiting for the lock.
            state = 1;
            synchronized (this) {
                if (bitmap == null) {
                    state = 2;
                    return;
                }
                Log.i("SurfaceView", "drawToCache-mSurfaceView-start");
                // The self lock serializes tile-source drawing with the guideline drawing in
                // drawScreen.
                synchronized (self) {
                    surfaceDrawing = true;
                    bitmap.eraseColor(0);
                    Log.i("SurfaceView", (new StringBuilder()).append("drawToCache:").append(left).append(",").append(top).append(",").append(right).append(",").append(bottom).toString());
                    // The bitmap is cleared to transparent and then filled with the document area
                    // shifted by offsetX/offsetY; immediate is passed through to the source.
                    tileSource.pushTile(bitmap, left + offsetX, top + offsetY, right + offsetX, bottom + offsetY, immediate);
                    surfaceDrawing = false;
                    // state 3: the tile was dropped while drawing
                    if (state == 3) {
                        releaseBitmap();
                    } else {
                        // Alpha 1 is what drawScreen checks before it paints a tile.
                        alpha = 1.0F;
                    }
                }
                Log.i("SurfaceView", "drawToCache-mSurfaceView-end");
            }
            // After a drop the state still ends at 2, so a later finishDraw returns true and the
            // tile can be pooled.
            state = 2;
        }

        public float getAlpha() {
            return alpha;
        }

        public float getScale() {
            return scale;
        }

        public void clearBitmap() {
            synchronized (this) {
                releaseBitmap();
            }
        }

        public void setAlpha(float alpha) {
            this.alpha = alpha;
        }

        public final void setBounds2(int left, int top, int right, int bottom) {
            // Bounds are treated as inclusive, so (0, 0, 2048, 2048) is 2049 pixels wide; the
            // bitmap is reallocated only when this size changes.
            int width = right - left + 1;
            int height = bottom - top + 1;
            synchronized (this) {
                if(width != this.right - this.left + 1 ||height != this.bottom - this.top + 1){
                    releaseBitmap();
                    bitmap = Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888);
                    // A new bitmap starts in the background color so it shows something before its
                    // first draw.
                    bitmap.eraseColor(HwpSurfaceView.this.backgroundColor);

                }
                this.left = left;
                this.top = top;
                this.right = right;
                this.bottom = bottom;
            }
        }

        public void setBoundsFromRect(Rect rect) {
            setBounds2(rect.left, rect.top, rect.right, rect.bottom);
        }

        /**
         * Returns true when the tile may go back to the pool; while a draw is running it marks the
         * tile dropped and returns false.
         */
        public boolean finishDraw() {
            alpha = 0.0F;
            if (state == 1) {
                state = 3;
                return false;
            } else {
                state = 0;
                return true;
            }
        }

        public void setScale(float scale) {
            this.scale = scale;
        }
    }

    public class RenderThread extends Thread {
        public boolean stopped ;
        public LinkedList queue ;

        public RenderThread() {
            stopped = false;
            queue = new LinkedList();
        }

        public void shutdown() {
            stopped = true;
            synchronized (queue) {
                queue.notify();

            }
        }


        public void clearQueue() {
            synchronized (queue) {
                queue.clear();
            }
        }

        public boolean isStopped() {
            return stopped;
        }

        /**
         * Removing the tile first keeps it in the queue once and moves it to the end; notify wakes
         * the waiting render loop.
         */
        public void enqueue(Tile tile) {
            synchronized (queue) {
                queue.remove(tile);
                queue.add(tile);
                queue.notify();

            }
        }

        public boolean removeTile(Tile tile) {
            boolean removed;
            synchronized (queue) {
                removed = queue.remove(tile);
            }
            return removed;
        }

        @Override
        public void run() {
            try {
                while (!isStopped()) {
                    Tile tile;
                    synchronized (queue)
                    {
                        // The stopped check avoids waiting after shutdown has already notified;
                        // pollFirst then returns null when woken with an empty queue.
                        if (queue.isEmpty() && !stopped) {
                            queue.wait();
                        }
                        tile = (Tile)queue.pollFirst();
                    }
                    if (tile != null)
                    {
                        // The tile is filled off the UI thread with immediate false, and a frame
                        // is posted after every tile.
                        tile.drawToCache(false);
                        self.drawToSurface();
                    }
                }
            } catch (InterruptedException e){}
        }
    }

    public void prepareScaleBitmap(float ms, float msX, float msY) {
        // In direct scaling the zoom is drawn by drawScreen, so a view-sized bitmap is created
        // only for the bitmap path, and only once.
        if(!hwpView.directScaling) {
            if(hwpView.getScaleBitmap() == null) {
                Bitmap bm = Bitmap.createBitmap(hwpView.getWidth(), hwpView.getHeight(), Bitmap.Config.ARGB_8888);
                hwpView.setScaleBitmap(bm);
            }

            baseScale = -1;
        }
    }

    public void applyScale(float ms, float msX, float msY){

        if(!hwpView.isDocumentLoaded()) {
            return;
        }

        this.scale = ms;
        this.pivotX = msX;
        this.pivotY = msY;
        // Direct scaling redraws the tiles through drawScreen using the stored scale and pivot;
        // otherwise hwpView renders the scale bitmap, which is posted as is.
        if(hwpView.directScaling) {
            drawToSurface();
            return;
        } else {
            if(renderThread == null) {
                return;
            }

            hwpView.drawScaleBitmap(ms, msX, msY, tileSource);

            Canvas canvas = null;
            try {
                canvas = holder.lockCanvas();
                if(canvas != null) {
                    Log.i("SurfaceView", "invalidateView-mHolder-start");
                    synchronized(holder) {
                        drawScaledBitmap(canvas, false);
                        holder.unlockCanvasAndPost(canvas);
                        // already posted, nothing left to release
                        canvas = null;
                    }
                    Log.i("SurfaceView", "invalidateView-mHolder-end");
                }
            } finally {
                if(canvas != null) {
                    holder.unlockCanvasAndPost(canvas);
                }
            }
        }
    }

    public void drawScaledBitmap(Canvas canvas, boolean scaled) {
        if(hwpView.getScaleBitmap() == null)
            return;

        // When scaled, the zoom is relative to baseScale: a scale of 2 with a baseScale of 1
        // doubles the bitmap around the pivot.
        if(scaled){
            canvas.drawRGB(0x64, 0x64, 0x64);
            canvas.scale(this.scale / baseScale, this.scale / baseScale, this.pivotX, this.pivotY);
        }

        canvas.save();
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFilterBitmap(true);
        paint.setDither(true);
        canvas.drawBitmap(hwpView.getScaleBitmap(), 0, 0 , paint);
        canvas.restore();
    }

    // On Screen Draw
    public void drawScreen(Canvas canvas){
        Log.i("SurfaceView", "drawScreen-mHwpView-start");
        synchronized (hwpView){
        boolean scrolling = hwpView.isScrolling();
        int bitmapWidth;
        Tile tile;
        Iterator iterator;
        Canvas bufferCanvas;

        // get bounds
        canvas.drawRGB(0x64, 0x64, 0x64);
        Rect rect = hwpView.getViewport();
        bitmapWidth = rect.right;
        if(backBuffer != null) {
            canvas.save();
            // While zoomed, tiles are drawn straight onto the scaled screen canvas; otherwise the
            // back buffer is cleared to transparent and used as the target.
            if(this.scale > 0) {
                canvas.scale(this.scale, this.scale, this.pivotX, this.pivotY);
                bufferCanvas = canvas;
            } else {
                backBuffer.eraseColor(0);
                bufferCanvas = new Canvas(backBuffer);
            }

            for (iterator = tiles.iterator(); iterator.hasNext();) {
                tile = (Tile) iterator.next();
                // Only tiles whose draw has finished are painted; the rest show the grey fill.
                if (tile.getAlpha() == 1.0F) {
                    if (hwpView.isRightToLeft()) {
                        // Right-to-left places a tile by its right edge against the viewport's
                        // right edge: a viewport right of 3000 and a tile right of 2049 gives x
                        // 951.
                        tile.drawTile(bufferCanvas, bitmapWidth - tile.right, tile.top - rect.top);
                    } else {
                        // Tiles are placed relative to the viewport origin: a viewport left of 500
                        // and a tile left of 2049 gives x 1549.
                        tile.drawTile(bufferCanvas, tile.left - rect.left, tile.top - rect.top);
                    }
                }
            }

            // Guidelines are drawn into the back buffer only while not scrolling, when enabled,
            // and without a live zoom.
            if ((!scrolling) && guidelineVisible && scale <= 0.0F ) {
                Log.i("SurfaceView", "drawScreen-mSurfaceView-start");
                synchronized (self) {
                    surfaceDrawing = true;
                    hwpView.getViewNative().drawGuideline(backBuffer, rect.left, rect.top, rect.right, rect.bottom);
                    surfaceDrawing = false;
                }
                Log.i("SurfaceView", "drawScreen-mSurfaceView-end");
            }

            canvas.drawBitmap(backBuffer, 0, 0, null);
            canvas.restore();
        }

        // Markers are drawn after restore, so the zoom does not scale them.
        drawMarkers(canvas, rect);
        }
        Log.i("SurfaceView", "drawScreen-mHwpView-end");
    }

    public void clearScaleBitmap() {
        if(hwpView.getScaleBitmap() != null) {
            hwpView.getScaleBitmap().recycle();
            hwpView.setScaleBitmap(null);
        }
        baseScale = -1;
    }

    public void invalidateCache() {
        Log.i("SurfaceView", "invalidateCache-mHwpView-start");
        synchronized (hwpView){
            Tile tile;
            // Each tile is redrawn synchronously under the hwpView lock, then one frame is posted.
            for (Iterator iterator = tiles.iterator(); iterator.hasNext(); tile.drawToCache(true))
                tile = (Tile)iterator.next();

        }
        Log.i("SurfaceView", "invalidateCache-mHwpView-end");
        drawToSurface();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public boolean ensureBackBuffer(boolean force) {
        Log.i("SurfaceView", "setHclLayout-mSurfaceView-start");
        synchronized(this){
            // The buffer matches the screen in its current orientation, e.g. 1080x2340 in portrait
            // and 2340x1080 in landscape; it is reallocated only when that size changes.
            if(contentDirty || force){
                int backBufferWidth;
                int backBufferHeight;
                int screenOrientation;
                float[] screenSize = AndroidUtils.getSortedScreenSize(context);
                backBufferWidth = (int)Math.min(screenSize[0], screenSize[1]);
                backBufferHeight = (int)Math.max(screenSize[0], screenSize[1]);
                screenOrientation = context.getResources().getConfiguration().orientation;
                if(screenOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    backBufferWidth = (int)Math.max(screenSize[0], screenSize[1]);
                    backBufferHeight = (int)Math.min(screenSize[0], screenSize[1]);
                }

                if(backBuffer == null || backBuffer.getWidth() != backBufferWidth || backBuffer.getHeight() != backBufferHeight) {
                    if(backBuffer != null)
                        backBuffer.recycle();

                    backBuffer = Bitmap.createBitmap(backBufferWidth, backBufferHeight, Bitmap.Config.ARGB_8888);
                    backBuffer.eraseColor(0);
                }
                return true;
            }
        }
        Log.i("SurfaceView", "setHclLayout-mSurfaceView-end");
        return false;
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        this.holder = holder;
        // Tile sizing is posted to the handler rather than run here.
        handler.sendEmptyMessage(1);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        this.holder = holder;
        // A new render thread is created for each surface, since surfaceDestroyed shuts the
        // previous one down.
        renderThread = new RenderThread();
        renderThread.start();
        updateTileSize();
    }
}
