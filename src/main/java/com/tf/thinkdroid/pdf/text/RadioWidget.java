/*
 * Builds the appearance of a radio-button widget in one of three styles: circle, cross, or the
 * inherited text-field look. isCircleStyle and isCrossStyle read the field flags and the
 * annotation caption, and buildDrawables uses them to choose a path. In circle style it stacks a
 * filled disc, a stroked ring, two bevel arcs from addExtraItems and a centre dot. In cross style
 * it adds an X over the base drawables. The dot and the X are drawn only when the field's
 * effective value names the widget's current state. Glyph text is always ZapfDingbats in black.
 */
package com.tf.thinkdroid.pdf.text;

import com.tf.thinkdroid.pdf.pdf.PdfFont;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.render.FillOp;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.util.Vector;

public class RadioWidget extends TextFieldAppearance
{
	public RadioWidget( WidgetAnnotation annot)
	{
		super( annot);
		alignment = 17;
	}

	/**
	 * True only when the caption is exactly "8" and flag 65536 is clear; a null caption gives
	 * false.
	 */
	public final boolean isCrossStyle()
	{
		String type = annotation.caption;
		if( type != null && type.equals( "8") && annotation.field.hasNoFlag( 65536))
			return true;
		return false;
	}

	public final boolean isCircleStyle()
	{
		// Flag 32768 must be set, and the caption must then be null or exactly "l".
		if( annotation.field.hasFlag( 32768))
		{
			String type = annotation.caption;
			if( type == null || type.equals( "l"))
				return true;
		}
		return false;
	}

	@Override
	public void addExtraItems( XYRect frame, XYRect clip, Vector array)
	{
		if( isCircleStyle())
		{
			int borderStyle = annotation.getBorderStyle();
			// In circle style, any other border style adds nothing, not even the base class items.
			if( borderStyle != 4 && borderStyle != 3)
				return;
			float w = annotation.getWidthPoints();
			int x = clip.x;
			int w2 = clip.width;
			int y = clip.y;
			int h2 = clip.height;
			// Centre of the inclusive pixel span, e.g. x=10, width 20 gives (10+29)/2 = 19.5.
			float x0 = ((float) x + (x + w2 - 1)) / 2f;
			float y0 = ((float) y + (y + h2 - 1)) / 2f;
			// The ring is pulled in by one and a half border widths, e.g. a 20x30 clip with w=2
			// gives radius 10-3 = 7.
			float radius = Math.min( w2, h2) / 2f - (3 * w) / 2f;
			RectF rect = new RectF( x0 - radius, y0 - radius, x0 + radius, y0 + radius);

			int clrA, clrB;
			if( borderStyle == 4)
			{
				clrA = 0xff808080;
				clrB = 0xffc8c8c8;
			} else
			{
				clrA = 0xffffffff;
				clrB = 0xffbfbfbf;
			}
			Path path = new Path();
			// Android arc angles run clockwise from the positive x axis, so the two 180° sweeps
			// starting at 135° and 315° split the ring along that diagonal into two halves of
			// different colours.
			path.addArc( rect, 135f, 180f);

			array.addElement( new PathObject( frame, clrA, w, path, 2, 1, null, null, null));

			path = new Path();
			path.addArc( rect, 315f, 180f);

			array.addElement( new PathObject( frame, clrB, w, path, 2, 1, null, null, null));
		} else
		super.addExtraItems( frame, clip, array);
	}

	@Override
	public Vector buildDrawables( XYRect drawRect, int rolloverState, boolean transform)
	{
		float w = annotation.getWidthPoints();
		float lineWidth = w / 2;
		int x = drawRect.x;
		float width = drawRect.width;
		int y = drawRect.y;
		float height = drawRect.height;
		// Same inclusive midpoint as in addExtraItems, computed in float.
		float myx = ( ( 2 * x ) + width - 1 ) / 2;
		float myy = ( ( 2 * y ) + height - 1 ) / 2;
		float radius = 0f;

		XYRect bounds = PdfUtils.computeBounds( x, y, x + width - 1, y + height - 1, lineWidth);

		if( isCircleStyle())
		{
			Vector array = new Vector();
			radius = Math.min( drawRect.width, drawRect.height) / 2f - lineWidth;
			RgbColor bc = annotation.getDefaultColor();
			RgbColor fc = annotation.getColor();

			// An ARGB of 0 counts as no colour, so that layer is skipped.
			if( bc.toArgb() != 0)
			{
				Path path = new Path();
				path.addCircle( myx, myy, radius, Path.Direction.CW);
				path.close();

				array.addElement( new PathObject( bounds, bc.toArgb(), 0f, path, 1, 1, null, null, null));
			}

			if( fc.toArgb() != 0)
			{
				Path path = new Path();
				path.addCircle( myx, myy, radius, Path.Direction.CW);
				path.close();

				array.addElement( new PathObject( bounds, fc.toArgb(), w, path, 2, 1, null, null, null));
			}

			// Bevel arcs go after the disc and the ring so they paint over them.
			addExtraItems( bounds, drawRect, array);

			FormField.FieldValue value = annotation.field.getEffectiveValue();
			if( value != null && value.hasPdfValue())
			{
				// The selected dot appears only when the field's value matches the widget's
				// current state name; a null or non-PDF value draws none.
				if( value.getPdfValue().matchesName( annotation.currentState.getString()))
				{
					Path path = new Path();
					path.addCircle( myx, myy, radius / 2f, Path.Direction.CW);
					path.close();

					array.addElement( new PathObject( bounds, Color.BLACK, 0f, path, 1, 1, null, null, null));
				}
			}
			return array;
		} else
		if( isCrossStyle())
		{
			Vector array = super.buildDrawables( drawRect, rolloverState, transform);
			FormField.FieldValue value = annotation.field.getEffectiveValue();
			if( value != null && value.hasPdfValue())
			{
				if( value.getPdfValue().matchesName( annotation.currentState.getString()))
				{
					float frameWidth = w;
					int borderStyle = annotation.getBorderStyle();
					// Border styles 4 and 3 double the frame width before it is used as the inset.
					if( borderStyle == 4 || borderStyle == 3)
						frameWidth += frameWidth;

					float white = frameWidth * 2f;
					// Worked example: width 40, height 30, w=1, border style 4 gives frameWidth 2
					// and white 4, so min((int)29.75, (int)19.75) = 19 and half = 9.5.
					int smallerSide = Math.min( (int) (drawRect.width - white - 6.25f), (int) (drawRect.height - white - 6.25f));
					float half = smallerSide / 2f;

					Path path = new Path();
					path.moveTo( myx - half, myy - half);
					path.lineTo( myx + half, myy + half);
					path.moveTo( myx - half, myy + half);
					path.lineTo( myx + half, myy - half);

					array.addElement( new PathObject( bounds, annotation.getFontColor().toArgb(), 4.1666665f, path, 2, 2, null, null, null));
				}
			}
			return array;
		}
		return super.buildDrawables( drawRect, rolloverState, transform);
	}

	@Override
	public void alignVertically( Vector array, XYRect drawRect, float linewidth)
	{
		// Precondition: the first element must be a FillOp, or the cast throws.
		FillOp glyphPaint = (FillOp) array.elementAt( 0);
		int asc = fontInfo.getAscent();
		// Centres the ascent inside the box, e.g. height 30 with ascent 10 gives inc 10 and a
		// baseline 20 below drawRect.y.
		int inc = (drawRect.height - asc) / 2;
		int startY = asc + inc;
		int baseY = drawRect.y + startY;
		int diff = baseY - glyphPaint.positions[ 1];
		glyphPaint.positions[ 1] = baseY;
		// Other blocks move by the same delta, so their positions relative to the first glyph stay
		// the same.
		shiftBlocks( 0, diff);
	}

	@Override
	public float computeDefaultFontSize()
	{
		XYRect bounds = annotation.getBounds();
		int denom = annotation.getBorderStyle() == 1 ? 4 : 6;
		// Example: height 2000, border style 1, border width 2 gives 20-8 = 12; results under 4
		// are raised to 4.
		float size = (bounds.height / 100f) - denom * annotation.getBorderWidth();
		if( size < 4f)
		{
			return 4f;
		}
		return size;
	}

	@Override
	public FormFont createFontInfo( String font, float fontSize, int fontColor)
	{
		// The font and colour arguments are ignored, so every glyph is ZapfDingbats in black.
		font = "ZapfDingbats";
		fontColor = Color.BLACK;
		return super.createFontInfo( font, fontSize, fontColor);
	}
}
