package com.tf.thinkdroid.common.util;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.graphics.Bitmap;

import com.tf.thinkdroid.common.app.ThumbnailProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves the thumbnail of an open document as a PNG in the app's cache, named after the
 * document's position in the recent list (the activity's intent data).
 */
public class ThumbnailUtils2 {

    public static final String THUMBNAIL_DIR = "thumbnails";

    /**
     * @return the saved file, or null when the provider gave no bitmap or it could not be written
     */
    public static File saveThumbnail(Context context, ThumbnailProvider provider, int width, int height) {
        Bitmap bitmap = provider.getThumbnail(width, height);
        if (bitmap == null) {
            return null;
        }
        File dir = new File(context.getCacheDir(), THUMBNAIL_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return null;
        }
        Uri data = context instanceof Activity && ((Activity) context).getIntent() != null
                ? ((Activity) context).getIntent().getData() : null;
        String key = data != null ? data.toString() : context.getPackageName();
        File file = new File(dir, Integer.toHexString(key.hashCode()) + ".png");
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                file.delete();
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
