/*
 * Copies a jar from the app's assets into a private "dex" directory and builds a class loader over
 * it. installDex writes through a temporary file, renames it into place, and records its path in
 * the system property "tfm.dex.path". That property is the shared state: isInstallNeeded checks
 * it, and getDexClassLoader reads it to build and cache a DexClassLoader, falling back to this
 * class's own loader. Both public static methods are synchronized on the class, which serializes
 * use of the static copy buffer.
 */
package com.tf.thinkdroid.common.dex;

import android.content.Context;
import android.util.Log;

import dalvik.system.DexClassLoader;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class loader support.
 * 
 */
public abstract class DexSupport {
  /**
   * Installs the asset named "secondary.jar".
   */
  public static void installSecondaryDex(Context context) {
    installDex(context, "secondary.jar");    
  }

  public static synchronized void installDex(Context context, String dexjarname) {
    // check if new Dex is need or not?
    if (!isInstallNeeded()) return;

    long s = System.currentTimeMillis();
    
    // getDir with mode 0 returns a private app directory, creating it when absent.
    File dexHome = context.getDir("dex", 0);
    
    String fileName = normalizeFileName(dexjarname);
    File prepackedDex = new File(dexHome, fileName);
    // The copy goes to a ".tmp" file first, so the final name only ever appears after a complete
    // copy.
    File tempDex = new File(dexHome, fileName + ".tmp");
    // An existing file from an earlier run is reused as-is when it is not older than the installed
    // package.
    if (prepackedDex.exists() && prepackedDex.lastModified() >= packageUpdateTime(context)) {
      Log.d(logTag, "install dex skip: " + fileName);
      System.setProperty("tfm.dex.path", prepackedDex.getAbsolutePath());
    }
    else {
      Log.d(logTag, "install new dex: " + fileName);
      OutputStream out = null;
      InputStream assetStream = null;
      try {
        assetStream = 
          new BufferedInputStream(context.getAssets().open(dexjarname));
        out = new BufferedOutputStream(new FileOutputStream(tempDex));
        int len;
        // read returns -1 at end of stream, which ends the loop.
        while ((len = assetStream.read(copyBuffer, 0, copyBuffer.length)) > 0) {
          out.write(copyBuffer, 0, len);
        }
        // Closing flushes buffered bytes before the rename; clearing out keeps the finally block
        // from closing it twice.
        out.close();
        out = null;
        // A failed rename becomes an IOException, handled below like any copy error.
        if (!tempDex.renameTo(prepackedDex)) throw new IOException("rename failed: " + fileName);
        System.setProperty("tfm.dex.path", prepackedDex.getAbsolutePath());
      }
      catch (Exception e) {
        // Errors are logged, not rethrown; the temp file is removed and the property stays unset,
        // so a later call tries again.
        Log.w(logTag, "installDex", e);
        tempDex.delete();
        // something wrong..
      }
      finally {
        try {
          if (out != null) out.close();
          if (assetStream != null) assetStream.close();
        }
        catch (Exception e) {
        }
      }
    }
    
    long e = System.currentTimeMillis();
    Log.d(logTag, "MultiDexSupport.installDex() in ms. " + (e - s));
  }
  
  /**
   * If package info cannot be read, Long.MAX_VALUE makes any existing file count as stale, forcing
   * a fresh copy.
   */
  private static long packageUpdateTime(Context context) {
    try {
      return context.getPackageManager()
          .getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
    }
    catch (Exception e) {
      return Long.MAX_VALUE;
    }
  }

  /**
   * Splits at the last dot and appends the extension back; e.g. "secondary.jar" becomes
   * "secondary" + ".jar" = "secondary.jar".
   */
  public static String normalizeFileName(String fileName) {
    // separate filename and extension
    int pos = fileName.lastIndexOf('.');
    String name = fileName;
    String extension = null;
    if (pos > -1) {
      name = fileName.substring(0, pos);
      extension = fileName.substring(pos);
    }
    // append extension to the new filename
    if (extension != null) {
      name = name + extension;
    }
    return name;
  }

  /**
   * Returns true if secondary dex is needed.
   */
  public static boolean isInstallNeeded() {
    return System.getProperty("tfm.dex.path") == null;
  }

  /**
   * The first result is cached for the process, including the fallback; a call made before
   * installDex succeeds keeps the default loader from then on.
   */
  public static synchronized ClassLoader getDexClassLoader() {
    Log.d(logTag, "getDexClassLoader");
    if (dexClassLoader == null) {
      String path = System.getProperty("tfm.dex.path");
      Log.d(logTag, "getDexClassLoader:" + path);
      if (path != null) {
        File file = new File(path);
        if (file.exists()) {
          long s = System.currentTimeMillis();
          // Optimized output goes beside the jar in the same directory, and this class's loader is
          // the parent for delegation.
          dexClassLoader = new DexClassLoader(file.getAbsolutePath(),
              file.getParentFile().getAbsolutePath(), null,
              DexSupport.class.getClassLoader());
          Log.d(logTag, "loading dexloader:" + (System.currentTimeMillis() - s)
              + "ms elapsed!");
          return dexClassLoader;
        }
      }
      Log.d(logTag, "DexClassLoader not found. Using default classloader!");
      dexClassLoader = DexSupport.class.getClassLoader();
    }
    return dexClassLoader;
  }

  public static String logTag = "DexSupport";
  public static ClassLoader dexClassLoader = null;
  /**
   * 8 KiB buffer shared by every copy; only installDex uses it, under the class lock.
   */
  public static byte[] copyBuffer = new byte[8 * 1024];
}
