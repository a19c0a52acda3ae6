/*
 * Draws a highlight rectangle behind every visible text run of a single-line field that starts
 * with one of the keywords. This happens both on screen (buildDrawables inserts PathObject
 * markers) and in the written appearance stream (writePrefix emits filled rectangles, and
 * writeRunPrefix turns matching runs white). Both paths walk the FillOp runs one step behind, so
 * each run is handled once its next run is known. The previous and next runs then push the
 * rectangle's top and bottom halfway into the gaps between lines. Multiline fields and fields
 * without export values are left unchanged.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.Vector;

/**
 * Text field appearance that highlights the text runs starting with one of the
 * strings returned by PdfUtils.getExportValues for the field.
 */
 public class KeywordHighlightAnnotation extends TextFieldAppearance
{
     public KeywordHighlightAnnotation(WidgetAnnotation widgetannotation)
    {
        super(widgetannotation);
        // Forces alignment 0 after the base constructor has run.
        alignment = 0;
    }
     
     /**
      * Computes the same rectangle as createHighlightMarker, then maps the two corners to page
      * space. It writes "x y w h re" relative to the annotation rect, then "f", which fills with
      * the colour writePrefix set.
      */
     public final void writeHighlightRect(FillOp fillop, FillOp fillop1, FillOp fillop2, DataOutputStream dataoutputstream)
			throws IOException {
		PageRenderer pagerenderer = annotation.document.getDocument();
		XYRect textbounds = getTextBounds();
		XYRect fillopbounds = fillop.bounds;
		// The bottom edge is the run's bottom, or the midpoint to the next run's top. For example,
		// run y=20 h=10 and next y=40 give (30+40)/2 = 35, clamped to the last row of the text
		// area.
		int yPos = fillopbounds.y + fillopbounds.height;
		if (fillop2 != null) {
			XYRect bounds = fillop2.bounds;
			yPos = (yPos + bounds.y) / 2;
		}
		yPos = Math.min(yPos, textbounds.y + textbounds.height - 1);
		int width = annotation.getWidthPoints(); 
		Point2 point = pagerenderer.mapPointToPage(textbounds.x
				- width, yPos, annotation
				.getPageIndex());
		// The top edge sits (baseline - lineHeight) above the run, or at the midpoint with the
		// previous run's last row. It is never above the text area.
		int yPos2 = fillop.bounds.y - (getBaseline() - getLineHeight());
		if (fillop1 != null) {
			XYRect prevbounds = fillop1.bounds;
			yPos2 = (yPos2 + (prevbounds.y + prevbounds.height - 1)) / 2;
		}
		yPos2 = Math.max(yPos2, textbounds.y);
		Point2 point2 = pagerenderer.mapPointToPage(textbounds.x
				+ (textbounds.width - 1) + width, yPos2, annotation
				.getPageIndex());
		XYRect rect = annotation.getBounds();
		// For pages rotated by 90 or by -90/270, the page-space axes are swapped, so the offsets
		// and sizes are taken from the other coordinates. Each size gets +1 because both corners
		// are inclusive.
		if (annotation.pageRotation == 90) {
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(point.y
					- rect.y, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(rect.x
					+ rect.width - point.x, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(
					point2.y - point.y + 1, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(point.x
					- point2.x + 1, 4, 100));
		} else if (annotation.pageRotation == -90 || annotation.pageRotation == 270) {
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(rect.y
					+ rect.height - point.y, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(point.x
					- rect.x, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(point.y
					- point2.y + 1, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(point2.x
					- point.x + 1, 4, 100));
		} else {
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(
					point.x - rect.x, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(
					point.y - rect.y, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(
					point2.x - point.x + 1, 4, 100));
			dataoutputstream.write(32);
			dataoutputstream.writeBytes(PdfAnnotation.formatRatioInt(
					point2.y - point.y + 1, 4, 100));
		}
		dataoutputstream.writeBytes(" re\n");
		dataoutputstream.writeBytes("f\n");
	}

    public final boolean matchesKeyword(FillOp fillop, String as[])
    {
        // Prefix test on the run's characters. An empty keyword array never matches, and an empty
        // keyword matches every run.
        String s = new String(fillop.getChars());
        for(int i = 0; i < as.length; i++)
            if(s.startsWith(as[i]))
                return true;

        return false;
    }

	public final PathObject createHighlightMarker(FillOp start, FillOp prev, FillOp end)
    {
        XYRect bbox = getTextBounds();
        XYRect startBox = start.bounds;
        XYRect prevBox = prev != null ? prev.bounds : null;
        XYRect endBox = end != null ? end.bounds : null;
        // Spans the whole text width, widened by the border width on both sides, not just the
        // run's own width.
        int l = bbox.x - annotation.getWidthPoints();
        int r = bbox.x + (bbox.width - 1) + annotation.getWidthPoints();
        int t = startBox.y - (getBaseline() - getLineHeight()); 
        if(prevBox != null)
        {
            int j2 = startBox.y;
            int l2 = prevBox.y + (prevBox.height - 1);
            // The midpoint rounds up. For example, prev y=20 h=10 (last row 29) and start y=40
            // give (40+29+1)/2 = 35.
            t = (j2 + l2 + 1) / 2;
        }
        t = Math.max(t, bbox.y);
        int b = startBox.y + startBox.height;
        if(endBox != null)
        {
            int k2 = endBox.y;
            b = (b + k2 + 1) / 2;
        }
        b = Math.min(b, bbox.y + (bbox.height - 1));
        Path path = new Path(); 
        path.moveTo(l, t); path.lineTo(l, b); path.lineTo(r, b); path.lineTo(r, t); path.lineTo(l, t); path.close();
        XYRect rectangle = PdfUtils.computeBounds(l, t, r, b, 0.0F);
        // Fill colour 0xff3399ff is the same blue as the "0.2 0.6 1 rg" that writePrefix writes.
        PathObject pathobject = new PathObject(rectangle, 0xff3399ff, 0.0F, path, 1, 4, null, null, null);
        // Below 100% opacity the marker gets a fractional fill alpha, for example 50 → 0.5.
        if(annotation.getOpacity() != 100)
        {
            pathobject.setFillAlpha((double)annotation.getOpacity() / 100D);
            pathobject.setBlendMode(0);
        }
        return pathobject;
    }

    @Override
    public Vector buildDrawables(XYRect rect, int i, boolean flag)
    {
        Vector vector = super.buildDrawables(rect, i, flag);
        if(annotation.getField().isMultiline())
            return vector;
        String as[] = PdfUtils.getExportValues(annotation.getField());
        int k;
        if(as == null)
            return vector;
        k = vector.size();
        
        // Records each element's top y by index. Non-FillOp slots stay 0.
        int as1[] = new int[k];
        int i1 = 0;
        int j1 = 0;
        for(int l1 = 0; l1 < vector.size(); l1++)
        {
            GraphicElement graphicelement = (GraphicElement)vector.elementAt(l1);
            if(graphicelement instanceof FillOp)
            {
                FillOp fillop = (FillOp)graphicelement;
                as1[l1] = fillop.bounds.y;
                String s = new String(fillop.getChars());
                for(int l3 = 0; l3 < as.length; l3++)
                {
                    if(!s.startsWith(as[l3]))
                        continue;
                    // i1 becomes the top of the first matching run and j1 the bottom of the last
                    // one.
                    if(i1 == 0)
                        i1 = fillop.bounds.y;
                    XYRect rectangle2 = fillop.bounds;
                    j1 = rectangle2.y + rectangle2.height;
                    break;
                }

            }
        }

        // Vertical shift that scrolls the highlighted runs into the visible text area.
        XYRect rectangle = getTextBounds();
        int i2 = rectangle.y;
        int j2 = rectangle.y + rectangle.height;
        int k2 = 0;
        // Shifts only when the last match ends below the text area. If the matches span more than
        // the area's height, the first match is aligned to the top. Otherwise the first run whose
        // top plus the area height reaches j1 is used. For example, area y=10 h=30, matches 50..70
        // and tops [10,30,50] give k2 = 10-50 = -40.
        if(j1 > j2)
            if(j1 - i1 > rectangle.height)
            {
                k2 = rectangle.y - i1;
            } else
            {
                for(int k3 = 0; k3 < k; k3++)
                {
                    int l4 = as1[k3];
                    if(l4 + rectangle.height >= j1)
                    {
                        k2 = rectangle.y - l4;
                        break;
                    }
                }

            }
        FillOp fillop1 = null;
        FillOp fillop2, fillop3 = null;
        int i4 = 0;
        for(int l2 = 0; l2 < vector.size(); l2++)
        {
            GraphicElement graphicelement1 = (GraphicElement)vector.elementAt(l2);
            if(!(graphicelement1 instanceof FillOp))
                continue;
            fillop2 = (FillOp)graphicelement1;
            if(k2 != 0)
            {
                // Moves the bounds and the odd-indexed position entries by the same amount, so the
                // glyph positions stay inside the shifted box.
                fillop2.bounds.y += k2;
                int i5 = fillop2.getPositionCount();
                for(int k4 = 1; k4 < i5;)
                {
                    fillop2.positions[k4] += k2;
                    k4 += 2;
                }

            }
            // Decides the previous run now that its successor is known. Only runs that vertically
            // overlap the text area get a marker, and a matching run's colour is set to -1.
            if(fillop1 != null)
            {
                XYRect rectangle3 = fillop1.bounds;
                int j5 = rectangle3.y + rectangle3.height;
                if(rectangle3.y < j2 && j5 > i2)
                {
                    String s1 = new String(fillop1.getChars());
                    for(int i6 = 0; i6 < as.length; i6++)
                    {
                        if(!s1.startsWith(as[i6]))
                            continue;
                        fillop1.color = -1;
                        PathObject pathobject = createHighlightMarker(fillop1, fillop3, fillop2);
                        // Inserting at the previous run's index places the marker just before that
                        // run, so it is drawn underneath. l2++ keeps the loop index on the current
                        // run, which the insert pushed right.
                        vector.insertElementAt(pathobject, i4);
                        l2++;
                        break;
                    }

                }
            }
            i4 = l2;
            fillop3 = fillop1;
            fillop1 = fillop2;
        }

        if(fillop1 != null)
        {
            XYRect rectangle1 = fillop1.bounds;
            int j3 = rectangle1.y + rectangle1.height;
            if(rectangle1.y < j2 && j3 > i2)
            {
                String s2 = new String(fillop1.getChars());
                for(int k5 = 0; k5 < as.length; k5++)
                {
                    if(!s2.startsWith(as[k5]))
                        continue;
                    fillop1.color = -1;
                    PathObject pathobject1 = createHighlightMarker(fillop1, fillop3, null);
                    vector.insertElementAt(pathobject1, i4);
                    break;
                }

            }
        }

        return vector;
    }
    
     @Override
     public int getHorizontalPadding()
    {
        // Border styles 3 and 4 use triple the border width horizontally and double it vertically.
        // Other styles use double and single.
        if(annotation.getBorderStyle() == 4 || annotation.getBorderStyle() == 3)
            return annotation.getWidthPoints() * 3;
        int i = annotation.getWidthPoints();
        return i * 2;
    }

     @Override
     public float getLineSpacing()
    {
        return 1.156F;
    }

    @Override
    public int getBaseline()
    {
        // Truncated. For example, font size 10 gives (int)11.56 = 11.
        return (int)(this.fontInfo.size * getLineSpacing());
    }

    @Override
    public int getVerticalPadding()
    {
        int i = 0;
        if(annotation.getBorderStyle() == 4 || annotation.getBorderStyle() == 3)
            i = annotation.getWidthPoints() * 2;
        else
            i = annotation.getWidthPoints();
        return i;
    }

     @Override
     public void writePrefix(DataOutputStream dataoutputstream)
        throws IOException
    {
        if(annotation.getField().isMultiline())
            return;
        String as[] = PdfUtils.getExportValues(annotation.getField());
        if(as == null)
            return;
        Vector vector = annotation.getAnnotChildren();
        // Ensures the fill colour operator is written once, before the first rectangle, and only
        // if there is one.
        boolean flag = true;
        XYRect textbounds = getTextBounds();
        int i = textbounds.y;
        int j = i + (textbounds.height -1);
        FillOp previous = null;
        FillOp current = null;
        for(Iterator iterator = vector.iterator(); iterator.hasNext();)
        {
            Object obj = iterator.next();
            if(obj instanceof FillOp)
            {
                FillOp fillop2 = (FillOp)obj;
                if(current != null)
                {
                    int k = current.bounds.y;
                    // The visibility test uses the text area's last inclusive row as its lower
                    // limit.
                    if(k < j && k +  current.bounds.height > i && matchesKeyword(current, as))
                    {
                        if(flag)
                        {
                            dataoutputstream.writeBytes("0.2 0.6 1 rg\n");
                            flag = false;
                        }
                        writeHighlightRect(current, previous, fillop2, dataoutputstream);
                    }
                }
                previous = current;
                current = fillop2;
            }
        }

        // The final run, with no following run, gets a null next argument.
        if(current != null && matchesKeyword(current, as))
        {
            int l= current.bounds.y;
            if(l < j && l + current.bounds.height > i)
            {
                if(flag)
                    dataoutputstream.writeBytes("0.2 0.6 1 rg\n");
                writeHighlightRect(current, previous, null, dataoutputstream);
            }
        }
    }

     @Override
     public int writeRunPrefix(FillOp fillop, int i, DataOutputStream dataoutputstream)
        throws IOException
    {
        if(annotation.getField().isMultiline())
            return i;
        String as[] = PdfUtils.getExportValues(annotation.getField());
        if(as == null)
            return i;
        // i carries the colour last written and is returned for the next run, with -1 meaning
        // white. A matching run switches to "1 g" once. Any other run restores the field's font
        // colour only when it differs from the current one.
        int j = annotation.getFontColor().toArgb();
        if(matchesKeyword(fillop, as))
        {
            if(i != -1)
            {
                dataoutputstream.writeBytes("1 g\n");
                i = -1;
            }
        } else
        if(i != j)
        {
            dataoutputstream.writeBytes(PdfUtils.colorOperatorLegacy(new RgbColor(j), false));
            dataoutputstream.write(10);
            i = j;
        }
        return i;
    }
}
