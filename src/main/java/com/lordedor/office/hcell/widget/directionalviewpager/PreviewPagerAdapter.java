/*
 * Supplies a DirectionalViewPager with one zoomable PhotoView per document page, each showing a
 * PNG read from a directory, where page index i maps to the file preview%03d.png numbered i+1
 * (index 0 gives "/preview001.png"). Page 0 is rendered and bound at once. Other pages first show
 * a shared gray-framed placeholder and are then filled either by a worker thread, when their own
 * and neighbouring files exist, or through PreviewLoader, whose delayed MSG_LOAD starts a thread
 * that asks HclView to render the missing range. Zoom and pan of a dragged page are stored on the
 * pager and copied to neighbours so adjacent pages line up.
 */
package com.lordedor.office.hcell.widget.directionalviewpager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lordedor.office.hcell.HclView;
import com.lordedor.office.hcell.utils.imageutils.BitmapLoader;
import com.lordedor.office.hcell.widget.photoview.PhotoView;
import com.lordedor.office.hcell.widget.photoview.PhotoViewAttacher;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

/** Adapter that presents one PhotoView per page and loads page preview images on demand. */
public class PreviewPagerAdapter extends PagerAdapter {
    public final DirectionalViewPager viewPager;
    /**
     * One bitmap shared by every page still waiting for its preview; destroyItem skips it when
     * recycling so other pages keep a valid image.
     */
    public Bitmap placeholder;
    public Handler handler;
    public PreviewLoader loader;
    public VisibilityListener visibilityListener;
    /**
     * Only set through setPageCount; also bounds hasPreview, so indices outside 0..pageCount-1
     * count as present.
     */
    public int pageCount = 0;
    public String directory;
    public HclView hclView;
    /**
     * Time of the last render started from generatePreview; written from loader threads and used
     * to keep renders at least 3000 ms apart.
     */
    public long lastRequestTime = 0; // ms

    private static final int MSG_LOAD = 0;
    private static final int MSG_SHOW_ACTION_BAR = 1;
    private static final int MSG_HIDE_ACTION_BAR = 2;
    private static final int DELAYED_MSG_ACTION_BAR = 500; // ms
    /**
     * Number of pages on each side of a new request whose pending entries enqueue keeps.
     */
    private static final int CONTENT_PANE_OFFSET = 2;

    private static final String PREVIEW_FILE_NAME_FORMAT = "/preview%03d.png";

    public interface VisibilityListener {
        void show();
        void hide();
    }

    /**
     * Runs on the Looper of the thread that built the adapter, because the Handler is created
     * without an explicit Looper.
     */
    public class PreviewMessageCallback implements Handler.Callback {
        public PreviewMessageCallback() {
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD:
                    // The load itself is moved off the handler thread because prepareAround may
                    // sleep and render while holding the render lock.
                    final int position = (Integer) msg.obj;
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loader.prepareAround(position);
                        }
                    }).start();
                    break;
                case MSG_SHOW_ACTION_BAR:
                    if (visibilityListener != null) {
                        visibilityListener.show();
                    }
                    break;
                case MSG_HIDE_ACTION_BAR:
                    if (visibilityListener != null) {
                        visibilityListener.hide();
                    }
                    break;
            }
            // Returning false lets the Handler's own handleMessage run as well.
            return false;
        }
    }

    /**
     * Links a page index to the view that should receive its image once the file exists; photo may
     * be reused after the page is destroyed.
     */
    public class PendingPreview {
        public int position;
        public PhotoView photo;

        public PendingPreview(int position, PhotoView photo) {
            this.position = position;
            this.photo = photo;
        }

    }

    public class PreviewLoader {
        /**
         * Raw list of PendingPreview objects; guarded by its own monitor, and separate from the
         * hclView.mHclApp lock used for rendering.
         */
        public LinkedList pendingRequests;

        public PreviewLoader() {
            pendingRequests = new LinkedList();
        }

        // Generates the preview images around the given page and loads them into the waiting views.
        public void prepareAround(int position) {
            // Shares the lock with loadPreviewBitmap so only one render request reaches HclView at
            // a time.
            synchronized (hclView.mHclApp) {
                int start = position;
                int end = position;
                handler.removeMessages(MSG_HIDE_ACTION_BAR);
                // The show/hide pair brackets the work: any earlier delayed hide is cancelled, and
                // a new hide fires 500 ms after this pass ends.
                handler.sendEmptyMessage(MSG_SHOW_ACTION_BAR);

                Iterator it = snapshotPending().iterator();
                while (it.hasNext()) {
                    PendingPreview pp = (PendingPreview)it.next();
                    // Widens the range only toward neighbours that are waiting; for position 5
                    // with a pending 4 whose file is missing, start becomes 4.
                    if (pp.position == position - 1) {
                        start = pickAvailableIndex(start, pp.position);
                    } else if (position + 1 == pp.position) {
                        end = pickAvailableIndex(end, pp.position);
                    }
                }

                generatePreview(position, start, end);
                loadPendingFor(position);

                handler.sendEmptyMessageDelayed(MSG_HIDE_ACTION_BAR, DELAYED_MSG_ACTION_BAR);
            }
        }

        public final int pickAvailableIndex(int defaultPosition, int position) {
            String previewImgName = String.format(Locale.US, PREVIEW_FILE_NAME_FORMAT, position + 1);
            String fullPath = directory + previewImgName;
            File previewFile = new File(fullPath);

            // Returns the neighbour index only when its file is missing, so an existing neighbour
            // leaves the range end unchanged.
            return previewFile.exists() ? defaultPosition : position;
        }

        public final void generatePreview(int position, int start, int end) {
            String previewImgName = String.format(Locale.US, PREVIEW_FILE_NAME_FORMAT, position + 1);
            String fullPath = directory + previewImgName;
            File previewFile = new File(fullPath);

            if (!previewFile.exists()) {
                long t = System.currentTimeMillis();
                // Polls every 300 ms until 3000 ms have passed since the previous render; e.g. a
                // request 1000 ms after the last one sleeps about 2100 ms.
                while ((t - lastRequestTime) < 3000) {
                    try {
                        Thread.sleep(300);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    t = System.currentTimeMillis();
                }
                // Range values are converted to 1-based page numbers; the numbered preview files
                // are expected to exist afterwards.
                hclView.PrintPreviewImg(directory + "/preview.png", start + 1, end + 1);
                lastRequestTime = t;
            } else {
                // The page itself is already on disk, so only the neighbours in the range may need
                // rendering.
                adjustStartEnd(position, start, end);
            }
        }

        private void adjustStartEnd(int position, int start, int end) {
            // Removes the already rendered page from the ends of the range. For position 5 with
            // start 4 and end 5, end drops to 4 and only page number 5 (index 4) is rendered; with
            // start and end both 5 they become 6 and 4 and nothing is rendered.
            if (start == position) {
                start++;
            }
            if (end == position) {
                end--;
            }

            if (start <= end) {
                hclView.PrintPreviewImg(directory + "/preview.png", start + 1, end + 1);
            }
        }

        public final void loadPendingFor(int position) {
            String previewImgName;
            Iterator it = snapshotPending().iterator();

            while (it.hasNext()) {
                final PendingPreview pp = (PendingPreview)it.next();
                // Fills waiting views for the page and its two neighbours; entries are not
                // removed, so a later pass can fill the same view again.
                if (pp.position == position - 1 || position + 1 == pp.position
                        || position == pp.position) {
                    // in this case, image file should be exist...
                    previewImgName = String.format(Locale.US, PREVIEW_FILE_NAME_FORMAT, pp.position + 1);
                    if (new File(directory + previewImgName).exists()) {
                        loadIntoView(pp, pp.position, previewImgName);
                    }
                }
            }
        }

        public final void loadIntoView(PendingPreview pp, final int position, String previewImgName) {
            final Bitmap preview = BitmapLoader.loadScaledBitmap(viewPager.getContext(), directory + previewImgName,
                    -1, -1);
            // A failed decode or a missing view leaves the placeholder in place.
            if (preview != null && pp.photo != null) {
                final PhotoView photo = pp.photo;
                // Bitmap work is done on the loader thread, and the view is changed only on its
                // own thread through post.
                photo.post(new Runnable() {
                        @Override
                        public void run() {
                            photo.setImageBitmap(preview);
                            syncViewTransform(position, photo);
                        }
                });
            }
        }

        /**
         * Holds the list's own lock, and readers iterate over a copy taken under it, so the list
         * is never trimmed while it is being iterated. Adding position 10 keeps requests for
         * 8..12; duplicates of a position are kept.
         */
        private LinkedList snapshotPending() {
            synchronized (pendingRequests) {
                return new LinkedList(pendingRequests);
            }
        }

        public void enqueue(PendingPreview pp) {
            synchronized (pendingRequests) {
                Iterator it = pendingRequests.iterator();
                while (it.hasNext()) {
                    PendingPreview each = (PendingPreview)it.next();
                    // Drops entries more than two pages from the new one; adding 10 keeps 8..12
                    // and removes 7 and 13.
                    if (each.position < pp.position - CONTENT_PANE_OFFSET ||
                            pp.position + CONTENT_PANE_OFFSET < each.position) {
                        it.remove();
                    }
                }
                pendingRequests.add(pp);
            }
        }
    }

    public PreviewPagerAdapter(DirectionalViewPager pager, Context context, HclView hclView) {
        super();
        viewPager = pager;
        this.hclView = hclView;
        loader = new PreviewLoader();
        // Must be built on a thread with a Looper, usually the main thread, for the delayed
        // messages to be delivered.
        handler = new Handler(new PreviewMessageCallback());
    }

    public void setVisibilityListener(VisibilityListener listener) {
        visibilityListener = listener;
    }

    public void setDirectory(String value) {
        directory = value;
    }

    @Override
    public Parcelable saveState() {
        // Returning null means nothing is saved, so pages are rebuilt from the preview files after
        // a restore.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return (view == object);
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        if (object instanceof ImageView) {
            ImageView imageView = (ImageView) object;
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof BitmapDrawable) {
                Bitmap b = ((BitmapDrawable)drawable).getBitmap();

                // The bitmap is recycled only when a placeholder exists and this bitmap is not it,
                // judged by hashCode; the drawable callback is cleared with it.
                if (b != null && placeholder != null &&
                        !b.isRecycled() && placeholder.hashCode() != b.hashCode()) {
                    b.recycle();
                    drawable.setCallback(null);
                }
            }
        }

        ViewPager vp = (ViewPager)container;
        vp.removeView((View)object);
    }

    @Override
    public Object instantiateItem(final View container, final int position) {
        final PhotoView photo = new PhotoView(container.getContext());
        photo.setOnDragListener(new PhotoViewAttacher.OnDragListener() {
            @Override
            public void onDrag(float f, float f2, int direction) {
                // Each drag re-syncs the neighbours of this page, using the position captured when
                // the page was created.
                applyPageState(position, photo, direction);
            }
        });

        // Without a preview directory no PhotoView is added and the container itself is returned
        // as the page key.
        if (directory == null || directory.isEmpty()) {
            return container;
        }

        // Display the first page immediately; other pages start with a placeholder.
        if (position == 0) {
            // Runs on the calling thread and may block there while the page is rendered.
            bindPreview(container, position, photo);
        } else {
            bindWithPlaceholder(container, position, photo);
        }

        ViewPager vp = (ViewPager)container;
        // Index 0 puts the new page below views that are already attached.
        vp.addView(photo, 0);

        return photo;
    }

    public final void applyPageState(int currentPosition, PhotoView photo, int state) {
        ArrayList<DirectionalViewPager.PagerItem> items = viewPager.getItems();
        RectF rect = photo.getDisplayRect();

        // State 0 or 2 targets the previous page and shifts it up by the current page's bottom
        // edge; state 1 targets the next page with no shift; any other state leaves otherPosition
        // on the current page.
        int otherPosition = currentPosition;
        int offset = 0;
        if (state == 0) {
            otherPosition--;
            offset = (int) -rect.bottom;
        } else if (state == 1) {
            otherPosition++;
        } else if (state == 2) {
            otherPosition--;
            offset = (int) -rect.bottom;
        }
        float scale = photo.getScale();
        float offsetX = photo.getTransX();
        viewPager.setScale(scale);
        viewPager.setOffsetX(offsetX);
        // Stored values let syncViewTransform give pages created later the same transform.
        viewPager.setOffsetBottom(-rect.bottom);
        for (int i = 0; i < items.size(); i++) {
            DirectionalViewPager.PagerItem pi = items.get(i);
            if (pi.position == otherPosition) {
                PhotoView pv = (PhotoView) pi.object;
                if (pv != null) {
                    pv.applyTransform(scale, offsetX, offset);
                }
            } else if (state == 2 && otherPosition + 2 == pi.position) {
                PhotoView pv = (PhotoView) pi.object;
                if (pv != null) {
                    pv.applyTransform(scale, offsetX, offset);
                }
            }
        }
    }

    @Override
    public int getCount() {
        return pageCount;
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public void startUpdate(View container) {
    }

    public void releasePlaceholder() {
        if (placeholder != null) {
            // Pages still showing the placeholder are left holding a recycled bitmap, so this is
            // meant for teardown.
            placeholder.recycle();
            placeholder = null;
        }
    }

    public void setPageCount(int count) {
        pageCount = count;
    }

    public void syncCurrentViewState() {
        ArrayList<DirectionalViewPager.PagerItem> items = viewPager.getItems();
        int currentPage = viewPager.getCurrentIndex();

        for (int i = 0; i < items.size(); i++) {
            DirectionalViewPager.PagerItem pi = items.get(i);
            // The loop does not stop at the first match, so the last non-null view for the current
            // index decides the stored transform.
            if (pi.position == currentPage) {
                PhotoView target = (PhotoView) pi.object;

                if (target != null) {
                    RectF rect = target.getDisplayRect();
                    if (rect != null) {
                        float scale = target.getScale();
                        float offsetX = target.getTransX();
                        viewPager.setScale(scale);
                        viewPager.setOffsetX(offsetX);
                        viewPager.setOffsetBottom(-rect.bottom);
                    }
                }
            }
        }
    }

    public final void bindPreview(View container, int position, PhotoView photo) {
        Bitmap preview = loadPreviewBitmap(container, position);
        photo.setImageBitmap(preview);
        syncViewTransform(position, photo);
    }

    public final void syncViewTransform(int position, PhotoView photo) {
        int currentPage = viewPager.getCurrentIndex();
        // Pages before the current one are shifted by the stored bottom offset; the current page
        // and later ones use 0.
        float y = (currentPage > position) ? viewPager.getOffsetBottom() : 0;
        photo.applyTransform(viewPager.getScale(), viewPager.getOffsetX(), y);
    }

    public final Bitmap loadPreviewBitmap(View container, int position) {
        String previewImgName = String.format(Locale.US, PREVIEW_FILE_NAME_FORMAT, position + 1);
        String fullPath = directory + previewImgName;
        File previewFile = new File(fullPath);

        // Renders just this one page when its file is missing, holding the same lock the loader
        // uses.
        if (!previewFile.exists()) {
            synchronized (hclView.mHclApp) {
                // preview 파일 우선 생성.
                hclView.PrintPreviewImg(directory + "/preview.png", position + 1, position + 1);
            }
        }

        return BitmapLoader.loadScaledBitmap(container.getContext(), directory + previewImgName, -1, -1);
    }

    public final void bindWithPlaceholder(View container, int position, PhotoView photo) {
        PhotoView currentView = getCurrentView();
        // With no current view there is no size for the placeholder, so the page stays empty and
        // no load is scheduled.
        if (currentView == null) {
            return;
        }
        // Cancels earlier delayed loads so only the most recent page's request starts
        // prepareAround; its pending entry still stays queued.
        handler.removeMessages(MSG_LOAD);

        ensurePlaceholder(currentView);

        photo.setImageBitmap(placeholder);
        syncViewTransform(position, photo);
        scheduleLoad(container, position, photo);
    }

    public final PhotoView getCurrentView() {
        ArrayList<DirectionalViewPager.PagerItem> items = viewPager.getItems();
        int currentPage = viewPager.getCurrentIndex();
        PhotoView currentView = null;

        for (int i = 0; i < items.size(); i++) {
            DirectionalViewPager.PagerItem pi = items.get(i);
            if (pi.position == currentPage) {
                currentView = (PhotoView) pi.object;
                if (currentView != null) {
                    break;
                }
            }
        }
        return currentView;
    }

    public final void ensurePlaceholder(PhotoView currentView) {
        Drawable drawable = currentView.getDrawable();
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            int scaledWidth = width / 5;
            int scaledHeight = height / 5;
            // Rebuilds only when no placeholder exists or both its width and height differ from
            // both the full and one-fifth size. A 1000x1400 drawable gives a 200x280 placeholder,
            // which is then kept while that size is shown.
            if (placeholder == null || (placeholder.getWidth() != scaledWidth &&
                    placeholder.getWidth() != width)) {
                if ((placeholder == null || (placeholder.getHeight() != scaledHeight &&
                        placeholder.getHeight() != height)) &&
                        scaledWidth >= 1 && scaledHeight >= 1) {
                    createPlaceholder(scaledWidth, scaledHeight);
                }
            }
        }
    }

    public final void createPlaceholder(int width, int height) {
        // A 40x60 request yields a 38x56 white area copied to (1,1) of a 40x60 gray bitmap,
        // leaving a 1-pixel gray border on left, right and top and 3 rows at the bottom.
        int innerWidth = width - 2;
        // Sizes below 3x5 return early and keep the current placeholder.
        if (innerWidth < 1 || height - 4 < 1) {
            return;
        }

        placeholder = Bitmap.createBitmap(innerWidth, height - 4, Bitmap.Config.RGB_565);
        placeholder.eraseColor(0xffffffff);
        Bitmap tmpBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
        tmpBitmap.eraseColor(0xff888888);

        int[] pixels = new int[placeholder.getHeight() * placeholder.getWidth()];
        placeholder.getPixels(pixels, 0, placeholder.getWidth(), 0, 0, placeholder.getWidth(), placeholder.getHeight());

        tmpBitmap.setPixels(pixels, 0, placeholder.getWidth(), 1, 1, placeholder.getWidth(), placeholder.getHeight());

        if (placeholder.hashCode() != tmpBitmap.hashCode()) {
            placeholder.recycle();
        }

        placeholder = tmpBitmap;
    }


    public final void scheduleLoad(final View container, final int position, final PhotoView photo) {
        // Indices outside the page range count as present, so page 1 of 2 needs only files for
        // indices 0 and 1.
        if (hasPreview(position - 1) && hasPreview(position) && hasPreview(position + 1)) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    showPreviewBitmap(container, position, photo);
                }
            }).start();

        } else {
            final PendingPreview item = new PendingPreview(position, photo);
            loader.enqueue(item);
            // The message carries the index as an Integer, which handleMessage casts back; the
            // load starts 500 ms later unless another page cancels it first.
            handler.sendMessageDelayed(handler.obtainMessage(MSG_LOAD, position), 500);
        }
    }

    public final boolean hasPreview(int position) {
        if (0 <= position && position < pageCount) {
            String previewImgName = String.format(Locale.US, PREVIEW_FILE_NAME_FORMAT, position + 1);
            String fullPath = directory + previewImgName;
            File previewFile = new File(fullPath);

            return previewFile.exists();
        }

        // Returns true for out-of-range indices so edge pages are not held back by neighbours that
        // do not exist.
        return true;
    }

    public final void showPreviewBitmap(View container, final int position, final PhotoView photo) {
        // Called from a worker thread; the decode and any render happen here, and only the view
        // update is posted.
        final Bitmap preview = loadPreviewBitmap(container, position);
        photo.post(new Runnable() {
            @Override
            public void run() {
                photo.setImageBitmap(preview);
                syncViewTransform(position, photo);
            }
        });
    }
}
