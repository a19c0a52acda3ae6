/*
 * Shows one page of the active document at a time as a print preview, with a page label and
 * optional previous and next buttons, and claims any touch event handed to it. initViews must run
 * first, because it takes the interface, the activity and writeView from the activity and inflates
 * the layout. setActive(true) then loads the document id, page count and current page, takes the
 * fitting area from writeView, applies padding for the orientation and renders. Button clicks,
 * goNextPage and goPrevPage move pageIndex and render again, and while the view is active
 * onSizeChanged refreshes the area and posts a new render. Each render replaces the single page
 * bitmap.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.lordedor.androidpc.common.control.util.LayoutDirectionUtil;
import com.lordedor.androidpc.common.frame.engine.FrameEngine;
import com.lordedor.androidpc.common.utils.AndroidUtils;
import com.rallario.sdk.suitelib.R;
import com.tf.base.Fragile;
import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

public class WritePrintPreviewView extends FrameLayout implements Fragile {

  private Bitmap pageImage;

  private Bounds pageBounds;

  private ImageView previewPageImageView;

  private TextView previewPageTextView;

  private View printPreviewView;

  private ImageView leftBtnImageView;

  private ImageView rightBtnImageView;

  private int docId = 0;

  /**
   * Stays -1 until setActive(true) loads the document's current page.
   */
  private int pageIndex = -1;

  private int totalPageCount = 0;

  /**
   * Area the page is fitted into, copied from writeView's size and not from this view's own size.
   */
  private float viewWidth = 0;

  private float viewHeight = 0;

  private WriteInterface writeInterface;

  private AbstractWriteActivity activity;

  private boolean active = false;

  private WriteView writeView;

  private boolean isLargeScreen = false;

  private int landPadding = 0;

  private int portPadding = 0;

  private int orientation = Configuration.ORIENTATION_PORTRAIT;

  private boolean showButton = true;

  public WritePrintPreviewView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  public WritePrintPreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public WritePrintPreviewView(Context context) {
    super(context);
    init(context);
  }

  /**
   * Horizontal padding in dp, converted to pixels: 30 for portrait and 50 for landscape on large
   * screens, 5 and 20 otherwise; setActive and onSizeChanged choose one by orientation.
   */
  private void init(Context context) {
    setEnabled(true);
    setDrawingCacheEnabled(false);
    pageBounds = new Bounds();
    isLargeScreen = AndroidUtils.isLarge(context);
    if (isLargeScreen) {
      portPadding = AndroidUtils.dipToPixelsRounded(context, 30);
      landPadding = AndroidUtils.dipToPixelsRounded(context, 50);
    } else {
      portPadding = AndroidUtils.dipToPixelsRounded(context, 5);
      landPadding = AndroidUtils.dipToPixelsRounded(context, 20);
    }
  }

  /**
   * Needs the buttons bound by initViews with showButton true. With one page both arrows are
   * hidden; the first page hides the left arrow, the last page hides the right arrow, and any
   * other page shows both.
   */
  private void updateBtnStatus() {
    if (totalPageCount == 1) {
      leftBtnImageView.setVisibility(View.INVISIBLE);
      rightBtnImageView.setVisibility(View.INVISIBLE);
    } else if ((pageIndex == 0)) {
      leftBtnImageView.setVisibility(View.INVISIBLE);
      if (rightBtnImageView.getVisibility() == View.INVISIBLE) {
        rightBtnImageView.setVisibility(View.VISIBLE);
      }
    } else if ((pageIndex == (totalPageCount - 1))) {
      rightBtnImageView.setVisibility(View.INVISIBLE);
      if (leftBtnImageView.getVisibility() == View.INVISIBLE) {
        leftBtnImageView.setVisibility(View.VISIBLE);
      }
    } else {
      leftBtnImageView.setVisibility(View.VISIBLE);
      rightBtnImageView.setVisibility(View.VISIBLE);
    }
  }

  private void updatePrintPreview() {
    previewPageTextView.setText((pageIndex + 1) + " / " + totalPageCount);
    boolean isToolboxUI = FrameEngine.getInstance().getSkin().isToolBoxUI();
    boolean isRTL = (LayoutDirectionUtil.getCurrentSystemLayoutDirection() == LayoutDirectionUtil.LAYOUT_DIRECTION_CONF_RTL) ? true : false;
    // In a right-to-left layout without the toolbox skin the order flips, e.g. page 3 of 10 reads
    // 10 / 3.
    if (!isToolboxUI && isRTL) {
      previewPageTextView.setText(totalPageCount + " / " + (pageIndex + 1));
    }

    writeInterface.getPageBounds(docId, pageIndex, pageBounds);

    int docWidth = pageBounds.getWidth();
    int docHeight = pageBounds.getHeight();

    int setPageWith = 0;
    int setPageHeight = 0;
    float rate = 0.80f;
    int fixedInteval = 50;
    // shrink the page until it fits together with the page number label
    if (docWidth > docHeight) {
      float checkRato = docHeight/(float)docWidth;
      float setPageRate = 0.0f; 
      do
      {
        setPageRate = viewWidth*rate; 
        setPageHeight = (int) (setPageRate*checkRato);
        if((setPageHeight+previewPageTextView.getHeight()+fixedInteval)<viewHeight || rate <= 0.08f)
        {
          break;
        }
        rate -= 0.08f;
      }
      while(true);

      // Clamped to at least 1 px because Bitmap.createBitmap rejects zero sizes.
      setPageHeight = Math.max(1, setPageHeight);
      setPageWith = Math.max(1, (int) setPageRate);
    } else {
      // A tall or square page is fitted by height instead: the scaled viewHeight becomes the page
      // height and the width follows the aspect ratio. A 600x800 page in a 1000 px high area with
      // a 40 px label passes at once as 600x800, since 800 + 40 + 50 < 1000.
      float setPageRate = 0.0f; 
      float checkRato = docWidth/(float)docHeight;
      do
      {
        setPageRate = viewHeight*rate; 
        setPageWith = (int) (setPageRate*checkRato);
        if((setPageRate+previewPageTextView.getHeight()+fixedInteval)<viewHeight || rate <= 0.08f)
        {
          break;
        }
        rate -= 0.08f;
      }
      while(true);

      setPageHeight = Math.max(1, (int) setPageRate);
      setPageWith = Math.max(1, (int) (setPageRate*checkRato));
    }

    // The previous bitmap is recycled before the new one is made, so only one page bitmap is held
    // at a time.
    if (pageImage != null) {
      pageImage.recycle();
      pageImage = null;
    }
    pageImage = Bitmap.createBitmap(setPageWith, setPageHeight, Bitmap.Config.ARGB_8888);
    writeInterface.drawPage(docId, pageImage, pageIndex, pageImage.getWidth(), pageImage.getHeight());
    previewPageImageView.setImageBitmap(pageImage);
    previewPageImageView.postInvalidate();
    printPreviewView.postInvalidate();
    previewPageTextView.postInvalidate();
  }

  public void destory() {
    if (pageImage != null) {
      pageImage.recycle();
    }
  }


  public int getCurPreviewPageIndex() {
    return pageIndex;
  }

  public boolean goNextPage() {
    // Returns false at the last page without rendering again.
    if (pageIndex + 1 == totalPageCount) {
      return false;
    }
    pageIndex++;
    updatePrintPreview();

    return true;
  }

  public boolean goPrevPage() {
    // Returns false on the first page, and also while pageIndex is still -1.
    if (pageIndex <= 0) {
      return false;
    }
    pageIndex--;
    updatePrintPreview();

    return true;
  }

  /**
   * Must run before setActive, because the activity supplies the interface and write view that
   * every later render uses; showButton decides whether the arrows are wired up or removed.
   */
  public void initViews(AbstractWriteActivity activity, boolean showButton) {

    writeInterface = activity.getWriteInterface();
    this.activity = activity;
    writeView = activity.getWriteView();

    String infService = Context.LAYOUT_INFLATER_SERVICE;
    LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);
    int resId = 0;
    resId = R.layout.print_preview_layout;
    View view = li.inflate(getContext().getResources().getLayout(resId), null);
    addView(view);

    this.showButton = showButton;

    printPreviewView = findViewById(R.id.print_preview_view);
    previewPageImageView = (ImageView) findViewById(R.id.preview_page_image);
    previewPageTextView = (TextView) findViewById(R.id.preview_page_number);

    if (showButton) {
      leftBtnImageView = (ImageView) findViewById(R.id.print_preview_left_btn);
      leftBtnImageView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (goPrevPage()) {
            updateBtnStatus();
          }
        }
      });

      rightBtnImageView = (ImageView) findViewById(R.id.print_preview_right_btn);
      rightBtnImageView.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
          if (goNextPage()) {
            updateBtnStatus();
          }
        }
      });
    } else {
      // Without buttons the arrows are removed from the layout and the preview gets a solid
      // background; the button fields stay unset, so updateBtnStatus must not be called.
      printPreviewView.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_controllib_common1));
      findViewById(R.id.print_preview_left_btn).setVisibility(View.GONE);
      findViewById(R.id.print_preview_right_btn).setVisibility(View.GONE);
    }

    if (isLargeScreen) {
      previewPageTextView.setTextSize(20);
    } else {
      previewPageTextView.setTextSize(12);
    }
  }

  @Override
  public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight());
  }

  @Override
  public void onSizeChanged(int w, int h, int oldw, int oldh) {
    super.onSizeChanged(w, h, oldw, oldh);

    // An inactive view skips both the size refresh and the render.
    if (!active) {
      return;
    }

    // Padding is reapplied only when the orientation differs from the one last stored; both paths
    // refresh the area from writeView.
    if (orientation != getContext().getResources().getConfiguration().orientation) {
      viewWidth = writeView.getWidth();
      viewHeight = writeView.getHeight();
      orientation = getContext().getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_PORTRAIT) {
        printPreviewView.setPadding(portPadding, 0, portPadding, 0);
      } else {
        printPreviewView.setPadding(landPadding, 0, landPadding, 0);
      }
    } else {
      viewWidth = writeView.getWidth();
      viewHeight = writeView.getHeight();
    }

    // The render runs later on the activity's handler instead of inside this layout callback.
    activity.getHandler().post(new Runnable() {
      @Override
      public void run() {
        updatePrintPreview();

      }
    });
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    // Returning true consumes every touch that reaches this view, so it is not handed back to its
    // parents.
    return true;
  }

  public void setActive(boolean active) {
    this.active = active;
    // Passing false only clears the flag, which stops onSizeChanged from rendering; the preview's
    // visibility is left as it is.
    if (active) {
      printPreviewView.setVisibility(View.VISIBLE);
      WriteDocument doc = writeInterface.getActiveDocument();
      docId = doc.getDocId();
      totalPageCount = doc.getTotalPageCount();
      pageIndex = writeInterface.getCurrentPage(docId);

      // The area is taken from writeView only while it is still zero; later updates come from
      // onSizeChanged.
      if (viewWidth == 0) viewWidth = writeView.getWidth();
      if (viewHeight == 0) viewHeight = writeView.getHeight();
      orientation = getContext().getResources().getConfiguration().orientation;
      if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
        printPreviewView.setPadding(landPadding, 0, landPadding, 0);
      } else {
        printPreviewView.setPadding(portPadding, 0, portPadding, 0);
      }

      // The arrow buttons exist only when initViews was given showButton true.
      if (showButton) {
        updateBtnStatus();
      }

      updatePrintPreview();
    }
  }
}
