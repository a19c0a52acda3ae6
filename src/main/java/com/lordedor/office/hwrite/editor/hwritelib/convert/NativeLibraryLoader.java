/*
 * Loads the editor's native shared libraries, in a fixed order, through one shared instance.
 */
package com.lordedor.office.hwrite.editor.hwritelib.convert;

public final class NativeLibraryLoader {
    public static final NativeLibraryLoader INSTANCE = new NativeLibraryLoader();

    public final void loadNativeLibraries() {
        // A missing library makes System.loadLibrary throw UnsatisfiedLinkError, which skips every
        // load after it.
        System.loadLibrary("skia_tf");
        System.loadLibrary("tfmsod3d");
        System.loadLibrary("tfexternal");
        System.loadLibrary("fontbase");
        System.loadLibrary("hncfont");
        System.loadLibrary("tfbidi");
        System.loadLibrary("tfimage");
        System.loadLibrary("hncimageEffects");
        System.loadLibrary("crypto");
        System.loadLibrary("hnccairo");
        System.loadLibrary("hnccommon");
        System.loadLibrary("TfoWrite");
    }
}
