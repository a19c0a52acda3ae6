/*
 * Answers two device questions with static checks: whether the device should run in china mode,
 * and whether a mobile print package is installed. The china check first looks for a marker file
 * on external storage. Failing that, it reads a system property through reflection on a hidden
 * platform class. A failure in either step falls through rather than throwing, so the method
 * reports false unless a check succeeds.
 */
package com.lordedor.office.hpdf.viewer.hpdflib.app;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Environment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * DeviceUtils
 * 
 */
public abstract class DeviceUtils {

    public static boolean isChinaDevice() {
        // a marker file on external storage forces the china mode
        try {
            File f = new File(Environment.getExternalStorageDirectory().getAbsolutePath(),
                              "debug.china.prop");

            if (f != null && f.exists()) {
                return true;
            }
        } catch (Exception e) {

        }

        // otherwise check the CSC sales code
        Class<?> systemProperties = null;
        try {
            // android.os.SystemProperties is not public API, so it is reached by reflection; a
            // missing class or method lands in the catch blocks below and yields false.
            systemProperties = Class.forName("android.os.SystemProperties");

            Method getMethod = systemProperties
                    .getDeclaredMethod("get", new Class[] { String.class });

            String type = (String) getMethod
                    .invoke(null, new Object[] { "ro.csc.sales_code" });

            // Only an exact match against one of these fixed codes counts; a null property value
            // matches none and gives false.
            if ("CHZ".equals(type) || "CHN".equals(type) || "CHM".equals(type)
                    || "CHU".equals(type) || "CTC".equals(type) || "CHC".equals(type)
                    || "BMW".equals(type) || "LHS".equals(type)) {
                return true;
            } else {
                return false;
            }

        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean isMobilePrintInstalled(Context context) {
        PackageManager mPackageMgr = context.getPackageManager();
        try {
            // Only existence matters: getPackageInfo throws when the package is absent, and any
            // Throwable is read as not installed.
            mPackageMgr.getPackageInfo("com.sec.android.app.mobileprint", PackageManager.GET_ACTIVITIES);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
