/*
 * Loads three native libraries in a fixed order. isLoaded is set only after all three succeed, so
 * a failure is printed and the load is retried on the next call.
 */
package com.lordedor.office.hwp;

public abstract class NativeLibLoader {
    public static boolean isLoaded = false;

    public static void loadLibraries() {
        if (isLoaded) {
            return;
        }

        try {
            System.loadLibrary("hnccairo");
            System.loadLibrary("hnccommon");
            System.loadLibrary("hwpmain");
            isLoaded = true;

        } catch (UnsatisfiedLinkError e) {
            e.printStackTrace();
        }
    }
}
