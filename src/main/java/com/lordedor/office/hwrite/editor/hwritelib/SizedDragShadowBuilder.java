/*
 * Supplies a drag shadow of a fixed size, drawn from a given Drawable at reduced opacity instead
 * of from the view's own appearance.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.graphics.Canvas;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.view.View;

public class SizedDragShadowBuilder extends View.DragShadowBuilder {
   public Drawable image;
   public int width;
   public int height;

   public SizedDragShadowBuilder(View v, Drawable image, int width, int height) {
      super(v);
      this.image = image;
      this.width = width;
      this.height = height;
   }

   public void onProvideShadowMetrics(Point outShadowSize, Point outShadowTouchPoint) {
      outShadowSize.set(this.width, this.height);
      // The touch point is bottom centre, so a 200x100 shadow gets (100, 100) and is drawn above
      // the finger.
      outShadowTouchPoint.set(outShadowSize.x / 2, outShadowSize.y);
   }

   public void onDrawShadow(Canvas canvas) {
      this.image.setBounds(0, 0, this.width, this.height);
      // Alpha 150 out of 255 is about 59% opaque. setBounds and setAlpha change the Drawable
      // object itself.
      this.image.setAlpha(150);
      this.image.draw(canvas);
   }
}
