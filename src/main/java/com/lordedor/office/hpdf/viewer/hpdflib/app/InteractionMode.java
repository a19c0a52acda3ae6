/*
 * Defines the default behaviour of a touch interaction mode bound to a RenderView. Drawing,
 * configuration and reset hooks do nothing, no touch is handled, scrolling is allowed and
 * selection is not, and subclasses override what they need. The state field is read as bit flags,
 * bit 1 for active and bit 4 for drawn, and setStateAndRedraw overwrites it.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.PageSize;
import com.tf.thinkdroid.pdf.render.PageView;

public class InteractionMode {
   public RenderView view;
   public int state;
   /**
    * Fixed at 5 pixels here; isMovedBeyondSlop compares movement against it.
    */
   public int touchSlop;

   public InteractionMode(RenderView view) {
      this.view = view;
      this.state = 0;
      this.touchSlop = 5;
   }

   public void drawBackground(Canvas canvas) {
   }

   public void drawOverlay(Canvas canvas) {
   }

   public void onConfigurationChanged(Configuration config) {
   }

   public boolean handleTouch(MotionEvent e) {
      return false;
   }

   public void reset() {
   }

   public int getModeType() {
      return 0;
   }

   /** 0 for a plain mode; tools that edit an annotation answer their own type. */
   public int getType() {
      return 0;
   }

   public boolean isBusy() {
      return false;
   }

   /** Called after the annotation's colour, size or thickness changed from a menu. */
   public void onPropertyChanged() {
   }

   public boolean isEditing() {
      return false;
   }

   public int getSubModeType() {
      return 0;
   }

   public boolean isDrawn() {
      boolean result = false;
      if ((this.state & 4) != 0) {
         result = true;
      }

      return result;
   }

   public boolean isSelectable() {
      return false;
   }

   public boolean isScrollable() {
      return true;
   }

   public boolean isMovedBeyondSlop(float startX, float startY, float curX, float curY) {
      // Only a strictly greater distance on either axis counts. With a slop of 5, a move of 5
      // pixels is still a tap, while 5.1 pixels horizontally is a drag.
      return Math.abs(curX - startX) > (float)this.touchSlop || Math.abs(curY - startY) > (float)this.touchSlop;
   }

   public boolean isMultiTouch(MotionEvent e) {
      return e.getPointerCount() > 1;
   }

   public boolean isEnabled() {
      return true;
   }

   public Point getScrollLimit() {
      PageRenderer document = this.view.getRenderState().document;
      ViewerState viewerState = this.view.getRenderState();
      int pageIdx = viewerState.pageIndex;
      PageView pageViewer = viewerState.pageView;
      // Measures the current page at the page view's dpi. An 800 by 1000 page gives a limit of
      // (799, 999), the last valid pixel on each axis.
      PageSize screenSize = document.getPageSize(pageIdx, pageViewer.dpiX, pageViewer.dpiY);
      return new Point(screenSize.width - 1, screenSize.height - 1);
   }

   public boolean isActive() {
      return (this.state & 1) != 0;
   }

   public void setStateAndRedraw(boolean redraw) {
      // Assigns 4 outright, so isDrawn becomes true and any active bit 1 is cleared. The redraw is
      // posted rather than run inline.
      this.state = 4;
      if (redraw) {
         this.view.postInvalidate();
      }

   }
}
