package com.tf.common.util;

/**
 * File name suffixes of the backup copies the editors keep, by document type (1 sheet, 2 word,
 * 3 presentation).
 */
public class StringUtils {

    private static final String[] BACKUP_EXTENSIONS = { ".bak", ".xlk", ".wbk", ".pbk" };

    /**
     * The extension of a backup copy of a document of the given type; unknown types get ".bak".
     */
    public static String getExtension(int docType) {
        if (docType < 0 || docType >= BACKUP_EXTENSIONS.length) {
            return BACKUP_EXTENSIONS[0];
        }
        return BACKUP_EXTENSIONS[docType];
    }

    /**
     * The suffix that marks a backup file name; the same as its extension.
     */
    public static String getSuffix(int docType) {
        return getExtension(docType);
    }
}
