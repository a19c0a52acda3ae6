/*
 * Static helpers shared by the install flow: launching intents only when something can resolve
 * them, querying the package manager for uids, metadata and installed packages, and measuring
 * assets. They also parse JSON from assets or files into a JsonEntity, delete directory trees, and
 * report RTL locale and tablet layout. Most helpers catch their checked failures, log or print
 * them, and return null, false or 0 instead of throwing.
 */
package com.lordedor.androidpc.common.shared.suite;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import com.lordedor.androidpc.common.shared.suite.control.JsonEntity;
import com.rallario.sdk.suitelib.R;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public abstract class SharedSuiteUtils {
  /**
   * FLAG_ACTIVITY_NEW_TASK is needed because the launch goes through the application context, not
   * an activity. An intent that resolves to nothing is only logged, never thrown.
   */
  public static void startIntentSafely(Context context, Intent intent) {

    // Intent에 URI permission 추가
    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
    intent.addFlags(Intent.FLAG_GRANT_PREFIX_URI_PERMISSION);
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

    // resolve 가능한 app이 있는 경우에만 run
    if (canResolveIntent(context, intent)) {
      Log.d("SharedSuite", "run Intent : " + intent.toString());
      context.getApplicationContext().startActivity(intent);
    } else {
      Log.d("SharedSuite", "not found resolve Action : " + intent.getAction());
    }
  }

  /**
   * Throws NameNotFoundException instead of catching it, so callers must handle it.
   */
  public static int getAppUid(Context context) throws PackageManager.NameNotFoundException {
    PackageManager pm = context.getPackageManager();
    ApplicationInfo applicationInfo = pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
    return applicationInfo.uid;
  }

  /**
   * Reads a string from the manifest meta-data of this app, and returns null when the package
   * lookup fails.
   */
  public static String readMetaData(Context context, String metaName) {
    try {
      ApplicationInfo applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
      return applicationInfo.metaData.getString(metaName);
    } catch (PackageManager.NameNotFoundException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * First tries an asset file descriptor and returns its declared length. If openFd throws, the
   * whole stream is read in 15 MiB chunks and the bytes are counted; a 40 MiB asset, for example,
   * takes at least three reads. If both attempts fail, 0 is returned.
   */
  public static long getAssetSize(Context context, String path) throws IOException {
    ParcelFileDescriptor pfd = null;
    BufferedInputStream bis = null;
    long size = 0;
    long totalBytes = 0;
    try {
      try {
        AssetFileDescriptor afd = context.getAssets().openFd(path);
        pfd = afd.getParcelFileDescriptor();
        size = afd.getLength();
        pfd.close();
        return size;
      } catch (IOException e) {
        // compressed assets cannot be opened as a descriptor, so count the bytes instead
        try {
          bis = new BufferedInputStream(context.getAssets().open(path));
          byte[] buf = new byte[15 * 1024 * 1024];
          int n;
          while (true) {
            if ((n = bis.read(buf)) == -1) break;
            totalBytes += n;
          }
          return totalBytes;
        } catch (IOException ioe) {
          ioe.printStackTrace();
        } finally {
          if (bis != null) {
            bis.close();
          }
        }
      }
    } finally {
      if (pfd != null) {
        pfd.close();
      }
    }
    return size;
  }
  /**
   * CONTEXT_IGNORE_SECURITY allows the context to load the other package's code. The result is
   * null when that package is not installed.
   */
  public static Context createSharedContext(Context context, String pkgName) {
    try {
      return context.createPackageContext(pkgName, Context.CONTEXT_IGNORE_SECURITY);
    } catch (PackageManager.NameNotFoundException nameNotFoundException) {
      Log.d("SharedSuite", "not install shared suite" + pkgName);
    }
    return null;
  }

  /**
   * Copies the package manager's array into a mutable list of the package names that share the
   * uid.
   */
  public static ArrayList listPackagesForUid(Context context, int uid) {
    ArrayList<String> list = new ArrayList();
    list.addAll(Arrays.asList(context.getPackageManager().getPackagesForUid(uid)));
    return list;
  }

  public static boolean canResolveIntent(Context context, Intent i) {
    return i.resolveActivity(context.getPackageManager()) != null;
  }

  /**
   * Installed means getPackageInfo finds the package, and NameNotFoundException is the only case
   * that returns false.
   */
  public static boolean isPackageInstalled(Context context, String packagename) {
    PackageManager pm = context.getPackageManager();
    try {
      pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
      Log.d("SharedSuite", "installed : " + packagename);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      Log.d("SharedSuite", "not install : " + packagename);
      return false;
    }
  }

  /**
   * Compares only the default locale's language code with Hebrew (iw), Arabic, Persian and Urdu.
   */
  public static boolean isRtlLocale() {
    String language = Locale.getDefault().getLanguage();
    return language.equals("iw") || language.equals("ar") || language.equals("fa") || language.equals("ur");
  }

  /**
   * The answer comes from the is_tablet boolean resource, so resource qualifiers decide it.
   */
  public static boolean isTablet(Context context) {
    if (context.getResources().getBoolean(R.bool.is_tablet)) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * The asset is read in 4K-character chunks with the platform default charset, and the text is
   * handed to entity.fromJson. Its return value, which may not be the passed entity, is returned;
   * null means the read failed. try-with-resources closes the stream.
   */
  public static JsonEntity readAssetJson(final Context context, final String path, JsonEntity entity) {
    try (InputStream stream = context.getAssets().open(path)) {
      StringBuilder sb = new StringBuilder();
      InputStreamReader input = new InputStreamReader(stream);
      BufferedReader reader = new BufferedReader(input);
      char[] buffer = new char[4 * 1024];
      int read = -1;
      while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
        sb.append(buffer, 0, read);
      }
      entity = entity.fromJson(sb.toString());
      return entity;
    } catch (IOException e) {
      e.printStackTrace();
    }
    return null;
  }

  /**
   * Returns null for a null or missing file, or when reading fails; otherwise returns whatever
   * entity.fromJson produced.
   */
  public static JsonEntity readFileJson(final File file, JsonEntity entity) {
    if (file != null && file.exists()) {
      try (FileReader input = new FileReader(file)) {
        StringBuilder sb = new StringBuilder();
        BufferedReader reader = new BufferedReader(input);
        char[] buffer = new char[4 * 1024];
        int read = -1;
        while ((read = reader.read(buffer, 0, buffer.length)) != -1) {
          sb.append(buffer, 0, read);
        }
        entity = entity.fromJson(sb.toString());
        return entity;
      } catch (FileNotFoundException e) {
        e.printStackTrace();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

  /**
   * Deletes children before their directory because a directory must be empty to delete. The first
   * failed delete throws and stops the walk, leaving the remaining files in place.
   */
  public static void deleteRecursively(File file) throws IOException {
    if (file.isDirectory()) {
      for (File child : file.listFiles()) {
        deleteRecursively(child);
      }
    }
    if (!file.delete()) throw new IOException("delete failed");
  }
}
