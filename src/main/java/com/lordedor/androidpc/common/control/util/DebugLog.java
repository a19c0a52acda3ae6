/*
 * Logging entry points with the same d, e, i, v and w shapes as Android's Log; every body ignores
 * its arguments and returns 0, so no call produces output.
 */
package com.lordedor.androidpc.common.control.util;

/**
 * 로깅 유틸리티.
 */
public class DebugLog {
    /**
     * Tag string for diagnostic messages; none of the methods below read it.
     */
    public static final String TAG_ORIGIN_SYNC = "OriginSyncDiag";

    public static int d(final String message) {
        return 0;
    }

    public static int d(final String tag, final String message) {
        return 0;
    }

    public static int d(final String tag, final String message, final Throwable t) {
        return 0;
    }

    public static int e(final String tag, final String message) {
        return 0;
    }

    public static int e(final String tag, final String message, final Throwable t) {
        return 0;
    }

    public static int i(final String tag, final String message) {
        return 0;
    }

    public static int i(final String tag, final String message, final Throwable t) {
        return 0;
    }

    public static int v(final String tag, final String message) {
        return 0;
    }

    public static int v(final String tag, final String message, final Throwable t) {
        return 0;
    }

    public static int w(final String tag, final String message) {
        return 0;
    }

    public static int w(final String tag, final String message, final Throwable t) {
        return 0;
    }

    public static int w(final String tag, final Throwable t) {
        return 0;
    }
}
