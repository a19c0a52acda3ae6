/*
 * Implements the "Text" note annotation, drawn as a speech-bubble icon with three bars. The icon
 * comes from fixed point tables that transformPoints flips about y=18 and scales by 4.1666665. It
 * has a fixed size: 83x75 in device space and 2000x1800 in page space. A static entryCache, keyed
 * by the colour's ARGB value, shares one appearance reference among all notes of a colour. Entries
 * of kind 1 are recorded when an annotation is parsed, and entries of kind 2 when
 * getAppearanceBytes builds an appearance; clearStaleEntries drops only kind 2. When the colour
 * has an entry, defaultFlags returns 0, getChildRefs returns null and writeAnnotBody reuses the
 * cached reference.
 */
package com.tf.thinkdroid.pdf.text;

import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.pdf.ObjectRef;
import com.tf.thinkdroid.pdf.pdf.PDFDict;
import com.tf.thinkdroid.pdf.pdf.PDFString;
import com.tf.thinkdroid.pdf.render.GraphicElement;
import com.tf.thinkdroid.pdf.render.PathObject;
import com.tf.thinkdroid.pdf.render.Point2;
import com.tf.thinkdroid.pdf.render.XYRect;

import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class TextAnnotation extends Annotation2
{
	public static String ICON_CONTENT = "0 G\n%1 rg\n0 i\n0.60 w\n4 M\n1 j\n0 J\n[] 0 d\n19.62 7.52 m\n19.62 5.72 18.12 4.26 16.28 4.26 c\n9.07 4.25 l\n4.93 0.32 l\n6.03 4.26 l\n3.70 4.26 l\n1.86 4.26 0.36 5.72 0.36 7.52 c\n0.36 14.37 l\n0.36 16.17 1.86 17.63 3.70 17.63 c\n16.28 17.63 l\n18.12 17.63 19.62 16.17 19.62 14.37 c\n19.62 7.52 l\nh\nB\n0 g\n3.87 14.41 m\n3.70 14.41 3.57 14.28 3.57 14.11 c\n3.57 13.95 3.70 13.81 3.87 13.81 c\n16.10 13.81 l\n16.27 13.81 16.41 13.95 16.41 14.11 c\n16.41 14.28 16.27 14.41 16.10 14.41 c\n3.87 14.41 l\nh\nf\n3.87 11.23 m\n3.70 11.23 3.57 11.10 3.57 10.93 c\n3.57 10.76 3.70 10.63 3.87 10.63 c\n16.10 10.63 l\n16.27 10.63 16.41 10.76 16.41 10.93 c\n16.41 11.10 16.27 11.23 16.10 11.23 c\n3.87 11.23 l\nh\nf\n3.87 8.05 m\n3.70 8.05 3.57 7.91 3.57 7.75 c\n3.57 7.58 3.70 7.45 3.87 7.45 c\n12.84 7.45 l\n13.01 7.45 13.15 7.58 13.15 7.75 c\n13.15 7.91 13.01 8.05 12.84 8.05 c\n3.87 8.05 l\nh\nf";

	public String name2;
	public boolean open;
	/**
	 * Static and shared by every instance; keys are Integer ARGB values and values are Entry
	 * objects.
	 */
	public static Hashtable entryCache = new Hashtable();

	public class Entry
    {
		 public ObjectRef ref;
		 /**
		  * 1 marks a reference found on a parsed annotation, 2 one recorded by getAppearanceBytes.
		  */
		 public int	kind;
		 public Entry( ObjectRef objRef, int kind)
		 {
			 ref = objRef;
			 this.kind = kind;
		 }
	};

	public TextAnnotation( int frameKind, String name, Vector kids, int pageIndex, int annotKind, String description, int color, float opacity, AnnotationCache cache)
	{
		super( frameKind, name, kids, pageIndex, annotKind, description, color, opacity, cache);
		subtype = 1;
		flags = 28;
		name2 = "Comment";
	}

	public TextAnnotation( int frameKind, PDFDict dict, ObjectRef objRef, int pageIndex, int annotKind, AnnotationCache cache)
	{
		super( frameKind, dict, objRef, pageIndex, annotKind, cache);
		typeCode = 1;
		Object obj = dict.get( "/Name");
		if( obj instanceof PDFString)
			name2 = ((PDFString) obj).getValue();
		obj = dict.get( "/Open");
		// /Open is set only when the parsed value is a String equal to "true"; any other type
		// leaves it false.
		if( obj instanceof String)
			open = ((String) obj).equals( "true");
		// cache this appearance
		Integer key = new Integer( color.toArgb());
		// The first annotation parsed with a given colour keeps the entry; later ones do not
		// replace it.
		if( !entryCache.containsKey( key))
		{
			entryCache.put( key, new Entry( appearance2.getAppearanceRef(), 1));
		}
	}

	@Override
	public int defaultFlags()
	{
		Integer key = new Integer( color.toArgb());
		if( entryCache.containsKey( key))
		{
			return 0;
		}
		return appearance2.getDefaultFlags( subtype);
	}

	@Override
	public void writeAnnotBody( DataOutputStream ds)
	throws IOException
	{
		// The cached reference is used only when this annotation has none of its own.
		if( appearance2.getAppearanceRef() == null)
		{
			Integer key = new Integer( color.toArgb());
			if( entryCache.containsKey( key))
			{
				appearance2.setAppearanceRef( ((Entry) entryCache.get( key)).ref);
			}
		}

		super.writeAnnotBody( ds);
		// /Name is written only for a non-empty name, and /Open only when true, so false is left
		// to the default.
		if( name2 != null && name2.length() > 0)
		{
			ds.writeBytes( "/Name");
			PdfStrings.writeString( name2, ds);
		}
		if( open)
		{
			ds.writeBytes( "/Open true");
		}
	}

	public static void clearStaleEntries()
	{
		if( entryCache != null)
		{
			for( Iterator iter = entryCache.values().iterator(); iter.hasNext(); )
			{
				Entry entry = ((Entry) iter.next());
				// Only kind 2 entries are removed; references from parsed annotations stay.
				if( entry.kind == 2)
					iter.remove();
			}
		}
	}

	@Override
	public byte[] getAppearanceBytes( int styleCode)
	throws IOException
	{
		if( styleCode == 0)
		{
			// The form always spans 2000x1800, and its entry overwrites any earlier one for this
			// colour. Style codes other than 0 give an empty array.
			XYRect bounds = new XYRect( 0, 0, 2000, 1800);
			byte[] result = buildFormXObject( bounds);
			entryCache.put( new Integer( color.toArgb()), new Entry( appearance2.getAppearanceRef(), 2));
			return result;
		}
		return new byte[0];
	}

	@Override
	public String getContentStream()
	{
		// Puts the colour's text where the %1 placeholder sits, before the rg operator in
		// ICON_CONTENT.
		return PdfUtils.replaceAll( ICON_CONTENT, "%1", color.toString());
	}

	@Override
	public boolean isVisible()
	{
		return false;
	}

	@Override
	public int getStyleCode( int rolloverState)
	{
		return 1;
	}

	@Override
	public int resolveFlags( int mode)
	{
		return 1;
	}

	@Override
	public String getSubtypeName()
	{
		return "Text";
	}

	@Override
	public Point2 getCenter()
	{
		XYRect bounds = getBounds();
		return new Point2( bounds.x, bounds.y + bounds.height);
	}

	// path operations: 1 = move, 2 = line, 3 = cubic curve
	public static final int[] ICON_PATH_OPS = { 1, 3, 2, 2, 2, 2, 3, 2, 3, 2, 3, 2};
	/**
	 * Uses 15 points, which matches each ICON_LINE_POINTS table (15 x/y pairs).
	 */
	public static final int[] FRAME_PATH_OPS = { 1, 3, 3, 2, 3, 3, 2};

	/**
	 * 20 x/y pairs, exactly what ICON_PATH_OPS uses (1 + 3 + 1*4 + 3 + 1 + 3 + 1 + 3 + 1).
	 */
	public static final float[] ICON_OUTLINE_POINTS =
	{
		19.62f, 7.52f,              // 0,1
		19.62f, 5.72f,              // 2,3
		18.12f, 4.26f,
		16.28f, 4.26f,              // 6,7
		9.07f, 4.25f,               // 8,9
		4.93f, 0.32f,
		6.03f, 4.26f,
		3.70f, 4.26f,
		1.86f, 4.26f,
		0.36f, 5.72f,
		0.36f, 7.52f,
		0.36f, 14.37f,
		0.36f, 16.17f,
		1.86f, 17.63f,              // 26,27
		3.70f, 17.63f,              // 28,29
		16.28f, 17.63f,             // 30,31
		18.12f, 17.63f,             // 32,33
		19.62f, 16.17f,             // 34,35
		19.62f, 14.37f,
		19.62f, 7.52f               // 38,39
	};

	public static final float[] ICON_LINE_POINTS_1 =
	{
		3.87f, 14.41f, 3.70f, 14.41f, 3.57f, 14.28f, 3.57f, 14.11f, 3.57f, 13.95f, 3.70f, 13.81f, 3.87f, 13.81f,
		16.10f, 13.81f, 16.27f, 13.81f, 16.41f, 13.95f, 16.41f, 14.11f, 16.41f, 14.28f, 16.27f, 14.41f, 16.10f, 14.41f, 3.87f, 14.41f,
	};

	public static final float[] ICON_LINE_POINTS_2 =
	{
		3.87f, 11.23f, 3.70f, 11.23f, 3.57f, 11.1f, 3.57f, 10.93f, 3.57f, 10.76f, 3.70f, 10.63f, 3.87f, 10.63f,
		16.10f, 10.63f, 16.27f, 10.63f, 16.41f, 10.76f, 16.41f, 10.93f, 16.41f, 11.10f, 16.27f, 11.23f, 16.10f, 11.23f, 3.87f, 11.23f,
	};

	public static final float[] ICON_LINE_POINTS_3 =
	{
		3.87f, 8.05f, 3.70f, 8.05f, 3.57f, 7.91f, 3.57f, 7.75f, 3.57f, 7.58f, 3.70f, 7.45f, 3.87f, 7.45f,
		12.84f, 7.45f, 13.01f, 7.45f, 13.15f, 7.58f, 13.15f, 7.75f, 13.15f, 7.91f, 13.01f, 8.05f, 12.84f, 8.05f, 3.87f, 8.05f,
	};

	public PointF[] toPointArray( float[] list)
	{
		// A trailing odd value is dropped.
		int count = list.length / 2;
		PointF[] result = new PointF[ count];
		for( int i = 0, j = 0; i < count; i++)
		{
			float x = list[ j++];
			float y = list[ j++];
			result[ i] = new PointF( x, y);
		}
		return result;
	}
	
	public final Path buildPath( int[] ops, PointF[] points)
	{
		Path path = new Path();
		// Each move and line uses one point and each cubic uses three; points must cover the ops
		// or the index overruns. Other op codes use no point and are skipped.
		for( int i = 0, j = 0; i < ops.length; i++)
		{
			int cmd = ops[ i];
			if( cmd == 1)
			{
				PointF pt = points[ j++];
				path.moveTo( pt.x, pt.y);
			} else
			if( cmd == 2)
			{
				PointF pt = points[ j++];
				path.lineTo( pt.x, pt.y);
			} else
			if( cmd == 3)
			{
				PointF pt0 = points[ j++];
				PointF pt1 = points[ j++];
				PointF pt2 = points[ j++];
				path.cubicTo( pt0.x, pt0.y, pt1.x, pt1.y, pt2.x, pt2.y);
			}
		}
		// Always closed, even for the bar outlines, which already end at their start point.
		path.close();
		return path;
	}

	public Path buildIconPath()
	{
		PointF[] points = toPointArray( ICON_OUTLINE_POINTS);
		transformPoints( points, new PointF( 0f, 0f));
		return buildPath( ICON_PATH_OPS, points);
	}

	public final void transformPoints( PointF[] points, PointF pt)
	{
		for( int i = 0; i < points.length; i++)
		{
			float x = points[ i].x;
			// Flips y about 18 and then scales by 4.1666665 with no rotation, e.g. (19.62, 7.52)
			// from origin (0,0) becomes about (81.75, 43.67). The points are changed in place.
			float y = 18f - points[ i].y;
			points[ i].x = x * 4.1666665f + y * 0f + pt.x;
			points[ i].y = x * 0f + y * 4.1666665f + pt.y;
		}
	}


	@Override
	public XYRect computeRect( Vector points, float linewidth)
	{
		XYRect frame = normalizeRect( (XYRect) points.elementAt( 0));
		// A real rectangle puts the 83x75 box at its right edge, with the top at y + height/4 -
		// 75, e.g. (100,200,40,80) gives (140,145). A degenerate one centres the box, e.g.
		// (100,200,0,0) gives (59,163) by integer halving.
		if( frame.width > 1 &&  frame.height > 1)
		{
			int w = 83;
			int h = 75;
			int x = frame.x + frame.width;
			int y = frame.y + frame.height / 4 - h;
			return new XYRect( x, y, w, h);
		}
		int w = 83;
		int h = 75;
		int x = frame.x + ( (frame.width / 2) - (w / 2));
		int y = frame.y + ( (frame.height / 2) - (h / 2));
		return new XYRect( x, y, w, h);
	}

	@Override
	public boolean isSpecialDraw()
	{
		return true;
	}

	@Override
	public boolean hitTest( int x, int y, boolean adjustForZoom)
	{
		if( adjustForZoom)
		{
			// The zoom-adjusted test uses the first kid rectangle; otherwise it uses the lazily
			// computed scaled rectangle.
			XYRect rect = (XYRect) this.getKids().elementAt( 0);
			if( rect.contains( x, y))
				return true;
		} else
	    {
			XYRect rect = getScaledRect();
			if( rect.contains( x, y))
				return true;
		}
		return false;
	}

	@Override
	public Vector createChildren( XYRect bounds, int pad, boolean transform)
	{
		Vector array = new Vector();
		PointF[] points = toPointArray( ICON_OUTLINE_POINTS);
		PointF pt = new PointF( bounds.x, bounds.y);
		transformPoints( points, pt);
		Path path = buildPath( ICON_PATH_OPS, points);
		RectF rect = new RectF();
		path.computeBounds( rect, true);
		// The bounds argument is replaced by the outline's true bounds, padded by 1.25.
		bounds = PdfAnnotation.boundsOf( rect.left, rect.top, rect.right, rect.bottom, 1.25f);

		// filled
		array.addElement( new PathObject( bounds, color.toArgb(), 2.5f, path, 1, points.length, null, null, null));

		// frame
		array.addElement( new PathObject( bounds, Color.DKGRAY, 2.5f, path, 2, points.length, null, null, null));

		// line
		points = toPointArray( ICON_LINE_POINTS_1);
		transformPoints( points, pt);
		path = buildPath( FRAME_PATH_OPS, points);
		array.addElement( new PathObject( bounds, Color.DKGRAY, 2.5f, path, 1, points.length, null, null, null));

		points = toPointArray( ICON_LINE_POINTS_2);
		transformPoints( points, pt);
		path = buildPath( FRAME_PATH_OPS, points);
		array.addElement( new PathObject( bounds, Color.DKGRAY, 2.5f, path, 1, points.length, null, null, null));

		points = toPointArray( ICON_LINE_POINTS_3);
		transformPoints( points, pt);
		path = buildPath( FRAME_PATH_OPS, points);
		array.addElement( new PathObject( bounds, Color.DKGRAY, 2.5f, path, 1, points.length, null, null, null));

		// Opacity is a percentage; 100 leaves alpha alone and, for example, 50 sets every
		// element's fill alpha to 0.5.
		if( opacity != 100d)
		{
			int count = array.size();
			for( int i = 0; i < count; i++)
			{
				PathObject renderObj = (PathObject) array.elementAt( i);
				double alpha = opacity / 100d;
				renderObj.setFillAlpha( alpha);
			}
		}
		PdfAnnotation.DebugMarker.addDebugMarker( array, bounds);
		return array;
	}

	@Override
	public XYRect toPageRect( XYRect deviceRect)
	{
		Point2 pt = this.document.getDocument().toPagePoint( deviceRect.x, deviceRect.y, pageIndex);
		// The device point becomes the rectangle's upper edge, and it reaches 1800 units below it
		// in page y.
		XYRect pageRect = new XYRect( pt.x, pt.y - 1800, 2000, 1800);
		return pageRect;
	}

	@Override
	public ObjectRef[] getChildRefs()
	{
		// a cached appearance is shared by all text annotations of this color
		Integer key = new Integer( color.toArgb());
		if( entryCache.containsKey( key))
		{
			// Returning null here leaves the shared appearance's references out of this
			// annotation's child list.
			return null;
		}
		return super.getChildRefs();
	}

	@Override
	public XYRect getScaledRect()
	{
		if( !hasScaledRect())
		{
			if( this.document.getDocument().hasPageTransform( pageIndex) == false)
				return new XYRect();
			setBoundsRect( toDeviceRect( pageRect));
		}
		return super.getScaledRect();
	}

	@Override
	public void setColorIndex( int colorIndex)
	{
		super.setColorIndex( colorIndex);
		Integer key = new Integer( color.toArgb());
		// Switching colour repoints the child references to that colour's shared appearance, or
		// clears them if there is none.
		if( entryCache.containsKey( key) == true)
		{
			ObjectRef[] childRefs = new ObjectRef[ 1];
			Entry entry = (Entry) entryCache.get( key);
			childRefs[ 0] = entry.ref;
			appearance2.setChildRefs( childRefs);
		}
		else
			appearance2.setChildRefs( null);
	}

	@Override
	public void refreshChildren()
	{
		int kidCount = children.size();
		if( kidCount > 0)
		{
			((GraphicElement) children.elementAt( 0)).color = color.toArgb();
			double alpha = opacity / 100d;
			for( int i = 0; i < kidCount; i++)
			{
				((GraphicElement) children.elementAt( i)).setFillAlpha( alpha);
			}
		}
	}

	@Override
	public XYRect toDeviceRect( XYRect pageRect)
	{
		// Maps the page rectangle's y + height corner and attaches the fixed 83x75 device size.
		Point2 pt = this.document.getDocument().mapPageToPoint( pageRect.x, pageRect.y + pageRect.height, pageIndex);
		XYRect deviceRect = new XYRect( pt.x, pt.y, 83, 75);
		return deviceRect;
	}
}
