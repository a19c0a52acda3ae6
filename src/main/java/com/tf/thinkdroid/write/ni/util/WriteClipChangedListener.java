/*
 * Clears the clipboard folder whenever the primary clip changes to something that is not this
 * process's write clip. It runs as a clipboard listener and reads the new clip's label to decide.
 */
package com.tf.thinkdroid.write.ni.util;

import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;

import com.tf.thinkdroid.write.ni.viewer.AbstractWriteActivity;

import java.io.File;

/**
 * Removes the files a copy left in the clipboard folder once the clipboard holds something that
 * is no longer this process's write clip.
 */
public class WriteClipChangedListener implements ClipboardManager.OnPrimaryClipChangedListener {

    private final AbstractWriteActivity mActivity;

    public WriteClipChangedListener(AbstractWriteActivity activity) {
        mActivity = activity;
    }

    @Override
    public void onPrimaryClipChanged() {
        ClipboardManager clipboardManager = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Each step tolerates null, so a missing service, clip or description reaches the check as
        // a null label.
        ClipData clip = clipboardManager == null ? null : clipboardManager.getPrimaryClip();
        ClipDescription description = clip == null ? null : clip.getDescription();
        CharSequence label = description == null ? null : description.getLabel();
        if (WriteClipboardUtils.isWriteClipboardBySameProcess(label)) {
            return;
        }
        File folder = new File(WriteClipboardUtils.getClipFolderPath(mActivity));
        // listFiles returns null when the folder is missing or cannot be read, and then nothing is
        // deleted.
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                // Only the folder's direct entries are deleted, and a failed delete is ignored.
                file.delete();
            }
        }
    }
}
