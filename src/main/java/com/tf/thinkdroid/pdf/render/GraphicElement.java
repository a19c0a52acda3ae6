/*
 * Base type for drawable page elements: it holds page-unit bounds, an RGB color and optional clip
 * rectangle and paths, and keeps every other attribute in a Style that is created only when a
 * setter first needs it. Getters treat a missing Style as the defaults: no flags, level and group
 * 0, opaque, normal blending, no children. Subclasses implement render against a RenderState.
 * applyPaint turns the Style into Paint settings, and toDeviceRect maps page units to device
 * pixels with the state's zoom fraction and offsets.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.pdf.PdfFunction;

import java.util.Vector;

public abstract class GraphicElement {
	/**
	 * Page-unit rectangle, mapped to device space by toDeviceRect and counted in estimateSize.
	 */
	public XYRect bounds;
	/**
	 * Packed RGB. invertColor reads only the low 24 bits, and drawing code adds 0xff000000 to make
	 * it opaque.
	 */
	public int color;
	/**
	 * Null until a setter needs it, so elements with only default attributes carry no Style
	 * object.
	 */
	public Style style;
	public XYRect clipBounds; 
	public Path[] clipPaths; 
  
	public GraphicElement(XYRect bounds, int color, XYRect clipBounds, Path[] clipPaths, Vector fills) {
	    this.bounds = bounds;
	    this.color = color;
	    this.clipBounds = clipBounds;
	    this.clipPaths = clipPaths;
	    
	    // A null fills leaves style unallocated.
	    if (fills != null) {
	    	setChildren(fills);
	    }
	}

	public void setShading(PdfFunction shading) {
		if (style == null) {
	      style = new Style();
	    }
	    style.shading = shading;
	}
	
	public void setChildren(Vector fills) {
	    if (style == null) {
	      style = new Style();
	    }
	    style.children = fills;
	}

	public void setStrokeAlpha(double alpha) {
		// A Style already defaults to 255, so opaque alpha needs no new Style.
		if (alpha == 1 && style == null) {
	      return;
		}
		
		if (style == null) {
	      style = new Style();
	    }
		
	    // Scales 0..1 to 0..255 and truncates; for example 0.5 gives 127.5, stored as 127. A char
	    // keeps the value unsigned for the comparisons in hasAlpha and applyPaint.
	    style.strokeAlpha = (char) (alpha * 255d);
	}
	
	/**
	 * One opacity for both stroke and fill.
	 */
	public void setOpacity(double alpha) {
	    setStrokeAlpha(alpha);
	    setFillAlpha(alpha);
	}

	public void setFillAlpha(double alpha) {
	    if (alpha == 1 && style == null) {
	      return;
	    }
	    
	    if (style == null) {
	      style = new Style();
	    }
	    
	    style.fillAlpha = (char) (alpha * 255d);
	}

	public void setFilled(boolean filled) {
	    // Flags start at zero, so clearing the fill bit without a Style changes nothing.
	    if (!filled && style == null) {
	      return;
	    }
	    
	    if (filled) {
	      // applyPaint reads bit 0x01 and turns anti-aliasing off when it is set.
	      setFlag((char) 0x01);
	    }
	    else {
	      clearFlag((char) 0x01);
	    }
	}
	
	// style flags 0x10 round cap, 0x20 square cap
	public void setLineCap(int cap) {
	    if (style == null) {
	      style = new Style();
	    }
	    
	    // 0 clears both cap bits, so applyPaint leaves the paint's cap alone. Other values than 0,
	    // 1 or 2 keep the bits unchanged but still allocate a Style. Setting one bit always clears
	    // the other, so at most one cap bit is set at a time.
	    if (cap == 0) {
	      clearFlag((char) 0x10);
	      clearFlag((char) 0x20);
	    }
	    else if (cap == 1) {
	      setFlag((char) 0x10);
	      clearFlag((char) 0x20);
	    }
	    else if (cap == 2) {
	      clearFlag((char) 0x10);
	      setFlag((char) 0x20);
	    }
	}

	// style flags 0x40 round join, 0x80 bevel join
	public void setLineJoin(int join) {
	    if (style == null) {
	      style = new Style();
	    }
	    
	    // Same scheme as setLineCap: 0 clears both join bits, and 1 and 2 each set one bit and
	    // clear the other.
	    if (join == 0) {
	      clearFlag((char) 0x40);
	      clearFlag((char) 0x80);
	    }
	    else if (join == 1) {
	      setFlag((char) 0x40);
	      clearFlag((char) 0x80);
	    }
	    else if (join == 2) {
	      clearFlag((char) 0x40);
	      setFlag((char) 0x80);
	    }
	}

	public void setBlendMode(int blend) {
		// Blend code 0 is normal compositing and is already the Style default.
		if (blend == 0 && style == null) {
	      return;
		}
		
		if (style == null) {
	      style = new Style();
	    }
		
	    // Stored as a 16-bit char. applyPaint turns the codes it knows into PorterDuff modes.
	    style.blendMode = (char) blend;
	}
	
	public void setFlag(char flag) {
	    if (style == null) {
	      style = new Style();
	    }
	    
	    style.flags |= flag;
	}

	public void clearFlag(char flag) {
	    if (style == null) {
	      style = new Style();
	    }
	    
	    style.flags &= ~flag;
	}

	public void setLevel(int level) {
		if (style == null) {
	      style = new Style();
	    }
		
	    style.level = level;
	}
	
	public void setGroupId(int id) {
	    if (style == null) {
	      style = new Style();
	    }
	    
	    style.groupId = id;
	}

	public int getGroupId() {
		return style == null ? 0 : style.groupId;
	}
	
	public void setDashArray(float[] array, float phase) {
		if (style == null) {
	      style = new Style();
	    }
	      
	    // The dash array is copied, so later changes to the caller's array do not reach this
	    // element. The values stay in page units until applyPaint scales them.
	    style.dashArray = new float[array.length];
	    System.arraycopy(array, 0, style.dashArray, 0, array.length);
	    style.dashPhase = phase;
	}
	
	public void setClipBounds(XYRect clipBound) {
		this.clipBounds = clipBound;
	}		
	
	public void setClipPaths(Path[] clips) {
		this.clipPaths = clips;
	}	
	
	public void setTiling(int width, int height) {
	    if (style == null) {
	      style = new Style();
	    }
	    style.tiling = new PageSize(width, height);
	}
	
	public PageSize getTiling() {
	    return style == null ? null : style.tiling;
	}

	public int getLevel() {
		return style == null ? 0 : style.level;
	}

	public boolean hasFlag(char flag) {
		return style == null ? false : (style.flags & flag) != 0;
	}
	
	public int getBlendMode() {
		return style == null ? 0 : style.blendMode;
	}
	
	public boolean hasAlpha() {
		// True if either channel is below 255 (fully opaque).
		return style == null ? false : style.fillAlpha < 255 || style.strokeAlpha < 255;
	}	  
	
	public ImageFillItem getFirstImage() {
		    // Only the first child is checked; an image at a later position gives null.
		    if (style == null || style.children == null) {
		      return null;
		    }
		    
		    if (style.children.elementAt(0) instanceof ImageFillItem) {
		      return (ImageFillItem) style.children.elementAt(0);
		    }
		    
		    return null;
	}
	
	public Vector getChildren() {
		  return style == null ? null : style.children;
	}	
	
	public XYRect getClipBounds() {
		  return clipBounds;
	}	
	
	public Path[] getClipPaths() {
		  return clipPaths;
	}

	public abstract void render(RenderState state);
	
	/**
	 * Example with zoom 3/2 and offsets 10: x=4 and width=6 map to left 1.5*4+10=16 and right
	 * 1.5*10+10=25.
	 */
	public RectF toDeviceRect(XYRect r, RenderState state) {
			float sf = (float) state.zoomNum / (float) state.zoomDen;
			
			return new RectF(sf * r.x + state.offsetX, sf * r.y + state.offsetY,
	          sf * (r.x + r.width) + state.offsetX,
	          sf * (r.y + r.height) + state.offsetY);
	}
	
	  public void releaseImages() {
		    if (style == null || style.children == null) {
		      return;
		    }
		    
		    // Every child must be a GraphicElement, or the cast below throws ClassCastException.
		    int count = style.children.size();
		    GraphicElement ge;
		    ImageFillItem fillItem;
		    
		    for (int i = 0; i < count; i++) {
		      ge = (GraphicElement) style.children.elementAt(i);
		      
		      if (ge instanceof ImageFillItem) {
		        fillItem = (ImageFillItem) ge;
		        
				    if (fillItem.image != null) {
				      // Only image fills are touched; any other children are skipped.
				      fillItem.image.releaseCache();
				      fillItem.image.setCachedImage(null);
				    }
		      }
		    }
	}
	
	/**
	 * Each RGB channel becomes 255 minus itself, for example 0x123456 becomes 0xEDCBA9. The top
	 * byte of the result is always zero, so callers add alpha.
	 */
	public final int invertColor(int color) {
	    int value;
	    int rv = 255 - ((color >> 16) & 255);
	    int gv = 255 - ((color >> 8) & 255);
	    int bv = 255 - (color & 255);
	    
	    value = (rv << 16) | (gv << 8) | bv; 
	    
	    return value;
	}	
	
	/**
	 * Reads style without a null check, so callers must first make sure a Style exists. It sets
	 * only the paint properties whose flags or values are present, so the caller must reset the
	 * paint to defaults first.
	 */
	public void applyPaint(Paint paint, RenderState state) {
		PorterDuff.Mode amount;				
		
		if ((style.flags & 0x01) != 0) {
	      paint.setAntiAlias(false);
	    }
	    
	    // 0x30 covers both cap bits. If neither is set, the paint keeps the cap the caller gave
	    // it.
	    if ((style.flags & 0x30) != 0) {
	      if (hasFlag((char) 0x10)) {
	        paint.setStrokeCap(Paint.Cap.ROUND);
	      }
	      else if (hasFlag((char) 0x20)) {
	        paint.setStrokeCap(Paint.Cap.SQUARE);
	      }
	    }

	    // 0xc0 covers both join bits, with the same keep-if-unset rule as caps.
	    if ((style.flags & 0xc0) != 0) {
	      if (hasFlag((char) 0x40)) {
	        paint.setStrokeJoin(Paint.Join.ROUND);
	      }
	      else if (hasFlag((char) 0x80)) {
	        paint.setStrokeJoin(Paint.Join.BEVEL);
	      }
	    }

	    // Blending is applied only when both alphas are opaque. Unlisted modes keep SRC_OVER,
	    // which is normal compositing.
	    if (style.blendMode != 0 &&
	        style.fillAlpha == 255 && style.strokeAlpha == 255) {

	      amount = PorterDuff.Mode.SRC_OVER;
	      
	      switch (style.blendMode) {
	      case 1:
					amount = PorterDuff.Mode.MULTIPLY;
					break;
				case 2:
					amount = PorterDuff.Mode.SCREEN;
					break;
				case 4:
					amount = PorterDuff.Mode.DARKEN;
					break;
				case 5:
					amount = PorterDuff.Mode.LIGHTEN;
					break;
	
				// drawn over with the inverted color
				case 10:
					amount = PorterDuff.Mode.SRC_OVER;
	        
	        paint.setColor(0xff000000 | invertColor(color));
					break;
				
				case 15:
					amount = PorterDuff.Mode.MULTIPLY;
					break;
				
				default:
					 break;
	      }
	      
	      // The transfer mode is replaced only in this branch. When any alpha is below 255, the
	      // caller's transfer mode stays in place.
	      paint.setXfermode(new PorterDuffXfermode(amount));
	    }

	    // Only the fill alpha is applied here; any stroke alpha has to be set by the caller.
	    if (style.fillAlpha != 255) {
	    	paint.setAlpha(style.fillAlpha);
	    }

	    if (style.dashArray != null) {
	      float f;
	      int len = style.dashArray.length;
	      // The array is sized at least 2 because DashPathEffect needs an even number of
	      // intervals, at least two. A single entry becomes equal on and off lengths: [3] at zoom
	      // 2/1 gives [6, 6].
	      float[] deviceArray = new float[Math.max(len, 2)];
	      
	      float ratio = (float) state.zoomNum / (float) state.zoomDen;

	      for (int i = 0; i < len; i++) {
	        deviceArray[i] = style.dashArray[i] * ratio;
	      }

	      if (len == 1) {
	        deviceArray[1] = deviceArray[0];
	      }

	      // The phase is scaled by the same zoom ratio so the dash pattern stays in step at every
	      // zoom level.
	      f = style.dashPhase * ratio;
	      paint.setPathEffect(new DashPathEffect(deviceArray, f));
	    }
	}
	
	/**
	 * Rough memory estimate in bytes: base 20, plus 24 per rectangle, plus 12 for a Style. A dash
	 * adds 16 plus 4 per entry, children add 16 and tiling adds 24. For example, bounds plus a
	 * Style with a 2-entry dash give 20+24+12+24=80.
	 */
	public int estimateSize() {
		int size = 20;
	    
	    if (bounds != null) {
	      size += 24;
	    }
	    
	    if (clipBounds != null) {
	    	size += 24;  
	    }
	    
	    if (style != null) {
	      size += 8 + 4;
	      
	      if (style.dashArray != null) {
	        size += 16 + 4 * style.dashArray.length;
	      }
	      
	      if (style.children != null) {
	        size += 12 + 4;
	      }
	      
	      if (style.tiling != null) {
	    	  size += 24;  
	      }
	    }
	    
	    return size;
	}

	/**
	 * Inner, non-static class, so each Style is tied to its element. Its defaults (no flags,
	 * opaque alphas, blend 0) match what the getters return when there is no Style.
	 */
	public class Style {
	    public char flags;
	    public int level;
	    public int groupId;
	    public float[] dashArray;
	    public float dashPhase;
	    public char strokeAlpha = 255;
	    public char fillAlpha = 255;
	    public char blendMode = 0;
	    public PdfFunction shading;
	    public Vector children;
	    
	    public PageSize tiling;
	};
}
