/*
 * Holds one font entry: name, folder, size and extra text, a FontMetadata parsed from the metadata
 * text, and an installed flag that is either passed in or found by testing for a file on disk.
 */
package com.tf.thinkdroid.manager.font;

import com.tf.thinkdroid.common.util.FileUtil;

import java.io.File;

public class FontItem {
    public String name;
    public String folderName;
    public long size;
    public FontMetadata metadata;
    public String extra;
    public String metadataText;
    public boolean installed; // whether the font file exists

    public FontItem(String name, String folderName, long size, String metadataText, String extra, boolean installed) {
        this.name = name;
        this.folderName = folderName;
        this.size = size;
        this.metadataText = metadataText;

        // Null or empty text leaves metadata null, so getMetadata can return null.
        if ((metadataText != null) && (metadataText.length() > 0)) {
            this.metadata = new FontMetadata(metadataText);
        }

        this.extra = extra;
        this.installed = installed;
    }

    public FontItem(String name, String folderName, long size, String metadataText, String extra) {
        // Tests the same path getFontPath builds: the fonts dir, then the folder, "/", and the
        // folder name again as the file name, so folder Abc gives the fonts dir followed by
        // Abc/Abc.
        this(name, folderName, size, metadataText, extra, new File(FileUtil.getFontsDir() + folderName + "/" + folderName).isFile());
    }

    public String getFolderName() {
        return this.folderName;
    }

    public FontMetadata getMetadata() {
        return this.metadata;
    }

    public String getFontPath() {
        return FileUtil.getFontsDir() + getFolderName() + "/" + getFolderName();
    }
}
