/*
 * Forwards media unmount broadcasts for file URIs to a write activity held through a weak
 * reference, so a registered receiver does not keep that activity reachable. Broadcasts that
 * arrive after the activity has been collected are ignored.
 */
package com.tf.thinkdroid.write.ni.viewer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class MediaActionReceiver extends BroadcastReceiver {

  private Reference<AbstractWriteActivity> activityRef;

  public MediaActionReceiver(AbstractWriteActivity activity) {
    activityRef = new WeakReference<AbstractWriteActivity>(activity);
  }

  public static IntentFilter getIntentFilter() {
    IntentFilter intentFilter = new IntentFilter(Intent.ACTION_MEDIA_UNMOUNTED);
    // A filter with a data scheme matches only intents whose data uses that scheme, and unmount
    // broadcasts carry the mount point as a file URI.
    intentFilter.addDataScheme("file");
    return intentFilter;
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    AbstractWriteActivity activity = activityRef.get();
    if (activity != null) {
      activity.onMediaActionPerformed(intent.getAction());
    }
  }

}
