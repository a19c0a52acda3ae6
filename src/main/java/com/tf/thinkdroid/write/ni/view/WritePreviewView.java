/*
 * Shows a small thumbnail of one document page with its one-based page number and a speed-scroll
 * marker. initViews must run before setActive, setPageIndex or setSpeedScrollY, because they use
 * the child views it inflates. The caller must set writeInterface and document first, since
 * confirmBitmap reads page bounds through them. confirmBitmap keeps one ARGB bitmap sized from the
 * view and the page's aspect ratio, and recreates it only when either of those changes;
 * setPageIndex then passes that bitmap to writeInterface.drawPage for the chosen page.
 */
package com.tf.thinkdroid.write.ni.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallario.sdk.suitelib.R;
import com.tf.base.Fragile;
import com.tf.ni.Bounds;
import com.tf.thinkdroid.write.ni.WriteDocument;
import com.tf.thinkdroid.write.ni.WriteInterface;

public class WritePreviewView extends FrameLayout implements Fragile {

  public WriteInterface writeInterface;

  public WriteDocument document;

  private View previewPageView;

  private ImageView previewPageImageView;

  private TextView previewPageTextView;

  private ImageView speedScrollImageView;

  private Bitmap pageImage;

  private Bounds pageBounds;

  /**
   * Page bounds the current pageImage was built for; after each new bitmap it trades places with
   * pageBounds instead of being reallocated.
   */
  private Bounds prevPageBounds;

  /**
   * View size when pageImage was last created; these start at 0, so the first call with a laid-out
   * view counts as a size change.
   */
  private int prevWidth;

  private int prevHeight;

  private int pageIndex;

  private boolean active;

  public boolean speedScrollLeftSide;

  public WritePreviewView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init(context);
  }

  public WritePreviewView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init(context);
  }

  public WritePreviewView(Context context) {
    super(context);
    init(context);
  }

  private void init(Context context) {
    setEnabled(true);
    setDrawingCacheEnabled(false);

    pageBounds = new Bounds();
    prevPageBounds = new Bounds();

    speedScrollLeftSide = true;
  }

  /**
   * Releases the pixel memory of the current page bitmap, if there is one.
   */
  public void destory() {
    if (pageImage != null) {
      pageImage.recycle();
    }
  }

  public void initViews() {

    String infService = Context.LAYOUT_INFLATER_SERVICE;
    LayoutInflater li = (LayoutInflater) getContext().getSystemService(infService);
    View view = li.inflate(getContext().getResources().getLayout(R.layout.page_preview_layout), null);
    addView(view);

    setVisibility(View.VISIBLE);
    previewPageView = findViewById(R.id.preview_page_view);
    previewPageImageView = (ImageView) findViewById(R.id.preview_page_image);
    previewPageTextView = (TextView) findViewById(R.id.preview_page_number);
    speedScrollImageView = (ImageView) findViewById(R.id.speed_scroll_view);
  }

  public boolean isActive() {
    return active;
  }

  public void setActive(boolean active) {
    this.active = active;

    confirmBitmap();

    if (active) {
      previewPageView.setVisibility(View.VISIBLE);
      // Pins the marker to the left edge, or otherwise right-aligns it, e.g. a 1080 px wide view
      // and a 60 px wide marker give x = 1020.
      if (true == speedScrollLeftSide) {
        speedScrollImageView.setX(0);
      }
      else {
        speedScrollImageView.setX((getWidth() - speedScrollImageView.getWidth()));
      }
    }
    else {
      previewPageView.setVisibility(View.INVISIBLE);
    }
  }

  public void setPageIndex(int pageIndex) {
    this.pageIndex = pageIndex;
    // The label is one-based, so index 0 shows 1.
    previewPageTextView.setText((pageIndex + 1) + "");

    // The bitmap is checked before drawing so that a size or page change is handled first; when no
    // bitmap can be made, drawing is skipped.
    confirmBitmap();

    if (pageImage != null) {
      writeInterface.drawPage(this.document.getDocId(), pageImage, pageIndex, pageImage.getWidth(), pageImage.getHeight());
    }
  }

  private void confirmBitmap() {
    // A view that is not yet laid out has no room for a thumbnail, so any old bitmap is dropped
    // and none is created.
    if (getWidth() == 0 || getHeight() == 0) {
      if (pageImage != null) {
        pageImage.recycle();
        pageImage = null;
      }

      return;
    }

    if (getWidth() != prevWidth || getHeight() != prevHeight) {
      if (pageImage != null) {
        pageImage.recycle();
        pageImage = null;
      }
    }

    writeInterface.getPageBounds(document.getDocId(), pageIndex, pageBounds);

    if (pageImage != null && (pageBounds.getWidth() != prevPageBounds.getWidth() || pageBounds.getHeight() != prevPageBounds.getHeight())) {
      pageImage.recycle();
      pageImage = null;
    }

    if (pageImage == null) {
      // Starts from half the view's short side and stretches the page's longer side by its aspect
      // ratio: a 1080x1920 view with a 600x800 page gives 540x720, and with an 800x600 page gives
      // 720x540.
      int bitmapWidth = getWidth() > getHeight() ? getHeight() / 2 : getWidth() / 2;
      int bitmapHeight = bitmapWidth;

      if (pageBounds.getWidth() < pageBounds.getHeight()) {
        bitmapHeight = (int) (bitmapWidth * ((float) pageBounds.getHeight() / pageBounds.getWidth()));
      }
      else {
        bitmapWidth = (int) (bitmapWidth * ((float) pageBounds.getWidth() / pageBounds.getHeight()));
      }

      // Non-positive sizes leave pageImage null, and the size fields are recorded only on success,
      // so the next call tries again.
      if (bitmapWidth > 0 && bitmapHeight > 0) {
        pageImage = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
        prevWidth = getWidth();
        prevHeight = getHeight();

        // swap so the current bounds become the reference for the next check
        Bounds temp = prevPageBounds;
        prevPageBounds = pageBounds;
        pageBounds = temp;

        previewPageImageView.setImageBitmap(pageImage);
      }
    }
  }

  public void setSpeedScrollY(float yValue) {
    // Centres the marker on yValue: with a 40 px tall marker, y = 300 puts its top at 280.
    speedScrollImageView.setY(yValue - (speedScrollImageView.getHeight() * 0.5f));
  }
}
