// Stand-in for the font engine's start of the office engines' font library (libhncfont, not in
// the checkout): a Robolectric shadow of the one native whose default (false) would stop the shared
// data install (UnpackTask.initFonts). The font engine starts when the shared fonts folder is there.
package com.lordedor.office.common;

import java.io.File;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(HncFont.class)
public class ShadowHncFont {

    private static String sharedFontPath;

    @Implementation
    protected static void setSharedFontPath(String path) {
        sharedFontPath = path;
    }

    @Implementation
    protected static boolean initialize(String nativePath, String fontPath) {
        return sharedFontPath != null && new File(sharedFontPath).isDirectory();
    }
}
