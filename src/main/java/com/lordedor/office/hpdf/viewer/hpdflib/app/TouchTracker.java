/*
 * Records the down, moving and up phases and a point of one touch gesture, used to decide whether
 * a finished drag ended over the action bar. The flags and point are set from outside, and reset
 * clears them between gestures.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.graphics.Point;

import com.lordedor.office.hpdf.viewer.hpdflib.Hpdf;

public class TouchTracker {
   public boolean down = false;
   public boolean moving = false;
   public boolean up = false;
   public boolean changeToHighLight = false;
   public Point point = new Point();
   public Hpdf hpdf;

   public TouchTracker(Hpdf hpdf) {
      this.hpdf = hpdf;
   }

   public boolean isInActionBarZone() {
      if (this.down && this.moving && this.up) {
         int actionBarH = this.hpdf.getActionBarHeight();
         // Only a completed drag counts, and only when the bar has a positive height. With a 56
         // pixel bar, ending at y 40 or 56 is inside, and 57 is not.
         return actionBarH > 0 && this.getPoint().y <= actionBarH;
      } else {
         return false;
      }
   }

   public Point getPoint() {
      // Returns the tracker's own Point, which setPoint updates in place.
      return this.point;
   }

   public boolean isDown() {
      return this.down;
   }

   public void reset() {
      this.down = false;
      this.moving = false;
      this.up = false;
      // (-1, -1) marks that there is no point; changeToHighLight is left as it is.
      this.setPoint(-1, -1);
   }

   /** A stylus button press turns the drawing tool into the highlighter. */
   public void setChangeToHighLight(boolean changeToHighLight) {
      this.changeToHighLight = changeToHighLight;
   }

   public void setPoint(int x, int y) {
      this.point.x = x;
      this.point.y = y;
   }

   public void setDown(boolean down) {
      this.down = down;
   }

   public void setMoving(boolean moving) {
      this.moving = moving;
   }

   public void setUp(boolean up) {
      this.up = up;
   }
}
