/*
 * Turns a square or circle annotation into drawing output in two forms: PDF content-stream
 * operators from writeBody, and Android PathObject shapes from createShapes. Both read colors,
 * border width and opacity from the inherited annotation, and both pick a rectangle or an ellipse
 * through getShapeType, which keys off the annotation's type code. writeBody works in hundredths
 * of a point and emits state operators first, then the fill, then writeExtra's content, and the
 * stroke last so it lies on top. createShapes adds the fill, then the stroke, then calls
 * addExtraItems; both hooks are empty here for subclasses to fill.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Draws Square or Circle border (from its appearance property).
 */
public class BorderDrawer extends PdfSerializable
{
    /** Creates a new BorderDrawer. */
    public BorderDrawer(PdfAnnotation annotation)
    {
        super(annotation);
    }

    /**
     * State operators come before any path because PDF applies them to the painting operators that
     * follow. A width of exactly 1.0 is not written since that is the PDF default line width.
     */
    @Override
    public void writeBody(DataOutputStream zs) throws IOException
    {
        float borderWidth = annotation.getBorderWidth();
        RgbColor fillColor = annotation.getDefaultColor();
        if (fillColor.isOpaque())
        {
            zs.writeBytes(PdfUtils.colorOperator(fillColor, false));
            zs.write('\n');
        }
        RgbColor strokeColor = annotation.getColor();
        if (strokeColor.isOpaque())
        {
            zs.writeBytes(PdfUtils.colorOperator(strokeColor, true));
            zs.write('\n');
        }
        if (borderWidth != 1.0f)
        {
            zs.writeBytes(PdfUtils.formatTrimmedFloat(borderWidth, 2));
            zs.writeBytes(" w\n");
        }
        writeGraphicsState(zs);

        // Truncates to hundredths: width 2.5 gives 250 and half 125, so bounds x=1000, width=10000
        // become x=1125, width=9750, and a stroke centered on that path reaches exactly back to
        // the original edge.
        int borderWidthCentiPoints = (int) (borderWidth * 100f);
        int halfwayMinusEpsilon = borderWidthCentiPoints / 2;
        XYRect tfBounds = annotation.getBounds();
        tfBounds.x += halfwayMinusEpsilon;
        tfBounds.y += halfwayMinusEpsilon;
        tfBounds.width -= borderWidthCentiPoints;
        tfBounds.height -= borderWidthCentiPoints;

        // the entire rect is filled, even if there is a non-zero border width
        if (fillColor.isOpaque())
        {
            writePath(zs, tfBounds);
            zs.writeBytes("f\n");
        }

        // Runs after the fill and before the stroke, so subclass content covers the fill but lies
        // under the border.
        writeExtra(zs, tfBounds);

        // Widths below 0.01 truncate to 0 here, so no stroke is written for them even when the
        // color is opaque.
        if (strokeColor.isOpaque() && borderWidthCentiPoints != 0)
        {
            writePath(zs, tfBounds);
            zs.writeBytes("S\n");
        }
    }

    /**
     * Shapes are added in paint order, fill before stroke, with subclass items appended last; with
     * both colors transparent and no subclass items the Vector comes back empty.
     */
    @Override
    public Vector createShapes(XYRect tapBounds, int transparency, boolean scaleUp)
    {
        Vector shapes = new Vector();
        float borderWidth = annotation.getWidthPoints();
        if (annotation.getDefaultColor().isOpaque())
        {
            // Passing twice the width makes buildPath inset the fill by a full border width; with
            // width 3 each side moves in by 3, which is the inner edge of a stroke inset by 1.5
            // and 3 wide.
            Path path = buildPath(tapBounds, borderWidth * 2f);
            PathObject pathShape = new PathObject(tapBounds, annotation.getDefaultColor().toArgb(), 0, path,
                1, getMarkerCode(), null, null, null);
            applyStrokeWidth(pathShape);
            shapes.addElement(pathShape);
        }
        // A border style of 5 or a zero width suppresses the stroke shape even when its color is
        // opaque.
        if (annotation.getColor().isOpaque() && annotation.getBorderStyle() != 5
            && borderWidth != 0)
        {
            Path path = buildPath(tapBounds, borderWidth);
            PathObject pathShape = new PathObject(tapBounds, annotation.getColor().toArgb(), borderWidth, path,
                2, getMarkerCode(), null, null, null);
            applyStrokeWidth(pathShape);
            shapes.addElement(pathShape);
        }
        addExtraItems(tapBounds, tapBounds, shapes);
        return shapes;
    }

    /**
     * Maps type code 12 to 4 and 13 to 12, and every other code to 0; createShapes passes the
     * result into each PathObject it builds.
     */
    public int getMarkerCode()
    {
        if (annotation.getTypeCode() == 12)
        {
            return 4;
        }
        else if (annotation.getTypeCode() == 13)
        {
            return 12;
        }
        return 0;
    }

    /**
     * Called at the end of createShapes with the same bounds for both parameters; overriders
     * append their items to shapes.
     */
    public void addExtraItems(XYRect tapBounds, XYRect zleftoverBounds, Vector shapes)
    {
        // Nothing to do, subclasses perform their work here
    }

    /**
     * Called by writeBody with the already inset bounds in hundredths of a point, between the fill
     * and the stroke.
     */
    public void writeExtra(DataOutputStream zs, XYRect aBounds)
    {
        // Nothing to do, subclasses perform their work here
    }

    /**
     * Opacity is in percent. Below 100, e.g. 40, the stroke alpha and the fill alpha become 0.4.
     * At 100 the shape is left as it is.
     */
    public void applyStrokeWidth(GraphicElement shape)
    {
        if (annotation.getOpacity() != 100)
        {
            // Dividing by 100.0 keeps the fraction; integer division would give 0 for every
            // opacity below 100.
            shape.setStrokeAlpha(annotation.getOpacity() / 100.0);
            shape.setFillAlpha(annotation.getOpacity() / 100.0);
        }
    }

    /**
     * Uses the same opacity test as applyStrokeWidth. The operator names a graphics-state resource
     * R0, which the stream's resources must define for it to resolve.
     */
    public void writeGraphicsState(DataOutputStream zs) throws IOException
    {
        if (annotation.getOpacity() != 100)
        {
            zs.writeBytes("/R0 gs\n");
        }
    }

    /**
     * Builds the border path inside the bounds: a rectangle or an ellipse, depending on {@link #getShapeType()}.
     * 
     * @param bounds
     *            the bounding rectangle
     * @param borderWidth
     *            the stroke width; the path is inset by half of it
     * @return the path
     */
    public Path buildPath(XYRect bounds, float borderWidth)
    {
        // Example: bounds x=10, width=100 and borderWidth 4 give left 12 and right 107, because
        // the right edge is x+width-1 minus half the width.
        float halfwayMinusEpsilon = borderWidth / 2f;
        float left = bounds.x + halfwayMinusEpsilon;
        float top = bounds.y + halfwayMinusEpsilon;
        float right = bounds.x + bounds.width - 1 - halfwayMinusEpsilon;
        float bottom = bounds.y + bounds.height - 1 - halfwayMinusEpsilon;
        Path path = new Path();
        int subtype = getShapeType();
        if (subtype == 1)
        {
            path.addRect(left, top, right, bottom, Path.Direction.CW);
            path.close();
        }
        else if (subtype == 2)
        {
            float x = (left + right) / 2f;
            float y = (top + bottom) / 2f;
            float width = bounds.width;
            float height = bounds.height;

            // Control points sit 0.27 of the full, un-inset bounds size from the center, about
            // 0.54 of the half-size, so one cubic per quadrant approximates a quarter ellipse.
            float magicX = width * 0.27f;
            float magicY = height * 0.27f;

            // Starts at top center and runs through right, bottom and left, ending where it began.
            path.moveTo(x, top);
            path.cubicTo(x + magicX, top, right, y - magicY, right, y);
            path.cubicTo(right, y + magicY, x + magicX, bottom, x, bottom);
            path.cubicTo(x - magicX, bottom, left, y + magicY, left, y);
            path.cubicTo(left, y - magicY, x - magicX, top, x, top);

            path.close();
        }
        return path;
    }

    /**
     * Writes the border path as PDF path operators: a rectangle or an ellipse, depending on {@link #getShapeType()}.
     * 
     * @param zs
     *            the content stream
     * @param bounds
     *            the bounding rectangle, in hundredths of a point
     * @throws IOException
     */
    public void writePath(DataOutputStream zs, XYRect bounds) throws IOException
    {
        int subtype = getShapeType();
        if (subtype == 1)
        {
            // Dividing by 100 turns hundredths into points, and the trimmed formatter drops a bare
            // ".0": 1125 becomes "11.25" and 10000 becomes "100".
            zs.writeBytes(PdfUtils.formatRatioTrimmed(bounds.x, 4, 100));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatRatioTrimmed(bounds.y, 4, 100));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatRatioTrimmed(bounds.width, 4, 100));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatRatioTrimmed(bounds.height, 4, 100));
            zs.writeBytes(" re\n");
        }
        else if (subtype == 2)
        {
            // The bounds are already inset by half the annotation's border width in writeBody.
            // The ellipse is drawn as four "c" curves from the top center through right, bottom
            // and left, closed by "h".
            float left = bounds.x / 100f;
            float top = bounds.y / 100f;
            // Unlike the "re" branch, right and bottom drop one unit, a hundredth of a point,
            // before scaling, just as buildPath drops one from its bounds.
            float right = (bounds.x + bounds.width - 1) / 100f;
            float bottom = (bounds.y + bounds.height - 1) / 100f;
            float x = (left + right) / 2f;
            float y = (top + bottom) / 2f;
            float width = bounds.width / 100f;
            float height = bounds.height / 100f;

            // Same 0.27 factor as buildPath, here taken from the inset width and height in points.
            float magicX = width * 0.27f;
            float magicY = height * 0.27f;

            zs.writeBytes(PdfUtils.formatFloat(x, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(top, 4));
            zs.writeBytes(" m\n");

            zs.writeBytes(PdfUtils.formatFloat(x + magicX, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(top, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(right, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(y - magicY, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(right, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(y, 4));
            zs.writeBytes(" c\n");

            zs.writeBytes(PdfUtils.formatFloat(right, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(y + magicY, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(x + magicX, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(bottom, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(x, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(bottom, 4));
            zs.writeBytes(" c\n");

            zs.writeBytes(PdfUtils.formatFloat((x - magicX), 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(bottom, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(left, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat((y + magicY), 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(left, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(y, 4));
            zs.writeBytes(" c\n");

            zs.writeBytes(PdfUtils.formatFloat(left, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat((y - magicY), 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat((x - magicX), 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(top, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(x, 4));
            zs.write(' ');
            zs.writeBytes(PdfUtils.formatFloat(top, 4));
            zs.writeBytes(" c\n");

            zs.writeBytes("h\n");
        }
    }

    // 1 draws a rectangle, 2 an ellipse.
    public int getShapeType()
    {
        if (annotation.getTypeCode() == 12)
        {
            return 1;
        }
        else if (annotation.getTypeCode() == 13)
        {
            return 2;
        }
        // Any type code other than 13 falls back to the rectangle.
        return 1;
    }
}
