package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;

import com.tf.thinkdroid.pdf.pdf.PdfImage;

import java.util.Vector;

public class PathObject extends GraphicElement {
  public Path path;
  public short flags;
  public float lineWidth;
  public float miterLimit;
  public short pointCount;
  
  public PathObject(XYRect bnds, int clr, float lw, Path p, int f, int pc,
      XYRect clipBounds, Path[] clipPaths, Vector children) {
    super(bnds, clr, clipBounds, clipPaths, children);
    
    path = p;
    flags = (short) f;
    lineWidth = lw;
    pointCount = (short) pc;
    miterLimit = 10f;
  }

  public void setMiterLimit(float miter) {
    miterLimit = miter;
  }
  
  @Override
  public int estimateSize() {
    int size = 4 + 4;
    
    size += super.estimateSize();
    
    if (path != null) {
      size += 16 + pointCount * 4;
    }
    
    return size;
  }
  
  @Override
  public void render(RenderState state) {
    if (!XYRect.intersects(bounds, state.scaledRect)) {
      return;
    }
    
    Canvas canvas = state.canvas;
    Paint paint = state.paint;
    Path p;
    boolean fillPath;
    boolean strokePath;
    boolean isAlpha;

    paint.setXfermode(null);
    paint.setPathEffect(null);
    paint.setAlpha(0xff);
    paint.setAntiAlias(true);
    paint.setColor(0xff000000 | this.color);
    paint.setStrokeCap(Paint.Cap.BUTT);
    paint.setStrokeMiter(miterLimit);
    
    // path flags: 0x1 fill, 0x2 stroke, 0x8 round joins and caps
    fillPath = (flags & 0x1) != 0;
    strokePath = (flags & 0x2) != 0;
    isAlpha = hasAlpha();
    
    if((flags & 0x8) != 0) {
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
    } else {
        paint.setStrokeJoin(Paint.Join.MITER);
        paint.setStrokeCap(Paint.Cap.BUTT);
    }

    if(this.style != null) {
      applyPaint(paint, state);

      // nothing to draw when each requested fill or stroke is masked by a style flag
      if ((!fillPath || hasFlag('\u0004')) && (!strokePath || hasFlag('\b'))) {
        return;
      }
    }

    canvas.save();

    float scale = (float) state.zoomNum / (float) state.zoomDen;

    RectF cr = null;

    // transform the path

    p = state.path;
    p.rewind();

    Matrix matrix = state.matrix;
    matrix.reset();
    matrix.setScale(scale, scale);
    matrix.postTranslate(state.offsetX, state.offsetY);
    path.transform(matrix, p);

    if (clipBounds != null) {
      cr = clipBounds.toRectF();
      cr.left = scale * cr.left + state.offsetX;
      cr.top = scale * cr.top + state.offsetY;
      cr.right = scale * cr.right + state.offsetX;
      cr.bottom = scale * cr.bottom + state.offsetY;
			
			canvas.clipRect(cr);
    }
		
		if (clipPaths != null) {
			Path clipPath = new Path();
			
			for (Path clip : clipPaths) {
				clip.transform(matrix, clipPath);
				canvas.clipPath(clipPath);
			}
		}

    try {
      Vector fills = getChildren();
      if (fills != null) {
        renderGroup(state, p, cr, fillPath, strokePath, fills);
      }
      else {
        // white objects take the background color when one is set
        int c1 = state.background.index;
        if (c1 != -1 && color == 0xffffff) {
          paint.setColor(c1);
        }

        if (fillPath) {
          if (isAlpha) {
            paint.setAlpha(style.fillAlpha);
          }

          paint.setStyle(Paint.Style.FILL);
          canvas.drawPath(p, paint);
        }

        if (strokePath) {
          float f = lineWidth * scale;
          paint.setStrokeWidth((f < 1 ? 1f : f));

          if (isAlpha) {
            paint.setAlpha(style.strokeAlpha);
          }

          paint.setStyle(Paint.Style.STROKE);
          canvas.drawPath(p, paint);
        }
      }
    }
    
    catch(Error e) {
      System.err.println("Error rendering path");
    } 
    
    catch(Exception e) {
      System.err.println("Exception rendering path");
    }

    canvas.restore();
  }

  public final void renderGroup(RenderState state, Path path, RectF cr, boolean filled, boolean stroked, Vector fills) {
      int count = fills.size();
      PathObject item;
      RectF br = toDeviceRect(bounds, state);
      RectF srr = new RectF(br);
      int width;
      int height;

      srr.intersect(state.deviceRect.toRectF());
      if (cr != null) {
        srr.intersect(cr);
      }
      
      Rect r = new Rect();
      srr.roundOut(r);
      if (r.right <= r.left || r.bottom <= r.top) return;
      
      width = r.right - r.left;
      height = r.bottom - r.top;

      Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas canvas = new Canvas(bitmap);
      Paint paint = new Paint();

      RenderState rs = new RenderState(canvas, paint, bitmap);
      rs.setViewport(state.zoomNum, state.zoomDen, 0, 0,
          state.deviceRect, state.background);

      canvas.translate(-r.left, -r.top);

      for (int i = 0; i < count; i++) {
    	  GraphicElement ge = (GraphicElement) fills.elementAt(i);
    	  
    	  if (ge instanceof ImageFillItem) {
    		  ImageFillItem fillItem = (ImageFillItem) ge;
    		  PdfImage image = fillItem.image;
    		  
    		  if (image == null || image.getCachedBitmap() == null) {
    			  continue;
    		  }
    	    
	        RectF ir = toDeviceRect(fillItem.bounds, state);
	        RectF sr = new RectF(0f, 0f, image.getCachedWidth(), image.getCachedHeight());
	        Matrix matrix = new Matrix();
	        
	        matrix.setRectToRect(sr, ir, Matrix.ScaleToFit.FILL);
	        canvas.drawBitmap(image.getCachedBitmap(), matrix, paint);
      	}
    		else if (ge instanceof PathObject) {
    			item = (PathObject) ge;
    			item.render(rs);
    		}
    	}

      Bitmap fillBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
      Canvas fc = new Canvas(fillBitmap);
      Paint p = new Paint();

      fc.translate(-r.left, -r.top);

      p.setColor(0xff000000 | this.color);
      if (!stroked) {
      	p.setStyle(Paint.Style.FILL);
      }    	
      else {
      	float f = (float) state.zoomNum;
      	f /= (float) state.zoomDen;
      	f *= lineWidth;
      	p.setStrokeWidth(f < 1 ? 1 : f);

          if (!filled) {
          	p.setStyle(Paint.Style.STROKE);
          }
          else {
          	p.setStyle(Paint.Style.FILL_AND_STROKE);
          }
      }
      
      fc.drawPath(path, p);
      
      int[] argb = new int[width];
      int[] fargb = new int[width];

      // the green channel of the rendered fills becomes the alpha of the shape pixels
      for (int y = 0; y < height; y++) {
        bitmap.getPixels(argb, 0, width, 0, y, width, 1);
        fillBitmap.getPixels(fargb, 0, width, 0, y, width, 1);
        
        for (int x = 0; x < width; x++) {
        	int a = argb[x] & 0xff00;
        	
        	if (a != 0xff00) {
        		int b = fargb[x] & 0xff000000;
        		
        		if (b != 0) {
        			fargb[x] = fargb[x] & 0xffffff | (a << 16);
        		}
        	}
        }
        
        fillBitmap.setPixels(fargb, 0, width, 0, y, width, 1);
      }

      state.canvas.drawBitmap(fillBitmap, null, r, state.paint);
      
      bitmap.recycle();
      fillBitmap.recycle();
    }
}
