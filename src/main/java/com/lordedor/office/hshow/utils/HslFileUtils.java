package com.lordedor.office.hshow.utils;

/**
 * File rules of the presentation editor.
 */
public class HslFileUtils {

    /**
     * True for files the editor opens but does not write back in their own format: legacy
     * binary presentations (ppt), backups (hsbk) and themes (htheme, thmx). Saving such a file
     * goes through Save As.
     */
    public static boolean requiresSaveAs(String filePath) {
        if (filePath == null || filePath.isEmpty()) {
            return false;
        }
        return FileTypes.isPptFile(filePath) || FileTypes.isHsbkFile(filePath) || FileTypes.isThemeFile(filePath);
    }
}
