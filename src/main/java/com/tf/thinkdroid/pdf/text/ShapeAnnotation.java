/*
 * Models square, circle, polygon and polyline annotations on top of Annotation2. Square and circle
 * subtypes (5 and 6) also keep a four-value inset in hundredths. The inset comes from the border
 * width when an annotation is created, from the /RD entry when it is loaded (shrinking the page
 * rectangle), and from the new width in moveBy. It is added back whenever writeRectEntry writes a
 * rectangle.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class ShapeAnnotation extends Annotation2 {
   // Rectangle differences (/RD) in hundredths: left, top, right, bottom
   public int[] rectDiff;

   /**
    * Polygon and polyline subtypes keep an all-zero inset, so their written rectangles are not
    * changed.
    */
   public ShapeAnnotation(int subtype, String author, Vector points, int color, int page, String contents, int flags, float width, AnnotationCache cache) {
      super(subtype, author, points, color, page, contents, flags, width, cache);
      this.rectDiff = new int[4];
      if(this.subtype == 5 || this.subtype == 6) {
         // Half the border width in hundredths, truncated by the cast; a width of 2.0 gives 100 on
         // every side.
         int inset = (int)(width * (float)100 / 2.0F);
         this.rectDiff[0] = inset;
         this.rectDiff[1] = inset;
         this.rectDiff[2] = inset;
         this.rectDiff[3] = inset;
      }

   }

   public ShapeAnnotation(int subtype, PDFDict dict, ObjectRef ref, int page, int index, AnnotationCache cache) {
      super(subtype, dict, ref, page, index, cache);
      this.loadRectDiff(dict);
   }

   public void loadRectDiff(PDFDict dict) {
      this.rectDiff = new int[4];
      if(this.subtype == 5 || this.subtype == 6) {
         try {
            this.rectDiff = this.requireNumericArray(dict, "/RD");
            // This is the same pageRect object, so it is shrunk in place: with all insets 100, x=0
            // and width=1000 become x=100 and width=800. Index 3 (bottom) moves y and index 1
            // (top) only reduces the height.
            XYRect rect = this.pageRect;
            rect.x += this.rectDiff[0];
            rect.y += this.rectDiff[3];
            rect.width -= this.rectDiff[0] + this.rectDiff[2];
            rect.height -= this.rectDiff[1] + this.rectDiff[3];
            // The shrunk rectangle is converted to device coordinates and normalized before it
            // becomes the bounds.
            this.setBoundsRect(this.normalizeRect(this.toDeviceRect(rect)));
         } catch (Exception e) {
            // a missing or malformed /RD entry leaves the rectangle unchanged
         }
      }

   }

   @Override
   public void writeAnnotBody(DataOutputStream out) throws IOException {
      super.writeAnnotBody(out);
      // /BS is written only when the width differs from 1.0.
      if(this.borderWidth != 1.0F) {
         out.writeBytes("/BS<<");
         out.writeBytes("/W ");
         out.writeBytes(formatFloatInt(this.borderWidth, 3));
         out.writeBytes(">>");
      }

      if(this.subtype == 5 || this.subtype == 6) {
         // /RD is recomputed from the current border width in points, not copied from rectDiff, so
         // an inset read from the file is replaced by half the width.
         String inset = formatFloatInt(this.borderWidth / 2.0F, 3);
         out.writeBytes("/RD[");
         out.writeBytes(inset);
         // Byte 32 is an ASCII space between array values.
         out.write(32);
         out.writeBytes(inset);
         out.write(32);
         out.writeBytes(inset);
         out.write(32);
         out.writeBytes(inset);
         out.writeBytes("]");
      }

   }

   @Override
   public void writeRectEntry(DataOutputStream out, String text, XYRect rect) throws IOException {
      out.writeBytes(text);
      out.write(91);
      // Reverses loadRectDiff: the left and bottom insets are subtracted from the origin, and the
      // right and top insets are added to the far edges. With x=100 and rectDiff[0]=100, the left
      // edge is written as 0.
      text = formatRatio(rect.x - this.rectDiff[0], 4, 100);
      out.writeBytes(text);
      out.write(32);
      text = formatRatio(rect.y - this.rectDiff[3], 4, 100);
      out.writeBytes(text);
      out.write(32);
      text = formatRatio(rect.x + rect.width + this.rectDiff[2], 4, 100);
      out.writeBytes(text);
      out.write(32);
      text = formatRatio(rect.y + rect.height + this.rectDiff[1], 4, 100);
      out.writeBytes(text);
      out.write(93);
   }

   @Override
   public String getContentStream() {
      // The String uses the platform default charset.
      byte[] bytes = helper.toByteArray(this.getBounds());
      return new String(bytes);
   }

   @Override
   public int getStyleCode(int type) {
      // Polygons get code 14 only when intent is 7, otherwise 15; unknown types give 0.
      int code;
      if(type == 5) {
         code = 12;
      } else if(type == 6) {
         code = 13;
      } else if(type == 7) {
         if(this.intent == 7) {
            code = 14;
         } else {
            code = 15;
         }
      } else if(type == 8) {
         code = 16;
      } else {
         code = 0;
      }

      return code;
   }

   @Override
   public int resolveFlags(int code) {
      // Only codes 12 and 13 map back to a type; every other code, including 14 to 16, yields 0.
      int type;
      if(code == 12) {
         type = 5;
      } else if(code == 13) {
         type = 6;
      } else {
         type = 0;
      }

      return type;
   }

   @Override
   public String getSubtypeName() {
      String name;
      if(this.subtype == 5) {
         name = "Square";
      } else if(this.subtype == 6) {
         name = "Circle";
      } else if(this.subtype == 7) {
         name = "Polygon";
      } else if(this.subtype == 8) {
         name = "PolyLine";
      } else {
         name = super.getSubtypeName();
      }

      return name;
   }

   @Override
   public void moveBy(float oldWidth, float newWidth) {
      // oldWidth is used only by the superclass path; for square and circle the inset is reset
      // from newWidth alone, so 3.0 gives 150.
      if(this.subtype != 5 && this.subtype != 6) {
         super.moveBy(oldWidth, newWidth);
      } else {
         int inset = (int)(newWidth * 100.0F / 2.0F);
         this.rectDiff[0] = inset;
         this.rectDiff[1] = inset;
         this.rectDiff[2] = inset;
         this.rectDiff[3] = inset;
      }

   }

   @Override
   public void setBorderWidth(float width) {
      // moveBy runs before borderWidth is reassigned, so it still receives the old width.
      this.moveBy(this.borderWidth, width);
      this.borderWidth = width;
      this.rebuildChildren();
      this.setStateFlag(true);
   }

   @Override
   public boolean isCustomDraw() {
      return true;
   }

   @Override
   public boolean isSpecialDraw() {
      boolean special;
      // Only square and circle subtypes take the special drawing path.
      if(this.subtype != 5 && this.subtype != 6) {
         special = false;
      } else {
         special = true;
      }

      return special;
   }

   @Override
   public Vector createChildren(XYRect rect, int count, boolean flag) {
      return helper.createShapes(rect, count, flag);
   }

   @Override
   public XYRect getScaledRect() {
      return this.normalizeRect(super.getScaledRect());
   }

   /**
    * Hook for line annotations to widen r by their arrow heads; plain shapes keep r.
    */
   public void adjustBoundsForArrows(XYRect r) {
   }
}
