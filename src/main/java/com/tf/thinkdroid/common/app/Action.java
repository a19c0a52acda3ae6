/*
 * Contract for an action with string and numeric IDs, run against a Context or wrapped as a
 * PendingIntent.
 */
package com.tf.thinkdroid.common.app;

import android.app.PendingIntent;
import android.content.Context;

public interface Action {
  public String getAction();
  
  public int getActionID();
  
  public void perform(Context context);
  
  public PendingIntent createPendingIntent();
  
}
