/*
 * Builds a presenter screen with a slide-show view and a lined notes pane side by side, above a
 * strip of slide thumbnails, and keeps the notes and thumbnails in step with the slide show
 * through an update listener. Thumbnail bitmaps are drawn by a low-priority background thread that
 * takes items from a queue and hands finished items back to the UI thread through a Handler, which
 * then rebinds only that row. The strip is a hand-written AdapterView that tracks a scroll
 * position, recycles rows that leave the viewport and fills new ones from the adapter, with a
 * mirrored path for right-to-left layouts. Thumbnail items, size, selection and the change-page
 * flag live in the app object, guarded by the app's shared lock.
 */
package com.lordedor.office.hshow.slideshow;

import android.content.Context;
import android.content.res.Configuration;
import android.database.DataSetObserver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Int2;
import android.text.InputType;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AccelerateInterpolator;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EdgeEffect;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Scroller;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.lordedor.office.common.PointerIconHelper;
import com.lordedor.office.hshow.HslApp;
import com.lordedor.office.hshow.HslColorUtil;
import com.lordedor.office.hshow.graphics.drawable.OutlineShapeDrawable;
import com.lordedor.office.hshow.utils.RtlUtils;
import com.lordedor.office.hshow.view.HslSlidePageThumbnailPageNumberView;
import com.lordedor.office.hshow.view.HslThumbItems;
import com.rallario.sdk.suitelib.R;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;

/**
 * Root layout. The constructor needs the slide-show view already built, because setUpViews
 * registers a listener on it and places it into its container before the thumbnail strip is
 * attached.
 */
public class HslSlidePresenterView extends RelativeLayout {
    public RelativeLayout noteContainer;
    public RelativeLayout thumbnailContainer;
    public RelativeLayout slideShowContainer;
    public HslSlidePageNoteTextView noteTextView;
    public HslSlidePageThumbnailView thumbnailView;
    /**
     * Read from resources in setUpViews and changed by the thumbnail view's configuration handler.
     * The list view's layout, scroll clamping, fling bounds and scrollbar offset all branch on it,
     * so changing it without a relayout leaves rows positioned for the old direction.
     */
    public boolean rightToLeft = false;
    public final HslApp hslApp;
    public HslSlideShowRunShowView slideShowView;

    /**
     * Registered on the slide-show view in setUpViews. Each update rebuilds the thumbnail list and
     * reloads the note for the current working page. The null checks matter because
     * releaseThumbnailView clears thumbnailView while this listener stays registered.
     */
    public class PresenterUpdateListener implements HslSlideShowRunShowView.UpdateListener {
        @Override
        public void onUpdate() {
            if(thumbnailView != null)
                thumbnailView.refreshThumbnails();
            if(noteTextView != null)
                noteTextView.refreshNote();
        }
    }

    /**
     * Stops and joins the render thread before dropping the reference, so no background render can
     * post a message for a view that is going away. A second call sees null and does nothing.
     */
    public void releaseThumbnailView() {
        if (thumbnailView != null) {
            thumbnailView.stopRenderThread();
            thumbnailView = null;
        }
    }

    /**
     * Delegates to the thumbnail view, which restarts a 500 ms timer that then resumes the render
     * thread.
     */
    public void updateThumbnailsDelayed() {
        if (thumbnailView != null) {
            thumbnailView.scheduleThumbnailUpdate();
        }
    }

    /**
     * Hosts the thumbnail list and owns the render thread and the handler that connects it to the
     * UI. refreshThumbnails rebuilds the page GUID list and items from the app. The adapter's
     * getView queues enabled items through requestThumbnail, the thread draws them via
     * renderThumbnail, and onThumbRendered rebinds the row. The thread is started in the
     * constructor, so stopRenderThread is what ends it.
     */
    public class HslSlidePageThumbnailView extends LinearLayout {
        public HslListView listView;
        public HslListViewAdapter listAdapter;
        public HslApp hslApp = null;
        /**
         * Page GUIDs in slide order as of the last refresh. A position in this list is the
         * thumbnail index used by the adapter, by selection and by renderThumbnail; an
         * out-of-range index maps to an empty GUID in getPageGuid.
         */
        public ArrayList<String> pageGuids = new ArrayList<String>();
        public int currentPage = 0;
        public int slidePageCount = 0;
        public RenderThread renderThread = null;
        /**
         * Set on a configuration change. It tells the next refresh to ignore a thumb size change,
         * pause rendering and defer the adapter reload through message 6; that refresh then clears
         * it.
         */
        public boolean needsRefresh = false;
        public Context context;
        public Handler handler;

        public EdgeEffect startEdgeEffect;
        public EdgeEffect endEdgeEffect;

        /**
         * Runs on the looper of the thread that built the view, so the adapter and list view are
         * only touched there. Codes: 1 is a rendered item, 2 resumes and 3 pauses the thread, 4
         * clears its queue, 5 reloads the adapter, and 6 reloads it and then scrolls the current
         * page into view. Every message is reported as handled.
         */
        public class ThumbnailMessageHandler implements Handler.Callback {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        HslThumbItems.ThumbItem item = (HslThumbItems.ThumbItem) msg.obj;
                        if (item != null) {
                            onThumbRendered(item);
                        }
                        break;
                    }
                    case 2:
                        if (renderThread != null) {
                            renderThread.resumeRendering();
                        }
                        break;
                    case 3:
                        if (renderThread != null) {
                            renderThread.pauseRendering();
                        }
                        break;
                    case 4:
                        if (renderThread != null) {
                            renderThread.clearQueue();
                        }
                        break;
                    case 5:
                        listAdapter.notifyDataSetChanged();
                        break;
                    case 6:
                        listAdapter.notifyDataSetChanged();
                        ensurePageVisible(currentPage);
                        break;
                    default:
                        break;
                }
                return true;
            }
        }

        /**
         * Background worker that turns queued thumb items into bitmaps. It uses two monitors: the
         * thread object guards paused and stopped, and renderQueue guards the queue. The thread
         * starts paused, so nothing renders until resumeRendering runs, normally through message
         * 2.
         */
        public class RenderThread extends Thread {
            public boolean stopped = false;
            /**
             * Ordered queue of items waiting to be drawn. enqueue moves an item that is already
             * present to the tail, so each item appears once and the most recently requested item
             * is drawn last.
             */
            public LinkedList renderQueue = new LinkedList();
            // while true the thread waits before taking the next item
            public boolean paused = true;
            public HslSlidePageThumbnailView owner;

            public RenderThread(HslSlidePageThumbnailView owner){
                super("HslPageThumbnailView Render Thread");
                this.owner = owner;
            }

            /**
             * Sets the stop flag and wakes a thread blocked on an empty queue so it can see the
             * flag. A thread blocked while paused is woken separately by resumeRendering, which is
             * why stopRenderThread calls both.
             */
            public synchronized void requestStop() {
                stopped = true;
                synchronized (renderQueue) {
                    renderQueue.notify();
                }
            }

            public synchronized void clearQueue() {
                synchronized (renderQueue) {
                    renderQueue.clear();
                }
            }

            public synchronized boolean isStopped() {
                return stopped;
            }

            /**
             * Posts the finished item as message 1, so the row update runs on the handler's thread
             * rather than on this one.
             */
            public final void sendThumbnailMessage(HslThumbItems.ThumbItem item) {
                Message msg = handler.obtainMessage(1, item);
                handler.sendMessage(msg);
            }

            /**
             * Removing before adding keeps one copy per item and moves a repeated request to the
             * end. notify wakes the thread if it is waiting on an empty queue.
             */
            public void enqueue(HslThumbItems.ThumbItem item) {

                synchronized (renderQueue) {
                    renderQueue.remove(item);
                    renderQueue.add(item);
                    renderQueue.notify();
                }
            }

            /**
             * Clears the pause flag under the thread's own monitor and wakes any wait on it in
             * run. It does not touch the queue lock.
             */
            public void resumeRendering() {
                synchronized (this) {
                    paused = false;
                    notify();
                }
            }

            public void pauseRendering() {
                synchronized (this) {
                    paused = true;
                }
            }

            /**
             * Each pass sleeps 100 ms, waits while paused, waits once if the queue is empty, takes
             * the head, waits again if it was paused in the meantime, then draws. The stop flag is
             * checked after each blocking step, so a stopped thread returns without drawing or
             * posting. An interrupt ends the loop silently.
             */
            @Override
            public void run() {
                HslThumbItems.ThumbItem item;

                try {
                    while (!isStopped()) {
                        Thread.sleep(100);

                        synchronized (this) {
                            while (paused)
                                wait();
                        }

                        if (isStopped())
                            return;

                        synchronized (renderQueue) {
                            // This is a single wait, not a loop. After a wake-up from requestStop,
                            // or a spurious one, the queue may still be empty, so pollFirst can
                            // return null; the null check below then skips the pass.
                            if (renderQueue.isEmpty())
                                renderQueue.wait();

                            item = (HslThumbItems.ThumbItem) renderQueue.pollFirst();
                        }

                        synchronized (this) {
                            while (paused)
                                wait();
                        }

                        if (isStopped())
                            return;

                        if (item != null) {
                            // The bitmap is smaller than the thumb size by one outline width on
                            // each side, the same olw padding that createRowView gives the thumb
                            // view. For example, at density 1 a 179x101 thumb gives a 177x99
                            // bitmap.
                            int offset = AndroidUtils.dipToPixelsTyped(context, 1) * 2;
                            Int2 thumbSize = hslApp.getThumbSize();

                            Bitmap bitmap = Bitmap.createBitmap(thumbSize.x - offset, thumbSize.y - offset, Bitmap.Config.ARGB_8888);

                            // When the item was not drawn (null, out of range or disabled), the
                            // bitmap is recycled here. On success the item keeps the bitmap. The
                            // item is posted either way, and the UI thread then clears its dirty
                            // flag.
                            if (!owner.renderThumbnail(item, bitmap))
                                bitmap.recycle();

                            if (isStopped())
                                return;

                            sendThumbnailMessage(item);
                        }
                    }
                } catch (InterruptedException e) {

                }
            }
        }

        /**
         * Uses the platform scroll view style for scrollbars and starts the render thread at
         * minimum priority at once; the thread stays paused until a resume message arrives. hslApp
         * is still null here, so setHslApp must be called before any refresh or adapter use.
         */
        public HslSlidePageThumbnailView(Context context) {
            super(context, null, android.R.attr.scrollViewStyle);

            setFocusable(true);
            setDefaultFocusHighlightEnabled(false);
            setFocusableInTouchMode(true);

            setHorizontalScrollBarEnabled(true);
            setVerticalScrollBarEnabled(true);
            this.context = context;

            setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common3));
            setOrientation(LinearLayout.HORIZONTAL);
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);


            this.handler = new Handler(new ThumbnailMessageHandler());
            renderThread = new RenderThread(this);
            renderThread.setPriority(Thread.MIN_PRIORITY);
            renderThread.start();

            startEdgeEffect = new EdgeEffect(context);
            endEdgeEffect = new EdgeEffect(context);
        }

        public void clearPageGuids() {
            pageGuids.clear();
        }

        /**
         * Keeps the thumb height at 101 dp and derives the width from the page's aspect ratio.
         * Example at density 1 with a 1600x900 page rect: 101 / (900/1600) = 179.5, truncated to
         * 179. Returns true only when this differs from the stored size. A zero page dimension
         * returns false without changing anything.
         */
        public boolean updateThumbSize() {
            int[] pageSize = getPageSize();

            if (pageSize[0] == 0 || pageSize[1] == 0)
                return false;

            int tHeight = AndroidUtils.dipToPixelsTyped(context, 101);
            int tWidth = (int) (tHeight / ((float) pageSize[1] / (float) pageSize[0]));

            Int2 thumbSize = hslApp.getThumbSize();

            if (thumbSize.x != tWidth || thumbSize.y != tHeight) {
                hslApp.setThumbSize(tWidth, tHeight);
                return true;
            }

            return false;
        }

        /**
         * Runs under the app's shared lock, the same lock renderThumbnail takes, so the background
         * thread never reads a GUID list that is half rebuilt. It drops pending renders, reads the
         * current page and page count, rebuilds items and GUIDs, removes items for deleted pages
         * and reselects the current page. It then either rebinds the visible rows in place or
         * schedules a full adapter reload.
         */
        public final void refreshThumbnails() {
            synchronized (HslApp.mLock) {
                if (hslApp == null)
                    return;

                // Pending renders refer to the old index mapping, so they are dropped before the
                // list is rebuilt.
                if (this.renderThread != null)
                    this.renderThread.clearQueue();

                int[] pageSize = getPageSize();

                if (pageSize[0] == 0 || pageSize[1] == 0)
                    return;

                HslSlideShowRunShowView showView = getSlideShowView(HslSlidePresenterView.this);
                this.currentPage = showView.getWorkingPageIndex();
                this.slidePageCount = hslApp.getSlidePageCount();
                boolean sizeChanged = this.updateThumbSize();

                boolean adapterEmpty = (this.listAdapter.getCount() == 0);

                // After a configuration change the size change is ignored here, so existing items
                // are kept and only re-indexed. The reload is then driven by needsRefresh further
                // down.
                if (this.needsRefresh && sizeChanged)
                    sizeChanged = false;

                // An empty adapter or a new thumb size makes the cached bitmaps unusable. All
                // items are discarded and change-page mode is cleared, so the loop below runs and
                // recreates every item.
                if (adapterEmpty || sizeChanged) {
                    hslApp.clearThumbItems();
                    hslApp.setShowChangePage(false);
                }

                // Computed before any item is added. The adapter count comes from the item store,
                // so a negative value means pages were removed since the last refresh. Example: 10
                // items and 8 pages give -2, which triggers the stale-item sweep.
                int pageCountDelta = this.slidePageCount - this.listAdapter.getCount();
                boolean modifiedSlides = false;

                // In change-page mode, which a thumbnail tap turns on, the GUID list and items are
                // left as they are and the flag is consumed. Otherwise each page is re-added,
                // added as new, or re-indexed, and its cached info is kept when a bitmap already
                // exists.
                if (!isChangePageMode()) {
                    this.pageGuids.clear();
                    for (int i = 0; i < slidePageCount; i++) {
                        String guid = hslApp.getPageGUIDString(i);
                        if (adapterEmpty || sizeChanged) {
                            hslApp.addThumbItem(guid, i, false, true, false);
                        } else if (!hslApp.containsKeyInThumbItems(guid)) {
                            hslApp.addThumbItem(guid, i, false, true, false);
                            modifiedSlides = true;
                        } else {
                            hslApp.setThumbPageIndex(i, guid);
                            if (hslApp.isThumbBitmap(guid)) {
                                hslApp.setThumbPageInfo(i, guid);
                            }
                        }
                        pageGuids.add(guid);
                    }
                } else {
                    setChangePage(false);
                }

                if (adapterEmpty || sizeChanged || this.needsRefresh) {
                    if (this.renderThread != null)
                        this.renderThread.pauseRendering();
                }

                // Runs when pages were removed or new GUIDs appeared. It collects the GUIDs that
                // are no longer in the rebuilt list first, then removes them in a second pass.
                if (pageCountDelta < 0 || modifiedSlides) {
                    Iterator<Map.Entry<String, HslThumbItems.ThumbItem>> it = hslApp.getThumbIterator();
                    ArrayList<String> removeGuids = new ArrayList<String>();

                    while (it.hasNext()) {
                        Map.Entry<String, HslThumbItems.ThumbItem> entry = it.next();
                        String guid = entry.getKey();

                        if (!pageGuids.contains(guid)) {
                            removeGuids.add(guid);
                        }
                    }

                    for (int i = 0; i < removeGuids.size(); i++)
                        hslApp.removeThumb(removeGuids.get(i));
                }

                setThumbSelectByIndex(this.currentPage);

                // In-place path for when nothing structural changed: the list scrolls only when
                // the current page sits at or beyond either visible edge, and the visible rows are
                // rebound. Any structural change instead posts message 6 after 100 ms, which
                // reloads the adapter and then calls ensurePageVisible.
                if (!adapterEmpty && !sizeChanged && pageCountDelta == 0 && !needsRefresh) {

                    if (this.currentPage <= this.listView.getFirstVisiblePosition()
                            || this.currentPage >= this.listView.getLastVisiblePosition()) {
                        this.listView.scrollToPosition(this.currentPage);
                    }

                    this.listAdapter.refreshVisibleItems();
                } else {
                    this.handler.sendEmptyMessageDelayed(6, 100);
                    if (this.needsRefresh)
                        needsRefresh = false;
                }
            }
        }

        /**
         * Debounces the resume. Removing any pending message 2 before posting a new one means a
         * burst of calls resumes the render thread once, 500 ms after the last call.
         */
        public void scheduleThumbnailUpdate() {
            this.handler.removeMessages(2);
            this.handler.sendEmptyMessageDelayed(2, 500);
        }

        /**
         * Order matters: requestStop wakes a thread waiting on the queue, resumeRendering wakes
         * one waiting while paused, and only then can join return. It requires renderThread to be
         * non-null. Afterwards requestThumbnail and the handler ignore rendering requests.
         */
        public void stopRenderThread() {

            this.renderThread.requestStop();
            this.renderThread.resumeRendering();
            try {
                this.renderThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            this.renderThread = null;
            clearPageGuids();
        }

        /**
         * Returns early only when the page is strictly inside the visible range. A page on either
         * edge row is scrolled to as well.
         */
        public void ensurePageVisible(int pageIndex) {

            if (pageIndex > listView.getFirstVisiblePosition() && pageIndex < listView.getLastVisiblePosition())
                return;

            listView.scrollToPosition(pageIndex);
        }

        /**
         * Called on the render thread with a fresh bitmap. Holding the app lock, it maps the
         * item's index to a GUID and that to the slide index, and draws only if the item is still
         * enabled. It then copies the animation, hidden and master flags into the item, which
         * getView reads for the icons, and disables the item so it is not queued again. Returns
         * false for null input, an index outside pageGuids, or a disabled item.
         */
        public boolean renderThumbnail(HslThumbItems.ThumbItem item, Bitmap bitmap) {

            synchronized (HslApp.mLock) {
                if (item == null || bitmap == null)
                    return false;

                int offset = AndroidUtils.dipToPixelsTyped(context, 1) * 2;

                Int2 thumbSize = hslApp.getThumbSize();
                if (item.getIndex() < 0 || item.getIndex() >= pageGuids.size())
                    return false;
                String guid = pageGuids.get(item.getIndex());
                int index = hslApp.GetSlidePageIndexByGuid(guid);

                if (item.isEnabled()) {

                    synchronized (item) {
                        hslApp.onDrawThumbnail(bitmap, index, thumbSize.x - offset, thumbSize.y - offset);

                        item.setBitmap(bitmap);
                        item.setChecked(hslApp.isAnimationTransition(index));
                        item.setLocked(hslApp.isSlideShowHide(index));
                        item.setFocused(hslApp.isPreserveSlideMaster(index));
                        item.setEnabled(false);
                        return true;
                    }
                }
                return false;
            }
        }

        /**
         * Cancels a pending message 2 and posts message 3, which the handler maps to
         * pauseRendering. Rendering picks up again when scheduleThumbnailUpdate later posts
         * message 2. It is called from onDownTouch, so drawing is held while a touch is in
         * progress.
         */
        public void resumeRendering() {
            handler.removeMessages(2);
            Message msg = handler.obtainMessage(3, null);
            handler.sendMessage(msg);
        }

        /**
         * Runs on the handler thread for message 1. Clearing dirty and rebinding the row lets its
         * getView show the new bitmap; refreshItem does nothing when the row is off screen.
         */
        public void onThumbRendered(HslThumbItems.ThumbItem item) {
            if (item == null)
                return;

            item.setDirty(false);
            listAdapter.refreshItem(item.getIndex());
        }

        /**
         * Clears selection in both the app and the visible rows before marking the new page, so
         * only that page is styled as selected on screen. An out-of-range index passes an empty
         * GUID to the app and matches no row.
         */
        public void setThumbSelectByIndex(int index) {
            hslApp.deleteAllThumbSelected();
            listAdapter.setAllItemsSelected(false);
            hslApp.setThumbSelect(getPageGuid(index));
            listAdapter.setItemSelected(index, true);
        }

        public Bitmap getThumbBitmap(int index) {
            return hslApp.getThumbBitmap(getPageGuid(index));
        }

        public boolean isThumbSelected(int index) {
            return hslApp.isThumbSelected(getPageGuid(index));
        }

        public int getSlideStartPageNumber() {
            return hslApp.getFirstSlideNum();
        }

        public int getCurrentPage() {
            return currentPage;
        }

        /**
         * Records the page, and asks the slide show to go to it only when it differs from the
         * slide show's working page.
         */
        public void selectPage(int index, boolean isScrolling) {

            if (hslApp != null) {
                this.currentPage = index;
                if (index != getSlideShowView(HslSlidePresenterView.this).getWorkingPageIndex()) {
                    HslSlideShowRunShowView showView = getSlideShowView(HslSlidePresenterView.this);
                    showView.goToSelectPage(this.currentPage, 400);
                }
            }
        }

        public String getPageGuid(int index) {
            if (index > pageGuids.size() - 1 || index < 0)
                return "";
            else
                return pageGuids.get(index);
        }

        public HslListView getListView() {
            return this.listView;
        }

        /**
         * The list is built with vertical set to false, so rows are laid out horizontally. The
         * adapter reads items from the app, so hslApp must be set first.
         */
        public void initListView(Context context, int orientation) {
            this.listAdapter = new HslListViewAdapter(context, hslApp.getThumbItems(), this);
            this.listView = new HslListView(context, null, false);
            this.listView.setBackgroundColor(0);
            this.listView.setAdapter(this.listAdapter);
            this.listView.setClickable(false);
        }

        /**
         * Must come right after construction: it builds and attaches the list view, and
         * refreshThumbnails and the adapter depend on hslApp being set.
         */
        public void setHslApp(HslApp app) {
            this.hslApp = app;
            initListView(context, getOrientation());
            LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            addView(this.listView, layoutParams);
            if (hslApp.isTouchUI()) {
                setBackgroundColor(HslColorUtil.getCommonBlack8SColor(context));
            } else {
                setBackgroundColor(ContextCompat.getColor(context, R.color.color_controllib_common3));
            }
        }

        /**
         * Flags a deferred full refresh. When the layout direction flipped, it updates the shared
         * flag, mirrors the note icon and note text, and posts message 5 so the adapter reloads
         * and rows are laid out for the new direction.
         */
        @Override
        public void onConfigurationChanged(Configuration newConfig) {
            setOrientation(LinearLayout.HORIZONTAL);
            needsRefresh = true;

            boolean rtl = RtlUtils.isRtlConfiguration(newConfig);
            if (HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this) != rtl) {
                HslSlidePresenterView.setRightToLeft(HslSlidePresenterView.this, rtl);
                updateNoteIconDirection();
                noteTextView.setTextViewDirection(HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this));
                this.handler.sendEmptyMessage(5);
            }
            super.onConfigurationChanged(newConfig);
        }

        /**
         * Rebuilds the thumbnails whenever the bounds change, since the page rect, and so the
         * thumb size, may have changed with them.
         */
        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {

            if (changed) {
                refreshThumbnails();
            }

            super.onLayout(changed, l, t, r, b);
        }

        public void pullStartEdge(int deltaY) {
            startEdgeEffect.onPull(deltaY);
        }

        public void pullEndEdge(int deltaY) {
            endEdgeEffect.onPull(deltaY);
        }

        public void releaseStartEdge() {
            startEdgeEffect.onRelease();
        }

        public void releaseEndEdge() {
            endEdgeEffect.onRelease();
        }

        /**
         * Draws the edge glows after the children. The start glow is rotated -90 degrees about a
         * point moved to the bottom-left, so it lies along the left edge. The end glow is rotated
         * 90 degrees about the top-right, so it lies along the right edge. Both are sized height
         * by height. Invalidating while either still animates keeps frames coming until both
         * finish.
         */
        @Override
        public void draw(Canvas canvas) {
            super.draw(canvas);

            boolean needsInvalidate = false;

            if (startEdgeEffect != null && !startEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                canvas.translate(0, getHeight());
                canvas.rotate(-90, 0, 0);

                startEdgeEffect.setSize(getHeight(), getHeight());
                if (startEdgeEffect.draw(canvas)) {
                    needsInvalidate = true;
                }

                canvas.restoreToCount(restoreCount);
            }

            if (endEdgeEffect != null && !endEdgeEffect.isFinished()) {
                final int restoreCount = canvas.save();
                canvas.translate(getWidth(), 0);
                canvas.rotate(90, 0, 0);

                endEdgeEffect.setSize(getHeight(), getHeight());
                if (endEdgeEffect.draw(canvas)) {
                    needsInvalidate = true;
                }

                canvas.restoreToCount(restoreCount);
            }

            if (needsInvalidate) {
                invalidate();
            }
        }

        public boolean onHoverMoved(MotionEvent event, float x, float y) {
            return true;
        }

        /**
         * Only the sign of the wheel value is used: a negative vertical value moves the list 30 px
         * forward, and anything else moves it 30 px back, whatever the magnitude.
         */
        public boolean onScrollWheel(MotionEvent event) {

            float vscroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            vscroll = (vscroll < 0) ? 30.0f : -30.0f;
            listView.setScrollBy(vscroll);
            listView.wakeScrollBars();
            return true;
        }

        /**
         * Handles pointer-class sources only. Wheel events scroll the strip and hover moves are
         * consumed; everything else goes to the default handling.
         */
        @Override
        public boolean onGenericMotionEvent(MotionEvent event) {
            final int action = event.getAction();
            if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
                if (action == MotionEvent.ACTION_SCROLL) {
                    // Handle scroll wheel (or ext. device) by shifting the page depending on the scroll direction.
                    if (onScrollWheel(event))
                        return true;
                } else if (action == MotionEvent.ACTION_HOVER_MOVE) {
                    int pointerIndex = getPointerIndex(event);
                    float x = event.getX(pointerIndex);
                    float y = event.getY(pointerIndex);

                    if (onHoverMoved(event, x, y))
                        return true;
                }
            }

            return super.onGenericMotionEvent(event);
        }

        /**
         * Click actions are refused here, so an accessibility click on the strip as a whole does
         * nothing.
         */
        @Override
        public boolean performAccessibilityAction(int action, Bundle arguments) {
            if (action == AccessibilityNodeInfo.ACTION_CLICK)
                return false;

            return super.performAccessibilityAction(action, arguments);
        }

        /**
         * Extracts the pointer index bits from the packed action. For example, ACTION_POINTER_DOWN
         * for the second pointer yields 1, and a plain hover move yields 0.
         */
        public final int getPointerIndex(MotionEvent event) {
            return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }

        public boolean isStartEdgeFinished() {

            return startEdgeEffect.isFinished();
        }

        public boolean isEndEdgeFinished() {

            return endEdgeEffect.isFinished();
        }

        /**
         * Reports whether the start glow is absent; ACTION_UP in the list releases both glows only
         * when it exists.
         */
        public boolean hasNoEdgeEffect() {

            return (startEdgeEffect == null);
        }

        public void setFocusView() {
        }

        public boolean isChangePageMode() {

            return hslApp.isShowChangePage();
        }

        public void setChangePage(boolean changePage) {

            hslApp.setShowChangePage(changePage);
        }

        /**
         * Width and height in pixels of the slide-show view's page rect, as {width, height}.
         * Callers treat a zero in either slot as not laid out yet and return early.
         */
        public int[] getPageSize() {
            int[] pageSize = new int[2];
            Rect pageRect = getSlideShowView(HslSlidePresenterView.this).getPageDeviceRect();
            pageSize[0] = pageRect.width();
            pageSize[1] = pageRect.height();

            return pageSize;
        }

        public Int2 getThumbnailSize() {

            return hslApp.getThumbSize();
        }

        /**
         * renderThumbnail disables an item once it is drawn, so only enabled items are marked
         * dirty and queued. Requests are dropped once the render thread has been stopped.
         */
        public void requestThumbnail(HslThumbItems.ThumbItem item) {

            if (!item.isEnabled()) {
                return;
            }

            if (this.renderThread != null) {
                item.setDirty(true);
                renderThread.enqueue(item);
            }
        }
    }

    /**
     * hslApp and slideShowView are assigned before setUpViews, which builds the child views from
     * them.
     */
    public HslSlidePresenterView(Context context, HslApp app, HslSlideShowRunShowView slideShowView) {
        super(context);

        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_controllib_common1));
        this.hslApp = app;
        this.slideShowView = slideShowView;
        setUpViews(context);
    }

    public static boolean isRightToLeft(HslSlidePresenterView view) {
        return view.rightToLeft;
    }
    /**
     * Returns the value it assigned; callers use it only as a setter.
     */
    public static boolean setRightToLeft(HslSlidePresenterView view, boolean rightToLeft) {
        return  view.rightToLeft = rightToLeft;
    }
    public static HslSlidePageNoteTextView getNoteTextView(HslSlidePresenterView view) {
        return view.noteTextView;
    }
    /**
     * Note pane: a disabled, multi-line EditText that shows the current slide's notes over ruled
     * lines drawn at every line height.
     */
    public class HslSlidePageNoteTextView extends EditText {
        public HslApp hslApp;
        public int lineWidth;
        public int pageIndex = 0;
        public Paint linePaint = new Paint();

        public HslSlidePageNoteTextView(Context context) {
            this(context, null);
        }

        public HslSlidePageNoteTextView(Context context, AttributeSet attributeSet) {
            this(context, attributeSet, android.R.attr.editTextStyle);
        }

        public HslSlidePageNoteTextView(Context context, AttributeSet attributeSet, int defStyle) {

            super(context, attributeSet, defStyle);
            RtlUtils.setTextDirectionRtl(this, RtlUtils.isRtlResources(getResources()));
            applyNoteStyle(context);
            setTextColor(ContextCompat.getColor(context, R.color.color_controllib_2015_text1T));
        }

        /**
         * Styles a display-only field: disabled and not focusable, with extra line spacing. onDraw
         * spaces its ruled lines by getLineHeight, which includes this spacing. Padding is set
         * start-relative so it moves to the other side in right-to-left.
         */
        public final void applyNoteStyle(Context context) {
            linePaint.setColor(ContextCompat.getColor(context, R.color.color_controllib_theme3));
            lineWidth = AndroidUtils.dipToPixelsTyped(context, 1);
            linePaint.setStrokeWidth(lineWidth);
            setBackgroundDrawable(null);
            int startPadding = AndroidUtils.dipToPixelsTyped(getContext(), 21);
            int topPadding = AndroidUtils.dipToPixelsTyped(getContext(), 3);
            int lineSpacing = AndroidUtils.dipToPixelsTyped(context, 7);
            setIncludeFontPadding(false);
            setLineSpacing(lineSpacing, 1.0F);
            RtlUtils.setRtlPadding(this, startPadding, topPadding, 0, 0);
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            setEnabled(false);
            setFocusable(false);
            setPrivateImeOptions("disableEmoticonInput=true;disableToolbar=true");

            setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION | EditorInfo.IME_FLAG_NO_EXTRACT_UI
                    | EditorInfo.IME_FLAG_NO_FULLSCREEN | EditorInfo.IME_ACTION_NONE);
            setVerticalScrollBarEnabled(true);

            setHorizontallyScrolling(false);
            setSingleLine(false);
            setGravity(Gravity.TOP);
        }

        public void setHslApp(HslApp hslApp) {
            this.hslApp = hslApp;
            setHint(hslApp.getFrameListener().getString("IDS_Presenter_Notetext_Hint"));
            setHintTextColor(ContextCompat.getColor(getContext(), R.color.color_controllib_2015_text1T));
        }

        /**
         * Reads under the app lock so it does not race the thumbnail refresh or the render thread.
         * Returns null before setHslApp has been called.
         */
        public String getNoteText(int slideNum) {
            synchronized (HslApp.mLock) {
                if(hslApp == null) {
                    return null;
                }

                String text = hslApp.getSlideNoteText(slideNum);
                return text;
            }
        }

        /**
         * An empty note clears the field so the hint shows. Otherwise the cursor is moved to the
         * end of the text.
         */
        public void showNoteForPage(int slideNum) {
            String text = getNoteText(slideNum);
            if (text.isEmpty()) {
                setText(null);
            } else {
                setText(text);
                setSelection(length());
            }
        }

        @Override
        public void setText(CharSequence text, BufferType type) {
            super.setText(text, type);
        }

        /**
         * Follows the slide show's working page, the same source refreshThumbnails uses for its
         * current page.
         */
        public void refreshNote() {
            HslSlideShowRunShowView showView = getSlideShowView(HslSlidePresenterView.this);
            pageIndex = showView.getWorkingPageIndex();
            showNoteForPage(pageIndex);
        }


        /**
         * Ruled lines are drawn before the text, so the text sits on top. Example: a 300 px tall
         * view with a 30 px line height gives lineCount 11 and lines at y = 30 through 300.
         */
        @Override
        public void onDraw(Canvas canvas) {
            int lineCount = (getHeight() / getLineHeight()) + 1;

            for(int i = 1; i < lineCount; i++) {
                canvas.drawLine(0, i * getLineHeight(), getWidth(), i * getLineHeight(), linePaint);
            }

            super.onDraw(canvas);
        }

        /**
         * Reapplies the text direction and the same start and top padding as applyNoteStyle, so
         * the padding moves to the new start side.
         */
        public void setTextViewDirection(boolean rtl) {
            TextView view = this;
            RtlUtils.setTextDirectionRtl(view, rtl);
            int startPadding = AndroidUtils.dipToPixelsTyped(getContext(), 21);
            int topPadding = AndroidUtils.dipToPixelsTyped(getContext(), 3);
            int endPadding = 0;
            int bottomPadding = 0;
            RtlUtils.setRtlPadding(view, startPadding, topPadding, endPadding, bottomPadding);
        }
    }

    /**
     * Minimal scrolling AdapterView used for the thumbnail strip. currentScroll is the requested
     * position and currentOffset the position last laid out. Each layout pass clamps the scroll,
     * recycles rows the move would push off screen, adds rows at both ends from the adapter and
     * moves children by the difference. In right-to-left, currentScroll runs from 0 down to
     * -maxScroll.
     */
    public class HslListView extends AdapterView<ListAdapter> {
        public ListAdapter adapter;
        /**
         * Scroll position applied by the last layout. layoutChildren moves the children by the
         * difference between this and currentScroll.
         */
        public int currentOffset;
        public int currentScroll;
        /**
         * One less than the adapter index of the first child, and -1 when the first child is row
         * 0, so fillStart stops before going below 0.
         */
        public int firstIndex = -1;
        /**
         * One past the adapter index of the last child. fillEnd stops at the adapter count.
         */
        public int lastIndex = 0;
        /**
         * Largest allowed scroll, set by getMaxVal on relayout. It starts at Integer.MAX_VALUE, so
         * the upper clamp does nothing until the first relayout.
         */
        public int maxScroll = Integer.MAX_VALUE;
        /**
         * Position of the first child along the scroll axis. It is adjusted when children are
         * recycled or prepended, and shifted by each move in positionChildren.
         */
        public int firstChildOffset = 0;
        /**
         * Detached row views handed back to the adapter as convertView when new positions are
         * filled. Views recycled from either end go here.
         */
        public Queue recycledViews = new LinkedList();
        public boolean needsRelayout = false;
        public boolean pendingReset = false;
        public boolean vertical = true;
        public boolean touchConsumed = false;
        public boolean hovering = false;
        public int hoverState = 0; //0: initial state, 1: on left scroll hover, 2: on right scroll hover

        /**
         * onChanged marks the list for a rebuild and lays out at once, which recreates the rows at
         * the old offset and recomputes maxScroll. Resetting currentScroll to 0 and adding
         * currentOffset back then lays out again at the same position. onInvalidated drops all
         * rows and state.
         */
        public DataSetObserver dataObserver = new DataSetObserver() {
            @Override
            public void onChanged() {

                synchronized (HslListView.this) {
                    needsRelayout = true;
                }
                layoutChildren();
                currentScroll = 0;
                HslListView.this.setSelectionFromFirst(currentOffset);
            }

            @Override
            public void onInvalidated() {
                resetViews();
            }
        };

        /**
         * A down stops the repeating auto-scroll (messages 1 and 2) and pauses thumbnail
         * rendering. A fling starts the Scroller, and a scroll adds the gesture distance to
         * currentScroll.
         */
        public GestureDetector.OnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {

            @Override
            public boolean onDown(MotionEvent event) {
                HslListView.this.removeOrDelayMessage(1, true);
                HslListView.this.removeOrDelayMessage(2, true);
                return HslListView.this.onDownTouch(event);
            }

            @Override
            public boolean onFling(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
                return HslListView.this.onFlingScroll(event1, event2, velocityX, velocityY);
            }

            @Override
            public void onLongPress(MotionEvent event) {

            }

            // Clamping is left to layoutChildren; here overscroll only feeds the glows. Example,
            // left-to-right with maxScroll 500: a scroll to 520 pulls the end glow by 20, releases
            // the start glow, and the layout then clamps to 500. Clearing the touch index stops a
            // thumb's lift from counting as a tap after the list moved.
            @Override
            public boolean onScroll(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
                synchronized (HslListView.this) {
                    currentScroll += vertical ? (int) distanceY : (int) distanceX;
                }

                //map scrolling feed to edge effects, and limit scroll based on child dimension vs view size
                HslListViewAdapter aView = (HslListViewAdapter) getAdapter();
                if (!HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this)) {
                    if (currentScroll < 0) {
                        aView.pullStartEdge(-currentScroll);
                        if (!aView.isEndEdgeFinished())
                            aView.releaseEndEdge();

                        aView.invalidateList();
                    }

                    if (currentScroll > maxScroll) {
                        aView.pullEndEdge(currentScroll - maxScroll);
                        if (!aView.isStartEdgeFinished())
                            aView.releaseStartEdge();

                        aView.invalidateList();
                    }
                } else {
                    if (currentScroll < -maxScroll) {
                        aView.pullStartEdge(-maxScroll - currentScroll);
                        if (!aView.isEndEdgeFinished())
                            aView.releaseEndEdge();

                        aView.invalidateList();
                    }

                    if (currentScroll >= 0) {
                        aView.pullEndEdge(currentScroll);
                        if (!aView.isStartEdgeFinished())
                            aView.releaseStartEdge();

                        aView.invalidateList();
                    }
                }

                aView.clearTouchIndex();

                layoutChildren();
                HslListView.this.awakenScrollBars();
                return true;
            }
        };

        public Handler scrollHandler;
        public Scroller scroller;
        public GestureDetector gestureDetector;

        /**
         * resetState runs before anything reads the indices. The Scroller uses an accelerating
         * interpolator for flings, and only the scrollbar on the scroll axis is enabled.
         */
        public HslListView(Context context, AttributeSet attributeSet, boolean vertical) {
            super(context, null, android.R.attr.scrollViewStyle);
            this.vertical = vertical;
            resetState();

            this.scrollHandler = new Handler(new ScrollMessageHandler());

            scroller = new Scroller(getContext(), new AccelerateInterpolator(1));
            gestureDetector = new GestureDetector(getContext(), gestureListener);
            if (vertical) {
                setHorizontalScrollBarEnabled(false);
                setVerticalScrollBarEnabled(true);
            } else {
                setVerticalScrollBarEnabled(false);
                setHorizontalScrollBarEnabled(true);
            }
        }

        /**
         * Estimates the scrollable length by measuring row 0 without constraints and taking every
         * row to be that size. Example: 20 rows of 180 px in an 800 px wide view give 3600 - 800 =
         * 2800; content shorter than the view gives 0. Passing a null convertView builds a new row
         * only for measuring.
         */
        private int getMaxVal() {

            HslListViewAdapter adapter = (HslListViewAdapter) getAdapter();
            int max = vertical ? getHeight() : getWidth();
            int dim = 0;

            View child = adapter.getView(0, null, this);
            if (child != null) {
                child.measure(
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                );
                for (int i = 0; i < adapter.getCount(); i++)
                    dim += vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            }

            int val = dim - max;
            return (val < 0) ? 0 : val;
        }

        /**
         * Called with the pending move before children are repositioned. Rows whose right edge
         * would land at or left of 0 leave from the front, raising firstIndex and firstChildOffset
         * by their width. Rows whose left edge would land at or past the width leave from the
         * back, lowering lastIndex. Removed rows go to recycledViews.
         */
        public final void recycleLeftViews(int deltaX, View leftMost) {
            while (leftMost != null && (leftMost.getRight() + deltaX) <= 0) {
                firstChildOffset += leftMost.getMeasuredWidth();

                recycledViews.offer(leftMost);
                removeViewInLayout(leftMost);
                firstIndex++;
                leftMost = getChildAt(0);
            }

            View rightMost = getChildAt(getChildCount() - 1);
            while (rightMost != null && (rightMost.getLeft() + deltaX) >= getWidth()) {
                recycledViews.offer(rightMost);
                removeViewInLayout(rightMost);
                lastIndex--;
                rightMost = getChildAt(getChildCount() - 1);
            }
        }

        /**
         * Right-to-left counterpart of recycleLeftViews, where child 0 is the row at the right
         * edge. Leading rows are dropped from child 0 and trailing rows from the last child, with
         * the same index and offset bookkeeping, measured from the right edge.
         */
        public final void recycleRightViews(int deltaX, View rightMost) {
            while (rightMost != null && (deltaX - (rightMost.getLeft() - getWidth())) <= 0) {
                firstChildOffset += rightMost.getMeasuredWidth();

                recycledViews.offer(rightMost);
                removeViewInLayout(rightMost);
                firstIndex++;
                rightMost = getChildAt(0);
            }

            View leftMost = getChildAt(getChildCount() - 1);
            while (leftMost != null && (deltaX - (leftMost.getRight() - getWidth())) >= getWidth()) {
                recycledViews.offer(leftMost);
                removeViewInLayout(leftMost);
                lastIndex--;
                leftMost = getChildAt(getChildCount() - 1);
            }
        }

        /**
         * Vertical counterpart of recycleLeftViews, testing bottoms and tops against the view
         * height.
         */
        public final void recycleTopViews(int deltaY, View topMost) {
            while (topMost != null && topMost.getBottom() + deltaY <= 0) {
                firstChildOffset += topMost.getMeasuredHeight();

                recycledViews.offer(topMost);
                removeViewInLayout(topMost);
                firstIndex++;
                topMost = getChildAt(0);
            }

            View bottomMost = getChildAt(getChildCount() - 1);
            while (bottomMost != null && bottomMost.getTop() + deltaY >= getHeight()) {
                recycledViews.offer(bottomMost);
                removeViewInLayout(bottomMost);
                lastIndex--;
                bottomMost = getChildAt(getChildCount() - 1);
            }
        }

        /**
         * Full reset: indices, scroll and maxScroll return to their start values, and rows are
         * removed without a layout request. layoutChildren then rebuilds from position 0, or
         * returns if the view has no size yet.
         */
        public final synchronized void resetViews() {
            resetState();
            removeAllViewsInLayout();
            layoutChildren();
        }

        /**
         * Posts message 3, whose handler selects a page through the adapter with param1 as the
         * position and param2 as a flag where nonzero means true.
         */
        public void postScrollMessage(int msg, int param1, int param2) {
            this.scrollHandler.sendMessage(scrollHandler.obtainMessage(3, param1, param2));
        }

        /**
         * With now set, cancels the given message. Otherwise posts it after 30 ms; for 1 and 2
         * that starts an 8 px step scroll that reposts itself until cancelled.
         */
        public void removeOrDelayMessage(int msg, boolean now) {

            if (now)
                scrollHandler.removeMessages(msg);
            else
                scrollHandler.sendEmptyMessageDelayed(msg, 30);
        }

        /**
         * Derives the scroll from row 0's size: position times row size, negated in right-to-left.
         * Example: position 4 with 180 px rows gives 720, or -720 in right-to-left. layoutChildren
         * clamps it, so the page lands at the leading edge unless it is near the end. Negative
         * positions are ignored.
         */
        public void scrollToPosition(int position) {
            if (position < 0)
                return;

            HslListViewAdapter adapter = (HslListViewAdapter) getAdapter();

            if (adapter != null) {
                this.currentScroll = 0;

                if (position > 0) {
                    View child = adapter.getView(0, null, this);
                    if (child != null) {
                        child.measure(
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                        );

                        for (int i = 0; i < position; i++)
                            currentScroll += vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();

                        if (HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this))
                            currentScroll *= -1;
                    }
                }

                layoutChildren();
            }
        }

        /**
         * In right-to-left the scroll runs from -maxScroll to 0, so maxScroll is added to give the
         * scrollbar a 0..maxScroll offset. Example: maxScroll 2800 and currentScroll -2800 give 0.
         */
        @Override
        public int computeHorizontalScrollOffset() {
            if (HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this)) {
                return maxScroll + currentScroll;
            } else
                return currentScroll;
        }

        /**
         * Content length: the scrollable excess plus the visible width, the same total getMaxVal
         * measured.
         */
        @Override
        public int computeHorizontalScrollRange() {
            return maxScroll + getWidth();
        }

        /**
         * Advances the Scroller's animation; layoutChildren reads the values it computes.
         */
        @Override
        public void computeScroll() {
            this.scroller.computeScrollOffset();
        }

        @Override
        public int computeVerticalScrollOffset() {
            return currentScroll;
        }

        @Override
        public int computeVerticalScrollRange() {
            return maxScroll + getHeight();
        }

        /**
         * Empty lists ignore touch. A second finger down records the row under it as the touch
         * index and marks the touch consumed. A second finger up stops the auto-scroll, schedules
         * the delayed render resume and rebinds that row. The last finger up releases the glows,
         * and after a second-finger touch it swallows the up so no child gets it. Bitwise or makes
         * both the children and the gesture detector see every other event.
         */
        @Override
        public boolean dispatchTouchEvent(MotionEvent event) {
            int action = event.getAction() & MotionEvent.ACTION_MASK;
            HslListViewAdapter adapter = (HslListViewAdapter) getAdapter();

            if (adapter.getCount() == 0)
                return false;

            int index;
            switch (action) {
                case MotionEvent.ACTION_POINTER_DOWN:
                    if (pendingReset) {
                        pendingReset = false;
                        adapter.refreshItem(adapter.getTouchIndex());
                    }

                    index = getActionPointerIndex(event);
                    adapter.setTouchIndex(pointToPosition((int) event.getX(index), (int) event.getY(index)));
                    touchConsumed = true;
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    removeOrDelayMessage(1, true);
                    removeOrDelayMessage(2, true);

                    adapter.scheduleUpdate();

                    index = adapter.getTouchIndex();
                    if (index >= 0)
                        adapter.refreshItem(index);
                    break;
                case MotionEvent.ACTION_UP:
                    adapter.scheduleUpdate();

                    if (!adapter.hasNoEdgeEffect()) {
                        adapter.releaseStartEdge();
                        adapter.releaseEndEdge();
                    }

                    if (touchConsumed) {
                        touchConsumed = false;
                        return true;
                    }

                    break;
                default:
                    break;
            }

            return super.dispatchTouchEvent(event) | gestureDetector.onTouchEvent(event);
        }

        /**
         * Turns the exclusive bounds into inclusive positions: with firstIndex -1 and lastIndex 5,
         * rows 0 to 4 are visible.
         */
        @Override
        public int getFirstVisiblePosition() {
            return firstIndex + 1;
        }

        @Override
        public int getLastVisiblePosition() {
            return lastIndex - 1;
        }

        @Override
        public View getSelectedView() {
            return null;
        }

        /**
         * Rows are measured AT_MOST the list's own size, so a row may be smaller than the view but
         * never larger. A row without layout params gets match-parent params.
         */
        public final void addAndMeasureChild(final View child, int viewPos) {
            ViewGroup.LayoutParams params = child.getLayoutParams();
            addViewInLayout(child, viewPos, params == null ? new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT) : params, true);

            int itemWidth = getWidth();
            int itemHeight = getHeight();
            child.measure(MeasureSpec.makeMeasureSpec(itemWidth, MeasureSpec.AT_MOST), MeasureSpec.makeMeasureSpec(itemHeight, MeasureSpec.AT_MOST));
        }

        public void wakeScrollBars() {
            awakenScrollBars();
        }

        /**
         * Fills forward from the trailing edge of the last child and backward from the leading
         * edge of the first. Edges are right or bottom edges in left-to-right and distances from
         * the right edge in right-to-left. With no children both start at 0, so an empty list
         * fills forward from the origin.
         */
        public final void fillChildren(int deltaX) {
            View leftVisibleView = getChildAt(getChildCount() - 1);
            int leftVisiblePos;
            if (leftVisibleView != null) {
                leftVisiblePos = HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this) ? -(leftVisibleView.getLeft() - getWidth()) : (vertical) ? leftVisibleView.getBottom() : leftVisibleView.getRight();
            } else
                leftVisiblePos = 0;

            fillEnd(leftVisiblePos, deltaX);

            View rightVisibleView = getChildAt(0);
            int rightVisiblePos;

            if (rightVisibleView != null) {
                rightVisiblePos = HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this) ? -(rightVisibleView.getRight() - getWidth()) : (vertical) ? rightVisibleView.getTop() : rightVisibleView.getLeft();
            } else
                rightVisiblePos = 0;

            fillStart(rightVisiblePos, deltaX);
        }

        /**
         * Prepends rows while the first row's edge, after the move, is still inside the view. Each
         * added row moves the edge and firstChildOffset back by its size and lowers firstIndex,
         * stopping at adapter index 0.
         */
        public final void fillStart(int firstOffset, int deltaX) {
            int edge = firstOffset;
            while (edge + deltaX > 0 && firstIndex >= 0) {
                View child = adapter.getView(firstIndex, (View) recycledViews.poll(), this);
                addAndMeasureChild(child, 0);
                edge -= vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();

                firstIndex--;
                firstChildOffset -= vertical ? child.getMeasuredHeight() : child.getMeasuredWidth();
            }
        }

        /**
         * Appends rows while the trailing edge after the move is short of the view's length,
         * raising lastIndex and stopping at the adapter count.
         */
        public final void fillEnd(int firstOffset, int deltaX) {
            int edge = firstOffset;

            if (vertical) {
                while (edge + deltaX < getHeight() && lastIndex < adapter.getCount()) {
                    View child = adapter.getView(lastIndex, (View) recycledViews.poll(), this);
                    addAndMeasureChild(child, -1);
                    edge += child.getMeasuredHeight();

                    lastIndex++;
                }
            } else {
                while (edge + deltaX < getWidth() && lastIndex < adapter.getCount()) {
                    View child = adapter.getView(lastIndex, (View) recycledViews.poll(), this);
                    addAndMeasureChild(child, -1);
                    edge += child.getMeasuredWidth();

                    lastIndex++;
                }
            }
        }

        public final int getActionPointerIndex(MotionEvent event) {
            return (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        }

        public int getEdgePosition(boolean firstPosition) {

            if (firstPosition)
                return getFirstVisiblePosition();
            else
                return getLastVisiblePosition();
        }

        /**
         * Stylus hover only. Moving within 15 px of the left or right bound picks a step of minus
         * or plus 10 dp and posts message 5, which feeds it into the gesture scroll, so each hover
         * move near an edge scrolls the strip one step. The pointer icon changes only when the
         * zone changes. Nothing happens in views of 30 px or less on either axis, or before a
         * hover enter. Always returns false.
         */
        @Override
        public boolean onHoverEvent(MotionEvent event) {

            int action = event.getAction();
            int toolType = event.getToolType(getActionPointerIndex(event));

            if (toolType != MotionEvent.TOOL_TYPE_STYLUS)
                return false;

            int deltaYforIcon = AndroidUtils.dipToPixelsTyped(getContext(), 10);
            int boundSize = 15;
            float x = this.getLeft() + event.getX();

            switch (action) {
                case MotionEvent.ACTION_HOVER_MOVE:

                    if (this.getHeight() > boundSize * 2 && this.getWidth() > boundSize * 2 && hovering) {
                        boolean isHover = false;
                        int y = 0;
                        int curr = 0;
                        int left = this.getLeft();
                        int right = this.getRight();

                        if (x < left + boundSize) {
                            y = -deltaYforIcon;
                            isHover = true;
                            curr = 1;
                        }

                        if (x > right - boundSize) {
                            y = deltaYforIcon;
                            isHover = true;
                            curr = 2;
                        }

                        if (curr != hoverState) {
                            if (curr == 1) {
                                PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_07");
                            } else if (curr == 2) {
                                PointerIconHelper.setPointerIcon(2, "HOVERING_SCROLLICON_POINTER_03");
                            } else {
                                PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
                            }
                        }

                        hoverState = curr;

                        if (!isHover) {
                            scrollHandler.removeMessages(5);
                            return false;
                        }

                        Message msg = scrollHandler.obtainMessage(5, y, 0, event);
                        scrollHandler.sendMessageDelayed(msg, 0);
                    }

                    break;
                case MotionEvent.ACTION_HOVER_ENTER:
                    hovering = true;
                    break;
                case MotionEvent.ACTION_HOVER_EXIT:
                case MotionEvent.ACTION_CANCEL:
                    hoverState = 0;
                    PointerIconHelper.setPointerIcon(2, "HOVERING_SPENICON_DEFAULT");
                    scrollHandler.removeMessages(5);
                    hovering = false;
                    break;
                default:
                    break;
            }
            return false;
        }

        /**
         * Synchronized on the list, like the scroll updates that change the same fields.
         */
        public final synchronized void resetState() {
            this.firstIndex = -1;
            this.lastIndex = 0;
            this.firstChildOffset = 0;
            this.currentOffset = 0;
            this.currentScroll = 0;
            this.maxScroll = Integer.MAX_VALUE;
        }

        /**
         * Left-to-right pass. It does nothing until the adapter has items and the view has a size,
         * and a pending relayout rebuilds from scratch at the last offset. A running fling
         * supplies the scroll, which is clamped to 0..maxScroll; hitting either end stops the
         * fling. Children move by currentOffset - currentScroll, so scrolling 30 px forward gives
         * -30. While the fling runs, the pass reposts itself.
         */
        public final void layoutChildren() {

            if (HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this)) {
                layoutChildrenReverse();
            } else {
                int height = vertical ? getHeight() : getWidth();
                if (adapter == null || adapter.getCount() == 0 || height == 0)
                    return;

                if (needsRelayout) {
                    int offset = currentOffset;
                    resetState();
                    removeAllViewsInLayout();
                    currentScroll = offset;
                    maxScroll = getMaxVal();
                    needsRelayout = false;
                }

                if (this.scroller.computeScrollOffset()) {
                    currentScroll = vertical ? scroller.getCurrY() : scroller.getCurrX();
                }

                if (currentScroll <= 0) {
                    currentScroll = 0;
                    this.scroller.forceFinished(true);
                }

                if (currentScroll >= maxScroll) {
                    currentScroll = maxScroll;
                    this.scroller.forceFinished(true);
                }


                int dX = currentOffset - currentScroll;

                recycleOffscreenViews(dX);
                fillChildren(dX);
                positionChildren(dX);

                currentOffset = currentScroll;

                if (!this.scroller.isFinished()) {
                    post(new Runnable() {

                        @Override
                        public void run() {
                            layoutChildren();
                        }
                    });
                }
            }
        }

        /**
         * Mirrored pass: the scroll is clamped to -maxScroll..0 and the delta is currentScroll -
         * currentOffset, so moving from 0 to -30 also gives -30. positionChildrenReverse lays rows
         * leftward from the right edge and handles horizontal lists only.
         */
        public final void layoutChildrenReverse() {

            int height = vertical ? getHeight() : getWidth();
            if (adapter == null || adapter.getCount() == 0 || height == 0)
                return;

            if (needsRelayout) {
                int offset = currentOffset;
                resetState();
                removeAllViewsInLayout();
                currentScroll = offset;
                maxScroll = getMaxVal();
                needsRelayout = false;
            }

            if (this.scroller.computeScrollOffset()) {
                currentScroll = vertical ? scroller.getCurrY() : scroller.getCurrX();
            }

            if (currentScroll <= -maxScroll) {
                currentScroll = -maxScroll;
                this.scroller.forceFinished(true);
            }

            if (currentScroll >= 0) {
                currentScroll = 0;
                this.scroller.forceFinished(true);
            }


            int dX = currentScroll - currentOffset;

            recycleOffscreenViews(dX);
            fillChildren(dX);
            positionChildrenReverse(dX);

            currentOffset = currentScroll;

            if (!this.scroller.isFinished()) {
                post(new Runnable() {

                    @Override
                    public void run() {
                        layoutChildren();
                    }
                });
            }
        }

        public boolean hasPendingReset() {
            return pendingReset;
        }

        @Override
        public void scrollBy(int x, int y) {
            this.setScrollBy(vertical ? (float) y : (float) x);
        }

        /**
         * Adds a raw offset, clears the touch index so the move is not taken for a tap, and lays
         * out; the layout pass does the clamping.
         */
        public void setScrollBy(float offset) {
            synchronized (this) {
                currentScroll += offset;
            }

            HslListViewAdapter a = (HslListViewAdapter) getAdapter();
            a.clearTouchIndex();
            layoutChildren();
        }

        @Override
        public void setSelection(int position) {

        }

        /**
         * Adds to the scroll without touching the touch index. The repeating auto-scroll messages
         * and the data observer use it.
         */
        public void setSelectionFromFirst(int offset) {
            synchronized (this) {
                currentScroll += offset;
            }
            layoutChildren();
        }

        public boolean isTouchConsumed() {

            return touchConsumed;
        }

        /**
         * The first touch pauses rendering and stops any fling. Returning true lets the gesture
         * detector go on to its scroll and fling callbacks.
         */
        public boolean onDownTouch(MotionEvent event) {
            HslListViewAdapter adapter = (HslListViewAdapter) getAdapter();
            adapter.resumeRenderingOnTouch();
            scroller.forceFinished(true);
            return true;
        }

        /**
         * Velocity is negated because finger motion and scroll position run in opposite
         * directions. Bounds are 0..maxScroll, or -maxScroll..0 in right-to-left. layoutChildren
         * then reads the Scroller and reposts itself while the fling runs.
         */
        public boolean onFlingScroll(MotionEvent event1, MotionEvent event2, float velocityX, float velocityY) {
            synchronized (this) {
                if (vertical)
                    this.scroller.fling(0, this.currentScroll, 0, (int) -velocityY, 0, 0, 0, maxScroll);
                else {
                    if (!HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this))
                        this.scroller.fling(currentScroll, 0, (int) -velocityX, 0, 0, maxScroll, 0, 0);
                    else
                        this.scroller.fling(currentScroll, 0, (int) -velocityX, 0, -maxScroll, 0, 0, 0);
                }

            }
            layoutChildren();
            return true;
        }

        /**
         * Hit-tests children from last to first and turns the child index into an adapter
         * position. Returns -1 when no row contains the point.
         */
        public int pointToPosition(int x, int y) {
            Rect checkframe = new Rect();
            for (int i = getChildCount() - 1; i >= 0; i--) {

                View child = getChildAt(i);
                child.getHitRect(checkframe);

                if (checkframe.contains(x, y))
                    return getFirstVisiblePosition() + i;
            }
            return -1;
        }

        /**
         * Shifts firstChildOffset by the delta and lays the children end to end from there. Each
         * row also gets a message 4 with its adapter position, so its page number is set after
         * layout. Example: firstChildOffset 0, delta -30 and 180 px rows give lefts at -30, 150
         * and 330.
         */
        public final void positionChildren(int deltaX) {
            int childCount = getChildCount();
            if (childCount > 0) {
                int yOffset = firstChildOffset;
                yOffset += deltaX;
                firstChildOffset = yOffset;

                int leftEdge = getEdgePosition(true);
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);

                    if (vertical) {
                        child.layout(0, yOffset, child.getMeasuredWidth(), yOffset + child.getMeasuredHeight());
                        yOffset += child.getMeasuredHeight();
                    } else {
                        child.layout(yOffset, 0, yOffset + child.getMeasuredWidth(), child.getMeasuredHeight());
                        yOffset += child.getMeasuredWidth();
                    }

                    scrollHandler.sendMessage(scrollHandler.obtainMessage(4, (leftEdge + i), 0, child));
                }
            }
        }

        /**
         * Lays children from right to left: each row's right edge is the width minus its running
         * offset. Example: width 800, offset 0 and 180 px rows give spans 620-800, then 440-620.
         * Vertical lists get no positioning here.
         */
        public final void positionChildrenReverse(int deltaX) {
            int childCount = getChildCount();
            if (childCount > 0) {
                if (!vertical) {
                    int yOffset = firstChildOffset;
                    yOffset += deltaX;
                    firstChildOffset = yOffset;

                    int edge = getWidth();
                    int leftEdge = getEdgePosition(true);
                    for (int i = 0; i < getChildCount(); i++) {
                        View child = getChildAt(i);

                        child.layout((edge - yOffset) - child.getMeasuredWidth(), 0, (edge - yOffset), child.getMeasuredHeight());
                        yOffset += child.getMeasuredWidth();

                        scrollHandler.sendMessage(scrollHandler.obtainMessage(4, (leftEdge + i), 0, child));
                    }
                }
            }
        }

        /**
         * Picks the recycle routine for the direction; child 0 is the leading row in every case.
         */
        public final void recycleOffscreenViews(int deltaX) {
            View child = getChildAt(0);

            if (HslSlidePresenterView.isRightToLeft(HslSlidePresenterView.this))
                recycleRightViews(deltaX, child);
            else if (vertical)
                recycleTopViews(deltaX, child);
            else
                recycleLeftViews(deltaX, child);
        }

        @Override
        public ListAdapter getAdapter() {
            return this.adapter;
        }

        /**
         * Moves the data observer to the new adapter and resets the views. The new adapter must
         * not be null, because its observer is registered without a check.
         */
        @Override
        public void setAdapter(ListAdapter adapter) {
            if (this.adapter != null)
                this.adapter.unregisterDataSetObserver(dataObserver);

            this.adapter = adapter;
            this.adapter.registerDataSetObserver(dataObserver);
            resetViews();
        }

        /**
         * Codes 1 and 2 step the scroll 8 px back or forward and repost themselves every 30 ms
         * until removed. Code 3 selects a page, 4 sets a row's page number, and 5 replays a hover
         * event as a scroll with arg1 as the x distance and arg2 as the y distance. Unknown codes
         * are reported as unhandled.
         */
        public class ScrollMessageHandler implements Handler.Callback {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        HslListView.this.setSelectionFromFirst(-8);
                        scrollHandler.sendEmptyMessageDelayed(1, 30);
                        break;
                    case 2:
                        HslListView.this.setSelectionFromFirst(8);
                        scrollHandler.sendEmptyMessageDelayed(2, 30);
                        break;
                    case 3:
                        ((HslListViewAdapter) HslListView.this.getAdapter()).onSelectPage(msg.arg1, msg.arg2);
                        break;
                    case 4:
                        ((HslListViewAdapter) HslListView.this.getAdapter()).updatePageNumber((View) msg.obj, msg.arg1);
                        break;
                    case 5: {
                        MotionEvent event = (MotionEvent) msg.obj;
                        gestureListener.onScroll(event, event, msg.arg1, msg.arg2);
                        break;
                    }
                    default:
                        return false;
                }

                return true;
            }
        }
    }

    /**
     * Builds and binds the thumbnail rows. Each row holds a page-number column with animation and
     * hidden-slide markers, plus a thumb view that paints the item's bitmap. Binding queues
     * enabled items for rendering and applies selected, normal or hover styling. ListViewWrapper
     * finds a row's parts by the ids createRowView gives them, the hash codes of the views it just
     * built, and getView does that first lookup before another row is created.
     */
    public class HslListViewAdapter extends BaseAdapter implements Serializable {
        private static final long serialVersionUID = -7662394853684084075L;
        private ImageView mAnimationIconImageView;
        private ImageView mHideThumbnileIconImageView;
        private HslSlidePageThumbnailPageNumberView mPageNumberTextView;
        private View mRow;
        private ThumbView mThumbnailContentView;
        private ListViewWrapper mWrapper;
        /**
         * Colors are read once, when the adapter is created, from the presenter's context.
         */
        private int mPageNumberNormalTextColor = HslColorUtil.getCommon7Color(HslSlidePresenterView.this.getContext());
        private int mPageNumberSelectedTextColor = HslColorUtil.getDefaultThemeColor(HslSlidePresenterView.this.getContext());
        private int mPageNumberHoverTextColor = HslColorUtil.getCommon7Color(HslSlidePresenterView.this.getContext());
        private int mThumbnailHoverOutlineColor = HslColorUtil.getCommon5Color(HslSlidePresenterView.this.getContext());
        private int mThumbnailNormalColor = HslColorUtil.getCommon3Color(HslSlidePresenterView.this.getContext());
        private int mThumbnailSelectColor = HslColorUtil.getTheme4Color(HslSlidePresenterView.this.getContext());
        private int mThumbnailHoverColor = HslColorUtil.getCommon8Color(HslSlidePresenterView.this.getContext());
        /**
         * Adapter position under an active touch, or -1. A thumb's down or a second pointer sets
         * it; scrolling and cancel clear it. A thumb's up selects the page only while it is 0 or
         * more.
         */
        private int mThumbnailTouchIndex = -1;
        protected HslThumbItems mItems;
        private Context mContext;
        HslSlidePageThumbnailView mPageThumbView;
        private OutlineShapeDrawable mThumbnailNormalOutlineDrawable;
        private OutlineShapeDrawable mThumbnailSelectedOutlineDrawable;

        public HslListViewAdapter(Context context, HslThumbItems items, HslSlidePageThumbnailView parent) {
            this.mItems = items;
            this.mContext = context;
            this.mPageThumbView = parent;

            int w = AndroidUtils.dipToPixelsTyped(context, 1);
            this.mThumbnailNormalOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getCommon5Color(HslSlidePresenterView.this.getContext()), w);
            this.mThumbnailNormalOutlineDrawable.setScaleToBounds(true);

            this.mThumbnailSelectedOutlineDrawable = new OutlineShapeDrawable(new RectShape(), Color.WHITE, HslColorUtil.getDefaultThemeColor(HslSlidePresenterView.this.getContext()), w);
            this.mThumbnailSelectedOutlineDrawable.setScaleToBounds(true);
        }

        public final View getChildViewAt(int position) {

            return mPageThumbView.getListView().getChildAt(position);
        }

        /**
         * Turns an adapter position into a child index by subtracting the first visible position.
         * Returns null for positions the item store rejects.
         */
        public final View getVisibleChildView(int index) {

            if (!isValidIndex(index))
                return null;

            final int itemIndex = index - getEdgeVisibleIndex(true);
            return getChildViewAt(itemIndex);
        }

        public final int getThumbSidePadding() {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }

        public final int getThumbBottomPadding() {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }

        public final int getThumbTopPadding() {
            return AndroidUtils.dipToPixelsTyped(mContext, 5);
        }

        public final String getPageGuid(int position) {
            return mPageThumbView.getPageGuid(position);
        }

        public final Int2 getThumbSize() {
            return mPageThumbView.getThumbnailSize();
        }

        public int getTouchIndex() {

            return mThumbnailTouchIndex;
        }

        public final int getEdgeVisibleIndex(boolean firstPosition) {

            return mPageThumbView.getListView().getEdgePosition(firstPosition);
        }

        /**
         * The outer row has end padding and holds a right-gravity horizontal layout. Its first
         * child is the page-number column (the number above a vertical stack of animation and hide
         * icons) and its second the thumb view, sized to the current thumb size with outline
         * padding. The number size is 8 dp, or 13 dp when the scale factor is exactly 1.3. getView
         * relies on child 0 of the row being that inner layout, and child 0 of that being the
         * number column.
         */
        public View createRowView() {

            LinearLayout layout = new LinearLayout(mContext);
            layout.setOrientation(LinearLayout.HORIZONTAL);
            layout.setGravity(Gravity.RIGHT);
            layout.setBackgroundDrawable(createRoundedDrawable(mThumbnailNormalColor));

            int topPadding = getThumbTopPadding();
            int bottomPadding = getThumbBottomPadding();
            int sidePadding = getThumbSidePadding();
            int pageNumberWidth = AndroidUtils.dipToPixelsTyped(mContext, 20);
            int pageNumberHorzPadding = AndroidUtils.dipToPixelsTyped(mContext, 5);
            int animationIconVertPadding = AndroidUtils.dipToPixelsTyped(mContext, 2);
            int pageNumberDefaultSize = 8;
            float pageNumberApplicantFont = AndroidUtils.getScaleFactor(mContext);
            if (pageNumberApplicantFont == 1.3f) {
                pageNumberDefaultSize = 13;
            }
            int pageNumberDefaultsize = AndroidUtils.dipToPixelsTyped(mContext, pageNumberDefaultSize);
            int pageNumberHeight = pageNumberDefaultsize + pageNumberHorzPadding + pageNumberHorzPadding;
            int animationIconWidth = AndroidUtils.dipToPixelsTyped(mContext, 16);
            int animationIconAreaHeight = animationIconWidth + animationIconVertPadding;
            Int2 thumbSize = getThumbSize();

            LinearLayout.LayoutParams pageNumberAreaParams = new LinearLayout.LayoutParams(pageNumberWidth, LayoutParams.MATCH_PARENT);
            RelativeLayout pageNumberArea = new RelativeLayout(mContext);
            pageNumberArea.setId(pageNumberArea.hashCode());
            pageNumberArea.setGravity(Gravity.CENTER_HORIZONTAL);
            pageNumberArea.setPadding(0, topPadding, 0, sidePadding);
            pageNumberArea.setLayoutParams(pageNumberAreaParams);


            LinearLayout animIconArea = new LinearLayout(mContext);
            animIconArea.setOrientation(LinearLayout.VERTICAL);

            mPageNumberTextView = new HslSlidePageThumbnailPageNumberView(mContext);
            mPageNumberTextView.setId(mPageNumberTextView.hashCode());
            mPageNumberTextView.setGravity(Gravity.CENTER);
            mPageNumberTextView.setDefaultTextSize(pageNumberWidth, pageNumberDefaultsize);
            mPageNumberTextView.setTextColor(mPageNumberNormalTextColor);
            pageNumberArea.addView(mPageNumberTextView);
            RelativeLayout.LayoutParams pageNumberParams = new RelativeLayout.LayoutParams(pageNumberWidth, pageNumberHeight);
            pageNumberParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, pageNumberArea.hashCode());
            mPageNumberTextView.setLayoutParams(pageNumberParams);

            pageNumberArea.addView(animIconArea);
            RelativeLayout.LayoutParams anim_area_params = new RelativeLayout.LayoutParams(animationIconWidth, LayoutParams.MATCH_PARENT);
            anim_area_params.addRule(RelativeLayout.BELOW, mPageNumberTextView.getId());
            anim_area_params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            animIconArea.setLayoutParams(anim_area_params);


            mAnimationIconImageView = new ImageView(mContext);
            mAnimationIconImageView.setId(mAnimationIconImageView.hashCode());
            mAnimationIconImageView.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_animation_mark);
            mAnimationIconImageView.setPadding(0, 0, 0, animationIconVertPadding);
            animIconArea.addView(mAnimationIconImageView);
            LinearLayout.LayoutParams animationIcon_params = new LinearLayout.LayoutParams(animationIconWidth, animationIconAreaHeight);
            mAnimationIconImageView.setLayoutParams(animationIcon_params);

            mHideThumbnileIconImageView = new ImageView(mContext);
            mHideThumbnileIconImageView.setId(mHideThumbnileIconImageView.hashCode());
            mHideThumbnileIconImageView.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_view_mark);
            mHideThumbnileIconImageView.setPadding(0, 0, 0, animationIconVertPadding);
            animIconArea.addView(mHideThumbnileIconImageView);
            LinearLayout.LayoutParams hideIcon_params = new LinearLayout.LayoutParams(animationIconWidth, animationIconAreaHeight);
            mHideThumbnileIconImageView.setLayoutParams(hideIcon_params);


            LinearLayout.LayoutParams thumbnailViewParams = new LinearLayout.LayoutParams(thumbSize.x, thumbSize.y);
            thumbnailViewParams.gravity = Gravity.CENTER;
            int olw = AndroidUtils.dipToPixelsTyped(mContext, 1);

            mThumbnailContentView = new ThumbView(mContext);
            mThumbnailContentView.setId(mThumbnailContentView.hashCode());
            mThumbnailContentView.setBackgroundDrawable(mThumbnailNormalOutlineDrawable);
            mThumbnailContentView.setPadding(olw, olw, olw, olw);
            RtlUtils.setRtlMargins(thumbnailViewParams, 0, topPadding, bottomPadding, sidePadding);
            mThumbnailContentView.setLayoutParams(thumbnailViewParams);

            layout.addView(pageNumberArea);
            layout.addView(mThumbnailContentView);

            LinearLayout.LayoutParams rowParams = new LinearLayout.LayoutParams(pageNumberWidth, thumbSize.y);
            LinearLayout row = new LinearLayout(mContext);
            row.setLayoutParams(rowParams);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(Gravity.CENTER);
            row.setPadding(0, 0, AndroidUtils.dipToPixelsTyped(mContext, 10), 0);
            row.addView(layout);

            return row;
        }

        public void invalidateList() {
            mPageThumbView.invalidate();
        }

        public final boolean isScrolling() {
            return mPageThumbView.getListView().hasPendingReset();
        }

        public boolean isStartEdgeFinished() {
            return mPageThumbView.isStartEdgeFinished();
        }

        public boolean isEndEdgeFinished() {
            return mPageThumbView.isEndEdgeFinished();
        }

        public boolean hasNoEdgeEffect() {
            return mPageThumbView.hasNoEdgeEffect();
        }

        public final boolean isPageSelected(int index) {
            if (!isValidIndex(index))
                return false;

            return mPageThumbView.isThumbSelected(index);
        }

        public final boolean isListTouchConsumed() {

            return mPageThumbView.getListView().isTouchConsumed();
        }

        public final boolean isValidIndex(int index) {

            return this.mItems.isValidIndex(index);
        }

        public void pullStartEdge(int deltaY) {

            mPageThumbView.pullStartEdge(deltaY);
        }

        public void pullEndEdge(int deltaY) {

            mPageThumbView.pullEndEdge(deltaY);
        }

        public void releaseStartEdge() {
            mPageThumbView.releaseStartEdge();
        }

        public void releaseEndEdge() {
            mPageThumbView.releaseEndEdge();
        }

        public void scheduleUpdate() {
            mPageThumbView.scheduleThumbnailUpdate();
        }

        public final void postScrollMessage(int msg, int param1, int param2) {
            mPageThumbView.getListView().postScrollMessage(msg, param1, param2);
        }

        /**
         * Restyles the visible row for a position: the inner layout's rounded background, the
         * number color and the thumb outline. Positions outside the visible range find no child
         * and are skipped.
         */
        public void setItemSelected(int position, boolean selected) {
            View view = getChildViewAt(position - getEdgeVisibleIndex(true));

            if (view != null) {
                mWrapper = (ListViewWrapper) view.getTag();
                LinearLayout aView = (LinearLayout) mWrapper.getRowView();

                if (aView != null) {
                    View linearLayout = aView.getChildAt(0);
                    linearLayout.setBackgroundDrawable(createRoundedDrawable(selected ? mThumbnailSelectColor : mThumbnailNormalColor));
                }

                TextView numberView = mWrapper.getPageNumberView();
                if (numberView != null) {
                    numberView.setTextColor(selected ? mPageNumberSelectedTextColor : mPageNumberNormalTextColor);
                }

                View thumbnailView = mWrapper.getThumbView();
                if (thumbnailView != null) {
                    thumbnailView.setBackgroundDrawable(selected ? mThumbnailSelectedOutlineDrawable : mThumbnailNormalOutlineDrawable);
                }
            }
        }

        public void clearTouchIndex() {
            setTouchIndex(-1);
        }

        /**
         * Shows the first slide number plus the position; starting at 1, position 0 shows "1". The
         * number is colored as selected only when the page is selected and no scroll is pending,
         * and a negative result leaves the text unchanged.
         */
        public void updatePageNumber(View view, int position) {
            if (view != null) {
                mWrapper = (ListViewWrapper) view.getTag();
                TextView pageNumberView = mWrapper.getPageNumberView();

                if (pageNumberView != null) {
                    int startPageNumber = mPageThumbView.getSlideStartPageNumber();
                    int pageNumber = startPageNumber + position;

                    if (pageNumber > -1) {
                        pageNumberView.setText(Integer.toString(pageNumber));

                        if (isPageSelected(position) && !isScrolling()) {
                            pageNumberView.setTextColor(mPageNumberSelectedTextColor);
                        } else {
                            pageNumberView.setTextColor(mPageNumberNormalTextColor);
                        }
                    }
                }
            }
        }

        public void setAllItemsSelected(boolean selected) {

            for (int i = getEdgeVisibleIndex(true); i <= getEdgeVisibleIndex(false); i++)
                setItemSelected(i, selected);
        }

        public void setTouchIndex(int newThumbTouchIndex) {

            this.mThumbnailTouchIndex = newThumbTouchIndex;
        }

        public void resumeRenderingOnTouch() {
            mPageThumbView.resumeRendering();
        }

        /**
         * Rebinds each visible row in place through getView, which also queues any enabled item
         * for rendering again.
         */
        public void refreshVisibleItems() {

            for (int i = getEdgeVisibleIndex(true); i <= getEdgeVisibleIndex(false); i++)
                refreshItem(i);
        }

        @Override
        public int getCount() {
            return this.mItems.getItemCount();
        }

        @Override
        public Object getItem(int index) {
            return mItems.getItem(this.getPageGuid(index));
        }

        @Override
        public long getItemId(int index) {
            return index;
        }

        /**
         * Binds a row, reusing convertView when one is given. A missing item leaves the row as it
         * is. Enabled items are queued for rendering. Items flagged visible get an 80% thumb with
         * the number column gone; others get the full thumb size with the column shown. The
         * bitmap, icons and listeners are then reapplied, and selection styling comes last.
         * Listeners are replaced on each bind so they capture the current position.
         */
        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = createRowView();
                mRow = convertView;
                mWrapper = new ListViewWrapper(convertView);
                convertView.setTag(mWrapper);
            } else {
                mWrapper = (ListViewWrapper) convertView.getTag();
            }

            final HslThumbItems.ThumbItem item = (HslThumbItems.ThumbItem) getItem(position);
            if (item == null) {
                return convertView;
            }

            final TextView pageNumberView = mWrapper.getPageNumberView();
            if (pageNumberView != null) {
                pageNumberView.setFocusable(false);
            }

            final ThumbView thumbView = mWrapper.getThumbView();
            if (thumbView != null) {
                final LinearLayout rowLayout = (LinearLayout) convertView;

                if (item.isEnabled()) {
                    mPageThumbView.requestThumbnail((HslThumbItems.ThumbItem) getItem(position));
                }

                LinearLayout.LayoutParams thumbLayoutParams = (LinearLayout.LayoutParams) thumbView.getLayoutParams();
                int thumbnailViewSidePadding = AndroidUtils.dipToPixelsTyped(mContext, 10);

                Int2 thumbSize = getThumbSize();
                LinearLayout pageNumAreaLayout = (LinearLayout) rowLayout.getChildAt(0);
                if (item.isVisible()) {
                    pageNumAreaLayout.getChildAt(0).setVisibility(View.GONE);
                    thumbLayoutParams.width = (int) (thumbSize.x * 0.8F);
                    thumbLayoutParams.height = (int) (thumbSize.y * 0.8F);
                    int pageNumLeft = 0, pageNumTop = 0;
                    int pageNumRight = thumbnailViewSidePadding, pageNumBottom = 0;
                    RtlUtils.setRtlPadding(rowLayout, pageNumLeft, pageNumTop, pageNumRight, pageNumBottom);
                } else {
                    pageNumAreaLayout.getChildAt(0).setVisibility(View.VISIBLE);
                    thumbLayoutParams.width = thumbSize.x;
                    thumbLayoutParams.height = thumbSize.y;
                    int pageNumLeft = 0, pageNumTop = 0;
                    int pageNumRight = thumbnailViewSidePadding, pageNumBottom = 0;
                    rowLayout.setPadding(pageNumLeft, pageNumTop, pageNumRight, pageNumBottom);
                }
                thumbView.setLayoutParams(thumbLayoutParams);

                Bitmap bitmap = getThumbBitmap(position);
                thumbView.setBitmap(bitmap);

                ImageView hideIcon = mWrapper.getHideIcon();
                boolean isHidden = item.isLocked();
                if (isHidden) {
                    hideIcon.setImageResource(com.rallario.sdk.hshowlib.R.drawable.libshow_show_view_mark);
                    hideIcon.setVisibility(View.VISIBLE);
                } else {
                    hideIcon.setVisibility(View.INVISIBLE);
                }

                ImageView animationIcon = mWrapper.getAnimationIcon();
                boolean isAnimation = item.isChecked();
                animationIcon.setVisibility(isAnimation ? View.VISIBLE : View.INVISIBLE);

                // Hover highlights the row; on exit the styling returns to selected or normal by
                // the same test as the last bind step.
                thumbView.setOnHoverListener(new View.OnHoverListener() {
                    @Override
                    public boolean onHover(View v, MotionEvent event) {
                        int action = event.getAction();

                        switch (action) {
                            case MotionEvent.ACTION_HOVER_ENTER:
                                rowLayout.getChildAt(0).setBackgroundDrawable(createRoundedDrawable(mThumbnailHoverColor));
                                thumbView.setBackgroundColor(mThumbnailHoverOutlineColor);
                                pageNumberView.setTextColor(mPageNumberHoverTextColor);
                                break;
                            case MotionEvent.ACTION_HOVER_EXIT:
                                if (isPageSelected(position) && !isScrolling()) {
                                    rowLayout.getChildAt(0).setBackgroundDrawable(createRoundedDrawable(mThumbnailSelectColor));
                                    thumbView.setBackgroundDrawable(mThumbnailSelectedOutlineDrawable);
                                    pageNumberView.setTextColor(mPageNumberSelectedTextColor);
                                } else {
                                    rowLayout.getChildAt(0).setBackgroundDrawable(createRoundedDrawable(mThumbnailNormalColor));
                                    thumbView.setBackgroundDrawable(mThumbnailNormalOutlineDrawable);
                                    pageNumberView.setTextColor(mPageNumberNormalTextColor);
                                }
                                break;
                        }
                        return false;
                    }
                });

                // A secondary-button press selects the page at once, setting the touch index
                // around the selection and clearing it afterwards.
                thumbView.setOnGenericMotionListener(new View.OnGenericMotionListener() {
                    @Override
                    public boolean onGenericMotion(View v, MotionEvent event) {
                        if (event.getButtonState() == MotionEvent.BUTTON_SECONDARY) {
                            mPageThumbView.setFocusView();
                            setTouchIndex(position);
                            selectThumb(position, true);
                            setTouchIndex(-1);
                            return true;
                        }
                        return false;
                    }
                });

                // A tap selects only when it begins and ends on the thumb with no scroll or
                // second-finger touch in between. Down records the position, scrolling or cancel
                // clears it, and up selects only if it is still set. Change-page mode is set
                // first, so a following refreshThumbnails keeps the item list and only the
                // selection moves. Every event is consumed.
                thumbView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {

                        int action = event.getActionMasked();
                        if (!isScrolling() && !isListTouchConsumed()) {
                            switch (action) {
                                case MotionEvent.ACTION_UP:
                                    if (getTouchIndex() >= 0) {
                                        v.playSoundEffect(SoundEffectConstants.CLICK);
                                        mPageThumbView.setChangePage(true);
                                        selectThumb(position, true);
                                        setTouchIndex(-1);
                                    }
                                    break;

                                case MotionEvent.ACTION_DOWN:
                                    mPageThumbView.setFocusView();
                                    setTouchIndex(position);
                                    break;
                                case MotionEvent.ACTION_CANCEL:
                                    setTouchIndex(-1);
                                    break;
                            }
                        }
                        return true;
                    }
                });

                thumbView.setFocusable(false);
            }

            LinearLayout linearLayout = (LinearLayout) convertView;
            if (isPageSelected(position) && !isScrolling()) {
                linearLayout.getChildAt(0).setBackgroundDrawable(createRoundedDrawable(mThumbnailSelectColor));
                thumbView.setBackgroundDrawable(mThumbnailSelectedOutlineDrawable);
            } else {
                linearLayout.getChildAt(0).setBackgroundDrawable(createRoundedDrawable(mThumbnailNormalColor));
                thumbView.setBackgroundDrawable(mThumbnailNormalOutlineDrawable);
            }

            return convertView;
        }

        public void onSelectPage(int position, int selecterd) {
            mPageThumbView.selectPage(position, selecterd != 0);
        }

        /**
         * Updates the selection in the app and in the visible rows, then posts message 3, so the
         * slide show is switched from the handler rather than inside the touch callback.
         */
        public void selectThumb(int position, boolean selected) {
            mPageThumbView.setThumbSelectByIndex(position);
            refreshVisibleItems();
            postScrollMessage(3, position, selected ? 1 : 0);
        }

        /**
         * Rebinds only rows that are on screen; negative or off-screen positions are ignored.
         */
        public void refreshItem(int index) {

            if (index >= 0) {
                View itemView = getVisibleChildView(index);
                if (itemView != null) {
                    getView(index, itemView, mPageThumbView.getListView());
                }
            }
        }

        /**
         * Builds a new drawable on each call, with 3 dp corners and anti-aliasing.
         */
        public final Drawable createRoundedDrawable(int color) {
            PaintDrawable drawable  = new PaintDrawable(color);
            drawable.getPaint().setAntiAlias(true);

            int cornerRadius = AndroidUtils.dipToPixelsTyped(mContext, 3);
            drawable.setCornerRadius(cornerRadius);
            return drawable;
        }

        public Bitmap getThumbBitmap(int index) {
            return mPageThumbView.getThumbBitmap(index);
        }

        /**
         * Paints the item's bitmap inset by the outline width. A null or recycled bitmap paints
         * nothing, so only the outline background shows.
         */
        public class ThumbView extends View {

            public Bitmap bitmap;

            public ThumbView(Context context) {
                super(context);
            }

            @Override
            public void onDraw(Canvas canvas) {
                if (bitmap != null && !bitmap.isRecycled()) {
                    int offset = AndroidUtils.dipToPixelsTyped(mContext, 1);
                    canvas.drawBitmap(bitmap, offset, offset, null);
                }
            }


            public void setBitmap(Bitmap bitmap) {
                this.bitmap = bitmap;
            }
        } // end of class ThumbView

        /**
         * Per-row holder kept in the row's tag; each getter looks up its view once by id and
         * caches it.
         */
        public class ListViewWrapper {

            public ThumbView thumbView = null;
            public ImageView hideIcon = null;
            public ImageView animationIcon = null;
            public TextView pageNumberView = null;
            public View rowView;

            public ListViewWrapper(View row) {
                this.rowView = row;
            }

            public ImageView getAnimationIcon() {
                if (animationIcon == null && rowView != null)
                    animationIcon = (ImageView) rowView.findViewById(HslListViewAdapter.this.mAnimationIconImageView.hashCode());

                return this.animationIcon;
            }

            public ThumbView getThumbView() {
                if (thumbView == null && rowView != null)
                    thumbView = (ThumbView) rowView.findViewById(HslListViewAdapter.this.mThumbnailContentView.hashCode());

                return this.thumbView;
            }

            public View getRowView() {
                return rowView;
            }

            public ImageView getHideIcon() {
                if (hideIcon == null && rowView != null)
                    hideIcon = (ImageView) rowView.findViewById(HslListViewAdapter.this.mHideThumbnileIconImageView.hashCode());

                return this.hideIcon;
            }

            public TextView getPageNumberView() {
                if (pageNumberView == null && rowView != null)
                    pageNumberView = (TextView) rowView.findViewById(HslListViewAdapter.this.mPageNumberTextView.hashCode());

                return this.pageNumberView;
            }

        }
    } // end of class HslListViewAdapter

    public static HslSlideShowRunShowView getSlideShowView(HslSlidePresenterView view) {
        return  view.slideShowView;
    }
    public static HslSlidePageThumbnailView getThumbnailView(HslSlidePresenterView view) {
        return view.thumbnailView;
    }

    /**
     * Builds the note view and the thumbnail strip, which starts its render thread, then the
     * update listener, then the layout. Slide show and notes share a horizontal container at
     * weights 0.3 and 0.7, placed above the thumbnail container at the bottom. Existing children
     * are removed first.
     */
    public final void setUpViews(Context context) {

        rightToLeft = RtlUtils.isRtlResources(this.getResources());
        noteTextView = new HslSlidePageNoteTextView(context);
        noteTextView.setHslApp(hslApp);

        thumbnailView = new HslSlidePageThumbnailView(context);
        thumbnailView.setHslApp(hslApp);
        thumbnailView.setId(22);


        slideShowView.setUpdateListener(new PresenterUpdateListener());

        if (getChildCount() > 0) {
            removeAllViews();
        }

        LinearLayout container = new LinearLayout(context);
        container.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.3f);
        initSlideShowContainer(context);
        container.addView(slideShowContainer, params1);

        LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 0.7f);

        initNoteContainer(context);
        container.addView(noteContainer, params2);

        initThumbnailContainer(context);
        this.addView(thumbnailContainer);
        this.addView(container);
        LayoutParams containerParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        containerParams.addRule(RelativeLayout.ABOVE, 23); // 23 is id of thumbnailContainer in initThumbnailContainer
        container.setLayoutParams(containerParams);
    }

    /**
     * The note icon is added as child 0 of the notes area, and updateNoteIconDirection depends on
     * that index. Below a 6 dp top margin, a fill-viewport scroll view holds the note text. In
     * right-to-left the icon bitmap is flipped horizontally by scaling x by -1.
     */
    public final void initNoteContainer(Context context) {
        int leftDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_pre_note_left;
        int rightDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_pre_note_right;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        noteTextView.setLayoutParams(params);

        int padding = AndroidUtils.dipToPixelsTyped(context, 1);

        noteContainer = new RelativeLayout(context);
        noteContainer.setId(24);
        noteContainer.setBackgroundColor(HslColorUtil.getCommon5Color(getContext()));
        noteContainer.setPadding(padding, 0, 0, 0);
        noteContainer.setBackgroundResource(rightDrawable);

        ImageView noteIcon = new ImageView(context);
        if (rightToLeft) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), leftDrawable);
            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1);
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            noteIcon.setImageBitmap(flipped);
        } else {
            noteIcon.setImageResource(leftDrawable);
        }
        noteContainer.addView(noteIcon);

        ScrollView scrollView = new ScrollView(context);
        scrollView.setFillViewport(true);
        scrollView.addView(noteTextView);
        android.widget.RelativeLayout.LayoutParams scrollLayoutParams = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        scrollLayoutParams.setMargins(0, AndroidUtils.dipToPixelsTyped(context, 6), 0, 0);
        scrollView.setLayoutParams(scrollLayoutParams);
        noteContainer.addView(scrollView);

    }
    public final void initSlideShowContainer(Context context) {
        slideShowContainer = new RelativeLayout(context);
        slideShowContainer.setId(21);
        slideShowContainer.addView(slideShowView);
    }

    /**
     * The strip container is aligned to the parent's bottom and holds a 131 dp tall thumbnail view
     * with 10 dp start and top padding. addView without params gives the child default
     * RelativeLayout params, which is why the cast after it works.
     */
    public final void initThumbnailContainer(Context context) {

        int padding = AndroidUtils.dipToPixelsTyped(context, 1);

        thumbnailContainer = new RelativeLayout(context);
        thumbnailContainer.setId(23);
        thumbnailContainer.setBackgroundColor(HslColorUtil.getCommon5Color(getContext()));
        RelativeLayout.LayoutParams params_pre_thumbnail = new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params_pre_thumbnail.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, 23);

        thumbnailContainer.setPadding(0, padding, 0, 0);
        thumbnailContainer.setLayoutParams(params_pre_thumbnail);

        int thumbnailHeight = AndroidUtils.dipToPixelsTyped(getContext(), 131);
        int thumbItemPadding = AndroidUtils.dipToPixelsTyped(getContext(), 10);
        thumbnailContainer.addView(thumbnailView);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) thumbnailView.getLayoutParams();
        params.height = thumbnailHeight;
        thumbnailView.setPadding(thumbItemPadding, thumbItemPadding, 0, 0);
        thumbnailView.setLayoutParams(params);
    }

    /**
     * Reapplies the icon for the current direction, decoding and flipping the bitmap again on each
     * right-to-left call. It relies on the icon being the notes container's first child.
     */
    public void updateNoteIconDirection() {
        int leftDrawable = com.rallario.sdk.hshowlib.R.drawable.libshow_pre_note_left;

        if (rightToLeft) {
            Bitmap bitmap = BitmapFactory.decodeResource(this.getResources(), leftDrawable);
            Matrix matrix = new Matrix();
            matrix.setScale(-1, 1);
            Bitmap flipped = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
            ImageView noteIcon = (ImageView) noteContainer.getChildAt(0);
            noteIcon.setImageBitmap(flipped);
        } else {
            ImageView noteIcon = (ImageView) noteContainer.getChildAt(0);
            noteIcon.setImageResource(leftDrawable);
        }
    }

}
