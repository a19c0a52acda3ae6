/*
 * Shows document styles as a single-column GridView inside this LinearLayout and applies the
 * tapped one. The constructor stores the activity and builds the grid. The grid's height is fixed
 * once, as the sum of per-row heights derived from screen size and each style's size. A tap looks
 * up the StyleInfo by the adapter's item id and hands its styleName to the activity's write action
 * manager.
 */
package com.tf.thinkdroid.write.ni.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.tf.ni.StyleInfo;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;
import java.util.Timer;
import java.util.TimerTask;

public class StyleGridView extends LinearLayout {

  private AbstractWriteActivity mActivity;

  private GridView mGridItems;
  private GridAdapter mGridAdapter;

  private static final int HEIGHT_TYPE_1 = 10;
  private static final int HEIGHT_TYPE_2 = 20;
  private static final int HEIGHT_TYPE_3 = 30;
  private static final int HEIGHT_TYPE_4 = 40;

  public StyleGridView(AbstractWriteActivity activity, ArrayList<StyleInfo> styles) {
    super(activity);
    this.mActivity = activity;
    
    initGridItem(mActivity, styles);
  }
  
  private void initGridItem(Context context, ArrayList<StyleInfo> styles) {

    AndroidUtils.isSmall(context);

    mGridAdapter = new GridAdapter(context, styles);

    mGridItems=new GridView(context);
    mGridItems.setAdapter(mGridAdapter);
    mGridItems.setOnItemClickListener(new GridOnItemClickListener());

    mGridItems.setPadding(0, 0, 0, 0);
    mGridItems.setNumColumns(1);
    mGridItems.setGravity(Gravity.CENTER);
    mGridItems.setVerticalSpacing(0);
    mGridItems.setHorizontalSpacing(0);

    // A fully transparent selector keeps the grid from drawing a pressed-row highlight.
    ColorDrawable sage = new ColorDrawable(0x00000000);
    sage.setAlpha(255);
    mGridItems.setSelector(sage);

    // Row heights add up in pixels: on a screen that is not large, styles of size 12 and 24 give
    // 37 dp plus 37 + 10 dp, 84 dp in all, each part rounded to pixels separately.
    int gridHeight = 0;
    for (int i = 0, size = mGridAdapter.getCount(); i < size; i++) {
      int itemSize = 0;
      if (AndroidUtils.isLarge(getActivity())) {
        itemSize = (AndroidUtils.dipToPixelsRounded(getActivity(), 47));
      } else {
        itemSize = (AndroidUtils.dipToPixelsRounded(getActivity(), 37));
      }
      
      // Styles whose size is above 20 get a taller row: 20 dp more on large screens, 10 dp more
      // otherwise.
      if (styles.get(i).size > HEIGHT_TYPE_2) {
        if (AndroidUtils.isLarge(getActivity())) {
          itemSize += (AndroidUtils.dipToPixelsRounded(getActivity(), HEIGHT_TYPE_2));
        } else {
          itemSize += (AndroidUtils.dipToPixelsRounded(getActivity(), HEIGHT_TYPE_1));
        }
      }
      gridHeight  += itemSize;
    }

    // The grid fills the parent's width and is exactly as tall as the rows summed above.
    android.widget.LinearLayout.LayoutParams param = new android.widget.LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, gridHeight);
    this.addView(mGridItems, param);
  }

  public Activity getActivity() {
    return mActivity;
  }

  public class GridAdapter extends BaseAdapter {

    private Context mContext;
    private ArrayList<StyleInfo> types;
    /**
     * Row height for this adapter, chosen once when it is created: 40 dp on large screens, 30 dp
     * otherwise.
     */
    final int HEIGHT = 
        AndroidUtils.isLarge(StyleGridView.this.getActivity()) ?
            (AndroidUtils.dipToPixelsRounded(StyleGridView.this.getActivity(), HEIGHT_TYPE_4)) :
            (AndroidUtils.dipToPixelsRounded(StyleGridView.this.getActivity(), HEIGHT_TYPE_3));

    public GridAdapter(Context c, ArrayList<StyleInfo> types) {
      mContext = c;
      this.types = types;
    }

    public int getCount() {
      return types.size();
    }

    public Object getItem(int position) {
      return types.get(position);
    }

    /**
     * Ids come from StyleInfo.itemIndex, and the click listener uses the id as a list index, so
     * each itemIndex has to equal its position for a tap to pick the right style.
     */
    public long getItemId(int position) {
      return types.get(position).itemIndex;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
      return null;
    }

    /**
     * Row text view that can draw a dashed outline around itself and briefly flash a highlight
     * background.
     */
    public class StyleItem extends TextView {

      private GradientDrawable selectedColor;
      private Paint outlinePaint = null;

      public StyleItem(Context context) {
        super(context);
        
        initSelectedColor();
      }

      private void initSelectedColor() {
      }

      public void changeBackgroundDrawable(final View view) {
        view.setBackgroundDrawable(selectedColor);
        // Shows selectedColor, then a one-shot Timer resets the background to transparent after
        // 300 ms.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
          public void run() {
            // Cancelling from inside the task ends the Timer's thread after this single run.
            timer.cancel();
            // The task runs on the Timer's own thread, so the view change is posted to the
            // activity's handler instead of being made here.
            mActivity.getHandler().post(new Runnable() {
              @Override
              public void run() {
                view.setBackgroundColor(Color.TRANSPARENT);
              }
            });
          }
        }, 300);
      }
      
      /**
       * With drawGrid true, the item draws a 3-pixel blue outline dashed 10 pixels on and 10 off;
       * otherwise it has no outline.
       */
      public StyleItem(Context context, boolean drawGrid) {
        super(context);
        
        if (drawGrid) {
          outlinePaint = new Paint();
          outlinePaint.setStyle(Paint.Style.STROKE);
          outlinePaint.setColor(Color.argb(255, 99, 154, 231));
          outlinePaint.setStrokeWidth(3);
          outlinePaint.setStrokeJoin(Paint.Join.ROUND);
          
          outlinePaint.setPathEffect(new DashPathEffect(new float[] {10, 10}, 0));
        } else {
          outlinePaint = null;
        }
        
        initSelectedColor();
      }
      
      @Override
      public void onDraw(Canvas canvas) {
        // The outline is drawn before the text, so the text paints over it.
        if (outlinePaint != null) {
          canvas.drawRect(0, 0, getWidth(), getHeight(), outlinePaint);
        }
        super.onDraw(canvas);
      }
      
      @Override
      public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
      }
    }
  }

  public class GridOnItemClickListener implements AdapterView.OnItemClickListener {
    @Override
    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
      
      v.getId();
      
      // The adapter's item id, not the clicked position, selects the style.
      StyleInfo styleInfo = (StyleInfo) mGridAdapter.getItem((int)id);
      
      // Passes the chosen style's name to the action manager under a fixed action code.
      mActivity.getWriteActionManager().performAction(
          8888094, styleInfo.styleName);
    }
  }
}
