// Stand-in for the 7z JNI library com.hu.andun7z.AndUn7z (libandun7z), written for this project.
// It hands the work on to Apache Commons Compress (org.apache.commons:commons-compress, with
// org.tukaani:xz for LZMA), reached by reflection so this source compiles without that jar; without
// it on the class path every extraction fails (returns false).
package com.hu.andun7z;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;

public class AndUn7z {

  private static final String TAG = "AndUn7z";
  private static final String SEVEN_Z_FILE = "org.apache.commons.compress.archivers.sevenz.SevenZFile";

  /** Progress of an extraction: entry index (from 1) of total entries. */
  public interface a {
    void onProgress(int index, int total);
  }

  public boolean extractAssets(Context context, String assetPath, String dirPath, a listener) {
    return extractAssets(context, assetPath, dirPath, listener, null);
  }

  /** Extracts the 7z archive at assetPath (in the app's assets) into dirPath. */
  public boolean extractAssets(Context context, String assetPath, String dirPath, a listener, String password) {
    File archive = null;
    try {
      archive = File.createTempFile("un7z", ".7z", context.getCacheDir());
      try (InputStream in = context.getAssets().open(assetPath); OutputStream out = new FileOutputStream(archive)) {
        copy(in, out);
      }
      return extractFile(archive, new File(dirPath), listener, password);
    } catch (IOException e) {
      Log.e(TAG, "extractAssets : " + assetPath, e);
      return false;
    } finally {
      if (archive != null) {
        archive.delete();
      }
    }
  }

  private boolean extractFile(File archive, File dir, a listener, String password) {
    try {
      Class<?> cls = Class.forName(SEVEN_Z_FILE);
      int total = 0;
      try (AutoCloseable counter = open(cls, archive, password)) {
        for (Object ignored : (Iterable<?>) cls.getMethod("getEntries").invoke(counter)) {
          total++;
        }
      }
      try (AutoCloseable file = open(cls, archive, password)) {
        Method next = cls.getMethod("getNextEntry");
        Method read = cls.getMethod("read", byte[].class, int.class, int.class);
        String dirPath = dir.getCanonicalPath() + File.separator;
        byte[] buf = new byte[64 * 1024];
        int index = 0;
        Object entry;
        while ((entry = next.invoke(file)) != null) {
          index++;
          String name = (String) entry.getClass().getMethod("getName").invoke(entry);
          boolean isDir = (Boolean) entry.getClass().getMethod("isDirectory").invoke(entry);
          File target = new File(dir, name);
          if (!target.getCanonicalPath().startsWith(dirPath)) {
            Log.w(TAG, "entry outside the target folder : " + name);
            return false;
          }
          if (isDir) {
            target.mkdirs();
          } else {
            target.getParentFile().mkdirs();
            try (OutputStream out = new FileOutputStream(target)) {
              int n;
              while ((n = (Integer) read.invoke(file, buf, 0, buf.length)) > 0) {
                out.write(buf, 0, n);
              }
            }
          }
          if (listener != null) {
            listener.onProgress(index, total);
          }
        }
      }
      return true;
    } catch (ClassNotFoundException e) {
      Log.e(TAG, "no 7z reader on the class path (commons-compress)");
      return false;
    } catch (Exception e) {
      Log.e(TAG, "extract : " + archive, e);
      return false;
    }
  }

  private static AutoCloseable open(Class<?> cls, File archive, String password) throws Exception {
    if (password != null) {
      return (AutoCloseable) cls.getConstructor(File.class, char[].class).newInstance(archive, password.toCharArray());
    }
    return (AutoCloseable) cls.getConstructor(File.class).newInstance(archive);
  }

  private static void copy(InputStream in, OutputStream out) throws IOException {
    byte[] buf = new byte[64 * 1024];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
  }
}
