/*
 * Debug logging wrapper whose static methods and instance buffer write through DebugLog, only
 * while the static isDebugging flag is true. getInstance lazily creates one shared instance, whose
 * builder from in() collects text that out() logs without clearing.
 */
package com.lordedor.androidpc.common.control.util;

public class LL {
    private static boolean isDebugging = false;
    private static LL mInstance = null;
    private static String TAG = "_DEBUG";
    private StringBuilder mBuilder = new StringBuilder();

    public static void e(String aErrMsg) {
        if (isDebugging) {
            DebugLog.d(TAG, aErrMsg);
        }
    }

    public static LL getInstance() {
        if (mInstance == null) {
            mInstance = new LL();
        }
        return mInstance;
    }

    public static void i(String aInfoMsg) {
        if (isDebugging) {
            DebugLog.d(TAG, aInfoMsg);
        }
    }

    public static void m(String aMsg) {
        if (isDebugging) {
            DebugLog.d(TAG, aMsg);
        }
    }

    public StringBuilder in() {
        return this.mBuilder;
    }

    public void out() {
        if (isDebugging) {
            DebugLog.d(TAG, this.mBuilder.toString());
        }
    }

    /**
     * TAG is static, so setting it through the instance changes the tag used by every caller, the
     * static methods included.
     */
    public void setTag(String aTag) {
        TAG = aTag;
    }
}
