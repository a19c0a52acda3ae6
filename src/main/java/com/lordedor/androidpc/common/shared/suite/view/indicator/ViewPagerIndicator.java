/*
 * Keeps the dot row in step with one ViewPager2. setViewPager moves the single page-change
 * callback from the old pager to the new one, sizes the dots from the adapter's item count and
 * selects the current page. Each later page selection moves the selected dot.
 */
package com.lordedor.androidpc.common.shared.suite.view.indicator;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Dot indicator of a ViewPager2: one dot per page, the current page's dot selected.
 */
public class ViewPagerIndicator extends BaseIndicator {

  private ViewPager2 viewPager;

  /**
   * The same callback instance is used for every pager, so unregistering it from the old one
   * removes exactly what was registered.
   */
  private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
    @Override
    public void onPageSelected(int position) {
      selectDot(position);
    }
  };

  public ViewPagerIndicator(Context context) {
    super(context);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  public void setViewPager(ViewPager2 pager) {
    // Unregister first so the previous pager stops moving the dots.
    if (viewPager != null) {
      viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
    }
    viewPager = pager;
    if (pager == null) {
      // A null pager only detaches; the dots are left as they were.
      return;
    }
    RecyclerView.Adapter<?> adapter = pager.getAdapter();
    // A pager without an adapter gets zero dots. The count is read only here, so pages added later
    // show no new dots until setViewPager is called again.
    int count = adapter != null ? adapter.getItemCount() : 0;
    setDotCount(count, pager.getCurrentItem());
    pager.registerOnPageChangeCallback(pageChangeCallback);
  }
}
