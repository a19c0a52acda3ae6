/*
 * Runs a two-phase extraction of bundled 7z archives on an AsyncTask worker and reports progress
 * and the result through the UnpackTask base. doInBackground calls unpackAll, which extracts each
 * first-phase archive into the shared path in list order and stops at the first failure. If every
 * archive succeeded, extractAll then unpacks the second-phase archives on one pool thread while a
 * second thread sets up fonts. Only the first phase drives the scaled progress; published values
 * return through onProgressUpdate to updateProgress, and the Boolean result goes through
 * onPostExecute to finishTask and the listener.
 */
package com.lordedor.androidpc.common.shared.suite.tasks;

import android.content.Context;
import android.util.Log;

import com.hu.andun7z.AndUn7z;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class LegacyUnpackTask extends UnpackTask {

    /**
     * The pool threads in extractAll write these flags, and extractAll reads them after the pool
     * terminates; both must be true for the task to succeed.
     */
    public boolean fontOk = false;
    public boolean unpackOk = false;
    /**
     * Running total in progressMax units, which toPercent scales to maxPercent.
     */
    public double percentDone = 0.0;

    public LegacyUnpackTask(Context context, int maxPercent, ArrayList zipNames1, ArrayList zipNames2) {
        super(context);

        setMaxPercent(maxPercent);
        firstArchives = zipNames1;
        secondArchives = zipNames2;
    }

    @Override
    public Object doInBackground(Object[] params) {
        return unpackAll();
    }

    public Boolean unpackAll(Void... voids) {

        long stTime = System.currentTimeMillis();
        startProgressTimer();
        boolean result = true;
        if(firstArchives != null) {
            int count = firstArchives.size();
            for (Object zipObject : firstArchives) {
                String zipName = (String) zipObject;
                result = unzipOne(zipName, getSharedPath(), new AndUn7z.a() {
                    @Override
                    public void onProgress(int index, int total) {
                        // Each callback adds progressMax / count / total, so every archive fills
                        // an equal share of the bar whatever its entry count. Example: progressMax
                        // 1000, two archives, 50 entries in the first: each callback adds 10, and
                        // after 50 callbacks percentDone is 500, which toPercent turns into half
                        // of maxPercent.
                        publishProgress(new Integer[]{toPercent(percentDone += ((double) progressMax / count / total))});
                    }
                });

                if (!result) {
                    Log.d("unzipFile", "unzipFile failed : " + zipName);
                    break;
                }
            }

        }

        // The second phase and the font setup run only when every first-phase archive succeeded.
        if (result) {
            result = extractAll();
        }

        if ( result ) {
            publishProgress(new Integer[]{100});
        }
        long edTime = System.currentTimeMillis();
        Log.d("TIME", "Total Time : " + ((edTime - stTime) / 1000) + "secs");

        // Holds the worker for 500 ms after the final publish before the result reaches
        // onPostExecute.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return Boolean.valueOf(result);
    }

    private boolean extractAll() {
        ExecutorService pool = Executors.newFixedThreadPool(2);
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // With a null list, unpackOk keeps its initial false, so extractAll returns false.
                if(secondArchives != null) {
                    unpackOk = true;
                    for (Object secondArchiveObject : secondArchives) {
                        String secondArchive = (String) secondArchiveObject;
                        String destPath = getSharedPath();

                        // Only this archive goes to the path from getHncPath; every other archive
                        // goes to the shared path.
                        if (secondArchive.equals("APC_Shared_AppData.7z")) {
                            destPath = getHncPath();
                        }

                        unpackOk = extractArchive(getContext().getApplicationContext(), secondArchive, destPath, new AndUn7z.a() {
                            @Override
                            public void onProgress(int index, int total) {
                            }
                        });
                        if (!unpackOk) {
                            Log.d("unzipFile", "unzipFile failed : " + secondArchive);
                            break;
                        }
                    }
                }
            }
        });

        pool.submit(new Runnable() {
            @Override
            public void run() {
                fontOk = initFonts();
            }
        });
        pool.shutdown();

        try {
            // Polls every 500 ms until both tasks finish; an interrupt ends the wait early, and
            // the flags are returned as they stand.
            while(!pool.awaitTermination(500, TimeUnit.MILLISECONDS)) {
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return (unpackOk && fontOk);
    }

    private boolean unzipOne(String pzPath, String dirPath, AndUn7z.a listener) {

        long stTime = System.currentTimeMillis();
        boolean result = extractArchive(getContext(), pzPath, dirPath, listener);
        long edTime = System.currentTimeMillis();
        Log.d("Un7z", "sharedUnpacked : " + ((edTime - stTime) / 1000) + "secs");
        Log.d("unzipFile", pzPath + "un7z complete");
        return result;
    }

    @Override
    public void finishTask(Boolean result) {
        super.finishTask(result);
    }

    @Override
    public void updateProgress(Integer... values) {
        super.updateProgress(values);
    }

    @Override
    public void onPostExecute(Object o) {
        finishTask((Boolean)o);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public void onProgressUpdate(Object[] values) {
        // publishProgress is only given an Integer[] here, and that array arrives as this varargs
        // parameter, so the cast holds.
        updateProgress((Integer[])values);
    }
}
