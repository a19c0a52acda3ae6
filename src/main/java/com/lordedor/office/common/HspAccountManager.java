/*
 * Keeps the application context in a static field between init and fini, alongside native setup
 * and teardown, and derives a name from the device for display.
 */
package com.lordedor.office.common;

import android.content.Context;
import android.os.Build;

public class HspAccountManager {

    private static native void nativeInit();
    private static native void nativeFini();

    private static Context sContext;

    public static Context GetContext() {
        return sContext;
    }

    public static void init(Context applicationContext) {
        sContext = applicationContext;
        nativeInit();
    }

    public static void fini() {
        nativeFini();
        sContext = null;
    }

    /**
     * Uses the device_name system setting when a context is set and the setting is non-empty;
     * otherwise falls back to Build.MODEL.
     */
    public static String getUserName() {
        String deviceName = "";
        if (sContext != null && android.provider.Settings.System.getString(sContext.getContentResolver(), "device_name") != null) {
            deviceName = android.provider.Settings.System.getString(sContext.getContentResolver(), "device_name");
        }
        return deviceName.isEmpty() ? Build.MODEL : deviceName;
    }
}
