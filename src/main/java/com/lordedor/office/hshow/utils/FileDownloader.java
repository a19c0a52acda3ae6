/*
 * Downloads a URL's content to a local file on a worker thread while the calling thread waits, and
 * also offers a rough reachability test. downloadFile hands both strings to a DownloadTask, starts
 * it, and polls isFinished until run sets the finished flag. It then returns the success flag. The
 * worker writes both flags, and the caller reads them, under the task's own monitor, which lets
 * the polling thread see the worker's writes.
 */
package com.lordedor.office.hshow.utils;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FileDownloader {
    /**
     * Returns true once the string parses as a URL and openConnection yields an object. A
     * URLConnection does not contact the host until it is connected or a stream is requested, so
     * no network traffic happens here. A malformed string lands in the catch and gives false.
     */
    public boolean isReachable(String url) {
        if (url == null)
            return false;

        if (url.isEmpty())
            return false;

        try {
            URL uri = new URL(url);
            URLConnection conn = uri.openConnection();
            if (conn != null)
                return true;
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    public boolean downloadFile(String sourceUrl, String targetPath) {
        if (sourceUrl == null || targetPath == null)
            return false;

        if (sourceUrl.isEmpty() || targetPath.isEmpty())
            return false;

        DownloadTask task = new DownloadTask(sourceUrl, targetPath);
        // The loop below ends only because run sets finished in its innermost finally block, which
        // runs on every exit path, success or exception.
        task.start();

        // Busy-wait until the download thread reports that it has finished
        while (!task.isFinished()) {

        }

        return task.isSucceeded();
    }

    /**
     * Worker thread for one download. Both flags start false and are changed only by run.
     */
    public class DownloadTask extends Thread {
        public String sourceUrl = null;
        public String targetPath = null;
        public boolean finished = false;
        public boolean succeeded = false;

        public DownloadTask(String sourceUrl, String targetPath) {
            this.sourceUrl = sourceUrl;
            this.targetPath = targetPath;
            this.finished = false;
            this.succeeded = false;
        }

        public boolean isSucceeded() {
            boolean result;

            // Locking on the task pairs with the synchronized writes in run, so the polling thread
            // sees the latest value.
            synchronized (this) {
                result = succeeded;
            }

            return result;
        }

        public boolean isFinished() {
            boolean result;

            synchronized (this) {
                result = finished;
            }

            return result;
        }

        @Override
        public void run() {
            InputStream inputStream = null;
            FileOutputStream outputStream = null;

            try {
                URL url = new URL(sourceUrl);
                URLConnection conn = url.openConnection();
                // The connect and each read give up after 5000 ms, so a stalled server ends in an
                // exception and finished still gets set.
                conn.setConnectTimeout(5000);
                conn.setReadTimeout(5000);

                inputStream = conn.getInputStream();
                outputStream = new FileOutputStream(targetPath);

                byte[] readBuffer = new byte[1024];

                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                while (true)
                {
                    int readCount = inputStream.read(readBuffer);

                    if (readCount == -1)
                        break;

                    outputStream.write(readBuffer, 0, readCount);
                }

                // Reached only after the whole body has been copied. A later failure to close
                // either stream turns this back to false.
                synchronized (this) {
                    succeeded = true;
                }
            } catch (Exception e) {
                e.printStackTrace();

                synchronized (this) {
                    finished = true;
                    succeeded = false;
                }
            } finally {
                // The nested finally blocks close the input and then the output, even if closing
                // the input throws, and set finished last whatever happened before.
                try {
                    if (inputStream != null)
                        inputStream.close();
                    else {
                        synchronized (this) {
                            succeeded = false;
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();

                    synchronized (this) {
                        finished = true;
                        succeeded = false;
                    }
                } finally {
                    try {
                        if (outputStream != null)
                            outputStream.close();
                        else {
                            synchronized (this) {
                                succeeded = false;
                            }
                        }
                    } catch (IOException e) {
                        e.printStackTrace();

                        synchronized (this) {
                            finished = true;
                            succeeded = false;
                        }
                    } finally {
                        synchronized (this) {
                            finished = true;
                        }
                    }
                }
            }
        }
    }
}
