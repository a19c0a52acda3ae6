/*
 * Drives hshow autosave from two polling timer threads, an idle one and a forced one, each posting
 * a message to a Handler once its interval passes. The handler callback runs doAutosave only when
 * the pause gate allows it. doAutosave then defers, skips or starts an AsyncTask that writes the
 * document to the autosave path off the calling thread. Task callbacks report start and end to the
 * app's autosave listener, restart both timers after a successful save, and clear the busy flag.
 * init must run before the timers or the handler exist, and onDestroy stops the threads and
 * releases the native handle taken in the constructor.
 */
package com.lordedor.office.hshow;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.lordedor.androidpc.common.control.util.DebugLog;
import com.lordedor.office.common.AutosaveApi;
import com.lordedor.office.common.AutosaveManager;
import com.lordedor.office.common.AutosaveGate;
import com.lordedor.office.common.AutosavePathStore;

import java.io.File;
import java.util.ArrayList;

public class HslAutoSaveManager extends AutosaveManager implements AutosaveApi {
  private static final String DIAG = "OriginSyncDiag";
  /**
   * Appended to the app files directory by getAutosaveDirPath.
   */
  private static final String AUTOSAVE_FOLDERPATH_HSHOW = "/" + "autosave" + "/hshow";
  private static final int MESSAGE_AUTO_SAVE = 1;

  /**
   * Handle returned by native init() in the constructor and passed to native fini() in onDestroy;
   * zero until then.
   */
  private long mNativePointer = 0;

  // Polls every 200 ms and posts an autosave message once the interval has elapsed since the last tick.
  public class AutoSaveTimer extends Thread {
    /**
     * Set by cancel and checked by run after waking, after posting and after sleeping, so a
     * cancelled timer exits within about one 200 ms poll.
     */
    public boolean stopped;
    /**
     * Wall-clock time of the last touch; run measures idle time from it, so touching restarts the
     * countdown without waking the thread.
     */
    public long lastTick;
    public long interval;
    public boolean paused;

    public AutoSaveTimer(long ms) {
      super("HslAutoSaveTimer");
      this.interval = ms;
      this.stopped = false;
      this.paused = false;
    }

    /**
     * Posts to the shared handler rather than saving here, so the save runs on the handler's
     * thread; the touch makes the next expiry a full interval later.
     */
    public final void onExpired() {
      mAutoSaveHandler.sendEmptyMessage(MESSAGE_AUTO_SAVE);
      touch();
    }

    public synchronized void touch() {
      this.lastTick = System.currentTimeMillis();
    }

    /**
     * Touches before clearing paused, so a resumed timer counts a full interval instead of firing
     * at once for the time spent paused; notify releases the run loop from wait.
     */
    public void wakeUp() {
      synchronized (this) {
        synchronized (this) {
          touch();
          paused = false;
          notify();
        }
      }
    }

    /**
     * The new interval applies at the next poll, and touching restarts the countdown from now.
     */
    public void resetInterval(long value) {
      synchronized (this) {
        synchronized (this) {
          touch();
          interval = value;
        }
      }
    }

    public void cancel() {
      synchronized (this) {
        synchronized (this) {
          stopped = true;
        }
      }
    }

    public void pause() {
      synchronized (this) {
        synchronized (this) {
          paused = true;
        }
      }
    }

    /**
     * Each pass blocks while paused, exits if stopped, fires when strictly more than interval ms
     * have passed since lastTick, then sleeps 200 ms. With interval 30000 a save is posted once
     * idle reaches 30001 ms, within roughly one poll after that. An interrupt ends the thread.
     */
    @Override
    public void run() {
      try {
        touch();
        while (true) {
          // wait() needs this monitor, and wakeUp's notify under the same lock is what ends it.
          synchronized (this) {
            while (paused) {
              wait();
            }
          }
          if (stopped) {
            return;
          }
          long idle = System.currentTimeMillis() - lastTick;
          if (idle > interval) {
            onExpired();
          }
          if (stopped) {
            return;
          }
          Thread.sleep(200);
          if (stopped) {
            return;
          }
        }
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }

  }
  /**
   * Created by the first init on the calling thread's Looper, so MESSAGE_AUTO_SAVE and its retries
   * are handled on that thread; onDestroy sets it back to null.
   */
  private Handler mAutoSaveHandler;

  /**
   * Minutes to milliseconds in int arithmetic: 5 gives 300000.
   */
  private int MinToMiliSec(int miniSecond) {
    return miniSecond * 60 * 1000;
  }

  /**
   * Seconds to milliseconds in int arithmetic: 30 gives 30000.
   */
  private int SecToMiliSec(int miniSecond) {
    return miniSecond * 1000;
  }

  private AutoSaveTimer mForcedTimer = null;
  private AutoSaveTimer mIdleTimer = null;
  /**
   * Current intervals in ms; setIdle, setForced and the reset methods push them into the timers.
   */
  private int mIdleTime = 0;
  private int mForcedTime = 0;
  private boolean mIsUseIdleTimer = false;
  private boolean mIsUseForcedTimer = false;
  /**
   * Set by init; onPause, onResume, resetIdle and resetForced do nothing until then.
   */
  private boolean mIsStart = false;
  /**
   * When false, the listener start and end calls and the success toast are skipped for the current
   * save; each finish path sets it back to true.
   */
  private boolean mIsShowToast = true;
  private final AutosavePathStore mAutosavePath = new AutosavePathStore();
  private final AutosaveGate mPauseGate = new AutosaveGate("HslAutoSaveManager");
  /**
   * 1 from an AutoSaveTask's onPreExecute until its finish or cancel, otherwise 0.
   */
  private Integer mIsAutoSaving = 0;
  private ArrayList<String> openedFileNames = null;
  private boolean mAutoSaveEnable = true;

  public class AutoSaveHandlerCallback implements Handler.Callback {
    @Override
    public boolean handleMessage(Message msg) {
      switch (msg.what) {
      case MESSAGE_AUTO_SAVE:
        // The pause gate is consulted only here, so timer expiries and render-thread retries obey
        // pauseAutosave, while direct calls to doAutosave or performAutosave do not pass through
        // it.
        if (mPauseGate.shouldAutosave()) {
            doAutosave();
        }
        return false;
      }
      return false;
    }
  }

  public class AutoSaveTask extends AsyncTask<Void, Void, Integer> {
    public final String path;

    public AutoSaveTask(String path) {
        this.path = path;
    }

    /**
     * Override this method to perform your background processing.
     *
     * @param params
     *            The parameters of the task.
     * @return You can return a value that will be passed to
     *         {@link #onPostExecute}.
     * @note 이 메서드를 사용하면 엔진스레드에서 백그라운드 실행된다. 함부로 UI를 건드려서는 안됨.
     */
    @Override
    protected Integer doInBackground(Void... params) {
      return runAutoSave(params);
    }

    /**
     * Runs on the AsyncTask worker thread; onAutoSaveDone treats a returned 1 as success.
     */
    public Integer runAutoSave(Void... params) {
      return mHslApp.autoSave( path );
    }

    @Override
    protected void onCancelled() {
      // Pairs with the onAutoSaveStart call made in onPreExecute under the same flag.
      if (mIsShowToast) {
        mHslApp.getAutoSaveListener().onAutoSaveEnd();
      }
      // This is the manager's onResume, restarting each enabled timer's countdown from now.
      onResume();

      mIsShowToast = true;

      synchronized (mIsAutoSaving) {
        mIsAutoSaving = 0;
      }
    }

    @Override
    protected void onPostExecute(Integer result) {
      onAutoSaveDone(result);
    }

    public void onAutoSaveDone(Integer result) {
      // Logs whether the file exists and its size, or -1 when it is missing.
      java.io.File _af = new java.io.File( path );
      boolean _ae = _af.exists();
      DebugLog.d(DIAG, "hshow autosave : done. result=" + result + " exists=" + _ae + " size=" + (_ae ? _af.length() : -1) + " path=" + path);
      if (mIsShowToast) {
        mHslApp.getAutoSaveListener().onAutoSaveEnd();
      }

      // On 1: toast, restart the timers from now, record the path with the listener and pass it to
      // the activity if it handles autosave itself. Any other result only logs and leaves the
      // timers as they were.
      if ( result == 1 ) {
        if ( mIsShowToast ) {
          String string = mHslApp.getFrameListener().getString(
              "IDS_Autosaved_Message");
          Toast.makeText(mContext, string, Toast.LENGTH_SHORT).show();
        }
        onResume();
        mHslApp.getAutoSaveListener().setAutoSaveFilePath(path);
        if ( mContext instanceof com.lordedor.office.hshow.editor.hshowlib.HShow ) {
          com.lordedor.office.hshow.editor.hshowlib.HShow activity = (com.lordedor.office.hshow.editor.hshowlib.HShow)mContext;
          if ( activity.isUserHandlingAutoSave() ) {
            activity.uesrHandlingAutoSave(path);
          }

        }
      } else {
        // 실패..
        Log.d("HShow - HslAutoSaveManager", "failed Autosave() - " + path);
      }

      // The activity is told about every finish, success or not.
      if (mContext instanceof com.lordedor.office.hshow.editor.hshowlib.HShow) {
        com.lordedor.office.hshow.editor.hshowlib.HShow activity =
          (com.lordedor.office.hshow.editor.hshowlib.HShow) mContext;
        activity.onAutosaveFinishedFromManager(
          result == 1, path, "hshowAutosave result=" + result);
      }

      // Cleared after listeners and the activity have been told, so isAutoSaving stays true until
      // then.
      synchronized (mIsAutoSaving) {
        mIsAutoSaving = 0;
      }
      mIsShowToast = true;
    }

    @Override
    protected void onPreExecute() {
      // Runs on the thread that called execute, before execute returns, so isAutoSaving is already
      // true by then.
      synchronized (mIsAutoSaving) {
        mIsAutoSaving = 1;
      }

      if (mIsShowToast) {
        mHslApp.getAutoSaveListener().onAutoSaveStart();
      }
    }

  }
  private final Context mContext;
  private final HslApp mHslApp;

  /**
   * Native init runs under HslApp.mLock, the same lock onDestroy holds for fini.
   */
  public HslAutoSaveManager(Context context, HslApp app) {
    this.mContext = context;
    this.mHslApp = app;

    synchronized (HslApp.mLock) {
      mNativePointer = init();
    }
  }

  /**
   * Calls cancel, then wakeUp: a paused thread blocks in wait and would never see stopped without
   * the notify. join then waits for it to exit, which can take up to one 200 ms sleep per timer.
   */
  private void stopTimer() {
    if (mIdleTimer != null) {
      mIdleTimer.cancel();
      mIdleTimer.wakeUp();

      try {
        mIdleTimer.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      mIdleTimer = null;
    }
    if (mForcedTimer != null) {
      mForcedTimer.cancel();
      mForcedTimer.wakeUp();

      try {
        mForcedTimer.join();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      mForcedTimer = null;
    }
  }

  @Override
  public void addOpenedFileName(String filename) {
    // Throws NullPointerException if clearOpenedFileNames has never run, since the list starts
    // null.
    openedFileNames.add(filename);
  }

  @Override
  public void clearAutosaveFile() {
    mAutosavePath.clearAutosave();
  }

  @Override
  public void clearOpenedFileNames() {
    if (null != openedFileNames) {
      openedFileNames.clear();
    } else {
      openedFileNames = new ArrayList<String>();
    }
  }

  /**
   * The framework's autosave entry point runs the same save as doAutosave.
   */
  @Override
  public int performAutosave() {
    return doAutosave();
  }

  /**
   * Returns 1 when disabled, -1 with no app, and 0 otherwise, whether the save was deferred,
   * skipped or started. A 0 does not mean success, since the save finishes later in AutoSaveTask.
   */
  public int doAutosave() {
    if ( !mAutoSaveEnable ) {
      DebugLog.d(DIAG, "hshow autosave : skip. disabled (preventAutoSave)");
      return 1; // Skipped: disabled
    }
    if (mHslApp == null) {
      DebugLog.d(DIAG, "hshow autosave : skip. app is null");
      return -1;
    }

    // While the render thread runs, this drops any queued autosave message and reposts one after
    // DELAY_AUTO_SAVE (50 ms), so at most one retry is pending. The retry passes the pause gate
    // again.
    if (mHslApp.isRunRenderThread()) {
      DebugLog.d(DIAG, "hshow autosave : defer. render thread running");
      mAutoSaveHandler.removeMessages(MESSAGE_AUTO_SAVE);
      mAutoSaveHandler.sendEmptyMessageDelayed(MESSAGE_AUTO_SAVE, DELAY_AUTO_SAVE);
      return 0;
    }

    // These states skip without a retry; the next timer expiry tries again.
    if (mHslApp.isProgressing() || mHslApp.isReadOnlyMode() || mHslApp.isRunShow() || mHslApp.isOnAnimationDlg() || mHslApp.isOpenOleRunning() ) {
      DebugLog.d(DIAG, "hshow autosave : skip. progressing=" + mHslApp.isProgressing()
          + " readOnly=" + mHslApp.isReadOnlyMode() + " runShow=" + mHslApp.isRunShow()
          + " animationDlg=" + mHslApp.isOnAnimationDlg() + " oleRunning=" + mHslApp.isOpenOleRunning());
      return 0;
    }

    if ( mHslApp.isAutoSaveModified() ) {

      // A null or empty stored path falls back to the listener's path, which is then stored so
      // later saves reuse it.
      String autosavePath = mAutosavePath.getUnsavedPath();
      if (autosavePath == null || autosavePath.isEmpty()) {
        autosavePath = mHslApp.getAutoSaveListener().getAutoSaveFilePath();
        mAutosavePath.setPath(autosavePath);
      }
      File _afile = new File(autosavePath);
      File _adir = _afile.getParentFile();
      // Creates missing parent folders so the save has a directory to write into.
      if (_adir != null && !_adir.exists()) {
        _adir.mkdirs();
      }

      DebugLog.d(DIAG, "hshow autosave : start. dirExists=" + (_adir != null && _adir.exists()) + " dir=" + (_adir != null ? _adir.getAbsolutePath() : null) + " path=" + autosavePath);
      new AutoSaveTask(autosavePath).execute();
      return 0;
    }

    DebugLog.d(DIAG, "hshow autosave : skip. not modified");
    return 0;
  }

  @Override
  public String getAutosaveDirPath() {
    return mContext.getFilesDir().getAbsolutePath() + AUTOSAVE_FOLDERPATH_HSHOW;
  }

  @Override
  public String getAutosaveFullPath() {
    String result = mAutosavePath.getUnsavedPath();
    if (result != null) {
      return result;
    }

    return mHslApp.getAutoSaveListener().getAutoSaveFilePath();
  }

  public long getNativePointer() {
    return mNativePointer;
  }

  @Override
  public ArrayList<String> getOpenedAutosaveFileNames() {
    return openedFileNames;
  }

  /**
   * Converts idle seconds and forced minutes to ms. Threads are created and started only once, so
   * a repeat init keeps them and reapplies the settings. onPause first pauses both, then setIdle
   * and setForced wake only the enabled ones. Example: init(true, 30, false, 5) leaves a 30000 ms
   * idle timer running and a 300000 ms forced timer paused.
   */
  public void init(boolean useIdleTimer, int idleTimeSecond, boolean useForced,
      int forcedTimeMinite) {
    if (mAutoSaveHandler == null) {
      mAutoSaveHandler = new Handler(new AutoSaveHandlerCallback());
    }

    mIdleTime = SecToMiliSec(idleTimeSecond);

    mForcedTime = MinToMiliSec(forcedTimeMinite);

    if ( mIdleTimer == null ) {
        mIdleTimer = new AutoSaveTimer(mIdleTime);
        mIdleTimer.setPriority(Thread.NORM_PRIORITY);
        mIdleTimer.start();
    }

    if ( mForcedTimer == null ) {
        mForcedTimer = new AutoSaveTimer(mForcedTime);
        mForcedTimer.setPriority(Thread.NORM_PRIORITY);
        mForcedTimer.start();
    }

    mIsStart = true;

    onPause();
    setIdle(useIdleTimer);
    setForced(useForced);
  }

  public boolean isAutoSaving() {
    synchronized (mIsAutoSaving) {
      return mIsAutoSaving == 1;
    }
  }

  @Override
  public boolean isExistLoadedAutosave() {
    return mAutosavePath.getExistingPath() != null;
  }

  /**
   * Threads are joined before the handler is cleared, so no timer posts to a discarded handler;
   * removing all callbacks also drops a pending render-thread retry.
   */
  public void onDestroy() {
    stopTimer();
    if (mAutoSaveHandler != null) {
      mAutoSaveHandler.removeCallbacksAndMessages(null);
      mAutoSaveHandler = null;
    }
    synchronized (HslApp.mLock) {
      fini(getNativePointer());
    }
  }

  /**
   * Each paused thread stays blocked in wait until a resume or reset wakes it.
   */
  public void onPause() {
    if (mIsStart == false) {
      return;
    }

    if ( mIdleTimer != null ) {
        mIdleTimer.pause();
    }

    if ( mForcedTimer != null ) {
        mForcedTimer.pause();
    }
  }

  /**
   * Gives each enabled timer a fresh countdown at its interval and keeps each disabled one paused.
   */
  public void onResume() {
    if (mIsStart == false) {
      return;
    }

    resetIdle();
    resetForced();
  }

  @Override
  public void pauseAutosave() {
    mPauseGate.pause();
  }

  private native int fini(long autoSaveManager);

  public void resetForced() {
    if ( mForcedTimer == null ) {
      return;
    }

    if (mIsStart == false) {
      return;
    }

    // A disabled timer stays paused; an enabled one gets the current interval, a fresh tick and a
    // wake.
    if (mIsUseForcedTimer == false) {
        mForcedTimer.pause();
    } else {
        mForcedTimer.resetInterval(mForcedTime);
        mForcedTimer.wakeUp();
    }
  }

  public void resetIdle() {
    if ( mIdleTimer == null ) {
      return;
    }

    if (mIsStart == false) {
      return;
    }

    if ( mIsUseIdleTimer == false) {
        mIdleTimer.pause();
    } else {
        mIdleTimer.resetInterval(mIdleTime);
        mIdleTimer.wakeUp();
    }
  }

  @Override
  public void resumeAutosave() {
    mPauseGate.resume();
  }

  @Override
  public void setAutosaveFullPath(String path) {
    mAutosavePath.setPath(path);
  }

  @Override
  public void setEnable(Boolean enable) {
      // Auto-unboxing makes a null enable throw NullPointerException; while false, doAutosave
      // skips and returns 1.
      mAutoSaveEnable = enable;
  }

  public void setForced(boolean yesno) {
      if ( mForcedTimer == null ) {
        return;
      }

      mIsUseForcedTimer = yesno;

      if ( yesno == false ) {
          mForcedTimer.pause();
      } else {
          mForcedTimer.resetInterval( mForcedTime );
          mForcedTimer.wakeUp();
      }
  }

  /**
   * Unlike init, this treats the value as seconds: 90 becomes 90000 ms. Before init creates the
   * timer, the call returns without storing it.
   */
  public void setForcedTime(int i) {
    if(mForcedTimer == null)
        return;

    mForcedTime = SecToMiliSec(i);

    if (!mIsUseForcedTimer)
        mForcedTimer.pause();
    else {
        mForcedTimer.resetInterval(mForcedTime);
        mForcedTimer.wakeUp();
    }
  }

  public void setIdle(boolean yesno) {
      if ( mIdleTimer == null ) {
          return;
        }

      mIsUseIdleTimer = yesno;

      if ( yesno == false ) {
          mIdleTimer.pause();
      } else {
          mIdleTimer.resetInterval( mIdleTime );
          mIdleTimer.wakeUp();
      }
  }

  /**
   * Before init creates the timer, the value is dropped; init later converts its own idle seconds.
   */
  public void setIdleTime(int i) {
    if ( mIdleTimer == null ) {
      return;
    }

    mIdleTime = SecToMiliSec(i);

    if ( mIsUseIdleTimer == false ) {
        mIdleTimer.pause();
    } else {
        mIdleTimer.resetInterval( mIdleTime );
        mIdleTimer.wakeUp();
    }
  }

  @Override
  public void setOpenedRecoveryPath(String path) {
    // Passes the recovered file's path to setBothPaths; later saves read getUnsavedPath and
    // isExistLoadedAutosave reads getExistingPath from the same store.
    mAutosavePath.setBothPaths(path);
  }

  /**
   * The flag is set back to true when the task finishes or is cancelled, or when no task starts.
   */
  public void doAutosave( boolean isShowToast ) {
    mIsShowToast = isShowToast;
    // If a task starts, execute has already run onPreExecute, so isAutoSaving is true and the
    // task's finish restores the flag.
    doAutosave();
    // A deferred retry still carries the choice.
    if (!isAutoSaving() && (mAutoSaveHandler == null || !mAutoSaveHandler.hasMessages(MESSAGE_AUTO_SAVE))) {
      mIsShowToast = true;
    }
  }

  /**
   * Delay in ms before retrying a save that was deferred while the render thread runs.
   */
  private static final int DELAY_AUTO_SAVE = 50;

  private native long init();
}
