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

/**
 * A transparency group of graphic elements.
 * It is drawn by method render(RenderState).
 */
public class TransparencyGroup extends GraphicElement
  {

  public Vector children;
  public boolean isolated;
  public boolean knockout;

  public TransparencyGroup( XYRect rect, int background, boolean isolated, boolean knockout, XYRect clippingRect, Path[] clippingPaths, Vector children )
    {
    super( rect, background, clippingRect, clippingPaths, children );
    this.isolated=isolated;
    this.knockout=knockout;
    }

  public void setChildren2( Vector children )
    {
    this.children=children;
    }
  
  @Override
  public int estimateSize()
    {
    int size=0;
    if (children!=null)
      {
      int s=children.size();
      for (int i=0;i<s;i++)
        {
        GraphicElement elem=(GraphicElement)children.elementAt(i);
        size+=elem.estimateSize();
        }
      return size;
      }
      
    return 0;
    }

  @Override
  public void render( RenderState rs )
    {
    // this object is outside of the visible area - go away
    if (!XYRect.intersects( bounds, rs.scaledRect ))
      return;

    Canvas canvas=rs.canvas;
    Paint p=rs.paint;
    
    PageView renderer=rs.renderer;
    

    p.setXfermode(null);
    p.setAlpha(255);
    p.setAntiAlias(true);
    
    // force the background color to be opaque
    p.setColor(0xff000000 | color);

    boolean erase=false;
    int nullValue=0;
    if (style!=null)
      {
      applyPaint( p,rs );
      erase=hasFlag( '\u0100' );
      nullValue=getGroupId();
      }

    canvas.save(); // preserve clipping

    // adjust clipping
    float zoom=(float)rs.zoomNum/(float)rs.zoomDen;
    Matrix m=rs.matrix;
    m.reset();
    m.setScale(zoom,zoom);
    m.postTranslate(rs.offsetX,rs.offsetY);

    RectF clipMedRect=null;
    
    if (clipBounds!=null)
      {
      clipMedRect=clipBounds.toRectF();
      clipMedRect.left=clipMedRect.left*zoom+rs.offsetX;
      clipMedRect.top=clipMedRect.top*zoom+rs.offsetY;
      clipMedRect.right=clipMedRect.right*zoom+rs.offsetX;
      clipMedRect.bottom=clipMedRect.bottom*zoom+rs.offsetY;
      canvas.clipRect(clipMedRect);
      }

    if (clipPaths!=null)
      {
      Path temp=new Path();
      int cnt=clipPaths.length;
      for (int i=0;i<cnt;i++)
        {
        Path clippingPath=clipPaths[i];
        clippingPath.transform(m,temp);
        canvas.clipPath(temp);
        }
      }

    if (children!=null)
      {
      try
        {
        RectF r=toDeviceRect(bounds,rs);
        r.intersect(rs.deviceRect.toRectF());
        if (clipMedRect!=null) r.intersect(clipMedRect);
        Rect deviceClippedBounds=new Rect();
        r.roundOut(deviceClippedBounds);

        // Do nothing when outside of view
        boolean overlap=deviceClippedBounds.right>deviceClippedBounds.left && deviceClippedBounds.bottom>deviceClippedBounds.top;

        if (overlap)
          {
          if (rs.bitmap==null)
            {
            // No backdrop bitmap: render the children directly
            int count=children.size();
            for (int i=0;i<count;i++)
              {
              GraphicElement elem=(GraphicElement)children.elementAt(i);
              GraphicElement.Style groupStyle=this.style;
              if (groupStyle!=null && groupStyle.blendMode=='\u0001')
                {
                elem.setBlendMode(1);
                elem.setFillAlpha(1.0d);
                elem.setStrokeAlpha(1.0d);
                }
              else if (groupStyle!=null && groupStyle.fillAlpha!='\u00ff')
                {
                elem.setFillAlpha(groupStyle.fillAlpha/255d);
                elem.setStrokeAlpha(this.style.strokeAlpha/255d);
                }
              elem.render(rs);
              }
            }
          else
            {
            // Limit resolution of the offscreen buffer to about 500x500 pixels
            final int maxPixel=500*500;
            final int maxPixPerLine=(int)Math.floor(maxPixel/(deviceClippedBounds.right-deviceClippedBounds.left));
            int clippedHeight=deviceClippedBounds.bottom-deviceClippedBounds.top;
            int offscreenHeight=Math.min(maxPixPerLine,clippedHeight);
            int offscreenWidth=deviceClippedBounds.right-deviceClippedBounds.left;

            // Create the mask buffer if there are mask elements
            Vector maskElements=getChildren();
            Bitmap maskBitmap=null;
            Canvas maskCanvas=null;
            Paint maskPaint=null;
            RenderState maskState=null;
            if (maskElements!=null)
              {
              maskBitmap=Bitmap.createBitmap(offscreenWidth,offscreenHeight,Bitmap.Config.ARGB_8888);
              maskCanvas=new Canvas(maskBitmap);
              maskPaint=new Paint();
              maskState=new RenderState( maskCanvas, maskPaint, maskBitmap );
              maskState.setViewport( rs.zoomNum, rs.zoomDen, /* offsetX=*/0, /* offsetY=*/0, rs.deviceRect, rs.background );
              maskCanvas.translate( -deviceClippedBounds.left, -deviceClippedBounds.top );
              }

            // Create the buffer for the children
            Bitmap bufferBitmap=Bitmap.createBitmap(offscreenWidth,offscreenHeight,Bitmap.Config.ARGB_8888);
            Canvas bufferCanvas=new Canvas( bufferBitmap );
            Paint bufferPaint=new Paint();
            RenderState bufferState=new RenderState( bufferCanvas, bufferPaint, bufferBitmap, renderer );
            bufferState.setViewport( rs.zoomNum, rs.zoomDen, /* offsetX=*/0, /* offsetY=*/0, rs.deviceRect, rs.background );
            bufferCanvas.translate( -deviceClippedBounds.left, -deviceClippedBounds.top );

            // Render in horizontal stripes of offscreenHeight lines
            Rect targetRect=new Rect(deviceClippedBounds);
            int currOffscreenHeight=offscreenHeight;
            boolean abortProcess=false;
            int offset=0;
            while( offset<clippedHeight && !abortProcess)
              {
              targetRect.top=deviceClippedBounds.top+offset;
              targetRect.bottom=targetRect.top+offscreenHeight;
              if( currOffscreenHeight != offscreenHeight )
                {
                if( maskElements != null )
                  {
                  maskBitmap.reconfigure( offscreenWidth, offscreenHeight,Bitmap.Config.ARGB_8888);
                  maskCanvas.setBitmap(maskBitmap);
                  }
                bufferBitmap.reconfigure( offscreenWidth, offscreenHeight,Bitmap.Config.ARGB_8888);
                bufferCanvas.setBitmap(bufferBitmap);
                currOffscreenHeight=offscreenHeight;
                }

              if (this.style!=null && this.style.blendMode=='\u0001')
                {
                bufferBitmap.eraseColor(0xffffffff);
                }
              else if (!isolated && rs.bitmap!=null)
                {
                Matrix mtrx=new Matrix();
                // inverted current CTM
                rs.canvas.getMatrix().invert(mtrx);
                // draw the backdrop with the initial CTM
                bufferState.canvas.drawBitmap(rs.bitmap,mtrx,null);
                }
              else
                {
                bufferBitmap.eraseColor(0);
                }

              int count=children.size();
              for (int i=0;i<count && !abortProcess;i++)
                {
                GraphicElement elem=(GraphicElement)children.elementAt(i);
                elem.render(bufferState);
                if (renderer!=null)
                  abortProcess=renderer.isStopped();
                }

              if (!abortProcess)
                {
                if (maskElements!=null)
                  {
                  maskBitmap.eraseColor(nullValue);
                  int maskCount=maskElements.size();
                  for (int k=0;k<maskCount;k++)
                    {
                    GraphicElement child=(GraphicElement)maskElements.elementAt(k);
                    if (child instanceof ImageFillItem)
                      {
                      ImageFillItem img = (ImageFillItem)child;
                      PdfImage image=img.image;
                      if (image!=null && image.getCachedBitmap()!=null)
                        {
                        RectF rctF=this.toDeviceRect(img.bounds,rs);
                        RectF srcRF=new RectF(0, 0, image.getCachedWidth(), image.getCachedHeight());
                        Matrix mmtr=new Matrix();
                        mmtr.setRectToRect(srcRF, rctF, Matrix.ScaleToFit.FILL);
                        maskCanvas.drawBitmap(image.getCachedBitmap(),mmtr,maskPaint);
                        }
                      }
                    else if (child instanceof PathObject)
                      {
                      ((PathObject)child).render(maskState);
                      }
                    }

                  // Apply the mask line by line to the alpha of the buffer
                  int width=offscreenWidth;
                  int[]lineLum=new int[width];
                  int[]bufferColor=new int[width];
                  for (int ind=0;ind<offscreenHeight;ind++)
                    {
                    maskBitmap.getPixels( lineLum,0,width,0,ind,width,1);
                    bufferBitmap.getPixels(bufferColor,0,width,0,ind,width,1);
                    if (erase) // the alpha of the mask becomes the alpha
                      {
                      for (int i=0;i<width;i++)
                        {
                        int alfa=0xff000000 & lineLum[i];
                        if (alfa!=0xff000000)
                          {
                          int value=bufferColor[i];
                          if ((value & 0xff000000)!=0)
                            bufferColor[i]=alfa | (value & 0x00ffffff);
                          }
                        }
                      }
                    else // the green component of the mask becomes the alpha
                      {
                      for (int i=0;i<width;i++)
                        {
                        int lum=lineLum[i] & 0x0000ff00;
                        if (lum!=0x0000ff00)
                          {
                          int value=bufferColor[i];
                          if ((value & 0xff000000)!=0)
                            bufferColor[i]=(lum<<16) | (value & 0x00ffffff);
                          }
                        }
                      }
                    bufferBitmap.setPixels( bufferColor, 0, width, 0, ind, width,1);
                    }
                  }
                // Render bufferBitmap to target
                rs.canvas.drawBitmap(bufferBitmap, null, targetRect,rs.paint);
                if (maskCanvas!=null)
                  maskCanvas.translate(0,-offscreenHeight);
                bufferCanvas.translate(0,-offscreenHeight);
                offset+=offscreenHeight;
                }
              }
            if (maskBitmap!=null)
              maskBitmap.recycle();
            bufferBitmap.recycle();
            }
          }
        }
      // Failures while rendering the group (e.g. out of memory) are ignored
      catch( Exception e )
        {
        }
      catch( Error e )
        {
        }
      }
      
    canvas.restore(); // restore clipping state

    }

  }
