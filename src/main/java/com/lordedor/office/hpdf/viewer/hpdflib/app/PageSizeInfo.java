/*
 * Resolves the target of a local go-to action, taking its explicit destination first and otherwise
 * looking up its named destination in the document. getPageNumber and the width and height getters
 * compute lazily and cache their results. They use -1 and null to mark a value not yet computed.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import com.tf.thinkdroid.pdf.pdf.AnnotationDestination;
import com.tf.thinkdroid.pdf.pdf.LocalGoToAction;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.Point2;

public class PageSizeInfo {
   public Point2 size;
   public PageRenderer document;
   public int pageIndex;
   public AnnotationDestination page;

   public PageSizeInfo(LocalGoToAction gtAction, PageRenderer document) {
      this.document = document;
      this.pageIndex = -1;
      this.page = gtAction.getArrayDest();
      if (this.page == null) {
         String stringDest = gtAction.getNamedDest();
         if (stringDest != null) {
            this.page = document.document.lookupDestination(stringDest);
         }
      }

   }

   public int getPageNumber() {
      if (this.pageIndex == -1) {
         if (this.page == null) {
            // An action with no resolvable destination falls back to page index 1.
            this.pageIndex = 1;
         } else if (this.page.isRef()) {
            ObjectRef ref = this.page.getDestRef();
            this.pageIndex = this.document.document.indexOf(ref);
         } else {
            this.pageIndex = this.page.getPageIndex();
         }
      }

      return this.pageIndex;
   }

   public Point2 computeSize() {
      int top = 0;
      int left = 0;
      if (this.page == null) {
         try {
            top = this.document.getPageLength(this.getPageNumber());
         } catch (Exception e) {
         }
      } else {
         // Coordinates are scaled by 100 and truncated, so a left of 12.345 becomes 1234.
         left = (int)(this.page.getLeft() * 100.0F);
         top = (int)(this.page.getTop() * 100.0F);
         // A top of 0 that the destination does not actually specify is replaced by the page
         // length; any exception leaves it at 0.
         if (top == 0 && !this.page.hasTop()) {
            try {
               top = this.document.getPageLength(this.getPageNumber());
            } catch (Exception e) {
            }
         }
      }

      return new Point2(left, top);
   }

   public int getWidth() {
      if (this.size == null) {
         this.size = this.computeSize();
      }

      // Width is the destination's scaled left coordinate, computed once and shared with getHeight
      // through size.
      return this.size.x;
   }

   public int getHeight() {
      if (this.size == null) {
         this.size = this.computeSize();
      }

      return this.size.y;
   }

   public boolean hasPage() {
      return this.page != null;
   }
}
