/*
 * Abstract AsyncTask base for the unpack tasks. It holds the Context, an optional password, the
 * two archive lists, the SharedDataManager that supplies paths and font directories, and the
 * ProgressListener. Subclasses publish raw progress values: updateProgress keeps the highest value
 * seen and forwards it, finishTask reports 100 and then success or failure, and onCancelled
 * reports failure. setSharedDataManager must be called before the path getters or initFonts, and
 * setProgressListener sets progressMax, the value that toPercent divides by.
 */
package com.lordedor.androidpc.common.shared.suite.tasks;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.lordedor.androidpc.common.font.UserFontPaths;
import com.lordedor.androidpc.common.shared.suite.helper.SharedDataManager;
import com.lordedor.office.common.HncFont;
import com.hu.andun7z.AndUn7z;

import java.io.File;
import java.util.ArrayList;

public abstract class UnpackTask extends AsyncTask {
    public AndUn7z unzipper = new AndUn7z();
    public Context context;
    public String    password;

    /**
     * Volatile because the timer thread reads it while onProgressUpdate writes it on the UI
     * thread.
     */
    public volatile int progress;
    public int         maxPercent;
    public ProgressListener listener;
    {
        maxPercent = 100;
        progress = 0;
        password = null;
    }

    /**
     * Full-scale raw value, set through setProgressListener, that toPercent maps to maxPercent.
     */
    public long progressMax;
    @Override
    public void onCancelled() {
        super.onCancelled();
        if ( listener != null ) {
            listener.onFailed();
        }
    }

    public SharedDataManager sharedDataManager = null;

    public ArrayList firstArchives = null;
    public ArrayList secondArchives = null;

    public UnpackTask(Context context) {
        this.context = context;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    public interface ProgressListener {
        void onFailed();
        void onSucceeded();
        void onProgress(int percent);
    }

    // Publishes one percent more than the current progress every two seconds until it reaches 100
    // or the task ends.
    public void startProgressTimer() {
        // The timer runs only when archive progress fills less than the whole bar. It never
        // publishes 100, so it tops out at 99, and it exits once progress reaches 100 or the task
        // ends (finished, failed or cancelled).
        if ( maxPercent < 100 ) {
            Thread t = new Thread() {
                @Override
                public void run() {
                    while (true) {
                        int pers = progress;
                        if ( pers >= 100 || getStatus() == Status.FINISHED || isCancelled() ) {
                            return;
                        }
                        if ( ++pers != 100 ) {
                            publishProgress(new Integer[]{pers});
                        }
                        try {
                            // The interrupt is ignored and only cuts the current wait short.
                            Thread.sleep(2000);
                        } catch (InterruptedException e) { }
                    }
                }
            };
            t.start();
        }
    }

    public void finishTask(Boolean result) {
        super.onPostExecute(result);
        if(listener != null) {
            // The listener gets 100 even on failure, before onFailed.
            listener.onProgress(100);
            if (result == true) {
                listener.onSucceeded();
            } else {
                listener.onFailed();
            }
        }
    }

    public void updateProgress(Integer... values) {
        super.onProgressUpdate(values);
        int progressValue = values[0];
        // Progress only rises: with progress at 41, a published 35 is dropped and the listener is
        // told 41 again.
        if(progress < progressValue) {
            progress = progressValue;
        }
        if(listener != null) {
            listener.onProgress(progress);
        }
    }

    public Context getContext() {
        return context;
    }

    public int toPercent(double val) {
        Log.d("Shared", "MaxPercent : " + maxPercent + " / mProgressMaxValue : " + progressMax +" / Value : " + val);
        // Example: maxPercent 70, progressMax 1000, val 500 gives 35; the cast truncates, so val
        // 499.9 gives 34.
        return (int)(maxPercent * (val / (double)progressMax));
    }

    public void setMaxPercent(int maxPercent) {
        this.maxPercent = maxPercent;
    }
    public void setPassword(String password) { this.password = password; }
    public String getPassword() { return this.password; }
    public boolean hasPassword() { return (this.password != null) ? true : false; }
    public String getHncPath() { return sharedDataManager.getHncPath(); }
    public String getSharedPath() { return sharedDataManager.getSharedPath(); }

    public void setSharedDataManager(SharedDataManager sharedDataManager) { this.sharedDataManager = sharedDataManager; }

    public void setProgressListener(final ProgressListener listener, long maxValue) {
        this.listener = listener;
        this.progressMax = maxValue;
    }

    public boolean extractArchive(Context context, String zipPath, String dirPath, AndUn7z.a listener) {
        // Any non-null password selects the extractAssets overload that takes a password.
        if ( hasPassword() ) {
            return unzipper.extractAssets(context, zipPath, dirPath, listener, getPassword());
        } else {
            return unzipper.extractAssets(context, zipPath, dirPath, listener);
        }
    }

    public boolean initFonts() {

        // Font paths are set before initialize, which receives the shared path as both arguments
        // and is undone by uninitialize right after; its return value becomes the method's result.
        HncFont.setSharedFontPath(sharedDataManager.getFontsDir() + File.separator);
        com.lordedor.office.common.HncFont.setUserFontPath(UserFontPaths.Companion.ensureUserFontDir() + File.separator);
        boolean result =  com.lordedor.office.common.HncFont.initialize(
                sharedDataManager.getSharedPath() + File.separator,
                sharedDataManager.getSharedPath() + File.separator);
        HncFont.uninitialize();

        // The flag file is created whatever initialize returned.
        UserFontPaths.Companion.createFlagFile();
        return result;
    }
}
