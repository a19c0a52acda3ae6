package com.lordedor.androidpc.common.font;

import android.graphics.Typeface;

import java.io.File;

/**
 * Checks the font files the font lists offer: whether the file is there and whether Android can
 * load a typeface from it.
 */
public class FontFileChecker {
    public static final FontFileChecker instance = new FontFileChecker();

    /**
     * True when the font file exists and is readable.
     */
    public boolean isInstalled(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.canRead();
    }

    /**
     * True when the file is installed and a typeface can be built from it.
     */
    public boolean isSupported(String path) {
        if (!isInstalled(path)) {
            return false;
        }
        try {
            return Typeface.createFromFile(path) != null;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
