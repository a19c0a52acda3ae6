/*
 * Checks on the UI thread whether a scanned file is usable, then inserts it as a picture through
 * the gallery handler or shows the handler's error.
 */
package com.lordedor.office.hwp.editor.hwplib;

import java.io.File;

public class ScanCompleteTask implements Runnable {
    final public MediaScanListener listener;
    final public String path;

    public ScanCompleteTask( MediaScanListener listener, String path ) {
        this.listener = listener;
        this.path = path;
    }

    @Override
    public void run() {
        File testFile = new File( path );

        // A missing file and an existing but empty file (length 0) both take the error path.
        if( testFile.exists() && testFile.length() > 0 )
            listener.owner.insertPictureWithExif( listener.activity, path );
        else
            listener.owner.showInvalidImageError();
    }
}
