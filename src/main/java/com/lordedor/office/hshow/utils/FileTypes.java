/*
 * Static helpers that classify files by extension or MIME type, resolve a content Uri to a file
 * path through MediaStore, and write a color's channel bytes into a parameter set. Each extension
 * check goes through getFileExtension and compares its lower-cased result, so matching ignores
 * case.
 */
package com.lordedor.office.hshow.utils;

import android.content.Context;
import android.content.CursorLoader;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.lordedor.office.common.HncParameterSet;

public abstract class FileTypes {
    /**
     * Writes 0 under the first key and the red, green and blue bytes of desiredColor under the
     * next three keys; the alpha byte is dropped. For 0xFF336699 the values written are 0, 0x33,
     * 0x66 and 0x99. A null set is ignored.
     */
    static public void writeArgbParams(int desiredColor, HncParameterSet params) {
        if (params == null)
            return;

        params.setUInt(40964, 6, 0);
        params.setUInt(40965, 6, (desiredColor >> 16) & 0xFF);
        params.setUInt(40966, 6, (desiredColor >> 8) & 0xFF);
        params.setUInt(40967, 6, (desiredColor >> 0) & 0xFF);
    }

    /**
     * Returns the text after the last dot, or an empty string when there is no dot;
     * "archive.tar.gz" gives "gz" and a trailing dot gives empty. A dot in a folder name also
     * counts, so "dir.v2/file" gives "v2/file". A null path throws NullPointerException.
     */
    static public String getFileExtension(String filePathString) {
        int pos = filePathString.lastIndexOf(".");

        if (pos == -1)
            return new String();

        return filePathString.substring(pos + 1);
    }

    /**
     * Runs the query synchronously on the calling thread through loadInBackground and reads only
     * the DATA column of the first row. It returns an empty string when there is no cursor or no
     * row.
     */
    static public String getFilePathFromUri(Context context, Uri uri) {
        String column = MediaStore.Images.Media.DATA;
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(context, uri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();

        if (cursor == null)
            return new String();

        int column_index = cursor.getColumnIndexOrThrow(column);

        if (!cursor.moveToFirst()) {
            cursor.close();
            return new String();
        }

        String filePathString = cursor.getString(column_index);

        cursor.close();

        return filePathString;
    }

    /**
     * Like isPdfFile and isPptFile, this has no null check, so a null path throws from
     * getFileExtension.
     */
    static public boolean isHsbkFile(String filePathString) {
        String fileExt = getFileExtension(filePathString);
        fileExt = fileExt.toLowerCase();

        if (fileExt.equals("hsbk"))
            return true;
        else
            return false;
    }

    static public boolean isImageMimeType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty())
            return false;

        return mimeType.startsWith("image/");
    }

    static public boolean isPdfFile(String filePathString) {
        String fileExt = getFileExtension(filePathString);
        fileExt = fileExt.toLowerCase();

        if (fileExt.equals("pdf"))
            return true;
        else
            return false;
    }

    static public boolean isPptFile(String filePathString) {
        String fileExt = getFileExtension(filePathString);
        fileExt = fileExt.toLowerCase();

        if (fileExt.equals("ppt"))
            return true;
        else
            return false;
    }

    static public boolean isThemeFile(String filePathString) {
        if (filePathString == null || filePathString.isEmpty())
            return false;

        String fileExt = getFileExtension(filePathString);
        fileExt = fileExt.toLowerCase();

        if (fileExt.equals("htheme"))
            return true;
        else if (fileExt.equals("thmx"))
            return true;
        else
            return false;
    }

    static public boolean isVideoMimeType(String mimeType) {
        if (mimeType == null || mimeType.isEmpty())
            return false;

        return mimeType.startsWith("video/");
    }

    static public boolean isVideoFile(String filePathString) {
        if (filePathString == null || filePathString.isEmpty())
            return false;

        String fileExt = getFileExtension(filePathString);
        fileExt = fileExt.toLowerCase();

        // Matching is by name only: "movie.MP4" is accepted, and a video stored under any other
        // extension is not.
        if ((fileExt.equals("mpg"))
        || (fileExt.equals("mpeg"))
        || (fileExt.equals("avi"))
        || (fileExt.equals("asf"))
        || (fileExt.equals("wmv"))
        || (fileExt.equals("mp4"))
        || (fileExt.equals("3gp"))
        || (fileExt.equals("mkv"))
        || (fileExt.equals("ts"))
        || (fileExt.equals("webm")))
            return true;
        else
            return false;
    }

    static public boolean isYoutubeUrl(String filePathString) {
        return (filePathString.indexOf("https://www.youtube.com") == 0);
    }
}
