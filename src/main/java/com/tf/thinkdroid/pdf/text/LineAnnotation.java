package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PageRenderer;
import com.tf.thinkdroid.pdf.pdf.PdfArray;
import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * Support class for Line annotations.
 * 
 */
public class LineAnnotation extends ShapeAnnotation {
  
  /**
   * Constructor for a new line annotation
   */
  public LineAnnotation(int subtype, String userName, Vector pathPoints, int page, int flags, String contentStream, int y, float fontSize, AnnotationCache document) {
    super(subtype, userName, pathPoints, page, flags, contentStream, y, fontSize, document);
    
    // Add default line endings
    if (typeCode == ARROW_WITH_ARROW) {
        // A new arrow-style line gets no start ending and an open arrow at the end. setArrowStyles
        // also switches the intent to LineArrow.
        this.setArrowStyles(ARROW_NONE, ARROW_OPEN_ARROW);
    }
  }
  
  /**
   * Constructor that reads the annotation from a PDF dictionary
   */
  public LineAnnotation(int subtype, PDFDict dict, ObjectRef ref, int pageIndex, int flags, AnnotationCache doc) throws Exception  {
    // When /LE is absent, parseLineEndings leaves arrowStyles null. It throws on a malformed /LE
    // array, which fails the whole constructor.
    super(subtype, dict, ref, pageIndex, flags, doc);
        
    // Saved line coordinates, if any
    readLineCoords(dict);
    
    // Saved line endings, if any
    arrowStyles = parseLineEndings(dict);
  }
  
  /**
   * Write the shape data for an annotation
   */
  @Override
  public void writeAnnotBody(DataOutputStream out) throws IOException {
    
    // Write the default annotation data
    super.writeAnnotBody(out);
    
    // Write the border style settings
    if (borderWidth != 1) {
      // /BS is written only for widths other than 1, the PDF default border width.
      out.writeBytes("/BS<<");
      out.writeBytes("/W ");
      out.writeBytes(PdfAnnotation.formatFloatInt(borderWidth, 3));
      out.writeBytes(">>");
    }

    // Get the current points for the line
    Point2 p1 = this.getPointAt(PtP1);
    Point2 p2 = this.getPointAt(PtP2);

    // Write the coordinates for the line
    out.writeBytes("/L[");
    // The /L values are page coordinates from getPointAt, written as start x, start y, end x, end
    // y.
    out.writeBytes(PdfAnnotation.formatRatio(p1.x, 4, 100));
    out.writeByte(' ');
    out.writeBytes(PdfAnnotation.formatRatio(p1.y, 4, 100));
    out.writeByte(' ');
    out.writeBytes(PdfAnnotation.formatRatio(p2.x, 4, 100));
    out.writeByte(' ');
    out.writeBytes(PdfAnnotation.formatRatio(p2.y, 4, 100));
    out.writeByte(']');

    // Write the arrow details, if required
    if (this.intent == LineArrow) {

      // Endings are written only for arrow lines. There are always two names, start first, because
      // the loop index matches Aristart and Aritend.
      out.writeBytes("/IT/LineArrow");

      // Write the line endings
      out.writeBytes("/LE[");
      for (int i = 0; i < 2; i++) {

        // Get the arrow details
        int entry = this.arrowStyles[i];

        // Write the arrow details
        if (entry == ARROW_OPEN_ARROW)
          out.writeBytes("/OpenArrow");
        else if (entry == ARROW_CLOSED_ARROW)
          out.writeBytes("/ClosedArrow");
        else
          out.writeBytes("/None");
      }
      out.writeByte(']');
    }
  }
  
  /**
   * Return the content stream for an annotation
   */
  @Override
  public String getContentStream() {
    
    // Create the output buffer
    StringBuffer buf = new StringBuffer();
    
    // Add the stroke color
    if (this.color.isOpaque()) {
      buf.append(this.color.toString());
      buf.append(" RG\n");
    }
    
    // Add the line width
    buf.append(borderWidth);
    // borderWidth is appended as Java formats a float, so a width of 1 produces "1.0 w".
    buf.append(" w\n");
    
    // Add the opacity
    if (opacity != 100)
      buf.append("/R0 gs\n");

    // Get the current points for the line
    Point2 p1 = this.getPointAt(PtP1);
    Point2 p2 = this.getPointAt(PtP2);

    // Add the line coordinates
    buf.append(PdfAnnotation.formatRatio(p1.x, 4, 100));
    buf.append(' ');
    buf.append(PdfAnnotation.formatRatio(p1.y, 4, 100));
    buf.append(" m\n");
    buf.append(PdfAnnotation.formatRatio(p2.x, 4, 100));
    buf.append(' ');
    buf.append(PdfAnnotation.formatRatio(p2.y, 4, 100));
    buf.append(" l\n");
    
    // Complete the path
    buf.append("S\n");
    
    // Add arrow decorations for the line, if requested
    if (this.intent == LineArrow) {
    
      // Set the arrow width, to allow for the line width
      float arrowWidth = borderWidth;
      // Widths under 1 are raised to 1 so thin lines still get visible arrow heads.
      if (arrowWidth < 1f)
        arrowWidth = 1f;
      
      // Set the offset to get to the Y location
      float xp = (float)(p2.x - p1.x) / 100f;
      float yp = (float)(p2.y - p1.y) / 100f;
      
      // Draw the arrow decorations at the ends 
      float coords[];
      // The arrow math runs on the point values divided by 100, the same divisor given to
      // formatRatio for the line. xp and yp only set the direction, so their length does not
      // matter.
      if (this.arrowStyles[Aristart] != ARROW_NONE) {
        
        // Create the arrow line coords from the start
        coords = computeArrowPoints((float)p1.x / 100f, (float)p1.y / 100f, xp, yp, arrowWidth, false);
  
        // Draw the arrow line
        buf.append(PdfAnnotation.formatFloat(coords[0], 4));
        buf.append(' ');
        buf.append(PdfAnnotation.formatFloat(coords[1], 4));
        buf.append(" m\n");
  
        // Each arrow has three points: a moveTo to the first, then lineTo to the other two.
        for (int i = 2; i < coords.length; i += 2) {
  
          buf.append(PdfAnnotation.formatFloat(coords[i], 4));
          buf.append(' ');
          buf.append(PdfAnnotation.formatFloat(coords[i + 1], 4));
          buf.append(" l\n");
        }
  
        // End the arrow path
        buf.append("S\n");
      }
      // The end arrow is built with pointForward true so its legs trail back toward the start.
      if (this.arrowStyles[Aritend] != ARROW_NONE) {
        
        // Create the arrow line coords from the end
        coords = computeArrowPoints((float)p2.x / 100f, (float)p2.y / 100f, xp, yp, arrowWidth, true);
  
        // Draw the arrow line
        buf.append(PdfAnnotation.formatFloat(coords[0], 4));
        buf.append(' ');
        buf.append(PdfAnnotation.formatFloat(coords[1], 4));
        buf.append(" m\n");
  
        for (int i = 2; i < coords.length; i += 2) {
  
          buf.append(PdfAnnotation.formatFloat(coords[i], 4));
          buf.append(' ');
          buf.append(PdfAnnotation.formatFloat(coords[i + 1], 4));
          buf.append(" l\n");
        }
  
        // End the arrow path
        buf.append("S\n");
      }
    }
    
    // Return the complete content stream
    return buf.toString();
  }
  
  /**
   * Translate the annotation's intent to a style setting.
   */
  @Override
  public int getStyleCode(int intent) {
    // The argument is ignored; the style follows the current intent field.
    if (this.intent == LineArrow)
      return ARROW_WITH_ARROW;
    else
      return LINE_NO_ARROW;
  }
  
  /**
   * Translate the intent name to an intent code
   */
  @Override
  public int parseIntentCode(String name) {
    // Any other name, including an unknown one, maps to LineDimension.
    if (name.equals("/LineArrow"))
      return LineArrow;
    else if (name.equals("/LineDimension"))
      return LineDimension;
    else
      return LineDimension;
  }
  
  /**
   * Return the fixed annotation flags for a line
   */
  @Override
  public int resolveFlags(int docFlags) {
    // docFlags is ignored; every line gets the same flag value.
    return 4;
  }
  
  /**
   * Return the annotation subtype name
   */
  @Override
  public String getSubtypeName() {
    return "Line";
  }
  
  /**
   * Recompute the annotation bounds for the given line width
   */
  @Override
  public void moveBy(float xp, float yp) {
      
    // Get the current annotation size in XY display coordinates
    XYRect r = normalizeRect(this.getScaledRect());
    
    // Check if including space for the arrow decorations
    if (this.typeCode == ARROW_WITH_ARROW) {
      
      // Get the current absolute line width, allowing an extra pixel to display thin lines
      float arrowWidth = Math.max(yp, 1f) * scale_mult;

      // Allow for the arrow decorations at the ends
      Point2 p1 = getPoint(PtP1);
      Point2 p2 = getPoint(PtP2);
      // These spans, each with one added, only steer the direction of the arrow heads.
      int w = p2.x - p1.x + 1;
      int h = p2.y - p1.y + 1;
      float coords[];
      if (this.arrowStyles[Aristart] != ARROW_NONE) {
        coords = computeArrowPoints((float)p1.x, (float)p1.y, (float)w, (float)h, arrowWidth, false);
        XYRect r2 = boundsOfPoints(coords);
        r.union(r2);
      }
      if (this.arrowStyles[Aritend] != ARROW_NONE) {
        coords = computeArrowPoints((float)p2.x, (float)p2.y, (float)w, (float)h, arrowWidth, true);
        XYRect r2 = boundsOfPoints(coords);
        r.union(r2);
      }
    }
    
    // Allow for the hit test border if required
    int hitTestWidth = ((int)(yp * scale_mult) / 2) + 5;
    // Grows the rect by hitTestWidth on every side: a and b drop by it, and c and d gain twice it.
    r.x -= hitTestWidth;
    r.y -= hitTestWidth;
    r.width += hitTestWidth * 2;
    r.height += hitTestWidth * 2;
    
    // Now call the parent class to do the work
    super.adjustBoundsForArrows(r);
  }
  
  /**
   * Returns six floats: one leg end, the tip, then the other leg end. The tip sits one unit from
   * (x, y) along the direction of (width, height); only that direction matters, not its length.
   * The legs lie arrowLineLen along the line and arrowPos either side of it. For lineWidth 2 that
   * is 15.59 along and 9 across. The legs are placed inside the line, so the head points outward
   * at either end.
   */
  public final float[] computeArrowPoints(float x, float y, float width, float height, float lineWidth, boolean pointForward) {
    
    // Calculate how long the arrow line should be
    float arrowLineLen = lineWidth * 7.7942f;
    
    // Set how far along the original line the arrow should finish
    float arrowPos = lineWidth * 4.5f;
    
    // Check if pointing forward (e.g. to represent the end point)
    if (pointForward) {
      
      // Invert the direction of the line
      arrowLineLen = -arrowLineLen;
    }
	  
    // Calculate the angle between the points
    float rads = (float)Math.atan2(height, width);

    // Get the angle sin and cos values
    float sinr = (float)Math.sin(rads);
    float cosr = (float)Math.cos(rads);
    
    // Create the coordinates for the arrow drawing operation
    float coords[] = new float[6];
    coords[0] = x + (arrowLineLen * cosr) + (-arrowPos * sinr);
    coords[1] = y + (arrowLineLen * sinr) + (arrowPos * cosr);
    coords[2] = x + cosr;
    coords[3] = y + sinr;
    coords[4] = x + (arrowLineLen * cosr) + (arrowPos * sinr);
    coords[5] = y + (arrowLineLen * sinr) + (-arrowPos * cosr);
    
    // Return the coordinates
    return coords;
  }
    
  /**
   * Check if a point lies closer than a distance to a line segment
   */
  public final boolean pointNearSegment(float x1, float y1, float x2, float y2, float px, float py, float dist) {
  	
      // Projects the point onto the segment. A t below 0 clamps to the start and a t above 1
      // clamps to the end; otherwise the foot of the perpendicular is used. A zero-length segment
      // skips the projection, avoiding a division by zero, and measures to the start point.
      float dx = x2 - x1;
      float dy = y2 - y1;
    
      if ((dx != 0) || (dy != 0)) {
          float t = ((px - x1) * dx + (py - y1) * dy) / (dx * dx + dy * dy);
          if (t < 0) {
              // The segment start is the closest point
          } else if (t > 1) {
              x1 = x2;
              y1 = y2;
          } else {
            x1 += t * dx;
            y1 += t * dy;
          }
      }
      
      float dx2 = x1 - px;
      float dy2 = y1 - py;
      
      float distsq1 = dx2 * dx2 + dy2 * dy2;
      float distsq2 = dist * dist;
      
      // Comparing squared distances avoids a square root. A point exactly dist away does not count
      // as near.
      return distsq1 < distsq2;
  }

    /**
     * Generate a rectangle to represent the max bounds of a set of points
     */
  public final XYRect boundsOfPoints(float coords[]) {

    // Find the max extent of the coordinates
    int x1 = Integer.MAX_VALUE;
    int y1 = Integer.MAX_VALUE;
    int x2 = Integer.MIN_VALUE;
    int y2 = Integer.MIN_VALUE;
    // Reads only the first six values, so coords must hold at least three points. The casts
    // truncate toward zero. Width and height are inclusive, so a single point gives a 1 by 1 rect.
    for (int i = 0; i < 6; i += 2) {  // the three points of the arrow
      int xpi = (int)coords[i];
      int ypi = (int)coords[i + 1];
      x1 = Math.min(x1, xpi);
      y1 = Math.min(y1, ypi);
      x2 = Math.max(x2, xpi);
      y2 = Math.max(y2, ypi);
    }
    
    // Generate a rectangle for the lines
    return new XYRect(x1, y1, x2 - x1 + 1, y2 - y1 + 1);
  }
  
  /**
   * Get one of the saved points
   */
  public final Point2 getPoint(int ptNum) {
    
    // Check if the point coordinates have not been set
    if (startPoint == null) {
        
        // Check the page is valid
        if (!this.document.getDocument().isPageValid(pageIndex))
          return new Point2(0, 0);
        
        // Map the points to display coordinates
        PageRenderer renderer = this.document.getDocument();
        // Points are filled lazily from bounds on first use. On an invalid page a fresh (0,0) is
        // returned and nothing is stored, so the next call tries again.
        Point2 pm1 = renderer.mapPageToPoint(bounds.x, bounds.y, pageIndex);
        Point2 pm2 = renderer.mapPageToPoint(bounds.x + bounds.width, bounds.y + bounds.height, pageIndex);
        
        // Set the default coordinates
        setPoint(PtP1, pm1.x, pm1.y);
        setPoint(PtP2, pm2.x, pm2.y);
    }
    
    // Get the line end point to check
    Point2 pm;
    // Any selector other than PtP1 returns the end point.
    if (ptNum == PtP1)
      pm = startPoint;
    else
      pm = endPoint;
    
    // Return the point
    return pm;    
  }

  /**
   * Get one of the saved points as a page coordinate
   */
  public final Point2 getPointAt(int ptNum) {
    
    // Check if the view coordinates need to be converted to page coordinates
    Point2 p;
    // With a valid page, display points are mapped back to page coordinates. Otherwise the raw /L
    // values in bounds are used as they are.
    if (this.document.getDocument().isPageValid(pageIndex)) {
      
      // Convert the line end point to page coordinates
      Point2 pm = getPoint(ptNum);
      p = document.getDocument().mapPointToPage(pm.x, pm.y, pageIndex);
    } else {
      
      // Use the saved bounds
      if (ptNum == PtP1)
        p = new Point2(bounds.x, bounds.y);
      else
        p = new Point2(bounds.x + bounds.width, bounds.y + bounds.height);
    }    

    // Return the line end point
    return p;    
  }

  /**
   * Parse the line ending parameters, if any
   */
  public int[] parseLineEndings(PDFDict dict) throws Exception {

    // Check if line endings are present
    int arrowStyles[] = null;
    // An absent or non-array /LE returns null and leaves the intent unchanged. An array of any
    // size but two, or one with a non-string entry, throws. Unknown names become ARROW_NONE, and
    // any accepted array turns on LineArrow, even with both ends None.
    Object po = dict.getValue("/LE");
    if (po instanceof PdfArray) {
      
        // Get the line ending codes from the array
        PdfArray pa = (PdfArray)po;
        if (pa.size() == 2) {
            
          // Create the array of line endings
          arrowStyles = new int[2];
          
          // Get the line start
          po = pa.get(0);
          if (po instanceof String) {
            
            // Get the line endings
            String lendStyle = (String)po;
            
            // Check the line ending
            if (lendStyle.equals("/OpenArrow"))
              arrowStyles[Aristart] = ARROW_OPEN_ARROW;
            else if (lendStyle.equals("/ClosedArrow"))
              arrowStyles[Aristart] = ARROW_CLOSED_ARROW;
            else
              arrowStyles[Aristart] = ARROW_NONE;
          } else
            throw new Exception("Bad line ending for annotation");
          
          // Get the line end
          po = pa.get(1);
          if (po instanceof String) {
            
            // Get the line endings
            String lendStyle = (String)po;
            
            // Check the line ending
            if (lendStyle.equals("/OpenArrow"))
              arrowStyles[Aritend] = ARROW_OPEN_ARROW;
            else if (lendStyle.equals("/ClosedArrow"))
              arrowStyles[Aritend] = ARROW_CLOSED_ARROW;
            else
              arrowStyles[Aritend] = ARROW_NONE;
          } else
            throw new Exception("Bad line ending for annotation");
          
          // Enable the arrow intent
          this.intent = LineArrow;            
        } else
          throw new Exception("Bad line ending array for annotation");        
    }
    
    // Return the line endings, if present
    return arrowStyles;
  }
  
  /**
   * Read the line coordinates.
   */
  public void readLineCoords(PDFDict dict) {

    // Read the line coordinates
    bounds = this.readRect(dict, "/L");
    
    // Check if converting the line coordinates to page points
    if (document.getDocument().isPageValid(pageIndex)) {
      
      // Convert the line coordinates to display points
      PageRenderer renderer = document.getDocument();
      // The ends are (a, b) and (a + c, b + d) of bounds. Without a valid page the points stay
      // unset, and getPoint fills them later.
      Point2 pm1 = renderer.mapPageToPoint(bounds.x, bounds.y, pageIndex);
      Point2 pm2 = renderer.mapPageToPoint(bounds.x + bounds.width, bounds.y + bounds.height, pageIndex);
      
      // Set the line coordinates
      setPoint(PtP1, pm1.x, pm1.y);
      setPoint(PtP2, pm2.x, pm2.y);
    }

  }
  
  /**
   * Set one of the saved points
   */
  public final Point2 setPoint(int startend, int x, int y) {
    
    Point2 p;
    // An existing Point2 is changed in place, so any reference returned earlier sees the new
    // values.
    if (startend == PtP1) {

      // Check if the point is already allocated
      if (startPoint == null) {
        startPoint = new Point2(x, y);
        return startPoint;
      } else {
        p = startPoint;
      }
    } else {

      // Check if the point is already allocated
      if (endPoint == null) {
        endPoint = new Point2(x, y);
        return endPoint;
      } else {
        p = endPoint;
      }
    }
    
    // Update the point
    p.x = x;
    p.y = y;
    
    // Return the updated point
    return p;    
  }

  /**
   * Translate the current line styles
   */
  public void setArrowStyles(int style1, int style2) {
    
    // Get the coordinates
    if (this.arrowStyles == null)
      this.arrowStyles = new int[2];
    // Index 0 is the start and 1 the end. The intent turns on when either end is not ARROW_NONE
    // (0), and off otherwise.
    this.arrowStyles[0] = style1;
    this.arrowStyles[1] = style2;
    
    // Turn on the arrow support if defining the line ending styles
    if ((style1 != 0) || (style2 != 0)) {
      intent = LineArrow;
    } else {
      intent = IntentNone;
    }
  }
  
  /**
   * Compute the annotation bounds from the shape object
   */
  @Override
  public XYRect computeRect(Vector shapes, float arrowSize) {

    // Get the line coordinates
    XYRect rv = (XYRect)shapes.elementAt(0);
    // Element 0 of shapes must be an XYRect. The end points are taken before normalizeRect so they
    // keep the drawn direction.
    Point2 start = setPoint(PtP1, rv.x, rv.y);
    Point2 end = setPoint(PtP2, rv.x + rv.width, rv.y + rv.height);
    
    // Normalise the rectangle
    rv = normalizeRect(rv);
    
    XYRect r2;
    
    // Check if including data for space for the arrow decorations
    if (this.typeCode == ARROW_WITH_ARROW) {
      
      // Get the current absolute line width, allowing an extra pixel to display thin lines
      float arrowWidth = Math.max(this.borderWidth, 1f) * scale_mult;

      // Allow for the arrow decorations at the ends
      int w = end.x - start.x + 1;
      // The added 1 also tilts the heads. A horizontal line from (10,10) to (40,10) gives w 31 and
      // h 1, about 1.8 degrees.
      int h = end.y - start.y + 1;
      float coords[];
      if (this.arrowStyles != null && this.arrowStyles[Aristart] != ARROW_NONE) {
        coords = computeArrowPoints((float)start.x, (float)start.y, (float)w, (float)h, arrowWidth, false);
        r2 = boundsOfPoints(coords);
        rv.union(r2);
      }
      if (this.arrowStyles == null || this.arrowStyles[Aritend] != ARROW_NONE) {
        coords = computeArrowPoints((float)end.x, (float)end.y, (float)w, (float)h, arrowWidth, true);
        r2 = boundsOfPoints(coords);
        rv.union(r2);
      }
    }
    
    // Allow for the hit test border if required
    int hitTestWidth = (int)(arrowSize * scale_mult) / 2 + 5;
    // Grows by hitTestWidth on every side. An arrowSize of 2 gives (int)8.33 / 2 + 5 = 9, so a and
    // b drop by 9 and c and d gain 18.
    rv.x -= hitTestWidth;
    rv.y -= hitTestWidth;
    rv.width += hitTestWidth * 2;
    rv.height += hitTestWidth * 2;
    
    // Return the completed rectangle
    return rv;
    
  }

  /**
   * Check if this annotation requires special processing to draw the image.
   */
  @Override
  public boolean isSpecialDraw() {
    return true;
  }
  
  /**
   * Check if a click is over a line
   */
  @Override
  public boolean hitTest(int xv, int yv, boolean textSelect) {

    // Check if this is a text select operation
    if (textSelect)
      return false;
    
    // Check if the click is even within the extended bounding box
    XYRect r = super.getScaledRect();
    // Text selection never picks a line. The cheap bounds check runs before the distance test.
    boolean inBounds = r.contains(xv, yv);
    if (inBounds) {

      // Allow a selection zone on either side of the line
      int tol = (int)((9f + (borderWidth / 2f)) * scale_mult);
      
      // Get the line end points
      Point2 p1, p2;
      // The tolerance is (9 + half the border width) scaled, then truncated. A width of 2 gives
      // (int)(10 × 4.1666665) = 41 display units each side of the line.
      p1 = getPoint(PtP1);
      p2 = getPoint(PtP2);
      
      // Check if the point is close enough to the line to select
      boolean selected = pointNearSegment(p1.x, p1.y, p2.x, p2.y, xv, yv, tol);
      if (selected) {
        return true;
      }
    }
    
    // No part of the line was selected
    return false;
  }
  
  /**
   * Render the line drawing
   */
  @Override
  public Vector createChildren(XYRect boundsRect, int appearanceState, boolean selected) {
    
    // Create the graphic elements
    Vector compoundPath = new Vector();
    
    // Compute the line width
    float lineWidth = borderWidth * scale_mult;
    
    // Create the line
    XYRect lineRect;
    XYRect rect = new XYRect(boundsRect);
    int sx = rect.x;
    int sy = rect.y;
    // ex and ey are the last pixel inside the rect, hence the -1.
    int ex = rect.x + rect.width - 1;
    int ey = rect.y + rect.height - 1;
    Path path = new Path();
    {
      path.moveTo((float)sx, (float)sy);
      path.lineTo((float)ex, (float)ey);
      path.close();
      float halfLineWidth = lineWidth / 2.0f;
      // The rect is widened by half the line width so the whole stroke fits inside it.
      lineRect = boundsOf((float)sx, (float)sy, (float)ex, (float)ey, halfLineWidth);
      GraphicElement element = new PathObject(lineRect, color.toArgb(), lineWidth, path, 10, 1, null, null, null); {
        // Full opacity (100) leaves the element as built. Other values are passed on as a
        // fraction, so 50 becomes 0.5.
        if(opacity != 100) {
          element.setOpacity(opacity/100d);
          element.setBlendMode(0);
        }
        compoundPath.addElement(element);
      }
    }
    PdfAnnotation.DebugMarker.addDebugMarker(compoundPath, lineRect);

    // Check if adding arrows
    if (arrowStyles != null) {
        
      // Calculate the line metrics
      int style1 = arrowStyles[Aristart], style2 = arrowStyles[Aritend];
      float coords[];

      // Draw the first arrow
      if (style1 != ARROW_NONE) {

        // Create the arrow line coords from the start
        coords = computeArrowPoints((float)sx, (float)sy, (float)rect.width, (float)rect.height, lineWidth, false);

        // Draw the arrow line
        path = new Path();
        Path arrowPath = path; {
         
          arrowPath.moveTo(coords[0],coords[1]);
          arrowPath.lineTo(coords[2],coords[3]);
          arrowPath.lineTo(coords[4],coords[5]);
          int alineType;
          // Closed arrows close the path and use type 3. Open arrows stay as two strokes with type
          // 2.
          if (this.arrowStyles[Aristart] == ARROW_CLOSED_ARROW) {
            alineType = 3;
            arrowPath.close();
          } else
            alineType = 2;
          RectF r2 = new RectF();
          arrowPath.computeBounds(r2, true);
          XYRect arrowRect;
          lineRect = arrowRect = boundsOf(r2.left, r2.top, r2.right, r2.bottom, lineWidth / 2.0f);
          final GraphicElement element = new PathObject(arrowRect, color.toArgb(), lineWidth, arrowPath, 10, alineType, null, null, null); {
              if(opacity != 100) {
                  element.setOpacity(opacity/100d);
                  element.setBlendMode(0);
              }
              compoundPath.addElement(element);
          }
        }
        PdfAnnotation.DebugMarker.addDebugMarker(compoundPath, lineRect);
      }
      
      // Draw the second arrow
      if (style2 != ARROW_NONE) {

        // Create the arrow line coords from the end
        coords = computeArrowPoints((float)ex, (float)ey, (float)rect.width, (float)rect.height, lineWidth, true);

        // Draw the arrow line
        path = new Path();
        Path arrowPath = path; {
         
          arrowPath.moveTo(coords[0],coords[1]);
          arrowPath.lineTo(coords[2],coords[3]);
          arrowPath.lineTo(coords[4],coords[5]);
          int alineType;
          if (this.arrowStyles[Aritend] == ARROW_CLOSED_ARROW) {
            alineType = 3;
            arrowPath.close();
          } else
            alineType = 2;
          RectF r2 = new RectF();
          arrowPath.computeBounds(r2, true);
          XYRect arrowRect;
          lineRect = arrowRect = boundsOf(r2.left, r2.top, r2.right, r2.bottom, lineWidth / 2.0f);
          final GraphicElement element = new PathObject(arrowRect, color.toArgb(), lineWidth, arrowPath, 10, alineType, null, null, null); {
              if(opacity != 100) {
                  element.setOpacity(opacity/100d);
                  element.setBlendMode(0);
              }
              compoundPath.addElement(element);
          }
        }
        PdfAnnotation.DebugMarker.addDebugMarker(compoundPath, lineRect);
      }
    }
        
    // Return the complete set of drawing operations
    return compoundPath;
  }
  
  /**
   * Update the annotation bounding box to allow for arrows if necessary
   */
  @Override
  public void adjustBoundsForArrows(XYRect r) {
    
    // Get the line coordinates
    Point2 start = setPoint(PtP1, r.x, r.y);
    // As in computeRect, the end points come from the rect before normalizing. Here the intent,
    // not styleCode, decides whether arrows are included, and each end is checked separately.
    Point2 end = setPoint(PtP2, r.x + r.width, r.y + r.height);
    
    // Normalise the rectangle
    XYRect rv = new XYRect(normalizeRect(r));
    
    // Check if including data for space for the arrow decorations
    if (this.intent == LineArrow) {
      
      // Get the current absolute line width, allowing an extra pixel to display thin lines
      float arrowWidth = Math.max(this.borderWidth, 1f) * scale_mult;

      // Allow for the arrow decorations at the ends
      int w = end.x - start.x + 1;
      int h = end.y - start.y + 1;
      float coords[];
      if (this.arrowStyles[Aristart] != ARROW_NONE) {
        coords = computeArrowPoints((float)start.x, (float)start.y, (float)w, (float)h, arrowWidth, false);
        XYRect r2 = boundsOfPoints(coords);
        rv.union(r2);
      }
      if (this.arrowStyles[Aritend] != ARROW_NONE) {
        coords = computeArrowPoints((float)end.x, (float)end.y, (float)w, (float)h, arrowWidth, true);
        XYRect r2 = boundsOfPoints(coords);
        rv.union(r2);
      }
    }
    
    // Allow for the hit test border if required
    int hitTestWidth = ((int)(this.borderWidth * scale_mult) / 2) + 5;
    // A borderWidth of 2 gives (int)8.33 / 2 + 5 = 9.
    rv.x -= hitTestWidth;
    rv.y -= hitTestWidth;
    rv.width += hitTestWidth * 2;
    rv.height += hitTestWidth * 2;
    
    // Now call the parent class to do the work
    super.adjustBoundsForArrows(rv);
  }

  /**
   * Get the annotation rectangle scaled to the correct display size
   */
  @Override
  public XYRect getScaledRect() {
    
    // Get the line coordinates
    Point2 start = getPoint(PtP1);
    // The rect runs from start to end with an inclusive span, so c or d is zero or negative when
    // the end lies left of or above the start. Start (10,10) and end (5,20) give c -4 and d 11.
    Point2 end = getPoint(PtP2);
    
    // Normalise the rectangle
    XYRect rv = new XYRect(start.x, start.y, end.x - start.x + 1, end.y - start.y + 1);
    
    // Return the completed rectangle
    return rv;
  }
  
  /**
   * Get the scaled, translated, path points for the annotation
   */
  @Override
  public Vector getSourcePaths() {
    
    // Allocate the display points
    Vector<XYRect> v = new Vector<XYRect>(1);

    // Add a rectangle to represent the line coordinates
    XYRect r = getScaledRect();
    // The vector always holds exactly one element, the line's start-to-end rect.
    v.addElement(r);
    
    // Return the selection points
    return v;    
  }

  
  // Saved line coordinates, if present
  public XYRect bounds;  
  
  // Selectors for the line end points
  static final int PtP1     = 1;
  static final int PtP2     = 2;
  
  // Saved line coordinates, if set
  public Point2 startPoint, endPoint;
  
  // Saved start and end arrow styles for the line, if set.  Line ending styles.
  public int arrowStyles[];
  
  // Line ending styles
  static final int ARROW_NONE = 0;
  static final int ARROW_OPEN_ARROW = 1;
  static final int ARROW_CLOSED_ARROW = 2;

  // Arrow positions
  static final int Aristart = 0;
  static final int Aritend = 1;    

  // Annotation intent, used to define the line ending style.
  static final int IntentNone = 0;
  static final int LineArrow = 5;
  static final int LineDimension = 6;    

  // Style codes for plain and arrow lines
  static final int LINE_NO_ARROW = 10;
  static final int ARROW_WITH_ARROW = 11;

  // Scale from page units to display units
  static final float scale_mult = 4.1666665F;
	
	}
