/*
 * Loads the native libraries once, when the application class is first initialized.
 */
package com.lordedor.office.hwp;

import android.app.Application;

public class HwpApplication extends Application {
    static {
        NativeLibLoader.loadLibraries();
    }
}
