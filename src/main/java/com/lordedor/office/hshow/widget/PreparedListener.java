/*
 * Handles a video becoming prepared. With an external view, and no error, it clears the thumbnail
 * bitmap, marks the view prepared and rewinds the controller. Otherwise it marks the view
 * prepared, and if the shape id waits in the screen's playingIds, it removes the id and posts a
 * PreparedRunnable to replay the play click.
 */
package com.lordedor.office.hshow.widget;

import android.media.MediaPlayer;
import android.os.Handler;

public class PreparedListener implements MediaPlayer.OnPreparedListener {

    public final HslMediaScreen screen;
    public final HslVideoView view;
    public final HslMediaController controller;

    public PreparedListener(HslMediaScreen screen, HslVideoView view, HslMediaController controller) {
        this.screen = screen;
        this.view = view;
        this.controller = controller;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        if (view.getUseExternalView() == true) {
            if (!view.getError()) {
                // back to begining
                view.setBackgroundBitmap(null);
                view.setPrepared(true);
                controller.setPosition(0);
            }
        } else {
            view.setPrepared(true);
            int index = 0;
            for (Object value : screen.playingIds) {
                if (value != null && ((Integer) value).intValue() == view.getShapeID()) {
                    // Returning right after the removal ends the for-each before it can step
                    // through the changed Vector.
                    screen.playingIds.remove(index);
                    new Handler().post(new PreparedRunnable(this)); // play after prepared start
                    return;
                }
                index++;
            }
        }
    }
}
