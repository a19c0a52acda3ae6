/*
 * Receives the media scanner's completion callback and posts a ScanCompleteTask for the scanned
 * path onto the activity's UI thread, carrying the gallery handler and activity it holds.
 */
package com.lordedor.office.hwp.editor.hwplib;

import android.media.MediaScannerConnection;
import android.net.Uri;

public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    final public GalleryHandler owner;
    final public HwpApcActivity activity;

    public MediaScanListener( GalleryHandler owner, HwpApcActivity activity ) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override 
    public void onScanCompleted( String path, Uri uri ) {
        activity.runOnUiThread( new ScanCompleteTask( this, path ) );
    }
}
