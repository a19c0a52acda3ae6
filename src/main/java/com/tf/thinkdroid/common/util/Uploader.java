package com.tf.thinkdroid.common.util;

import android.app.Activity;
import android.content.Intent;

import com.example.hancomdocs.activity.UploadActivity;

/**
 * Hands a saved document to the app's upload screen. The intent carries "savedFilePath" (the
 * file to upload) and "destFileDirForUpload" (the target folder).
 */
public class Uploader {

    public static void start(Activity activity, Intent source) {
        Intent intent = new Intent(activity, UploadActivity.class);
        if (source.getExtras() != null) {
            intent.putExtras(source.getExtras());
        }
        activity.startActivity(intent);
    }
}
