/*
 * Polls on a java.util.Timer thread until the document's shape handler stops moving. It then
 * cancels its own timer and runs the autosave that TimeoutAction deferred, passing the same timer
 * type.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.util.Log;

import com.tf.base.DebugPrinter;

import java.util.Timer;
import java.util.TimerTask;

public class ShapeMoveWaitTask extends TimerTask {
   public final TimeoutAction timeoutAction;
   public final HWrite write;
   public final Timer timer;

   public ShapeMoveWaitTask(TimeoutAction action, HWrite write, Timer timer) {
      this.timeoutAction = action;
      this.write = write;
      this.timer = timer;
   }

   @Override
   public void run() {
      if (!write.getWriteInterface().isShapeHandlerMoving(write.getDocId())) {
         if (DebugPrinter.isDebugEnabled()) {
            String log = String.format("%d) %s", new Object[]{
               Integer.valueOf(write.getDocId()),
               AutosaveManager.describeTimer(timeoutAction.manager, timeoutAction.type) +
                  "shape handler move end!!!!"
            });
            Log.d(AutosaveManager.getLogTag(timeoutAction.manager), log);
         }
         // Cancelling first stops any further polling ticks, so the save below runs only once and
         // runs on the Timer's thread.
         timer.cancel();
         timer.purge();
         write.autoSaveOnTimeout(timeoutAction.type);
      } else if (DebugPrinter.isDebugEnabled()) {
         String log = String.format("%d) %s", new Object[]{
            Integer.valueOf(write.getDocId()),
            AutosaveManager.describeTimer(timeoutAction.manager, timeoutAction.type) +
               "shape handler moving....  wait......."
         });
         Log.d(AutosaveManager.getLogTag(timeoutAction.manager), log);
      }
   }
}
