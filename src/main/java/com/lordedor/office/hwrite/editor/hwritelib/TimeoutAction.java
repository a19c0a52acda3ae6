/*
 * Links one autosave timer to Android's broadcast alarms: its intent action and PendingIntent
 * identify the alarm, its action ID supplies the timer's interval, and perform runs when the
 * broadcast arrives. perform rearms the always timer, checks the manager's pause gate and then
 * saves, handing off to ShapeMoveWaitTask while a shape is being dragged.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.tf.base.DebugPrinter;
import com.tf.thinkdroid.common.app.Action;

import java.util.Timer;

public class TimeoutAction implements Action
{

   public final AutosaveManager manager;
   public final int type;
   public final AutosaveManager.AutosaveTimer timer;

   public TimeoutAction(AutosaveManager manager, int id, AutosaveManager.AutosaveTimer timer) {
      this.manager = manager;
      this.type = id;
      this.timer = timer;
   }

   @Override
   public int getActionID() {
      // AutosaveTimer.reschedule uses this value as the delay in ms before the alarm fires.
      return timer.getIntervalMillis();
   }

   @Override
   public PendingIntent createPendingIntent() {
      // Using the same action and a request code equal to the type yields an equal PendingIntent
      // on every call, so cancelling finds the alarm that was set, and FLAG_UPDATE_CURRENT keeps a
      // single one.
      Intent intent = new Intent(getAction());
      Context context = AutosaveManager.getDocument(manager).getApplicationContext();
      return PendingIntent.getBroadcast(context, type, intent,
         PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
   }

   @Override
   public void perform(Context context) {
      if (DebugPrinter.isDebugEnabled()) {
         StringBuilder builder = new StringBuilder();
         builder.append(((HWrite) context).getDocId()).append(") ")
            .append(AutosaveManager.describeTimer(manager, type)).append(" timeouted.");
         Log.d(AutosaveManager.getLogTag(manager), builder.toString());
      }

      // The always timer is rearmed before the gate check, so its cycle continues even when saving
      // is blocked.
      if (type == 0) {
         manager.onTimeout(0);
      }

      if (!AutosaveManager.getPauseGuard(manager).shouldAutosave()) {
         return;
      }

      // The cast requires that the receiving context is the HWrite that registered the receiver.
      HWrite activity = (HWrite) context;
      // Wait until the shape handler stops moving before saving.
      if (activity.getWriteInterface().isShapeHandlerMoving(activity.getDocId())) {
         Timer shapeWaitTimer = new Timer();
         ShapeMoveWaitTask task = new ShapeMoveWaitTask(this, activity, shapeWaitTimer);
         // The first check runs after 300 ms, then the task repeats every 1 ms until the shape
         // stops moving.
         shapeWaitTimer.schedule(task, 300, 1);
         return;
      }
      activity.autoSaveOnTimeout(this.type);
   }

   @Override
   public String getAction() {
      // Putting the document id and timer type in the action gives each document and each timer
      // its own filter; for example, document 2's idle timer gets an action ending in
      // docId=2.type=1.
      return String.format("com.tf.thinkdroid.idle.autosave.term.docId=%d.type=%d", new Object[] {
         AutosaveManager.getDocument(manager).getDocId(), type });
   }
}
