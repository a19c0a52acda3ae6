// Stand-in for the 7z JNI library com.hu.andun7z.AndUn7z (libandun7z), written for this project.
// It hands the work on to Apache Commons Compress (SevenZFile; org.tukaani:xz decodes LZMA).
package com.hu.andun7z;

import android.content.Context;
import android.util.Log;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZFile;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AndUn7z {

  private static final String TAG = "AndUn7z";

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

  private boolean extractFile(File archive, File dir, a listener, String password) throws IOException {
    int total = 0;
    try (SevenZFile counter = open(archive, password)) {
      for (SevenZArchiveEntry ignored : counter.getEntries()) {
        total++;
      }
    }
    String dirPath = dir.getCanonicalPath() + File.separator;
    byte[] buf = new byte[64 * 1024];
    try (SevenZFile file = open(archive, password)) {
      int index = 0;
      SevenZArchiveEntry entry;
      while ((entry = file.getNextEntry()) != null) {
        index++;
        File target = new File(dir, entry.getName());
        if (!target.getCanonicalPath().startsWith(dirPath)) {
          Log.w(TAG, "entry outside the target folder : " + entry.getName());
          return false;
        }
        if (entry.isDirectory()) {
          target.mkdirs();
        } else {
          target.getParentFile().mkdirs();
          try (OutputStream out = new FileOutputStream(target)) {
            int n;
            while ((n = file.read(buf, 0, buf.length)) > 0) {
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
  }

  private static SevenZFile open(File archive, String password) throws IOException {
    SevenZFile.Builder builder = SevenZFile.builder().setFile(archive);
    if (password != null) {
      builder.setPassword(password.toCharArray());
    }
    return builder.get();
  }

  private static void copy(InputStream in, OutputStream out) throws IOException {
    byte[] buf = new byte[64 * 1024];
    int n;
    while ((n = in.read(buf)) > 0) {
      out.write(buf, 0, n);
    }
  }
}
