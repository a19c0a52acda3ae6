/*
 * Drives periodic autosave for one HWrite document with two alarm-backed timers: an always timer
 * whose interval is read in minutes and an idle timer whose interval is read in seconds, each
 * counted as on when its preference value is nonzero. Each timer registers a broadcast receiver
 * for its TimeoutAction's intent action and sets an AlarmManager alarm at a wall-clock deadline.
 * When the alarm fires, the receiver clears the timer's state and calls the action, which has
 * onTimeout rearm the always timer and then saves through the document. pauseAll, resumeAll and
 * stopAll share the suspended flag and each timer's remaining time, so a resume can continue a
 * paused countdown. The class also holds the autosave path store, the pause gate and the opened
 * autosave file names behind the AutosaveApi methods.
 */
package com.lordedor.office.hwrite.editor.hwritelib;

import android.app.AlarmManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.util.Log;

import com.lordedor.office.common.AutosaveApi;
import com.lordedor.office.common.AutosaveGate;
import com.lordedor.office.common.AutosavePathStore;
import com.tf.base.DebugPrinter;
import com.tf.thinkdroid.common.app.Action;

import java.util.ArrayList;

public class AutosaveManager
  implements AutosaveApi
{
  public String logTag = "HWriteAutosave";
  public IdleAutosaveTimer idleTimer = null;
  public AlwaysAutosaveTimer alwaysTimer = null;
  public final AutosavePathStore autosaveFile = new AutosavePathStore();
  /**
   * TimeoutAction.perform consults this gate through getPauseGuard before saving; pauseAutosave
   * and resumeAutosave toggle it, separately from the alarm pausing done by pauseAll.
   */
  public final AutosaveGate pauseGuard = new AutosaveGate("HWriteAutoSaveManager");
  public AlarmManager alarmManager;
  /**
   * Set by pauseAll and stopAll; resumeAll does nothing unless it is true.
   */
  public boolean suspended = false;
  /**
   * Stays null until clearOpenedFileNames runs, so addOpenedFileName must not be called before
   * that.
   */
  public ArrayList openedFileNames = null;
  public SharedPreferences preferences;
  public HWrite document;
  public boolean enabled = true;

  public AutosaveManager(HWrite document)
  {
    this.document = document;
    preferences = PreferenceManager.getDefaultSharedPreferences(document);
    alarmManager = ((AlarmManager)document.getSystemService("alarm"));
    if (DebugPrinter.isDebugEnabled())
    {
      StringBuilder builder = new StringBuilder();
      builder.append("create autosave Manager (docId:").append(document.getDocId()).append("). ");
      Log.d(logTag, builder.toString());
    }
    alwaysTimer = new AlwaysAutosaveTimer();
    // Only the always timer gets an alarm at construction, and only if its preference is nonzero;
    // the idle timer below is registered but left unarmed.
    Action alarmAction = createTimeoutAction(alwaysTimer, ID_ALWAYS_TIMER);
    alwaysTimer.register(alarmAction);
    if (alwaysTimer.isEnabled())
    {
      alwaysTimer.reschedule();
    }
    idleTimer = new IdleAutosaveTimer();
    alarmAction = createTimeoutAction(idleTimer, ID_IDLE_TIMER);
    idleTimer.register(alarmAction);
  }

  /**
   * These static accessors let TimeoutAction and ShapeMoveWaitTask reach the manager's private
   * state.
   */
  public static String getLogTag(AutosaveManager manager) {
    return manager.logTag;
  }

  public static String describeTimer(AutosaveManager manager, int type) {
    return manager.getTimerLabel(type);
  }

  public static AutosaveGate getPauseGuard(AutosaveManager manager) {
    return manager.pauseGuard;
  }

  public static HWrite getDocument(AutosaveManager manager) {
    return manager.document;
  }

  /**
   * deadline is the absolute wall-clock time in ms of the pending alarm, 0 when none;
   * remainingMillis keeps the time left after a restorable pause.
   */
  public abstract class AutosaveTimer {
    public long deadline = 0;
    public long remainingMillis = 0;
    public Action action;
    public BroadcastReceiver receiver;

    public abstract int getType();

    public abstract int getIntervalMillis();

    /**
     * A previous receiver is unregistered first, which also cancels its alarm, so only one
     * receiver per timer is ever registered. The new receiver zeroes deadline and remainingMillis
     * before performing, so a pause that comes after the alarm has fired keeps no stale time.
     */
    public void register(Action action) {
      String intentAction = action.getAction();
      if (receiver != null) {
        unregister();
      }
      BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
          deadline = 0L;
          remainingMillis = 0L;
          action.perform(context);
        }
      };
      this.receiver = broadcastReceiver;
      this.action = action;
      // On API 33 and later, registerReceiver is given an explicit export flag.
      if (Build.VERSION.SDK_INT >= 33)
        document.registerReceiver(this.receiver, new IntentFilter(intentAction), Context.RECEIVER_EXPORTED);
      else
        document.registerReceiver(this.receiver, new IntentFilter(intentAction));
    }

    public void unregister() {
      alarmManager.cancel(action.createPendingIntent());
      document.unregisterReceiver(receiver);
      receiver = null;
      if (DebugPrinter.isDebugEnabled()) {
        Log.d(logTag, document.getDocId() + ") " + getTimerLabel(this.getType()) + " deRegistered.");
      }
    }

    /**
     * Re-registering cancels any pending alarm before the new deadline is set. For example, an
     * always-timer preference of 3 gives an interval of 180000 ms, so the alarm fires three
     * minutes from now. remainingMillis is cleared so a later resume cannot restart an old
     * countdown.
     */
    public void reschedule() {
      register(action);
      deadline = System.currentTimeMillis() + (long)action.getActionID();
      remainingMillis = 0;
      alarmManager.set(ALARM_TYPE, deadline, action.createPendingIntent());
      if(DebugPrinter.isDebugEnabled()) {
        Log.d(logTag, document.getDocId() + ") " + getTimerLabel(getType()) + " rescheduled. "+ action.getActionID() / SECONDS + "sec");
      }
    }

    // Restarts the alarm with the time left over from a pause; returns false when nothing was left.
    public boolean restartRemaining() {
      if (remainingMillis > 0) {
	      deadline = System.currentTimeMillis() + remainingMillis;
	      alarmManager.set(ALARM_TYPE, deadline, action.createPendingIntent());
	      if (DebugPrinter.isDebugEnabled()) {
	        Log.d(logTag, document.getDocId() + ") " + getTimerLabel(getType()) + " restarted. Stops after " + remainingMillis / SECONDS + " seconds");
	      }
	      return true;
      }
      return false;
    }

    // A restorable pause keeps the remaining time; otherwise the timer is stopped.
    public void pauseOrStop(boolean isRestoreable) {
      if (isRestoreable) {
        if (deadline > 0) {
          // If the deadline has already passed, this value is zero or negative, and
          // restartRemaining will then return false.
          remainingMillis = deadline - System.currentTimeMillis();
          if (DebugPrinter.isDebugEnabled()) {
          	Log.d(logTag, document.getDocId() + ") " + getTimerLabel(getType()) + " paused. " + remainingMillis / SECONDS + " seconds left.");
          }
        }
      } else {
        remainingMillis = 0;
      }
      // Cancelling works because createPendingIntent builds an equal PendingIntent each time.
      alarmManager.cancel(action.createPendingIntent());
      if (!isRestoreable && DebugPrinter.isDebugEnabled()) {
        Log.d(logTag, document.getDocId() + ") " + getTimerLabel(getType()) + " stopped.");
      }
    }
  }

  public class AlwaysAutosaveTimer extends AutosaveTimer {

    public AlwaysAutosaveTimer() {
      if (DebugPrinter.isDebugEnabled()) {
        Log.d(logTag, document.getDocId() + ") " + getTimerLabel(getType()) + " create. isEnable? " + isEnabled());
      }
    }

    public boolean isEnabled() {
       // The same key also supplies the interval, so any nonzero value means enabled; the default
       // of 3 turns the timer on.
       return preferences.getInt("write_pref_key_always_auto_save", DEFAULT_ALWAYS_ENABLED) != 0;
    }

    @Override
    public int getType() {
       return ID_ALWAYS_TIMER;
    }

    @Override
    public int getIntervalMillis() {
       // For example, a stored value of 5 gives 5 * 60000 = 300000 ms.
       return preferences.getInt("write_pref_key_always_auto_save", DEFAULT_ALWAYS_SECOND) * MINUTES;
    }
  }
  public class IdleAutosaveTimer extends AutosaveTimer {

     public IdleAutosaveTimer() {
        if (DebugPrinter.isDebugEnabled()) {
          Log.d(logTag, document.getDocId() + ") " + getTimerLabel(getType())
             + " create. isEnable? " + isEnabled());
        }
     }

     public boolean isEnabled() {
        // The default of 0 leaves the idle timer off.
        return preferences.getInt("write_pref_key_idle_time_auto_save", DEFAULT_IDLE_ENABLED) != 0;
     }

     @Override
     public int getType() {
        return ID_IDLE_TIMER;
     }

     @Override
     public int getIntervalMillis() {
        // For example, a stored value of 30 gives 30 * 1000 = 30000 ms.
        return preferences.getInt("write_pref_key_idle_time_auto_save", DEFAULT_IDLE_SECOND) * SECONDS;
     }
  }

  public final Action createTimeoutAction(AutosaveTimer timer, int type) {
    return new TimeoutAction(this, type, timer);
  }

  public final String getTimerLabel(int type) {
    // Any type other than ID_ALWAYS_TIMER gets the idle label.
    return (type == ID_ALWAYS_TIMER) ? "'무조건 자동저장'" : "'쉴때 자동저장'";
  }

  @Override
  public void addOpenedFileName(String autosaveFileName) {
    openedFileNames.add(autosaveFileName);
  }

  @Override
  public void clearAutosaveFile() {
    autosaveFile.clearAutosave();
  }

  @Override
  public void clearOpenedFileNames() {
    if (openedFileNames != null) {
      openedFileNames.clear();
    } else {
      openedFileNames = new ArrayList();
    }
  }

  @Override
  public String getAutosaveFullPath() {
    // A path already set in the store takes precedence; otherwise the document builds a new one.
    String autosaveFullPath = autosaveFile.getUnsavedPath();
    if (autosaveFullPath != null) {
      return autosaveFullPath;
    }
    return document.createAutosaveFullPath();
  }

  @Override
  public String getAutosaveDirPath() {
     return document.getFilesDir().getAbsolutePath() + AUTOSAVE_DIR;
  }

  @Override
  public void pauseAutosave() {
    pauseGuard.pause();
  }

  @Override
  public void resumeAutosave() {
    pauseGuard.resume();
  }

  /**
   * Unregistering cancels each timer's alarm and drops its receiver.
   */
  public void cancelAllTimers() {
    if (alwaysTimer != null)
      alwaysTimer.unregister();
    if (idleTimer != null)
      idleTimer.unregister();
  }

  private static final int SECONDS = 1000;
  private static final int MINUTES = 60 * SECONDS;
  public static final int ID_IDLE_TIMER = 1;
  public static final int ID_ALWAYS_TIMER = 0;
  public static final int ALARM_TYPE = 0;

  /**
   * A timer not yet created counts as enabled, and an unknown id returns false.
   */
  public boolean isTimerEnabled(int id) {
    if (id == ID_ALWAYS_TIMER)
      return alwaysTimer == null || alwaysTimer.isEnabled();
    if (id == ID_IDLE_TIMER) {
      return idleTimer == null || idleTimer.isEnabled();
    }
    return false;
  }
  @Override
  public void setAutosaveFullPath(String path) {
    autosaveFile.setPath(path);
  }

  @Override
  public void setEnable(Boolean isEnable) {
    this.enabled = isEnable.booleanValue();
  }

  @Override
  public void setOpenedRecoveryPath(String path) {
    autosaveFile.setBothPaths(path);
  }

  @Override
  public boolean isExistLoadedAutosave() {
     String existingPath = autosaveFile.getExistingPath();
     return (existingPath != null);
  }

  @Override
  public ArrayList getOpenedAutosaveFileNames() {
    return openedFileNames;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Only enabled timers keep a remaining time, but suspended is set even if neither timer is
   * enabled.
   */
  public void pauseAll() {
    if ((alwaysTimer != null) && (alwaysTimer.isEnabled())) {
      alwaysTimer.pauseOrStop(true);
    }
    if ((idleTimer != null) && (idleTimer.isEnabled())) {
      idleTimer.pauseOrStop(true);
    }
    suspended = true;
  }

  /**
   * An interval below 1 means the preference is 0, so the timer is stopped; otherwise it is
   * rearmed with a freshly read interval. TimeoutAction.perform calls this only for
   * ID_ALWAYS_TIMER.
   */
  public void onTimeout(int id) {
    if (id == ID_ALWAYS_TIMER) {
      if (alwaysTimer != null) {
        if (alwaysTimer.getIntervalMillis() < 1) {
          alwaysTimer.pauseOrStop(false);
        }
        else {
          alwaysTimer.reschedule();
        }
      }
    }
    if (id == ID_IDLE_TIMER) {
      if (idleTimer != null) {
        if (idleTimer.getIntervalMillis() < 1) {
          idleTimer.pauseOrStop(false);
        }
        else {
          idleTimer.reschedule();
        }
      }
    }
  }

  /**
   * The always timer falls back to a full interval when nothing is left over. The idle timer only
   * continues a leftover countdown, so after stopAll it stays unarmed.
   */
  public void resumeAll() {
    if (suspended) {
      suspended = false;
      if ((alwaysTimer != null) && (alwaysTimer.isEnabled())) {
        if (!alwaysTimer.restartRemaining()) {
          alwaysTimer.reschedule();
        }
      }
      if ((idleTimer != null) && (idleTimer.isEnabled())) {
        idleTimer.restartRemaining();
      }
    }
  }

  /**
   * Stopping clears remainingMillis, so the next resumeAll rearms the always timer from a full
   * interval.
   */
  public void stopAll() {
    if ((alwaysTimer != null) && (alwaysTimer.isEnabled())) {
      alwaysTimer.pauseOrStop(false);
    }
    if ((idleTimer != null) && (idleTimer.isEnabled())) {
      idleTimer.pauseOrStop(false);
    }
    suspended = true;
  }

  /**
   * Appended to the app's files directory in getAutosaveDirPath.
   */
  public static final String AUTOSAVE_DIR = "/autosave/hword";

  private static final int DEFAULT_IDLE_SECOND = 0;

  private static final int DEFAULT_IDLE_ENABLED = 0;

  private static final int DEFAULT_ALWAYS_ENABLED = 3;

  private static final int DEFAULT_ALWAYS_SECOND = 3;
}
