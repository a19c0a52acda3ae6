package com.lordedor.office.hcell.utils.imageutils;

import android.content.Context;
import android.media.ExifInterface;

import java.io.IOException;

/** Reads the orientation a camera stored in a picture's EXIF data. */
public final class ExifUtils {
    private ExifUtils() {}

    /** The clockwise rotation in degrees (0, 90, 180 or 270) that shows the picture upright. */
    public static int getRotation(Context context, String path) {
        if (path == null)
            return 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            switch (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }
}
