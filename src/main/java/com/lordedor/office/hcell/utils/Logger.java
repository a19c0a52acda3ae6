package com.lordedor.office.hcell.utils;

import android.util.Log;

public abstract class Logger {

    // Intentionally empty: verbose logging is disabled.
    public static void logVerbose(String tagName, String text) {
    }

    /**
     * The caller's file, line and method are appended to every error message.
     */
    public static void logError(String tagName, String text) {
        Log.e(tagName, text + getCallerLocation());
    }

    public static String getCallerLocation() {
        Exception exception = new Exception();
        StackTraceElement[] stackTraceElements = exception.getStackTrace();
        // The fixed depth 2 skips this method and exactly one wrapper such as logError.
        // Any other depth names the wrong frame.
        StackTraceElement caller = stackTraceElements[Math.min(2, stackTraceElements.length - 1)];
        return " <- " + caller.getFileName() + "(" + caller.getLineNumber() + ") :: " + caller.getMethodName();
    }

    // Intentionally empty: debug logging is disabled.
    public static void logDebug(String tagName, String text) {
    }

    // Intentionally empty: info logging is disabled.
    public static void logInfo(String tagName, String text) {
    }
}
