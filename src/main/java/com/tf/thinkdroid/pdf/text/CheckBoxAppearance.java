/*
 * Draws a form widget's background, border and bevel in two ways: as Android Path drawables for
 * the screen and as PDF content-stream operators for a written appearance. Every method reads the
 * shared annotation for border style, colors, width and bounds. buildDrawables appends background,
 * border, then the style paths from addCheckPaths. writeBorder writes background, style paths from
 * writeCheckPath, then the border stroke. The PDF side divides pdfRect sizes by 100 and uses an
 * upward y axis, so its shapes mirror the screen ones vertically.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Path;

import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Vector;

public class CheckBoxAppearance {

	/**
	 * The widget every method reads; the constructor is the only place here that sets it.
	 */
	public WidgetAnnotation annotation;


	public CheckBoxAppearance(WidgetAnnotation annotation) {

		this.annotation = annotation;
	}

	/**
	 * getName and createAppearance both return null in this class.
	 */
	public String getName() {

		return null;
	}

	public AppearanceStream createAppearance(DataOutputStream objectStream) throws IOException  {

		return null;
	}

	/**
	 * Style 5 with an opaque color yields one line along the bottom edge, styles 3 and 4 yield two
	 * bevel polygons, and other styles add nothing. Coordinates come from pdfRect; nativeRect only
	 * passes through to each PathObject.
	 */
	public void addCheckPaths(XYRect nativeRect, XYRect pdfRect, Vector drawables) {

		int borderStyle = annotation.getBorderStyle();
		if (borderStyle == 5 && annotation.getColor().isOpaque()) {
			float width = annotation.getWidthPoints();
			int x = pdfRect.x;
			int y = pdfRect.y;
			int right = x + pdfRect.width - 1;
			// The line sits half a stroke above the last pixel row so the stroke stays inside;
			// with y 0, height 20 and width 2, yy is 18.
			float yy = y + pdfRect.height - 1 - width/2;

			Path path = new Path();
			path.moveTo(x, yy);
			path.lineTo(right, yy);
			drawables.addElement(new PathObject(nativeRect, annotation.getColor().toArgb(), width, path, 2, 1, null, null, null));
		}
		else if (borderStyle == 4 || borderStyle == 3) {
			// Both polygons are inset by width from the rect and are L-shaped bands width wide
			// that meet along diagonals at the top-right and bottom-left corners; the first covers
			// the left and top edges, the second the right and bottom.
			float width = annotation.getWidthPoints();
			float x = pdfRect.x + width;
			float y = pdfRect.y + width;
			float right = pdfRect.x + pdfRect.width - 1 - width;
			float bottom = pdfRect.y + pdfRect.height - 1 - width;

			Path shadow = new Path();
			shadow.moveTo(x, bottom);
			shadow.lineTo(x, y);
			shadow.lineTo(right, y);
			shadow.lineTo(right - width, y + width);
			shadow.lineTo(x + width, y + width);
			shadow.lineTo(x + width, bottom - width);
			shadow.close();

			// upper-left edge: gray for style 4, white otherwise
			int shadowColor = -1;
			if (borderStyle == 4) {
				shadowColor = -8355712;
			}
			drawables.addElement(new PathObject(nativeRect, shadowColor, width, shadow, 1, 6, null, null, null));

			Path highlight = new Path();
			highlight.moveTo(x, bottom);
			highlight.lineTo(right, bottom);
			highlight.lineTo(right, y);
			highlight.lineTo(right - width, y + width);
			highlight.lineTo(right - width, bottom - width);
			highlight.lineTo(x + width, bottom - width);
			highlight.close();

			// The lower-right band uses this fixed color for both styles.
			drawables.addElement(new PathObject(nativeRect, -3618616, width, highlight, 1, 6, null, null, null));
		}
	}

	/**
	 * Writes the shapes of addCheckPaths as PDF path operators. With y up, a y of half the stroke
	 * width is the bottom edge, matching the screen line.
	 */
	public void writeCheckPath(DataOutputStream objectStream, XYRect pdfRect) throws IOException {

		int borderStyle = annotation.getBorderStyle();
		if (borderStyle == 5 && annotation.getColor().isOpaque()) {
			float y = annotation.getWidthPoints() / 2;
			float right = pdfRect.width / 100.0F;

			objectStream.writeBytes(PdfUtils.colorOperatorLegacy(annotation.getColor(), false));
			objectStream.write(10);
			objectStream.writeBytes(PdfUtils.formatFloat(0.0F, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(y, 4));
			objectStream.writeBytes(" m\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(y, 4));
			objectStream.writeBytes(" l\n");
		}
		else if (borderStyle == 4 || borderStyle == 3) {
			// With a 1500 by 1500 pdfRect and width 1, right and top are 14. The first polygon
			// runs (1,1) (1,14) (14,14) (13,13) (2,13) (2,2), the left and top band. The second
			// runs (1,1) (14,1) (14,14) (13,13) (13,2) (2,2), the bottom and right band.
			float width = annotation.getBorderWidth();
			float right = pdfRect.width / 100.0F - width;
			float top = pdfRect.height / 100.0F - width;

			int color = -1;
			if (borderStyle == 4) {
				color = -8355712;
			}
			objectStream.writeBytes(PdfUtils.colorOperatorLegacy(new RgbColor(color), false));
			objectStream.write(10);
			objectStream.writeBytes(PdfUtils.formatFloat(width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(width, 4));
			objectStream.writeBytes(" m\n");

			objectStream.writeBytes(PdfUtils.formatFloat(width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(top, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(top, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right - width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(top - width, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(width + width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(top - width, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(width + width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(width + width, 4));
			objectStream.writeBytes(" l\n");

			// f fills the polygon with the color set just before it, so each color operator must
			// precede its path.
			objectStream.writeBytes("f\n");

			objectStream.writeBytes(PdfUtils.colorOperatorLegacy(new RgbColor(-3618616), false));
			objectStream.write(10);
			objectStream.writeBytes(PdfUtils.formatFloat(width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(width, 4));
			objectStream.writeBytes(" m\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(width, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(top, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right - width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(top - width, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(right - width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(width + width, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes(PdfUtils.formatFloat(width + width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatFloat(width + width, 4));
			objectStream.writeBytes(" l\n");

			objectStream.writeBytes("f\n");
		}
	}

	/**
	 * Paint order is background fill, style paths, then the border stroke, so the stroke is not
	 * covered by the fills. Colors are set first, the fill color with false and the stroke color
	 * with true, because the later operators use whatever colors are current.
	 */
	public void writeBorder(DataOutputStream objectStream) throws IOException {

		float width = annotation.getBorderWidth();

		RgbColor bgColor = annotation.getDefaultColor();
		if (bgColor.isOpaque()) {
			objectStream.writeBytes(PdfUtils.colorOperatorLegacy(bgColor, false));
			objectStream.write(10);
		}

		RgbColor borderColor = annotation.getColor();
		if (borderColor.isOpaque()) {
			objectStream.writeBytes(PdfUtils.colorOperatorLegacy(borderColor, true));
			objectStream.write(10);
		}

		// 1 is the PDF default line width, so w is written only for other widths.
		if (width != 1) {
			objectStream.writeBytes(PdfUtils.formatTrimmedFloat(width, 2));
			objectStream.writeBytes(" w\n");
		}

		XYRect pdfRect = annotation.getBounds();

		// The fill covers the box from the origin; a pdfRect width of 1500 is written as 15
		// through formatRatio with divisor 100.
		if (bgColor.isOpaque()) {
			objectStream.writeBytes("0 0 ");
			objectStream.writeBytes(PdfUtils.formatRatio(pdfRect.width, 4, 100));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatRatio(pdfRect.height, 4, 100));
			objectStream.writeBytes(" re\n");
			objectStream.writeBytes("f\n");
		}

		writeCheckPath(objectStream, pdfRect);

		// The stroke rectangle is inset by half the line width so the stroke stays inside the box.
		// width is halved in place, so width*2 below is the full width again; width 2 on a 15 by
		// 15 box writes 1 1 13 13 re.
		if (borderColor.isOpaque() && width != 0) {
			width /= 2;
			objectStream.writeBytes(PdfUtils.formatTrimmedFloat(width, 4));
			objectStream.write(32);
			objectStream.writeBytes(PdfUtils.formatTrimmedFloat(width, 4));
			objectStream.write(32);
			// width and height are swapped for rotated annotations
			int rotation = annotation.pageRotation;
			if (rotation == 90 || rotation == 270 || rotation == -90) {
				objectStream.writeBytes(PdfUtils.formatTrimmedFloat(pdfRect.height/100.0F - width*2, 4));
				objectStream.write(32);
				objectStream.writeBytes(PdfUtils.formatTrimmedFloat(pdfRect.width/100.0F - width*2, 4));
			}
			else {
				objectStream.writeBytes(PdfUtils.formatTrimmedFloat(pdfRect.width/100.0F - width*2, 4));
				objectStream.write(32);
				objectStream.writeBytes(PdfUtils.formatTrimmedFloat(pdfRect.height/100.0F - width*2, 4));
			}
			objectStream.writeBytes(" re\n");

			objectStream.writeBytes("S\n");
		}
	}

	/**
	 * The right and bottom edges are the last pixel, hence the -1. addCheckPaths receives
	 * nativeRect in both roles, so its shapes use native pixel coordinates here.
	 */
	public Vector buildDrawables(XYRect nativeRect, int scale, boolean trueScale) {

		Vector drawables = new Vector();

		if (annotation.getDefaultColor().isOpaque()) {
			Path borderPath = new Path();
			borderPath.addRect(nativeRect.x, nativeRect.y, nativeRect.x + nativeRect.width -1, nativeRect.y + nativeRect.height - 1, Path.Direction.CW);
			borderPath.close();
			drawables.addElement(new PathObject(nativeRect, annotation.getDefaultColor().toArgb(), 0.0F, borderPath, 1, 4, null, null, null));
		}

		// Style 5 gets no outline, only the bottom line from addCheckPaths; the outline is inset
		// by half its width, as in writeBorder.
		if (annotation.getColor().isOpaque() && annotation.getBorderStyle() != 5) {
			float width = annotation.getWidthPoints();
			float localWidth = width / 2;
			float x = nativeRect.x;
			float y = nativeRect.y;
			float right = nativeRect.x + nativeRect.width - 1 - localWidth;
			float bottom = nativeRect.y + nativeRect.height - 1 - localWidth;

			Path borderPath = new Path();
			borderPath.addRect(x + localWidth, y + localWidth, right, bottom, Path.Direction.CW);
			borderPath.close();
			drawables.addElement(new PathObject(nativeRect, annotation.getColor().toArgb(), width, borderPath, 2, 4, null, null, null));
		}

		addCheckPaths(nativeRect, nativeRect, drawables);
		return drawables;
	}

	/**
	 * Holds a single string; createAppearance returns null rather than an instance.
	 */
	public class AppearanceStream {

		public String value;
	}
}
