/*
 * Holds the HWrite document, the shared native interface cast to WriteInterface, a gesture handler
 * and a ShapeInfo instance, for use in handling motion events on the document.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.view.MotionEvent;

import com.tf.ni.NativeInterface;
import com.tf.thinkdroid.write.ni.WriteInterface;
import com.tf.thinkdroid.write.ni.ui.ShapeInfo;

public class HWriteMotionHandler {
   public HWrite writer;
   public WriteInterface writeInterface;
   public HWriteGestureEventHandler gestureHandler;
   public ShapeInfo shapeInfo = new ShapeInfo();


   public HWriteMotionHandler(HWrite writer, HWriteGestureEventHandler gestureHandler) {
      this.writer = writer;
      // The cast assumes NativeInterface's shared instance is a WriteInterface.
      this.writeInterface = (WriteInterface) NativeInterface.getInstance();
      this.gestureHandler = gestureHandler;
   }

   // Motion events are not handled here.
   public void handleMotionEvent(MotionEvent event) {
   }
}
