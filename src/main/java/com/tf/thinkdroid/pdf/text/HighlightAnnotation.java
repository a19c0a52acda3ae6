/*
 * Models a PDF highlight markup annotation: it turns the annotation's quads into drawing output
 * for both the saved PDF and the screen. getContentStream writes one filled shape per quad, with
 * edges that curve outward by a quarter of the quad's thickness, and getAppearanceBytes chooses
 * between a stored appearance and two form XObjects built here. Those two objects chain together:
 * the multiply wrapper paints the transparency group, which paints the form at appearance2's form
 * ref. The quad vectors and the rotations vector are read by the same index, so rotations, when
 * present, must have an entry for each quad.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.render.XYRect;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.GraphicElement;

import java.io.IOException;
import java.util.Vector;

public class HighlightAnnotation extends TextMarkupAnnotation {
   /**
    * Stream body of the transparency group object: it only paints the form named /Form in that
    * object's resources.
    */
   public static String formStream;
   /**
    * Stream body of the outer object: it selects graphics state R0 (multiply blend), then paints
    * /RRForm.
    */
   public static String highlightStream;

   static {
      highlightStream = "/R0 gs\n/RRForm Do\n";
      formStream = "/Form Do\n";
   }

   public HighlightAnnotation(int number, String label, Vector quads, Vector quadRotations, int page, int flags, String text, int colorValue, float strokeWidth, AnnotationCache cache) {
      super(number, label, quads, quadRotations, page, flags, text, colorValue, strokeWidth, cache);
   }

   public HighlightAnnotation(int number, PDFDict dict, ObjectRef ref, int page, int flags, AnnotationCache cache) throws Exception {
      super(number, dict, ref, page, flags, cache);
      // Only this constructor assigns typeCode here; the quad-based constructor leaves whatever
      // the superclass set.
      this.typeCode = 2;
   }

   @Override
   public XYRect adjustBounds(XYRect rect) {
      // When the rect overlaps this annotation's scaled rect, it is widened first, so the outward
      // curves drawn past each quad's edges stay inside the area that is adjusted.
      return XYRect.intersects(rect, this.getScaledRect()) ? super.adjustBounds(this.expandBounds(rect)) : super.adjustBounds(rect);
   }

   /**
    * Writes the outer appearance object under appearance2's own ref. Its resources map /RRForm to
    * the transparency group ref and /R0 to a graphics state with the Multiply blend mode, so the
    * highlight darkens the page underneath instead of covering it. It must use the same
    * transparency ref that buildTransparencyGroupObject writes its object under.
    */
   public String buildMultiplyFormObject() {
      StringBuffer buffer = new StringBuffer();
      ObjectRef ref = this.appearance2.getRef();
      buffer.append(ref.getObjectNumber());
      buffer.append(' ');
      buffer.append(ref.getGeneration());
      buffer.append(" obj\n");
      buffer.append("<<");
      buffer.append("/Type/XObject");
      buffer.append("/Subtype/Form");
      buffer.append("/FormType 1");
      buffer.append("/Matrix[1.0 0.0 0.0 1.0 0.0 0.0]");
      buffer.append("/Resources");
      buffer.append("<<");
      buffer.append("/XObject");
      buffer.append("<<");
      buffer.append("/RRForm ");
      buffer.append(this.appearance2.getTransparencyRef());
      buffer.append(">>");
      buffer.append("/ProcSet[/PDF]");
      buffer.append("/ExtGState");
      buffer.append("<<");
      buffer.append("/R0");
      buffer.append("<<");
      buffer.append("/BM/Multiply");
      buffer.append("/AIS false");
      buffer.append("/Type/ExtGState");
      buffer.append(">>");
      buffer.append(">>");
      buffer.append(">>");
      XYRect bounds = this.getBounds();
      // The BBox keeps the annotation's width and height but starts at 0,0, which matches the
      // identity Matrix written above.
      bounds.x = 0;
      bounds.y = 0;
      this.appendRectEntry(buffer, "/BBox", bounds);
      // The Length leaves out the stream's final newline: "/R0 gs\n/RRForm Do\n" has 18
      // characters, so 17 is written.
      buffer.append("/Length ").append(highlightStream.length() - 1).append(">>");
      buffer.append("stream\n");
      buffer.append(highlightStream);
      buffer.append("endstream\n");
      buffer.append("endobj\n");
      return buffer.toString();
   }

   /**
    * Writes the middle object of the chain under appearance2's transparency ref. The /Group entry
    * with /S/Transparency makes it a transparency group, and its only XObject resource /Form
    * points at appearance2's form ref.
    */
   public String buildTransparencyGroupObject() {
      StringBuffer buffer = new StringBuffer();
      ObjectRef ref = this.appearance2.getTransparencyRef();
      buffer.append(ref.getObjectNumber());
      buffer.append(' ');
      buffer.append(ref.getGeneration());
      buffer.append(" obj\n");
      buffer.append("<<");
      buffer.append("/Type/XObject");
      buffer.append("/Subtype/Form");
      buffer.append("/FormType 1");
      buffer.append("/Matrix[1.0 0.0 0.0 1.0 0.0 0.0]");
      buffer.append("/Group");
      buffer.append("<<");
      buffer.append("/S/Transparency");
      buffer.append(">>");
      buffer.append("/Resources");
      buffer.append("<<");
      buffer.append("/XObject");
      buffer.append("<<");
      buffer.append("/Form ");
      buffer.append(this.appearance2.getFormRef());
      buffer.append(">>");
      buffer.append("/ProcSet[/PDF]");
      buffer.append(">>");
      XYRect bounds = this.getBounds();
      bounds.x = 0;
      bounds.y = 0;
      this.appendRectEntry(buffer, "/BBox", bounds);
      // As in the outer object, the trailing newline is not counted: "/Form Do\n" has 9
      // characters, so 8 is written.
      buffer.append("/Length ").append(formStream.length() - 1).append(">>");
      buffer.append("stream\n");
      buffer.append(formStream);
      buffer.append("endstream\n");
      buffer.append("endobj\n");
      return buffer.toString();
   }

   // Horizontal runs widen the rect sideways by a quarter of their height,
   // vertical runs widen it up and down by a quarter of their width.
   public XYRect expandBounds(XYRect rect) {
      // A rotation of 1 counts as vertical, and anything else, including a missing rotations
      // vector, counts as horizontal. Bit 1 of flags marks a horizontal run and bit 2 a vertical
      // one, so mixed runs widen the rect on both axes. Example: horizontal runs of height 12 and
      // 20 give dx = 20 / 4 = 5, so rect (100,50,80,20) becomes (95,50,90,20).
      Vector sources = this.getSourcePaths();
      int count = sources.size();
      int maxHeight = Integer.MIN_VALUE;
      int maxWidth = Integer.MIN_VALUE;
      int flags = 0;
      int width = 0;
      int height = 0;

      for(int index = 0; index < count; ++index) {
         XYRect source = (XYRect)sources.elementAt(index);
         Vector rotationList = this.rotations;
         int rotation;
         if(rotationList == null) {
            rotation = 0;
         } else {
            rotation = ((Integer)rotationList.elementAt(index)).intValue();
         }

         if(rotation == 1) {
            width = source.width;
            flags |= 2;
         } else {
            height = source.height;
            flags |= 1;
         }

         // width and height keep the last value of their kind, so each max only ever takes a size
         // from a run of the matching direction, or 0.
         maxWidth = Math.max(maxWidth, width);
         maxHeight = Math.max(maxHeight, height);
      }

      int dx;
      if((flags & 1) != 0) {
         dx = maxHeight / 4;
      } else {
         dx = 0;
      }

      int dy;
      if((flags & 2) != 0) {
         dy = maxWidth / 4;
      } else {
         dy = 0;
      }

      return new XYRect(rect.x - dx, rect.y - dy, rect.width + dx * 2, rect.height + dy * 2);
   }

   @Override
   public byte[] getAppearanceBytes(int state) throws IOException {
      byte[] bytes;
      if(this.appearance2.isAppearanceAvailable(state)) {
         XYRect bounds = this.getBounds();
         bytes = this.buildFormXObject(bounds);
      } else {
         if((this.stateFlags & 1) != 0) {
            if(state == 0) {
               bytes = this.buildMultiplyFormObject().getBytes();
               return bytes;
            }

            if(state == 1) {
               bytes = this.buildTransparencyGroupObject().getBytes();
               return bytes;
            }
         }

         bytes = new byte[0];
      }

      return bytes;
   }

   @Override
   public String getContentStream() {
      StringBuffer buffer = new StringBuffer();
      Vector quads = this.getPageQuads();
      int count = quads.size();
      // The fill color is written only when the color is opaque; otherwise the current fill color
      // is left in place.
      if(this.color.isOpaque()) {
         buffer.append(this.color.toString());
         buffer.append(" rg\n");
      }

      buffer.append("0.9568");
      buffer.append(" w\n");

      for(int index = 0; index < count; ++index) {
         XYRect quad = (XYRect)quads.elementAt(index);
         Vector rotationList = this.rotations;
         int rotation;
         if(rotationList == null) {
            rotation = 0;
         } else {
            rotation = ((Integer)rotationList.elementAt(index)).intValue();
         }

         // The stored rotation is first mapped through getRotationIndex; the branches below test
         // the mapped index.
         rotation = this.getRotationIndex(rotation);
         int left = quad.x;
         int top = quad.y;
         int right = left + quad.width;
         int bottom = top + quad.height;
         int inset;
         // Indices 2 and 3 take the quad's width as its thickness, and all others take its height.
         // A quarter of that thickness is how far each curve bulges.
         if(rotation == 2 || rotation == 3) {
            inset = quad.width;
         } else {
            inset = quad.height;
         }

         inset /= 4;
         String leftText = PdfAnnotation.formatRatio(left, 4, 100);
         String topText = PdfAnnotation.formatRatio(top, 4, 100);
         String rightText = PdfAnnotation.formatRatio(right, 4, 100);
         String bottomText = PdfAnnotation.formatRatio(bottom, 4, 100);
         // Indices other than 0 and 1 put the curves on the top and bottom edges, with control
         // points moved inward along x and beyond the edge along y.
         if(rotation != 0 && rotation != 1) {
            buffer.append(rightText);
            buffer.append(' ');
            buffer.append(topText);
            buffer.append(" m\n");
            buffer.append(PdfAnnotation.formatRatio(right - inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(top - inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(left + inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(top - inset, 4, 100));
            buffer.append(' ');
            buffer.append(leftText);
            buffer.append(' ');
            buffer.append(topText);
            buffer.append(" c\n");
            buffer.append(leftText);
            buffer.append(' ');
            buffer.append(bottomText);
            buffer.append(" l\n");
            buffer.append(PdfAnnotation.formatRatio(left + inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(bottom + inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(right - inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(bottom + inset, 4, 100));
            buffer.append(' ');
            buffer.append(rightText);
            buffer.append(' ');
            buffer.append(bottomText);
            buffer.append(" c\n");
         } else {
            // Example for index 0 with quad (1000,2000,5000,1200): inset is 300, so the left edge
            // curves from (1000,2000) to (1000,3200) through (700,2300) and (700,2900).
            buffer.append(leftText);
            buffer.append(' ');
            buffer.append(topText);
            buffer.append(" m\n");
            buffer.append(PdfAnnotation.formatRatio(left - inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(top + inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(left - inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(bottom - inset, 4, 100));
            buffer.append(' ');
            buffer.append(leftText);
            buffer.append(' ');
            buffer.append(bottomText);
            buffer.append(" c\n");
            buffer.append(rightText);
            buffer.append(' ');
            buffer.append(bottomText);
            buffer.append(" l\n");
            buffer.append(PdfAnnotation.formatRatio(right + inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(bottom - inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(right + inset, 4, 100));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatRatio(top + inset, 4, 100));
            buffer.append(' ');
            buffer.append(rightText);
            buffer.append(' ');
            buffer.append(topText);
            buffer.append(" c\n");
         }

         // Each quad is filled on its own, right after its path is built.
         buffer.append("f\n");
      }

      return buffer.toString();
   }

   @Override
   public XYRect getScaledRect() {
      if(!this.hasScaledRect()) {
         if(!this.document.getDocument().hasPageTransform(this.pageIndex)) {
            return new XYRect();
         }

         Vector quads = this.getPageQuads();
         int count = quads.size();
         int maxRight = Integer.MIN_VALUE;
         int minY = Integer.MAX_VALUE;
         int maxBottom = Integer.MIN_VALUE;
         int minX = Integer.MAX_VALUE;

         for(int index = 0; index < count; ++index) {
            XYRect quad = (XYRect)quads.elementAt(index);
            int x = quad.x;
            if(minX > x) {
               minX = x;
            }

            int y = quad.y;
            if(minY > y) {
               minY = y;
            }

            int width = quad.width;
            if(maxRight < x + width) {
               maxRight = x + width;
            }

            int height = quad.height;
            if(maxBottom < y + height) {
               maxBottom = y + height;
            }
         }

         // Width and height add 1 because the right and bottom edges are counted as inclusive.
         // Example: quads (10,20,30,5) and (10,26,40,5) give (10,20,41,12) before the conversion
         // to device space.
         this.setBoundsRect(this.toDeviceRect(new XYRect(minX, minY, maxRight - minX + 1, maxBottom - minY + 1)));
      }

      return super.getScaledRect();
   }

   @Override
   public Vector createChildren(XYRect rect, int index, boolean ignoreRotation) {
      Vector shapes = new Vector();
      float left = (float)rect.x;
      float top = (float)rect.y;
      float right = (float)(rect.x + rect.width - 1);
      float bottom = (float)(rect.y + rect.height - 1);
      Path path = new Path();
      Vector rotationList;
      int rotation;
      if(ignoreRotation || (rotationList = this.rotations) == null) {
         rotation = 0;
      } else {
         rotation = ((Integer)rotationList.elementAt(index)).intValue();
      }

      XYRect bounds;
      if(rotation != 0 && !ignoreRotation) {
         int width = rect.width;
         int dx = width / 4;
         int dy = width / 4;
         int originX = rect.x;
         int originY = rect.y;
         bounds = PdfAnnotation.boundsOf(originX - dx, originY - dy, originX + width + dx * 2, originY + rect.height + dy * 2, 0.5F);
         path.moveTo(left, top);
         path.lineTo(right, top);
         path.lineTo(right, bottom);
         path.lineTo(left, bottom);
      } else {
         int height = rect.height;
         int dx = height / 4;
         int dy = height / 4;
         int originX = rect.x;
         int originY = rect.y;
         bounds = PdfAnnotation.boundsOf(originX - dx, originY - dy, originX + rect.width + dx * 2, originY + height + dy * 2, 0.5F);
         path.moveTo(left, top);
         path.lineTo(right, top);
         path.lineTo(right, bottom);
         path.lineTo(left, bottom);
      }

      path.close();
      GraphicElement shape = new PathObject(bounds, this.color.toArgb(), 1.0F, path, 1, 8, null, null, null);
      // Blend mode 1 is the default. A partial opacity switches to blend mode 0 and scales the
      // percentage, so an opacity of 40 becomes 0.4.
      shape.setBlendMode(1);
      int alpha = this.opacity;
      if(alpha != 100) {
         shape.setOpacity((double)alpha / 100.0D);
         shape.setBlendMode(0);
      }

      shapes.addElement(shape);
      PdfAnnotation.DebugMarker.addDebugMarker(shapes, bounds);
      return shapes;
   }

   @Override
   public int getStyleCode(int state) {
      return 2;
   }

   @Override
   public String getSubtypeName() {
      return "Highlight";
   }

   @Override
   public int resolveFlags(int state) {
      return 9;
   }

   @Override
   public void setStateFlag(boolean flag) {
      // Drops the stored appearance before the superclass records the new flag. That flag decides
      // which of the built objects getAppearanceBytes returns.
      this.appearance2.invalidateAppearance();
      super.setStateFlag(flag);
   }
}
