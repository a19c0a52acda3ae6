package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.speech.tts.TextToSpeech;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;
import com.tf.thinkdroid.pdf.blocker.IntRange;
import com.tf.thinkdroid.pdf.blocker.TextFragment;
import com.tf.thinkdroid.pdf.render.ColorPair;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.RenderState;
import com.tf.thinkdroid.pdf.render.XYRect;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RenderView extends SurfaceView implements SurfaceHolder.Callback, TextToSpeech.OnInitListener,
        TextToSpeech.OnUtteranceCompletedListener
{
  public ViewerState viewState;
  public FindController blockerSet;
  public PageBlockList linkCollection;
  public Context context;
  public Resources resources;
  public ScrollAnimator gestureListener = new ScrollAnimator(this);
  public InteractionMode activeSelector;
  public IntRange blockerGroup;
  public IntRange findRange;
  public ToolBar toolBar;
  public FindBar findBar;
  public long timestamp;
  public int highlightStyle;
  
  public boolean continuous;
  public boolean fitMode;
  public boolean layoutDirty;
  
  public final Matrix getPageMatrix(int pageIndex)
  {
    XYRect pageRect = viewState.pageSize.getPageRect(pageIndex);
    Matrix pageMatrix = new Matrix();
    
    // Read mode draws in already-laid-out coordinates, so only the viewport offset (drawContext)
    // is applied, with no scale or rotation.
    if (viewState.isCached)
    {
      pageMatrix.postTranslate(pageRect.x
        - viewState.drawContext.x, pageRect.y
        - viewState.drawContext.y);
      return pageMatrix;
    }
    pageMatrix.postScale((float)viewState.pageSize.zoomFactor
      / viewState.pageSize.dpiX, (float)viewState.pageSize.zoomFactorY
      / viewState.pageSize.dpiY);
    // zoomIndex is used here as a rotation in degrees. Rotating about the origin moves the page
    // into negative x and/or y, so each translate below adds back the page width or height. For
    // example, at 90 degrees x runs from -height to 0, so pageRect.width is added. Any other angle
    // gets no translation.
    pageMatrix.postRotate(viewState.zoomIndex);
    if (viewState.zoomIndex == 0)
    {
      pageMatrix.postTranslate(pageRect.x
        - viewState.drawContext.x, pageRect.y
        - viewState.drawContext.y);
    }
    else if (viewState.zoomIndex == 90)
    {
      pageMatrix.postTranslate(pageRect.x
        + pageRect.width
        - viewState.drawContext.x, pageRect.y
        - viewState.drawContext.y);
    }
    else if (viewState.zoomIndex == 180)
    {
      pageMatrix.postTranslate(pageRect.x
        + pageRect.width
        - viewState.drawContext.x, pageRect.y
        + pageRect.height
        - viewState.drawContext.y);
    }
    else if (viewState.zoomIndex == 270)
    {
      pageMatrix.postTranslate(pageRect.x
        - viewState.drawContext.x, pageRect.y
        + pageRect.height
        - viewState.drawContext.y);
    }
    return pageMatrix;
  }
  
  public void applyScrollRequest()
  {
    int type = viewState.restrictionPolicy.getRequestType();
    int option = viewState.restrictionPolicy.getRequestOption();
    
    // Type 0 means no request is pending.
    if (type == 0)
    {
      return;
    }
    XYRect pageRect = viewState.pageSize.getPageRect(viewState.pageIndex);
    // Requests 1, 4 and 7 carry a target rectangle on the current page
    if ((type == 1) || (type == 7) || (type == 4))
    {
      Rect rect;
      XYRect regionRect = viewState.restrictionPolicy.getRect();
      
      // In read mode only one axis moves, and which one depends on isDocumentReady().
      if (viewState.isCached)
      {
        Vector regions = new Vector();
        regions.add(regionRect);
        TextFragment fragment = null;
        if (type == 4) {
          fragment = viewState.document.buildHighlightFragment(regions, false, viewState.isCached, viewState.pageIndex);
        } else if (type == 1) {
          fragment = viewState.document.buildRegionFragment(regions, viewState.isCached, viewState.pageIndex);
        }
        if ((fragment != null) && (fragment.items != null))
        {
          rect = pageRectToScreen(viewState.pageIndex, (XYRect) fragment.items.firstElement());
          if (isDocumentReady()) {
            viewState.drawContext.y = (pageRect.y + rect.top);
          } else {
            viewState.drawContext.x = (pageRect.x + rect.left);
          }
        }
      }
      else
      {
        // The 10sp margin keeps the target region from sitting flush against the view edge.
        int margin = ViewerUtils.spToPx(context, 10);
        
        Point point = pageToScreenPoint(viewState.pageIndex, regionRect.x, regionRect.y);
        
        handleScrollEvent(point.x - margin, point.y - margin, 0);
      }
    }
    else if (type == 8)
    {
      if (isDocumentReady())
      {
        viewState.drawContext.y = pageRect.y;
      }
      else
      {
        viewState.drawContext.x = pageRect.x;
      }
    }
    else if (type == 5)
    {
      if (isDocumentReady())
      {
        // The end of the page is aligned with the bottom edge of the viewport, or with the right
        // edge in the other branch.
        viewState.drawContext.y = (pageRect.y + pageRect.height - getHeight());
      }
      else
      {
        viewState.drawContext.x = (pageRect.x + pageRect.width - getWidth());
      }
    }
    else if (type == 6)
    {
      Point2 offset = viewState.restrictionPolicy.getOffset();
      viewState.drawContext.x = (pageRect.x + offset.x);
      viewState.drawContext.y = (pageRect.y + offset.y);
    }
    else
    {
      Point pt;
      if (type == 3)
      {
        IntRange range = viewState.restrictionPolicy.getRange();
        Point2 coord = viewState.document.getRangeOrigin(range, viewState.pageIndex, viewState.isCached);
        if (viewState.isCached)
        {
          if (isDocumentReady()) {
            viewState.drawContext.y = (pageRect.y + coord.y);
          } else {
            viewState.drawContext.x = (pageRect.x + coord.x);
          }
        }
        else
        {
          pt = pageToScreenPoint(viewState.pageIndex, coord.x, coord.y);
          
          handleScrollEvent(pt.x, pt.y, 0);
        }
      }
      else if (type == 9)
      {
        Point2 offset = viewState.restrictionPolicy.getOffset();
        
        Point2 point = viewState.document.pointToPage(offset.x, offset.y, viewState.pageIndex);
        if (viewState.isCached)
        {
          Point2 coord = viewState.document.convertPoint(point, viewState.pageIndex, viewState.isCached);
          if (isDocumentReady())
          {
            viewState.drawContext.y = (pageRect.y + coord.y);
            // Option 1 centres the target point in the view instead of placing it at the top-left.
            if (option == 1)
            {
              viewState.drawContext.x -= getWidth() / 2;
              viewState.drawContext.y -= getHeight() / 2;
            }
          }
          else
          {
            viewState.drawContext.x = (pageRect.x + coord.x);
          }
        }
        else
        {
          pt = pageToScreenPoint(viewState.pageIndex, point.x, point.y);
          if (option == 1)
          {
            pt.x -= getWidth() / 2;
            pt.y -= getHeight() / 2;
          }
          handleScrollEvent(pt.x, pt.y, 0);
        }
      }
      else if (type == 2)
      {
        // Query format is "<match index>:<search text>"
        String query = viewState.restrictionPolicy.getSearchQuery();
        // The query must contain a colon with a decimal match index before it. Without a colon,
        // substring(0, -1) throws, and a non-numeric index makes parseInt throw.
        int colsep = query.indexOf(':');
        int searchItemIndex = Integer.parseInt(query.substring(0, colsep));
        String regEx = query.substring(colsep + 1);
        
        String text = viewState.document.getPageText(viewState.pageIndex);
        int pageIndex = viewState.pageIndex;
        
        highlightStyle = pageIndex;
        viewState.document.prepareSearchPage(pageIndex);
        if (text != null)
        {
          int count = 0;
          String searchRegex = regEx;
          // Flags 16 and 0x2 are Pattern.LITERAL and Pattern.CASE_INSENSITIVE, so the search text
          // is matched as plain text regardless of case, and regex metacharacters in it have no
          // special meaning.
          Pattern pattern = Pattern.compile(searchRegex, 16|0x2);
          Matcher matcher = pattern.matcher(text);
          // Matches are counted in page order, and only the searchItemIndex-th one (zero-based) is
          // highlighted. If the page has fewer matches, nothing scrolls.
          while (matcher.find())
          {
            if (count == searchItemIndex)
            {
              // IntRange takes an inclusive end. A match spanning characters 5 to 8 (end() == 8)
              // becomes IntRange(5, 7).
              findRange = new IntRange(matcher.start(), matcher.end() - 1);
              
              TextFragment fragment = viewState.document.findRangeFragment(findRange, false, viewState.isCached, viewState.pageIndex, true);
              
              scrollToHighlight(fragment, true);
              break;
            }
            count++;
          }
        }
      }
    }
    continuous = true;
    
    // The request is cleared so it is applied only once, then the position is clamped to valid
    // bounds.
    viewState.restrictionPolicy.clear();
    clampScrollPosition(null, false);
  }
  
  public final int getZoomStep(int zoomIndex, boolean zoomIn)
  {
    int curZoom;
    int[] zoomLevels = null;
    if (viewState.isCached)
    {
      zoomLevels = viewState.zoomLevels;
      // -1 means "start from the current zoom".
      if (zoomIndex == -1) {
        zoomIndex = viewState.defaultZoom;
      }
    }
    else
    {
      zoomLevels = getSortedZoomPercents();
      if (zoomIndex == -1) {
        zoomIndex = viewState.mode;
      }
    }
    curZoom = zoomIndex;
    if (zoomIn)
    {
      // Zoom moves in steps of 3000, clamped to the first or last entry, which assumes zoomLevels
      // is sorted ascending. With a maximum of 10000, 9000 steps to 10000. Starting at 10000 it
      // returns -1 because no step is possible.
      zoomIndex = Math.min(zoomIndex+3000, zoomLevels[(zoomLevels.length - 1)]);
      if (zoomIndex > curZoom) {
        return zoomIndex;
      }
      return -1;
    }
    zoomIndex = Math.max(zoomIndex-3000, zoomLevels[0]);
    if (zoomIndex < curZoom) {
      return zoomIndex;
    }
    return -1;
  }
  
  public boolean scrollToPage(int pageIndex, boolean animate)
  {
    int diffH;
    int diffV;
    XYRect pageRect = viewState.pageSize.getPageRect(pageIndex);
    if (canShowPage())
    {
      int w = getClientWidth();
      int h = getClientHeight();
      int mdiff;
      if (isRendererReady())
      {
        // The diffs are subtracted from drawContext. The 5 px slack leaves a small gap beside the
        // page edge.
        diffH = viewState.drawContext.x - pageRect.x + 5;
        int wdiff2 = viewState.drawContext.x + w - pageRect.x - pageRect.width - 5;
        if (pageRect.width <= w)
        {
          // A page narrower than the viewport is centred. With w = 1080 and width 880, mdiff =
          // 100, so the view's left edge ends at pageRect.x - 100.
          mdiff = (w - pageRect.width) / 2;
          
          diffH = viewState.drawContext.x - (pageRect.x - mdiff);
        }
        else if (pageIndex < viewState.pageIndex)
        {
          diffH = wdiff2;
        }
        else if (pageIndex == viewState.pageIndex)
        {
          if (wdiff2 > 0) {
            diffH = wdiff2;
          } else if (diffH >= 0) {
            diffH = 0;
          }
        }
        diffV = 0;
      }
      else
      {
        diffH = 0;
        int top = viewState.drawContext.y - pageRect.y + 5;
        int hdiff2 = viewState.drawContext.y + h - pageRect.y - pageRect.height - 5;
        if (pageRect.height <= h)
        {
          mdiff = (h - pageRect.height) / 2;
          
          diffV = viewState.drawContext.y - (pageRect.y - mdiff);
        }
        else if (pageIndex < viewState.pageIndex)
        {
          diffV = hdiff2;
        }
        else if (pageIndex > viewState.pageIndex)
        {
          diffV = top;
        }
        else if (hdiff2 > 0)
        {
          diffV = hdiff2;
        }
        else if (top >= 0) {
          diffV = 0;
        } else {
          diffV = top;
        }
      }
    }
    else if (pageIndex != viewState.pageIndex)
    {
      // Without page display, the view jumps so the page origin sits inside the layout margins.
      diffH = viewState.drawContext.x
        - pageRect.x
        + viewState.pageSize.getMarginX();
      diffV = viewState.drawContext.y
        - pageRect.y
        + viewState.pageSize.getMarginY();
    }
    else
    {
      diffH = 0;
      diffV = 0;
    }
    if ((diffH != 0) || (diffV != 0))
    {
      if (animate)
      {
        gestureListener.startScroll(diffH, diffV, 500);
        layoutDirty = true;
      }
      else
      {
        viewState.drawContext.x -= diffH;
        viewState.drawContext.y -= diffV;
        invalidate();
      }
      // true only when a move was started or applied. When the page is already in place, nothing
      // changes.
      return true;
    }
    return false;
  }
  
  public int getBackgroundColor()
  {
    return -3355444;
  }
  
  public Drawable getBackgroundDrawable()
  {
    Drawable mShade = null;
    
    int resID = ResourceHelper.getDrawableResId("tfp_render_background");
    if (resID != 0)
    {
      Bitmap bitmapOrg = BitmapFactory.decodeResource(resources, resID);
      mShade = new BitmapDrawable(resources, bitmapOrg);
      
      mShade.setBounds(0, 0, getWidth(), getHeight());
    }
    return mShade;
  }
  
  public int getClientHeight()
  {
    int height = getHeight();
    
    if (!canSelectText())
    {
      if ((viewState != null) && (viewState.isReadOnly)) {
        height -= getHorizontalScrollbarHeight();
      }
    }
    height -= activeSelector.getModeType();
    
    return height;
  }
  
  public int getClientWidth()
  {
    int vwidth = getWidth();
    if (!canSelectText())
    {
      if ((viewState != null) && (viewState.isEncrypted)) {
        vwidth -= getVerticalScrollbarWidth();
      }
    }
    return vwidth;
  }
  
  public int getColorFilter()
  {
    return 0;
  }
  
  public FindBar getFindBar()
  {
    return findBar;
  }
  
  public FindController getFindManager()
  {
    return blockerSet;
  }
  
  public IntRange getFindRange()
  {
    return findRange;
  }

  public Bitmap getFirstLoadedPageThumbnailBitmap()
  {
    Bitmap pageImage = viewState.document.getPageBitmap(viewState.pageIndex);
    Bitmap bmp = null;
    if (pageImage != null)
    {
      // Locking the page bitmap keeps the recycled check and the scaling together, so the bitmap
      // is not scaled after being recycled.
      synchronized (pageImage)
      {
        if (pageImage.isRecycled()) {
          return bmp;
        }
        DisplayMetrics displaymetrics = new DisplayMetrics();
        ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        Math.round(202.0F * displaymetrics.density);
        Math.round(202.0F * displaymetrics.density);
        int destWidth = 480;
        int destHeight = 522;
        // The page is fitted inside 480x522 while keeping its aspect ratio. A 1000x2000 page gives
        // scaleX 0.48 > scaleY 0.261, so it becomes 261x522.
        float scaleX = (float)destWidth / pageImage.getWidth();
        float scaleY = (float)destHeight / pageImage.getHeight();
        if (scaleX <= scaleY) {
          destHeight = destWidth * pageImage.getHeight() / pageImage.getWidth();
        } else {
          destWidth = destHeight * pageImage.getWidth() / pageImage.getHeight();
        }
        bmp = Bitmap.createScaledBitmap(pageImage, destWidth, destHeight, true);
        
        // Form objects are drawn onto the thumbnail only when form filling is allowed and the page
        // has any.
        if ((bmp == null) || (!viewState.allowFormFill)) {
          return bmp;
        }
        Vector objs = viewState.document.getObjectStore().getObjectsForPage(viewState.pageIndex);
        
        int n = objs.size();
        if (n <= 0) {
            return bmp;
        }
        
        // Canvas requires a mutable bitmap, so an immutable result is replaced by a mutable copy
        // and the intermediate one is released.
        if (!bmp.isMutable())
        {
          Bitmap prev = bmp;
          bmp = prev.copy(prev.getConfig(), true);
          prev.recycle();
        }
        Canvas canvas = new Canvas(bmp);
        
        Paint imagePaint = new Paint();
        
        RenderState clientState = new RenderState(canvas, imagePaint, 
          null);
        
        // An oversized clip keeps the form objects drawn on the thumbnail from being cut off.
        XYRect clip = new XYRect(0, 0, 10000, 10000);
        
        XYRect pageRect = viewState.pageSize.getOrCreatePageRect(viewState.pageIndex, false);
        
        clientState.setViewport(bmp.getWidth(), pageRect.width, 0, 0, clip, new ColorPair());
        for (int i = 0; i < n; i++)
        {
          GraphicElement el = (GraphicElement)objs.elementAt(i);
          el.render(clientState);
        }
      }
    }
    return bmp;
  }
  
  public int getFreehandColor()
  {
    return ViewerPrefs.getFreehandColor(getContext());
  }
  
  public float getFreehandWidth()
  {
    return ViewerPrefs.getFreehandWidth(getContext()) * 4.1666665F;
  }
  
  public int getMostVisiblePage()
  {
    if ((viewState != null) && (viewState.pageSize != null)) {
      return viewState.pageSize.pageAt(viewState.drawContext);
    }
    // Page 0 is returned when no layout exists yet.
    return 0;
  }
  
  public int getNumPages()
  {
    return viewState.getPageCount();
  }
  
  public int getOrientationZoomLevel()
  {
    return viewState.pageSize.getAutoScale();
  }
  
  public String getPageMsg()
  {
    int resId = 0;
    
    // Messages are checked in priority order. Null is returned when none applies.
    if (viewState.isAnnotated)
    {
      if ((viewState.document.isPageCached(viewState.pageIndex)) && (fitMode)) {
        resId = ResourceHelper.getStringResId("tfp_msg_blank_page");
      } else if (viewState.document.hasLoadError(viewState.pageIndex)) {
        resId = ResourceHelper.getStringResId("tfp_msg_err_loading_page");
      } else if ((viewState.isCached) && (viewState.document.isReadModeBlocked(viewState.pageIndex))) {
        resId = ResourceHelper.getStringResId("tfp_msg_no_read_mode");
      }
    }
    if (resId != 0) {
      return resources.getString(resId);
    }
    return null;
  }
  
  public int getPageNum()
  {
    if (viewState == null) {
      return -1;
    }
    return viewState.pageIndex;
  }
  
  public boolean getReadMode()
  {
    if (viewState == null) {
      return false;
    }
    return viewState.isCached;
  }
  
  public ViewerState getRenderState()
  {
    return viewState;
  }
  
  public int getScreenDPI()
  {
    DisplayMetrics displaymetrics = new DisplayMetrics();
    ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
    // Android's baseline is 160 dpi per density unit, so a density of 2.0 gives 320.
    return Math.round(160.0F * displaymetrics.density);
  }
  
  public int getScrollbarWH()
  {
    int scrollbarWidth = 0;
    if (!canSelectText()) {
      scrollbarWidth = getVerticalScrollbarWidth();
    }
    return scrollbarWidth;
  }
  
  public ToolBar getToolBar()
  {
    return toolBar;
  }
  
  public int getVisibleBottom()
  {
    Rect full = new Rect();
    getWindowVisibleDisplayFrame(full);
    
    return full.bottom;
  }
  
  public int getVisibleTop()
  {
    Rect full = new Rect();
    getWindowVisibleDisplayFrame(full);
    
    // The action bar height is added so the visible top falls below it. This requires context to
    // be an Hpdf.
    int actionBarOffset = ((Hpdf)context).getActionBarHeight();

    return full.top + actionBarOffset;
  }
  
  public final int nextVisiblePage(int index)
  {
    // -1 means there are no pages or no following visible page.
    if ((!linkCollection.hasPages()) || (index == -1)) {
      return -1;
    }
    int n = linkCollection.getPageCount();
    for (int i = index + 1; i < n; i++) {
      if (isPageVisible(i)) {
        return i;
      }
    }
    return -1;
  }
  
  public void selectAll()
  {
    Point ul = new Point(0, 0);
    // Spanning from (0,0) to the maximum point selects everything on the page.
    Point lr = new Point(Integer.MAX_VALUE, Integer.MAX_VALUE);
    
    blockerGroup = viewState.document.findSelectionGroup(ul, lr, true, viewState.isCached, isScrollingDisabled(), false, viewState.pageIndex);
    if (blockerGroup != null)
    {
      onTouchRelease();
    }
    else
    {
      int resId = ResourceHelper.getStringResId("tfp_misc_no_selection");
      ViewerUtils.showAlertResource(context, resId, false);
    }
  }
  
  public final int findNearestPage(int pageIndex, int direction)
  {
    if (!linkCollection.hasPages()) {
      return -1;
    }
    int numPages = linkCollection.getPageCount();
    if (numPages == 0) {
      return -1;
    }
    int bestDist0 = Integer.MAX_VALUE;
    int fromBottom;
    int fromX;
    int fromRight;
    int fromY;
    // With no starting block, the origin is set to an extreme edge, 0 for directions 3/4 and
    // MAX_VALUE otherwise, so every block lies ahead of it.
    if (pageIndex == -1)
    {
      if ((direction == 3) || (direction == 4)) {
        fromBottom = 0;
      } else {
        fromBottom = Integer.MAX_VALUE;
      }
      fromX = fromBottom;
      fromRight = fromBottom;
      fromY = fromBottom;
    }
    else
    {
      Vector rects = getVisibleRects(linkCollection.getBlock(pageIndex));
      if (rects.size() != 0)
      {
        XYRect fromRect = (XYRect)rects.elementAt(0);
        fromX = fromRect.x;
        fromRight = fromRect.width + fromX;
        fromY = fromRect.y;
        fromBottom = fromRect.height + fromY;
      }
      else
      {
        if ((direction == 3) || (direction == 4)) {
          fromBottom = 0;
        } else {
          fromBottom = Integer.MAX_VALUE;
        }
        fromX = fromBottom;
        fromRight = fromBottom;
        fromY = fromBottom;
      }
    }
    // Index 0 tracks the nearest block that overlaps the origin on the cross axis. Index 1 is a
    // fallback used only when no overlapping block exists.
    int bestIndex0 = -1;
    int bestIndex1 = -1;
    int bestDist1 = Integer.MAX_VALUE;
    // Directions 1 and 3 search horizontally (1 to the left, 3 to the right). All others search
    // vertically, with 4 meaning downward.
    if ((direction != 1) && (direction != 3))
    {
      for (int i = 0; i < numPages; i++)
      {
        Vector rects = getVisibleRects(linkCollection.getBlock(i));
        int size = rects.size();
        if (size <= 0) {
          continue;
        }
        int dist = Integer.MIN_VALUE;
        XYRect toRect = null;
        int toBottom = Integer.MIN_VALUE;
        // Find the first visible rectangle lying in the search direction
        for (int k = 0; k < size; k++)
        {
          toRect = (XYRect)rects.elementAt(k);
          int toY = toRect.y;
          toBottom = toY + toRect.height;
          if (direction == 4) {
            dist = viewState.isCached ? toBottom - fromY : toY - fromY;
          } else if (viewState.isCached) {
            dist = fromBottom - toY;
          } else {
            dist = fromY - toY;
          }
          if (dist > 0) {
            break;
          }
        }
        if ((dist > 0) && ((!viewState.isCached)
            || (direction == 4 ? (fromBottom <= toRect.y) || (fromX < toRect.x)
                               : (fromY >= toBottom) || (fromX > toRect.x))))
        {
          int toX = toRect.x;
          if ((toX < fromRight) && (toX + toRect.width > fromX))
          {
            if (dist < bestDist0)
            {
              bestDist0 = dist;
              bestIndex0 = i;
            }
          }
          else if (dist < bestDist1)
          {
            bestDist1 = dist;
            bestIndex1 = i;
          }
        }
      }
    }
    else
    {
      for (int i = 0; i < numPages; i++)
      {
        if (!isPageVisible(i)) {
          continue;
        }
        XYRect toRect = (XYRect)linkCollection.getBlock(i).items.elementAt(0);
        int dist;
        if (direction == 1) {
          dist = fromX - (toRect.x + toRect.width);
        } else {
          dist = toRect.x - fromRight;
        }
        if (dist <= 0) {
          continue;
        }
        int toY = toRect.y;
        if ((toY < fromBottom) && (fromY < toRect.height + toY))
        {
          if (dist < bestDist0)
          {
            bestIndex0 = i;
            bestDist0 = dist;
          }
        }
        else
        {
          int above = Math.abs(toY - fromY);
          // A non-overlapping block counts only if its vertical offset is under half the distance
          // and under 450. Its score penalises that offset, so dist 200 with offset 60 scores 320.
          if ((above < dist / 2) && (above < 450))
          {
            int xalt = dist + above * 2;
            if (xalt < bestDist1)
            {
              bestIndex1 = i;
              bestDist1 = xalt;
            }
          }
        }
      }
    }
    if (bestIndex0 == -1) {
      return bestIndex1;
    }
    return bestIndex0;
  }
  
  public final void setToolColor(int toolType, int color)
  {
    if (toolType == 1) {
      ViewerPrefs.setStickyNoteColor(getContext(), color);
    } else if (toolType == 2) {
      ViewerPrefs.setHighlightColor(getContext(), color);
    } else if (toolType == 3) {
      ViewerPrefs.setUnderlineColor(getContext(), color);
    } else if (toolType == 4) {
      ViewerPrefs.setCrossOutColor(getContext(), color);
    } else if (toolType == 7) {
      ViewerPrefs.setTextBoxTextColor(getContext(), color);
    } else if (toolType == 18) {
      ViewerPrefs.setFreehandColor(getContext(), color);
    } else {
      ViewerPrefs.setDrawingColor(getContext(), color);
    }
  }
  
}
