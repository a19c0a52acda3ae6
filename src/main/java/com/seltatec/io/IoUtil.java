/*
 * Stream and file helpers: copying a whole stream, or up to a byte limit, through a 40960-byte
 * buffer; decoding a stream as UTF-8 text; closing without throwing; and deleting a directory
 * tree. The two static flags are shared by the whole process: copyStream sets copying while it
 * runs and stops before its next read once aborted is true, so another thread can cancel a copy in
 * progress.
 */
package com.seltatec.io;

import com.tf.base.DebugPrinter;
import com.tf.base.TFLog;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

abstract public class IoUtil {
    /**
     * Checked before every read in copyStream; while it is true, copyStream copies nothing, and
     * nothing here sets it back to false.
     */
    public static boolean aborted = false;
    public static boolean copying = false;

    public static void copyStream(InputStream istream, OutputStream ostream) throws IOException {
        copying = true;
        try {
            byte[] buffer = new byte[40960];
            int read;
            while (!aborted) {
                read = istream.read(buffer);
                if (read < 0) {
                    break;
                }
                ostream.write(buffer, 0, read);
            }
        } finally {
            // Reset in finally so the flag clears even when a read or write throws.
            copying = false;
        }
    }

    public static void copyStreamLimited(InputStream istream, OutputStream ostream, int limit)
            throws IOException {
        byte[] buffer = new byte[40960];
        while (true) {
            // Each read is capped at what is left: for limit 100000 with full blocks, the reads
            // ask for 40960, 40960 and 18080 bytes, then for 0 bytes, which returns 0 and ends the
            // loop; end of stream ends it sooner.
            int toRead = Math.min(40960, limit);
            int read = istream.read(buffer, 0, toRead);
            if (read <= 0) {
                break;
            }
            limit -= read;
            ostream.write(buffer, 0, read);
        }
    }

    public static String readString(InputStream istream) throws IOException {
        StringBuffer sb = new StringBuffer();

        InputStreamReader reader = null;
        try {
            reader = new InputStreamReader(istream, "UTF-8");

            char[] cbuf = new char[40960];
            int read;
            while (true) {
                read = reader.read(cbuf);
                if (read < 0) {
                    break;
                }
                sb.append(cbuf, 0, read);
            }
        } catch (IOException e1) {
            throw e1;
        } finally {
            // Both the reader and the stream are closed on success and failure alike; a close
            // failure is only printed, so it never replaces a read error or the result.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (istream != null) {
                    istream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        return sb.toString();
    }

    public static void closeQuietly(Closeable closable) {
        if (closable != null) {
            try {
                closable.close();
            } catch (IOException ex) {
                if (DebugPrinter.isDebugEnabled()) {
                    ex.printStackTrace();
                }
            }
        }
    }

    public static void deleteRecursively(File obj) {
        if (DebugPrinter.isDebugEnabled()) {
            TFLog.debug(TFLog.Category.COMMON, "IoUtil.rmdirs() at : " + obj.getAbsolutePath());
        }
        boolean dontDelete = false;
        if (obj.isDirectory()) {
            File[] list = obj.listFiles();
            for (int i = 0; list != null && i < list.length; ++i) {
                if (list[i].isDirectory()) {
                    dontDelete = list[i].getAbsolutePath().contains("static");
                    if (dontDelete) {
                        // directories whose path contains "static" are kept with their contents
                    } else {
                        deleteRecursively(list[i]);
                    }
                } else {
                    if (!list[i].delete()) {
                        if (DebugPrinter.isDebugEnabled()) {
                            TFLog.debug(TFLog.Category.COMMON,
                                         "IoUtil.rmdirs() could not delete file. try to deleteOnExit : "
                                                 + list[i].getAbsolutePath());
                        }
                        // A file that cannot be deleted now is scheduled for deletion at JVM exit
                        // instead of failing the call.
                        list[i].deleteOnExit();
                    } else {
                        if (DebugPrinter.isDebugEnabled()) {
                            TFLog.debug(TFLog.Category.COMMON,
                                         "IoUtil.rmdirs() deleted : " + list[i].getAbsolutePath());
                        }
                    }
                }
            }
        }
        // Children are handled first because File.delete removes a directory only once it is
        // empty; a failed delete here is ignored.
        if (!dontDelete) {
            // delete 'file' and 'directory'
            obj.delete();
        }
    }

}
