/*
 * Loads the native libraries skia_tf and then tfimage into the process.
 */
package com.lordedor.office.hshow.utils;

public abstract class NativeLibLoader {
    static public void loadLibraries() {
        System.loadLibrary("skia_tf");
        System.loadLibrary("tfimage");
    }
}
