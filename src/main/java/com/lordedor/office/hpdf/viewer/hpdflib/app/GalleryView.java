/*
 * Shows one thumbnail per page of the bound RenderView's document in a Gallery, and jumps to a
 * page when its thumbnail is tapped. Thumbnails are painted on first request and cached by 1-based
 * page number. Collapsing zeroes the strip's height in portrait or its width in landscape through
 * onMeasure. The strip shows nothing until bindRenderView installs the adapter.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.PageSize;

/**
 * The strip of page thumbnails along the view (one for portrait, one for landscape): a tap on a
 * thumbnail goes to that page. Expanded, the strip shows its thumbnails; collapsed, only the
 * button that opens it again.
 */
public class GalleryView extends Gallery {
    /** Thumbnail height in dp. */
    static final int THUMB_SIZE = 96;

    public RenderView renderView;
    public boolean portrait;
    public boolean expanded = true;
    /**
     * Keyed by 1-based page number, because getView asks for position + 1.
     */
    final SparseArray<Bitmap> thumbnails = new SparseArray<Bitmap>();

    public GalleryView(Context context) {
        super(context);
    }

    public GalleryView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The gallery's positions start at 0 and pages at 1, so the click handler adds one.
     */
    public void bindRenderView(RenderView view, boolean portrait) {
        this.renderView = view;
        this.portrait = portrait;
        setAdapter(new ThumbnailAdapter());
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View item, int position, long id) {
                if (renderView != null) {
                    renderView.gotoPage(position + 1, null, true, true);
                }
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // A new layout pass is needed so that onMeasure applies or drops the collapsed size.
        requestLayout();
    }

    public void toggleExpanded() {
        setExpanded(!expanded);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (!expanded) {
            // Portrait keeps the measured width and takes no height; landscape keeps the height
            // and takes no width.
            setMeasuredDimension(portrait ? getMeasuredWidth() : 0, portrait ? 0 : getMeasuredHeight());
        }
    }

    PageRenderer document() {
        ViewerState state = renderView != null ? renderView.getRenderState() : null;
        // Gives null when no view is bound, it has no state, or the document is missing or empty,
        // so the adapter counts zero pages.
        return state != null && state.document != null && !state.document.isEmpty() ? state.document : null;
    }

    /** The page painted at thumbnail size, kept once painted. */
    Bitmap thumbnail(int index) {
        Bitmap bitmap = thumbnails.get(index);
        PageRenderer document = document();
        // A page is painted only when nothing is cached for it and the document says the page is
        // valid; otherwise the cached bitmap or null comes back.
        if (bitmap == null && document != null && document.isPageValid(index)) {
            int height = (int) ViewerUtils.scaleUp(getContext(), THUMB_SIZE);
            PageSize size = document.getPageSize(index, 72, 72);
            // Width follows the page's aspect ratio in integer math. For example, a 612 by 792
            // page at a height of 192 px gives 612 * 192 / 792 = 148 px. The max(1, …) calls keep
            // a zero height from dividing by zero and keep the width at least one pixel.
            int width = Math.max(1, size.width * height / Math.max(1, size.height));
            bitmap = document.renderPage(index, width, height);
            thumbnails.put(index, bitmap);
        }
        return bitmap;
    }

    class ThumbnailAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            PageRenderer document = document();
            return document != null ? document.getPageCount() : 0;
        }

        @Override
        public Object getItem(int position) {
            return Integer.valueOf(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled view is reused only when it is an ImageView.
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            image.setImageBitmap(thumbnail(position + 1));
            return image;
        }
    }
}
