package com.lordedor.office.hcell.widget.directionalviewpager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;

/**
 * The print preview pager: an androidx ViewPager that can page vertically (orientation 1) and
 * keeps the pages it holds, with the zoom and pan shared by them, so that a page brought in later
 * matches the one being looked at.
 */
public class DirectionalViewPager extends ViewPager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    /** A page the pager holds: the adapter's object for it and its position. */
    public static class PagerItem {
        public Object object;
        public int position;

        public PagerItem(Object object, int position) {
            this.object = object;
            this.position = position;
        }
    }

    public final ArrayList<PagerItem> items = new ArrayList<PagerItem>();
    public int orientation = HORIZONTAL;
    public float scale = 1.0f;
    public float offsetX = 0;
    public float offsetBottom = 0;

    public DirectionalViewPager(Context context) {
        super(context);
    }

    public DirectionalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        items.clear();
        super.setAdapter(adapter == null ? null : new ItemTracker(adapter));
    }

    public ArrayList<PagerItem> getItems() {
        return items;
    }

    public void clearItems() {
        items.clear();
    }

    public int getCurrentIndex() {
        return getCurrentItem();
    }

    /**
     * The preview's adapter sets its page count (from the preview task) without telling the pager; the pager takes the
     * count up when it is moved to a page, before it is shown.
     */
    @Override
    public void setCurrentItem(int item) {
        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
        super.setCurrentItem(item);
    }

    /** Moves to the page, animated when a duration is given. */
    public void scrollToPage(int page, int durationMs) {
        if (getAdapter() != null)
            getAdapter().notifyDataSetChanged();
        setCurrentItem(page, durationMs > 0);
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
        setPageTransformer(false, orientation == VERTICAL ? new VerticalTransformer() : null);
        setOverScrollMode(orientation == VERTICAL ? View.OVER_SCROLL_NEVER : View.OVER_SCROLL_IF_CONTENT_SCROLLS);
    }

    public int getOrientation() {
        return orientation;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public float getOffsetX() {
        return offsetX;
    }

    public void setOffsetX(float offsetX) {
        this.offsetX = offsetX;
    }

    public float getOffsetBottom() {
        return offsetBottom;
    }

    public void setOffsetBottom(float offsetBottom) {
        this.offsetBottom = offsetBottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (orientation != VERTICAL)
            return super.onInterceptTouchEvent(ev);
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (orientation != VERTICAL)
            return super.onTouchEvent(ev);
        return super.onTouchEvent(swapXY(ev));
    }

    /** The horizontal pager logic reads a vertical swipe as a horizontal one. */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    /** Lays the pages out top to bottom instead of side by side. */
    private static class VerticalTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1 || position > 1) {
                page.setAlpha(0);
                return;
            }
            page.setAlpha(1);
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getHeight() * position);
        }
    }

    /** Hands every call to the caller's adapter and notes which pages are held. */
    private class ItemTracker extends PagerAdapter {
        private final PagerAdapter adapter;

        ItemTracker(PagerAdapter adapter) {
            this.adapter = adapter;
            // The pager listens to this tracker, so the caller's changes are passed on.
            adapter.registerDataSetObserver(new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return adapter.isViewFromObject(view, object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object object = adapter.instantiateItem(container, position);
            items.add(new PagerItem(object, position));
            return object;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            for (int i = items.size() - 1; i >= 0; i--) {
                if (items.get(i).object == object)
                    items.remove(i);
            }
            adapter.destroyItem(container, position, object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            adapter.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            adapter.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            adapter.setPrimaryItem(container, position, object);
        }

        @Override
        public Parcelable saveState() {
            return adapter.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            adapter.restoreState(state, loader);
        }

        @Override
        public int getItemPosition(Object object) {
            return adapter.getItemPosition(object);
        }
    }
}
