/*
 * Holds a freehand ink annotation as strokes, each a flat float array of alternating x and y
 * values, kept in two coordinate spaces: inkList in PDF space and strokes in view space. Each side
 * is built lazily from the other through the document's pdfToView and viewToPdf, and a side set to
 * null is rebuilt on its next access. smoothStrokes turns each polyline into cubic Bezier
 * segments, which feed both the PDF content stream and the Android Path objects drawn on screen.
 * fitToBounds moves or rescales the strokes whenever the annotation's bounds change.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class InkAnnotation extends ShapeAnnotation {
   /**
    * PDF-space strokes, one float array per stroke; null means getInkList must rebuild it from
    * strokes.
    */
   public Vector inkList;
   /**
    * View-space strokes in the same layout; getStrokes fills it from inkList, and fitToBounds
    * rebuilds it.
    */
   public Vector strokes;
   /**
    * Copy of the view strokes taken on first request; fitToBounds always starts from it, so each
    * refit maps the same source geometry instead of the previous result.
    */
   public Vector curvePoints;
   /**
    * Set by the first getBoundsRect call and not refreshed there; together with cachedScale it
    * describes the geometry held in curvePoints.
    */
   public XYRect boundsCache;
   /**
    * borderWidth at the moment boundsCache was captured, so fitToBounds can remove the old padding
    * even after the width changes.
    */
   public float cachedScale;

   public InkAnnotation(
      int id, String title, Vector pointStrokes, int pageNumber, int flags, String contents, int alpha, float lineWidth, AnnotationCache cache
   ) {
      super(id, title, pointStrokes, pageNumber, flags, contents, alpha, lineWidth, cache);
      // inkList stays null here, so the PDF coordinates are derived from these thinned view
      // strokes on the first getInkList call.
      this.strokes = this.simplifyStrokes(pointStrokes);
   }

   @Override
   public int getStyleCode(int code) {
      return 18;
   }

   @Override
   public int resolveFlags(int flags) {
      return 15;
   }

   @Override
   public String getSubtypeName() {
      return "Ink";
   }

   @Override
   public void writeAnnotBody(DataOutputStream out) throws IOException {
      super.writeAnnotBody(out);
      // A width of 1 is the PDF default for /BS /W, so it is left out of the output.
      if (this.borderWidth != 1.0F) {
         out.writeBytes("/BS<<");
         out.writeBytes("/W ");
         out.writeBytes(PdfAnnotation.formatFloatInt(this.borderWidth, 3));
         out.writeBytes(">>");
      }

      this.writeInkList(out);
   }

   @Override
   public String getContentStream() {
      StringBuffer buffer = new StringBuffer();
      // The content stream draws the PDF-space strokes from getInkList, while createChildren draws
      // the view-space strokes.
      if (this.color.isOpaque()) {
         buffer.append(this.color.toString());
         buffer.append(" RG\n");
      }

      buffer.append(this.borderWidth);
      buffer.append(" w\n");
      // The graphics state named R0 is selected whenever opacity differs from 100.
      if (this.opacity != 100) {
         buffer.append("/R0 gs\n");
      }

      Vector curves = this.smoothStrokes(this.getInkList());
      int index = 0;

      for (int count = curves.size(); index < count; index++) {
         float[] curve = (float[])curves.elementAt(index);
         int length = curve.length;
         // Each curve opens with a moveto to its first point, followed by one c operator per 6
         // values.
         buffer.append(PdfAnnotation.formatFloat(curve[0], 4));
         buffer.append(' ');
         buffer.append(PdfAnnotation.formatFloat(curve[1], 4));
         buffer.append(" m\n");

         int pos;
         for (pos = 2; pos < length; pos += 6) {
            buffer.append(PdfAnnotation.formatFloat(curve[pos], 4));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatFloat(curve[pos + 1], 4));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatFloat(curve[pos + 2], 4));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatFloat(curve[pos + 3], 4));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatFloat(curve[pos + 4], 4));
            buffer.append(' ');
            buffer.append(PdfAnnotation.formatFloat(curve[pos + 5], 4));
            buffer.append(" c\n");
         }

         // Each path is stroked, never filled.
         buffer.append("S\n");
      }

      return buffer.toString();
   }

   public PointF[] toPointFs(float[] coords) {
      // Consecutive values are paired into points; with an odd length the last value is ignored,
      // e.g. 15 values give 7 points.
      int pointCount = coords.length / 2;
      int pos = 0;
      PointF[] points = new PointF[pointCount];

      for (int i = 0; i < pointCount; i++) {
         points[i] = new PointF(coords[pos++], coords[pos++]);
      }

      return points;
   }

   // Keeps only points that are more than 3 units away from the last kept point.
   public final Vector simplifyStrokes(Vector pointStrokes) {
      Vector result = new Vector();

      for (Vector stroke : (Vector<Vector>) pointStrokes) {
         int pointCount = stroke.size();
         // A stroke must hold at least one Point2, since element 0 is read unconditionally; the
         // capacity of at least 4 leaves room for the duplicate point added below.
         int capacity = Math.max(pointCount * 2, 4);
         float[] coords = new float[capacity];
         Point2 last = (Point2)stroke.elementAt(0);
         int start = 0;
         int pos = 0 + 1;
         coords[start] = last.x;
         coords[pos++] = last.y;

         for (int i = 1; i < pointCount; i++) {
            Point2 point;
            // Distance is tested per axis: a point is kept when either coordinate moved more than
            // 3 from the last kept one, e.g. from (0,0) the point (2,1) is dropped, (5,0) is kept,
            // then (6,6) is kept because y moved 6.
            if ((float)Math.abs((point = (Point2)stroke.elementAt(i)).x - last.x) > 3.0F
               || (float)Math.abs(point.y - last.y) > 3.0F) {
               coords[pos++] = point.x;
               coords[pos++] = point.y;
               last = point;
            }
         }

         // When only the first point survived, it is repeated so every stroke has two points and
         // smoothStrokes produces a real segment.
         if (pos == 2) {
            coords[pos++] = last.x;
            coords[pos++] = last.y;
         }

         if (pos < capacity) {
            float[] trimmed = new float[pos];
            System.arraycopy(coords, 0, trimmed, 0, pos);
            coords = trimmed;
         }

         result.addElement(coords);
      }

      return result;
   }

   // Turns each polyline into cubic Bezier segments running through the midpoints of its edges.
   public final Vector smoothStrokes(Vector lines) {
      Vector result = new Vector();

      for (float[] line : (Vector<float[]>) lines) {
         int length = line.length;
         int pointCount = length / 2;
         // For n points the output holds one start point plus 3 points for each of n segments (n-1
         // from the loop and one closing segment), hence (3n+1)*2 floats.
         float[] curve = new float[(pointCount * 3 + 1) * 2];
         int start = 0;
         int pos = 0 + 1;
         curve[start] = line[start];
         curve[pos++] = line[1];
         float prevX = line[0];
         float prevY = line[1];
         float midX = 0.0F;
         float midY = 0.0F;
         float lastMidX = prevX;
         float lastMidY = prevY;
         int index = 2;

         // Example: the line (0,0),(10,0) yields start (0,0), a loop segment with controls (0,0)
         // and (2.5,0) ending at midpoint (5,0), then a closing segment with controls (7.5,0) and
         // (7.5,0) ending at (10,0).
         while (index < length) {
            float x = line[index++];
            float y = line[index++];
            midX = (x + prevX) / 2.0F;
            midY = (y + prevY) / 2.0F;
            // The first control sits halfway between the previous midpoint and the shared vertex,
            // the second halfway between the vertex and the new midpoint, so neighbouring segments
            // meet at edge midpoints with tangents running along the same edge.
            curve[pos] = (lastMidX + prevX) / 2.0F;
            curve[pos + 1] = (lastMidY + prevY) / 2.0F;
            curve[pos + 2] = (prevX + midX) / 2.0F;
            curve[pos + 3] = (prevY + midY) / 2.0F;
            curve[pos + 4] = midX;
            curve[pos + 5] = midY;
            prevY = y;
            prevX = x;
            lastMidX = midX;
            lastMidY = midY;
            pos += 6;
         }

         // The closing segment runs from the last midpoint to the true final vertex, so the curve
         // ends exactly where the stroke ends.
         curve[pos] = (lastMidX + prevX) / 2.0F;
         curve[pos + 1] = (lastMidY + prevY) / 2.0F;
         curve[pos + 2] = (midX + prevX) / 2.0F;
         curve[pos + 3] = (midY + prevY) / 2.0F;
         curve[pos + 4] = prevX;
         curve[pos + 5] = prevY;
         result.addElement(curve);
      }

      return result;
   }

   public Vector getStrokes() {
      if (this.strokes == null) {
         this.strokes = new Vector(this.inkList.size());
         // Conversion only happens when the document reports a page transform for this page;
         // otherwise strokes stays an empty vector, inkList is kept, and since strokes is now
         // non-null the conversion is not retried.
         if (this.document.getDocument().hasPageTransform(this.pageIndex)) {
            if (!this.inkList.isEmpty()) {
               for (float[] pdfCoords : (Vector<float[]>) this.inkList) {
                  int length = pdfCoords.length;
                  float[] viewCoords = new float[length];

                  for (int i = 0; i < length; i += 2) {
                     PointF point = this.document.getDocument().pdfToView(pdfCoords[i], pdfCoords[i + 1], this.pageIndex);
                     viewCoords[i] = point.x;
                     viewCoords[i + 1] = point.y;
                  }

                  this.strokes.addElement(viewCoords);
               }
            }

            // After conversion the view strokes become the only source, and getInkList derives PDF
            // coordinates from them, so later changes to strokes reach the saved output.
            this.inkList = null;
         }
      }

      return this.strokes;
   }

   public Vector getCurvePoints() {
      if (this.curvePoints == null) {
         Vector source = this.getStrokes();
         this.curvePoints = new Vector(source.size());

         // Values are copied one by one into fresh arrays, so rebuilding strokes later leaves this
         // snapshot as it was.
         for (float[] coords : (Vector<float[]>) source) {
            int length = coords.length;
            float[] copy = new float[length];

            for (int i = 0; i < length; i += 2) {
               copy[i] = coords[i];
               copy[i + 1] = coords[i + 1];
            }

            this.curvePoints.addElement(copy);
         }
      }

      return this.curvePoints;
   }

   public XYRect getBoundsRect() {
      // The first call fixes the reference bounds and the border width they belong to; later calls
      // return the same object, which fitToBounds uses as its fixed starting rectangle.
      if (this.boundsCache == null) {
         this.boundsCache = new XYRect(this.getScaledRect());
         this.cachedScale = this.borderWidth;
      }

      return this.boundsCache;
   }

   public Vector getInkList() {
      if (this.inkList == null) {
         // When inkList is null, strokes must already be set; both constructors and getStrokes
         // leave at least one of the two non-null.
         this.inkList = new Vector(this.strokes.size());
         if (!this.strokes.isEmpty()) {
            for (float[] viewCoords : (Vector<float[]>) this.strokes) {
               int length = viewCoords.length;
               float[] pdfCoords = new float[length];

               for (int i = 0; i < length; i += 2) {
                  PointF point = this.document.getDocument().viewToPdf(viewCoords[i], viewCoords[i + 1], this.pageIndex);
                  pdfCoords[i] = point.x;
                  pdfCoords[i + 1] = point.y;
               }

               this.inkList.addElement(pdfCoords);
            }
         }
      }

      return this.inkList;
   }

   public Vector parseInkList(PDFDict dict) throws Exception {
      // /InkList must be an array of arrays of numbers; any other shape throws, and each inner
      // array becomes one flat float array in file order.
      Object value = dict.lookup("/InkList");
      if (!(value instanceof PdfArray)) {
         throw new Exception("Malformed ink list array");
      } else {
         Vector result = new Vector();
         PdfArray list = (PdfArray)value;
         int i = 0;

         for (int count = list.size(); i < count; i++) {
            value = list.get(i);
            if (!(value instanceof PdfArray)) {
               throw new Exception("Malformed ink list array");
            }

            PdfArray coordArray = (PdfArray)value;
            float[] coords = new float[coordArray.size()];

            for (int j = 0; j < coords.length; j++) {
               value = coordArray.get(j);
               if (!(value instanceof Number)) {
                  throw new Exception("Malformed ink list array");
               }

               coords[j] = ((Number)value).floatValue();
            }

            result.addElement(coords);
         }

         return result;
      }
   }

   // Moves the strokes into the new bounds, scaling them when the size has changed.
   public void fitToBounds(XYRect bounds) {
      // The snapshot and the cached old bounds are used, so each call maps the original geometry
      // into the new bounds rather than compounding earlier fits.
      Vector source = this.getCurvePoints();
      if (!source.isEmpty()) {
         this.strokes.removeAllElements();
         XYRect oldBounds = this.getBoundsRect();
         // Half of each width equals the per-side padding that computeRect adds, so the offsets
         // compare the inner edges of the old and new bounds.
         float newWidth = this.borderWidth * 4.1666665F * 2.0F;
         float oldWidth = this.cachedScale * 4.1666665F * 2.0F;
         float offsetX = bounds.x + newWidth / 2.0F - (oldBounds.x + oldWidth / 2.0F);
         float offsetY = bounds.y + newWidth / 2.0F - (oldBounds.y + oldWidth / 2.0F);
         // Same size means a pure translation, e.g. an inner x moving from 14 to 34 adds 20 to
         // every x.
         if (bounds.width == oldBounds.width && bounds.height == oldBounds.height) {
            for (float[] coords : (Vector<float[]>) source) {
               int length = coords.length;
               float[] moved = new float[length];

               for (int i = 0; i < length; i += 2) {
                  moved[i] = coords[i] + offsetX;
                  moved[i + 1] = coords[i + 1] + offsetY;
               }

               this.strokes.addElement(moved);
            }
         } else {
            float oldSpanX = (float)(oldBounds.width - oldWidth);
            // A zero inner span would divide by zero, so it is replaced by 1.
            if (oldSpanX == 0.0F) {
               oldSpanX = 1.0F;
            }

            float oldSpanY = (float)(oldBounds.height - oldWidth);
            if (oldSpanY == 0.0F) {
               oldSpanY = 1.0F;
            }

            // Scales are ratios of inner spans, e.g. an inner width growing from 100 to 200 gives
            // scaleX 2, so a point 10 right of the old inner origin lands 20 right of it before
            // the offset shifts it.
            float scaleX = (float)(bounds.width - newWidth) / oldSpanX;
            float scaleY = (float)(bounds.height - newWidth) / oldSpanY;
            float originX = (float)oldBounds.x + oldWidth / 2.0F;
            float originY = (float)oldBounds.y + oldWidth / 2.0F;

            for (float[] coords : (Vector<float[]>) source) {
               int length = coords.length;
               float[] moved = new float[length];

               for (int i = 0; i < length; i += 2) {
                  moved[i] = (coords[i] - originX) * scaleX + originX + offsetX;
                  moved[i + 1] = (coords[i + 1] - originY) * scaleY + originY + offsetY;
               }

               this.strokes.addElement(moved);
            }
         }
      }

      // inkList is cleared even when there was nothing to move, so PDF coordinates are always
      // recomputed from strokes.
      this.inkList = null;
   }

   public void writeInkList(DataOutputStream out) throws IOException {
      // Emits /InkList[[x y x y ...][...]] with three decimals and a space byte between values,
      // and writes nothing when there are no strokes.
      Vector list = this.getInkList();
      if (!list.isEmpty()) {
         out.writeBytes("/InkList[");

         for (float[] coords : (Vector<float[]>) list) {
            out.writeBytes("[");
            int length = coords.length;

            for (int i = 0; i < length; i += 2) {
               if (i != 0) {
                  out.write(32);
               }

               out.writeBytes(PdfAnnotation.formatFloat(coords[i], 3));
               out.write(32);
               out.writeBytes(PdfAnnotation.formatFloat(coords[i + 1], 3));
            }

            out.writeBytes("]");
         }

         out.writeBytes("]");
      }
   }

   @Override
   public XYRect computeRect(Vector pointStrokes, float lineWidth) {
      // Integer bounds of all points are padded on each side by lineWidth times 4.1666665,
      // truncated; e.g. x from 10 to 50 with lineWidth 1 gives padding 4, x 6 and width 48.
      int minY = Integer.MAX_VALUE;
      int minX = Integer.MAX_VALUE;
      int maxX = Integer.MIN_VALUE;
      int maxY = Integer.MIN_VALUE;

      for (Vector stroke : (Vector<Vector>) pointStrokes) {
         for (Point2 point : (Vector<Point2>) stroke) {
            minX = Math.min(minX, point.x);
            minY = Math.min(minY, point.y);
            maxX = Math.max(maxX, point.x);
            maxY = Math.max(maxY, point.y);
         }
      }

      int padding = (int)(lineWidth * 4.1666665F);
      minX -= padding;
      minY -= padding;
      // maxX and maxY are reused as width and height, computed after the minimum was already moved
      // out, so each gains the padding twice.
      maxX = maxX + padding - minX;
      maxY = maxY + padding - minY;
      return new XYRect(minX, minY, maxX, maxY);
   }

   @Override
   public boolean isSpecialDraw() {
      return true;
   }

   @Override
   public Vector createChildren(XYRect area, int mode, boolean selected) {
      Vector regions = new Vector();
      // Lines are drawn with the same 4.1666665 factor that computeRect uses for padding, and from
      // view-space strokes.
      float lineWidth = this.borderWidth * 4.1666665F;
      Vector curves = this.smoothStrokes(this.getStrokes());
      int index = 0;

      for (int count = curves.size(); index < count; index++) {
         float[] curve = (float[])curves.elementAt(index);
         int length = curve.length;
         // The test keeps the triple reads below in range: 8 floats are a start point plus one
         // segment, and each further 6 add one segment.
         if (length >= 8 && length % 6 == 2) {
            PointF[] points = this.toPointFs(curve);
            int pointCount = points.length;
            Path path = new Path();
            PointF startPoint = points[0];
            path.moveTo(startPoint.x, startPoint.y);
            int pos = 1;

            while (pos < pointCount) {
               PointF point = points[pos++];
               float control1X = point.x;
               float control1Y = point.y;
               point = points[pos++];
               float control2X = point.x;
               float control2Y = point.y;
               point = points[pos++];
               float endX = point.x;
               float endY = point.y;
               path.cubicTo(control1X, control1Y, control2X, control2Y, endX, endY);
            }

            RectF pathBounds = new RectF();
            // The bounds of the path give the element's rectangle with no extra margin.
            path.computeBounds(pathBounds, true);
            XYRect bounds = PdfAnnotation.boundsOf(pathBounds.left, pathBounds.top, pathBounds.right, pathBounds.bottom, 0.0F);
            GraphicElement element = new PathObject(bounds, this.color.toArgb(), lineWidth, path, 10, pointCount, null, null, null);
            // Opacity is a percentage turned into a fill alpha, e.g. 50 becomes 0.5.
            if (this.opacity != 100) {
               element.setFillAlpha(this.opacity / 100.0);
               element.setBlendMode(0);
            }

            regions.addElement(element);
            // A debug marker is added for each drawn curve, and the popup marker once after all
            // curves.
            PdfAnnotation.DebugMarker.addDebugMarker(regions, bounds);
         }
      }

      PdfAnnotation.DebugMarker.addPopupMarker(regions, this);
      return regions;
   }

   @Override
   public void applyRenderBounds(XYRect bounds) {
      // The adjusted bounds are used both to refit the strokes and for the superclass, so the
      // stored rectangle and the drawn strokes cover the same area.
      bounds = this.adjustBounds(bounds);
      this.fitToBounds(bounds);
      super.applyRenderBounds(bounds);
   }

   public InkAnnotation(int id, PDFDict dict, ObjectRef ref, int pageNumber, int flags, AnnotationCache cache) throws Exception {
      super(id, dict, ref, pageNumber, flags, cache);
      // strokes stays null until getStrokes converts this PDF-space list into view space.
      this.inkList = this.parseInkList(dict);
   }
}
