/*
 * Carries the drawing target and view mapping that elements share during a render pass: canvas,
 * paint, backing bitmap, and a scratch matrix and path reused between elements. setViewport must
 * run before rendering. It fixes the zoom fraction and device offsets, and it derives scaledRect,
 * the device area in page units, which elements use to skip drawing outside it.
 */
package com.tf.thinkdroid.pdf.render;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

public class RenderState {
  public Canvas canvas;
  public Paint paint;
  public Bitmap bitmap;
  /**
   * Matrix and path are scratch objects shared by all elements, so each user must reset or rewind
   * them before use.
   */
  public Matrix matrix;
  public Path path;
  public int zoomNum, zoomDen;
  public int offsetX, offsetY;
  public XYRect deviceRect;
  public XYRect scaledRect;
  public ColorPair background;
  public PageView renderer;

  public RenderState(Canvas canvas, Paint paint, Bitmap bitmap) {
    this.canvas = canvas;
    this.paint = paint;
    this.bitmap = bitmap;
    matrix = new Matrix();
    path = new Path();
  }

  public RenderState(Canvas canvas, Paint paint, Bitmap bitmap, PageView renderer) {
    this.canvas = canvas;
    this.paint = paint;
    this.bitmap = bitmap;
    matrix = new Matrix();
    path = new Path();
    this.renderer = renderer;
  }

  /**
   * Recycles the backing bitmap and drops the canvas and paint, so this state cannot draw again.
   */
  public void release() {
    if (bitmap != null) {
      bitmap.recycle();
      bitmap = null;
    }
    
    canvas = null;
    paint = null;
  }
  
  public void setViewport(int num, int den, int ox, int oy,
      XYRect deviceRect, ColorPair background) {

    this.zoomNum = num;
    this.zoomDen = den;
    this.offsetX = ox;
    this.offsetY = oy;
    this.deviceRect = new XYRect(deviceRect.x, deviceRect.y,
        deviceRect.width, deviceRect.height);
    // Integer math multiplies before dividing to keep precision. Example: device x 100, ox 20 and
    // zoom 2/1 give (80*1)/2=40, and width 300 gives 150. A zoomNum of zero would throw
    // ArithmeticException.
    this.scaledRect = new XYRect((deviceRect.x - ox) * zoomDen / zoomNum, 
        (deviceRect.y - oy) * zoomDen / zoomNum,
        deviceRect.width * zoomDen / zoomNum, 
        deviceRect.height * zoomDen / zoomNum);
    this.background = background;
  }
}
