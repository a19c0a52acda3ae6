/*
 * Models underline, squiggly and strike-out markup annotations (subtypes 10, 11 and 12) as a list
 * of rectangles, one per marked text run. Rectangles arrive either normalized from text boxes into
 * quads, or parsed from a /QuadPoints array into pageQuads. getPageQuads and getSourcePaths each
 * lazily derive the other list through the page transform, and rotations holds one flag per
 * rectangle at the same index. The page-space list feeds writeQuadPoints and getContentStream,
 * which strokes one line per rectangle via computeLineRect. createChildren builds Android Path
 * shapes for on-screen drawing, and hitTest checks points against the rectangles.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

public class TextMarkupAnnotation extends Annotation2 {
    public Vector quads;
    public Vector pageQuads;
    public Vector rotations;

    public TextMarkupAnnotation(int subtype, String id, Vector pageRects, Vector pageRotations, int pageNum, int structID, String contents, int flags, float strokeWidth, AnnotationCache cache) {
        super(subtype, id, pageRects, pageNum, structID, contents, flags, strokeWidth, cache);
        // pageQuads is left null here and is built from these quads on first use of getPageQuads.
        this.quads = toQuadRects(pageRects);
        // When not null, rotations must have an entry for every rectangle index, because the code
        // reads it with elementAt(i).
        this.rotations = pageRotations;
    }

    @Override
    public void writeAnnotBody(DataOutputStream dos) throws IOException {
        // The shared annotation entries are written first, then /QuadPoints is appended.
        super.writeAnnotBody(dos);
        writeQuadPoints(dos);
    }

    @Override
    public byte[] getAppearanceBytes(int state) throws IOException {
        if (this.appearance2.shouldRender(state)) {
            XYRect dBounds = getBounds();
            return buildFormXObject(dBounds);
        }
        // Returns an empty array rather than null when this state is not rendered.
        return new byte[0];
    }

    @Override
    public String getContentStream() {
        StringBuffer sbBody = new StringBuffer();
        Vector rects = getPageQuads();
        int nbrRects = rects.size();
        // RG is written only for an opaque color; otherwise no stroke color operator is emitted.
        if (this.color.isOpaque()) {
            sbBody.append(this.color.toString());
            sbBody.append(" RG\n");
        }
        sbBody.append(this.borderWidth);
        sbBody.append(" w\n");
        if (this.opacity != 100) {
            // Any opacity other than 100 references the /R0 graphics state.
            sbBody.append("/R0 gs\n");
        }
        for (int i = 0; i < nbrRects; i++) {
            XYRect qRect = (XYRect) rects.elementAt(i);
            // Each rectangle becomes one m/l/S segment, using the rectangle's rotation flag or 0
            // when rotations is null.
            XYRect lrect = computeLineRect(qRect, this.rotations == null ? 0 : ((Integer) this.rotations.elementAt(i)).intValue());
            sbBody.append(PdfAnnotation.formatRatio(lrect.x, 4, 100));
            sbBody.append(' ');
            sbBody.append(PdfAnnotation.formatRatio(lrect.y, 4, 100));
            sbBody.append(" m\n");
            sbBody.append(PdfAnnotation.formatRatio(lrect.x + lrect.width, 4, 100));
            sbBody.append(' ');
            sbBody.append(PdfAnnotation.formatRatio(lrect.y + lrect.height, 4, 100));
            sbBody.append(" l\n");
            sbBody.append("S\n");
        }
        return sbBody.toString();
    }

    /**
     * Answer the style code that controls the visual appearance of this annotation.
     */
    @Override
    public int getStyleCode(int nbrPages) {
        switch (this.subtype) {
            case 10:
                return 3;
            case 11:
                return 3;
            case 12:
                return 4;
            default:
                return 0;
        }
    }

    /**
     * Resolve the flags implied by the given style code.
     */
    @Override
    public int resolveFlags(int styleCode) {
        // Style 3 is shared by subtypes 10 and 11, so it resolves to 10.
        if (styleCode == 3) {
            return 10;
        }
        if (styleCode == 4) {
            return 12;
        }
        return 0;
    }

    /**
     * Answer the name of this subtype, as used in PDF files.
     */
    @Override
    public String getSubtypeName() {
        switch (this.subtype) {
            case 10:
                return "Underline";
            case 11:
                return "Squiggly";
            case 12:
                return "StrikeOut";
            default:
                return super.getSubtypeName();
        }
    }

    public Vector getPageQuads() {
        // The result is cached even when empty, so a missing page transform or null quads on the
        // first call leaves it empty for later calls.
        if (this.pageQuads == null) {
            this.pageQuads = new Vector();
            if (this.quads != null && this.document.getDocument().hasPageTransform(this.pageIndex)) {
                int nbrRects = this.quads.size();
                for (int i = 0; i < nbrRects; i++) {
                    XYRect rect = super.toPageRect((XYRect) this.quads.elementAt(i));
                    this.pageQuads.addElement(rect);
                }
            }
        }
        return this.pageQuads;
    }

    @Override
    public XYRect getBounds() {
        // A pageRect already set takes precedence over the scaled rectangle.
        if (this.pageRect != null) {
            return this.pageRect;
        }
        return toPageRect(getScaledRect());
    }

    /**
     * Answer the orientation index of a quad from its rotation flag and the
     * page rotation.
     */
    public int getRotationIndex(int j) {
        // The flag j (0 or 1) combines with the page rotation into an index 0 to 3; for example,
        // j=1 on a 90-degree page gives 1. Any other flag or rotation falls through to 0.
        if (j == 0 && this.pageRotation == 0 || j == 1 && this.pageRotation == 270) {
            return 0;
        }
        if (j == 0 && this.pageRotation == 180 || j == 1 && this.pageRotation == 90) {
            return 1;
        }
        if (j == 0 && this.pageRotation == 90 || j == 1 && this.pageRotation == 0) {
            return 2;
        }
        if (j == 0 && this.pageRotation == 270 || j == 1 && this.pageRotation == 180) {
            return 3;
        }
        return 0;
    }

    /**
     * Answer the line drawn for a quad; strike-outs are offset by 43% of the
     * quad's extent, other markups by 13%.
     */
    public final XYRect computeLineRect(XYRect qbox, int j) {
        // Indexes 0 and 1 give a horizontal segment (py2 equals py1), and 2 and 3 give a vertical
        // one (px2 equals px1).
        int rindex = getRotationIndex(j);
        int offsetX = 0;
        int px1;
        int px2;
        int py1;
        int lineExtent;
        int py2;
        if (rindex == 0) {
            px1 = qbox.x;
            px2 = qbox.width + px1;
            py1 = qbox.y;
            lineExtent = qbox.height;
            py2 = py1;
        } else if (rindex == 1) {
            px1 = qbox.x;
            px2 = qbox.width + px1;
            py1 = qbox.y + qbox.height;
            // A negative extent makes the offset below move the line inward from the top edge
            // instead of the bottom.
            lineExtent = -qbox.height;
            py2 = py1;
        } else if (rindex == 2) {
            px1 = qbox.x + qbox.width;
            py1 = qbox.y;
            py2 = qbox.height + py1;
            lineExtent = -qbox.width;
            px2 = px1;
        } else if (rindex == 3) {
            px1 = qbox.x;
            py1 = qbox.y;
            py2 = qbox.height + py1;
            lineExtent = qbox.width;
            px2 = px1;
        } else {
            lineExtent = 0;
            px1 = 0;
            px2 = 0;
            py1 = 0;
            py2 = py1;
        }
        int offsetY;
        if (this.subtype == 12) {
            // Integer division truncates. For a quad at y=1000 with height 200 at index 0, a
            // strike-out gives 200*43/100=86, so the line sits at 1086; an underline gives 26, so
            // 1026. At index 1 the line starts from 1200, so a strike-out gives 1114.
            offsetY = lineExtent * 43 / 100;
        } else {
            offsetY = lineExtent * 13 / 100;
        }
        // For vertical segments the offset is applied along x instead.
        if (rindex == 2 || rindex == 3) {
            offsetX = offsetY;
            offsetY = 0;
        }
        return new XYRect(offsetX + px1, offsetY + py1, px2 - px1, py2 - py1);
    }

    public Vector toQuadRects(Vector textRects) {
        int nbrBoxes = textRects.size();
        Vector qrects = new Vector(nbrBoxes);
        for (int i = 0; i < nbrBoxes; i++) {
            // Order and count are preserved, so indexes still match rotations.
            qrects.addElement(normalizeRect((XYRect) textRects.elementAt(i)));
        }
        return qrects;
    }

    /**
     * Each quad is eight numbers; its bounding box is stored scaled by 100.
     */
    public Vector parseQuadPoints(PDFDict amap) throws Exception {
        // A missing or non-array /QuadPoints yields an empty vector. A length that is not a
        // multiple of 8 throws.
        Vector quads = new Vector();
        Object obj = amap.get("/QuadPoints");
        if (obj instanceof PdfArray) {
            PdfArray array = (PdfArray) obj;
            if (array.size() % 8 != 0) {
                throw new Exception("Bad quadpoints for annotation");
            }
            int count = array.size();
            int i = 0;
            while (i < count) {
                int x1 = Integer.MAX_VALUE;
                int y2 = Integer.MIN_VALUE;
                int y1 = Integer.MAX_VALUE;
                int x2 = Integer.MIN_VALUE;
                // x and y reset per quad. A non-numeric entry reuses the previous coordinate, or 0
                // for the first point.
                int x = 0;
                int y = 0;
                for (int j = 0; j < 4; j++) {
                    int temp = i;
                    // i advances inside the inner loop, which is what moves the outer while
                    // forward by 8 per quad.
                    i++;
                    Object obj1 = array.get(temp);
                    if ((obj1 instanceof Number)) {
                        x = (int) (((Number) obj1).doubleValue() * 100.0D);
                    }
                    temp = i;
                    i++;
                    Object obj2 = array.get(temp);
                    if ((obj2 instanceof Number)) {
                        y = (int) (((Number) obj2).doubleValue() * 100.0D);
                    }
                    if (x < x1) {
                        x1 = x;
                    }
                    if (x > x2) {
                        x2 = x;
                    }
                    if (y < y1) {
                        y1 = y;
                    }
                    if (y > y2) {
                        y2 = y;
                    }
                }
                // Each group of four points is reduced to its bounding box. For example, (10,20)
                // (110,20) (10,5) (110,5) gives x=1000, y=500, width 10000, height 1500.
                quads.addElement(new XYRect(x1, y1, x2 - x1, y2 - y1));
            }
        }
        return quads;
    }

    public void writeQuadPoints(DataOutputStream dos) throws IOException {
        Vector rects = getPageQuads();
        if (rects != null) {
            dos.writeBytes("/QuadPoints");
            // Bytes 91, 32 and 93 are '[', space and ']'.
            dos.write(91);

            int nbrLines = rects.size();
            for (int i = 0; i < nbrLines; i++) {
                XYRect rrect = (XYRect) rects.elementAt(i);
                int x1 = rrect.x;
                int y1 = rrect.y;
                int y2 = y1 + rrect.height;
                int x2 = x1 + rrect.width;
                // Indexes the rotation flags with the same i as the rectangles.
                int rindex = getRotationIndex(this.rotations == null ? 0 : ((Integer) this.rotations.elementAt(i)).intValue());

                if (i > 0) {
                    dos.write(32);
                }
                dos.writeBytes(PdfAnnotation.formatRatio(x1, 4, 100));
                dos.write(32);
                dos.writeBytes(PdfAnnotation.formatRatio(y2, 4, 100));
                dos.write(32);
                // Every rectangle writes (x1,y2) first and (x2,y1) last. Vertical lines put
                // (x1,y1),(x2,y2) in the middle, and horizontal ones put (x2,y2),(x1,y1).
                if (rindex == 2 || rindex == 3) {
                    dos.writeBytes(PdfAnnotation.formatRatio(x1, 4, 100));
                    dos.write(32);
                    dos.writeBytes(PdfAnnotation.formatRatio(y1, 4, 100));
                    dos.write(32);
                    dos.writeBytes(PdfAnnotation.formatRatio(x2, 4, 100));
                    dos.write(32);
                    dos.writeBytes(PdfAnnotation.formatRatio(y2, 4, 100));
                } else {
                    dos.writeBytes(PdfAnnotation.formatRatio(x2, 4, 100));
                    dos.write(32);
                    dos.writeBytes(PdfAnnotation.formatRatio(y2, 4, 100));
                    dos.write(32);
                    dos.writeBytes(PdfAnnotation.formatRatio(x1, 4, 100));
                    dos.write(32);
                    dos.writeBytes(PdfAnnotation.formatRatio(y1, 4, 100));
                }
                dos.write(32);
                dos.writeBytes(PdfAnnotation.formatRatio(x2, 4, 100));
                dos.write(32);
                dos.writeBytes(PdfAnnotation.formatRatio(y1, 4, 100));
            }
            dos.write(93);
        }
    }

    @Override
    public XYRect computeRect(Vector rects, float inflation) {
        // Returns the union box of the normalized rectangles.
        int nbrRects = rects.size();
        int minX = Integer.MAX_VALUE;
        int maxY = Integer.MIN_VALUE;
        int minY = Integer.MAX_VALUE;
        int maxX = Integer.MIN_VALUE;
        for (int i = 0; i < nbrRects; i++) {
            XYRect r2 = normalizeRect((XYRect) rects.elementAt(i));
            minX = Math.min(minX, r2.x);
            minY = Math.min(minY, r2.y);
            maxX = Math.max(maxX, r2.x + r2.width);
            maxY = Math.max(maxY, r2.y + r2.height);
        }
        return new XYRect(minX, minY, maxX - minX, maxY - minY);
    }

    @Override
    public boolean isSpecialDraw() {
        return true;
    }

    @Override
    public boolean isCustomBorder() {
        return true;
    }

    @Override
    public boolean hitTest(int dx, int dy, boolean forKids) {
        // Kids are used when forKids is set, otherwise the device-space source rectangles. Each
        // element is cast to XYRect, and the first rectangle containing the point returns true.
        Vector paths = forKids ? getKids() : getSourcePaths();

        for (Iterator i = paths.iterator(); i.hasNext();) {
            XYRect rect = (XYRect) i.next();
            if (rect.contains(dx, dy)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Vector createChildren(XYRect box, int i, boolean onDevice) {
        Vector shapes = new Vector();
        float left = box.x;
        float top = box.y;
        // right and bottom are the last pixel inside the box, hence the minus 1.
        float right = box.x + box.width - 1;
        float bottom = box.y + box.height - 1;

        Path path = new Path();

        int rotIndex = 0;
        if ((!onDevice) && (this.rotations != null)) {
            // This is the raw flag, not getRotationIndex. Any nonzero flag gives a vertical line,
            // and onDevice always gives a horizontal one.
            rotIndex = ((Integer) this.rotations.elementAt(i)).intValue();
        }

        XYRect boxRect = PdfAnnotation.boundsOf(box.x, box.y, box.x + box.width, box.y + box.height, 2.0833333F);


        int percent = 0;
        if (this.subtype == 12) {
            percent = 43;
        } else {
            percent = 13;
        }

        if ((rotIndex == 0) || (onDevice)) {
            // The product is computed in int before widening, so it truncates. For a box at y=0
            // with height 100 and subtype 12, bottom is 99 and the line lands at 56.
            float lineY = bottom - box.height * percent / 100;
            path.moveTo(left, lineY);
            path.lineTo(right, lineY);
        } else {
            float lineX = right - box.width * percent / 100;
            path.moveTo(lineX, top);
            path.lineTo(lineX, bottom);
        }

        path.close();

        GraphicElement shape = new PathObject(boxRect, this.color.toArgb(), 4.1666665F, path, 2, 1, null, null, null);

        if (this.opacity != 100) {
            // Opacity is a percentage, so 50 gives a fill alpha of 0.5.
            shape.setFillAlpha(this.opacity / 100.0D);
            shape.setBlendMode(0);
        }
        shapes.addElement(shape);
        PdfAnnotation.DebugMarker.addDebugMarker(shapes, boxRect);
        return shapes;
    }

    @Override
    public Vector getSourcePaths() {
        if (this.quads == null) {
            // Without a page transform an empty vector is returned and nothing is cached, so later
            // calls retry.
            if (!this.document.getDocument().hasPageTransform(this.pageIndex)) {
                return new Vector();
            }
            Vector rects = getPageQuads();
            int count = rects.size();
            // This branch runs after the parsing constructor, which leaves quads null; the device
            // rectangles built here are cached in quads.
            this.quads = new Vector(count);
            for (int i = 0; i < count; i++) {
                XYRect rect = toDeviceRect((XYRect) rects.elementAt(i));
                this.quads.addElement(rect);
            }
        }
        return this.quads;
    }

    public TextMarkupAnnotation(int subType, PDFDict da, ObjectRef aref, int nbrPages, int structID, AnnotationCache cache) throws Exception {
        super(subType, da, aref, nbrPages, structID, cache);


        // Parsed rectangles go straight into pageQuads. A malformed /QuadPoints length makes the
        // constructor throw.
        this.pageQuads = parseQuadPoints(da);
    }

}
