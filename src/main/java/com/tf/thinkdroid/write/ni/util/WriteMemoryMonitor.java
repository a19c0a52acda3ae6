/*
 * Runs a background loop that, every mInterval milliseconds, asks HncMemory.canAllocEx whether 10
 * MB can still be allocated. When it cannot, the loop posts a message through a Handler, and each
 * registered MemoryMonitorListener gets onLowNativeMemory on the Handler's thread. After such a
 * report, or after onPause or onStop, the loop parks in wait() on the monitor object itself. It
 * resumes when onResume or onRestart sets mRunning back to true and calls notifyAll. onStop also
 * clears mIsActive, which turns onResume into a no-op until onRestart, and onDestroy interrupts
 * the thread to end the loop.
 */
package com.tf.thinkdroid.write.ni.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.lordedor.office.common.HncMemory;
import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.util.ArrayList;

/**
 * This is the thread which periodically monitors the memory.
 * 
 */
public class WriteMemoryMonitor extends Thread {

    private static final boolean DEBUG = false;

    private static final String TAG = "WriteMemoryMonitor";

    private static final int DEFAULT_INTERVAL = 300;

    private static final int KB = 1024;

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the amount probed on each pass.
     */
    private static final long MINIMUM_MEMORY_SIZE = 10 * KB * KB;   // 10M

    private static final int MESSAGE_LOW_MEMORY = -60876;

    private ActivityManager mActivityManager;

    private ActivityManager.MemoryInfo mMemoryInfo = new ActivityManager.MemoryInfo();

    /**
     * False tells the loop to park on its next pass; it is set back to true only under the monitor
     * lock in onResume.
     */
    private boolean mRunning = true;

    private long mAvailMemory;

    /**
     * Gates onResume: it is cleared by onStop and restored only by onRestart.
     */
    private boolean mIsActive = true;

    /**
     * monitoring interval in milliseconds.
     */
    private int mInterval;

    private Handler mHandler;

    private ArrayList<MemoryMonitorListener> mListenerList;

    /**
     * Create a new memory monitor. The default interval period is
     * {@link #DEFAULT_INTERVAL}.
     * 
     * @param activity
     */
    public WriteMemoryMonitor(AbstractWriteActivity activity) {
        this(activity, DEFAULT_INTERVAL);
    }

    /**
     * Create a new memory monitor.
     * 
     * @param activity
     */
    public WriteMemoryMonitor(AbstractWriteActivity activity, int monitoringInterval) {
        mInterval = monitoringInterval;
        mListenerList = new ArrayList<MemoryMonitorListener>();
        if (activity != null) {
            mListenerList.add(activity);
        }

        // Handler(Callback) binds to the Looper of the constructing thread, so the monitor must be
        // created on a thread that has a Looper, and listeners run on that thread rather than on
        // the monitor thread.
        mHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                case MESSAGE_LOW_MEMORY:
                    if (!mListenerList.isEmpty()) {
                        for (int i = 0; i < mListenerList.size(); i++) {
                            mListenerList.get(i).onLowNativeMemory();
                        }
                    }
                    break;
                default:
                    break;
                }
                // Returning false lets the Handler's own handleMessage run after the callback as
                // well.
                return false;
            }
        });

        // Available memory is sampled once here; the loop never refreshes it.
        mActivityManager = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
        mActivityManager.getMemoryInfo(mMemoryInfo);
        mAvailMemory = mMemoryInfo.availMem;
    }

    public void addMemoryMonitorListener(MemoryMonitorListener listener) {
        if (listener != null) {
            mListenerList.add(listener);
        }
    }

    public void removeMemoryMonitorListener(MemoryMonitorListener listener) {
        if (listener != null) {
            mListenerList.remove(listener);
        }
    }

    public boolean approveJobAtferMemoryChecked() {
        return false;
    }

    @Override
    public void run() {

        try {
            // An interrupt ends the loop here, or through sleep or wait throwing, and each of
            // these paths lands in the outer catch.
            while (!interrupted()) {

                if(!HncMemory.canAllocEx(MINIMUM_MEMORY_SIZE, true)) {
                    Handler handler = mHandler;
                    if (handler != null) {
                        handler.sendEmptyMessage(MESSAGE_LOW_MEMORY);
                    }
                    // stop and wait the memory monitor until activity is active.
                    mRunning = false;
                }

                // This check runs after the memory probe on every pass, so a pause requested
                // during the sleep parks the loop right after the next probe.
                if (!mRunning) {
                    synchronized (this) {

                        try {
                            // The while loop guards against spurious wakeups; onResume sets the
                            // flag and calls notifyAll under the same lock, so no wakeup is lost.
                            while (!mRunning) {
                                wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            // Rethrown so that the outer catch ends the loop instead of monitoring
                            // again after onDestroy.
                            throw e;
                        }
                    }
                }

                Thread.sleep(mInterval);
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        super.run();
    }

    /**
     * Call this only once and last: afterwards mListenerList is null, so adding or removing
     * listeners would throw NullPointerException.
     */
    public void onDestroy() {
        mRunning = false;
        interrupt();

        if (mHandler != null) {
            mHandler.removeMessages(MESSAGE_LOW_MEMORY);
        }

        mActivityManager = null;
        mHandler = null;
        mListenerList.clear();
        mListenerList = null;
        mMemoryInfo = null;
    }

    public void onPause() {
        mRunning = false;
    }

    public void onRestart() {
        mIsActive = true;
        onResume();
    }

    public void onResume() {
        if (!mIsActive) {
            return;
        }

        // Only wakes the loop when it is parked or about to park; a monitor that is already
        // running is left alone.
        if (!mRunning) {
            synchronized (this) {
                mRunning = true;
                notifyAll();
            }
        }
    }

    /**
     * The order matters: mIsActive is cleared first so that later onResume calls are ignored until
     * onRestart, and then the loop is paused.
     */
    public void onStop() {
        mIsActive = false;
        onPause();
    }

    /**
     * Listener for the low memory.
     * 
     * 
     */
    public interface MemoryMonitorListener {
        void onLowNativeMemory();
    }
}
