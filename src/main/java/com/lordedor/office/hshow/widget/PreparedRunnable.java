/*
 * Replays the play-button click for the prepared view's shape on a later turn of the message loop.
 */
package com.lordedor.office.hshow.widget;

public class PreparedRunnable implements Runnable {

    public final PreparedListener listener;

    public PreparedRunnable(PreparedListener _listener) {
        listener = _listener;
    }

    @Override
    public void run() {
        listener.screen.clickPlayButton(listener.view.getShapeID());
    }
}
