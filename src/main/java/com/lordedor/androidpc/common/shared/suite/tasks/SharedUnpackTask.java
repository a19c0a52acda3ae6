/*
 * Extracts bundled 7z archives in two phases on an AsyncTask background thread, with progress and
 * the outcome handled by the UnpackTask base. unpackAll extracts the first-phase list one archive
 * at a time into the shared path and stops at the first failure. On success, extractAll unpacks
 * the second-phase list on one pool thread while another thread sets up fonts, and the task
 * succeeds only if both succeed. Progress published here passes through onProgressUpdate to
 * updateProgress; the final Boolean passes through onPostExecute to finishTask and on to the
 * listener.
 */
package com.lordedor.androidpc.common.shared.suite.tasks;

import android.content.Context;
import android.util.Log;

import com.hu.andun7z.AndUn7z;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class SharedUnpackTask extends UnpackTask {
    /**
     * Set from the two pool threads in extractAll and combined once the pool has terminated.
     */
    public boolean fontOk = false;
    public boolean unpackOk = false;
    /**
     * Accumulated progress in progressMax units; toPercent converts it for display.
     */
    public double percentDone = 0.0;

    public SharedUnpackTask(Context context, int maxPercent, ArrayList zipNames1, ArrayList zipNames2) {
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
                        // Every entry callback adds progressMax / count / total, giving each
                        // archive the same share. Example: progressMax 1000, four archives, 25
                        // entries in one: each step adds 10, so that archive moves percentDone by
                        // 250, a quarter of maxPercent.
                        publishProgress(new Integer[]{toPercent(percentDone += ((double) progressMax / count / total))});
                    }
                });

                if (!result) {
                    Log.d("unzipFile", "unzipFile failed : " + zipName);
                    break;
                }
            }

        }

        // Runs only after all first-phase archives extracted successfully.
        if (result) {
            result = extractAll();
        }

        if ( result ) {
            publishProgress(new Integer[]{100});
        }
        long edTime = System.currentTimeMillis();
        Log.d("TIME", "Total Time : " + ((edTime - stTime) / 1000) + "secs");

        // A 500 ms pause after the last publish and before the result is handed to onPostExecute.
        try {
            Thread.sleep(500);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return Boolean.valueOf(result);
    }

    public final boolean extractAll() {
        ExecutorService pool = Executors.newFixedThreadPool(2);
        pool.submit(new Runnable() {
            @Override
            public void run() {
                // A null second list leaves unpackOk at its initial false, which makes extractAll
                // fail.
                if(secondArchives != null) {
                    unpackOk = true;
                    for (Object secondArchiveObject : secondArchives) {
                        String secondArchive = (String) secondArchiveObject;
                        String destPath = getSharedPath();

                        // This single archive is sent to getHncPath; all other archives go to the
                        // shared path.
                        if (secondArchive.equals("APC_Shared_AppData.7z")) {
                            destPath = getHncPath();
                        }

                        unpackOk = extractArchive(getContext().getApplicationContext(), secondArchive, destPath, new AndUn7z.a() {
                            @Override
                            public void onProgress(int index, int total) {
                            }
                        });
                        // The loop stops at the first failed archive, and unpackOk stays false.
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
            // Waits in 500 ms steps until both tasks are done; if interrupted, the flags are read
            // as they are at that moment.
            while(!pool.awaitTermination(500, TimeUnit.MILLISECONDS)) {
            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        return (unpackOk && fontOk);
    }

    public final boolean unzipOne(String pzPath, String dirPath, AndUn7z.a listener) {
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
        // The values come from publishProgress calls that pass an Integer[], so casting to
        // Integer[] holds.
        updateProgress((Integer[])values);
    }
}
