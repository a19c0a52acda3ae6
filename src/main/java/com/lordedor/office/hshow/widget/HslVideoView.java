package com.lordedor.office.hshow.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.VideoView;

/**
 * A slide's video shape over Android's VideoView. It carries the shape id, keeps the prepared and
 * error state the media screen asks for, plays with its own HslMediaController and reports start,
 * pause, keys and touches to a VideoViewListener. In the editor (not a slide show) it is an
 * external view: the thumbnail stays as background until the player is prepared.
 */
public class HslVideoView extends VideoView {

    public interface VideoViewListener {
        void onStart();

        void onPause2(int shapeId);

        boolean onKeyDown(int keyCode, KeyEvent event);

        boolean shouldTrackTouch();

        void onTouchAction(int shapeId, int action);
    }

    /** Shown this long by showControllerTimed, in milliseconds. */
    public static final int CONTROLLER_TIMEOUT = 3000;

    public int shapeId;
    public boolean isSlideShow;
    public boolean prepared = false;
    public boolean error = false;
    public boolean loop = false;
    public int videoWidth = -1;
    public int videoHeight = -1;
    public HslMediaController mediaController;
    public VideoViewListener videoViewListener;
    public MediaPlayer.OnPreparedListener preparedListener;

    public final Runnable hideController = new Runnable() {
        @Override
        public void run() {
            if (mediaController != null) {
                mediaController.hide();
            }
        }
    };

    public HslVideoView(Context context, AttributeSet attrs, int shapeId, boolean isSlideShow) {
        super(context, attrs);
        this.shapeId = shapeId;
        this.isSlideShow = isSlideShow;
        super.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.setLooping(loop);
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
    }

    public int getShapeID() {
        return shapeId;
    }

    public boolean getUseExternalView() {
        return !isSlideShow;
    }

    public boolean getPrepared() {
        return prepared;
    }

    public void setPrepared(boolean prepared) {
        this.prepared = prepared;
    }

    public boolean getError() {
        return error;
    }

    public void setError() {
        error = true;
    }

    public void setLoop(boolean loop) {
        this.loop = loop;
    }

    public void setVideoPath(String path, boolean loop) {
        this.loop = loop;
        prepared = false;
        error = false;
        setVideoPath(path);
    }

    /**
     * Measured at exactly this size instead of the video's aspect.
     */
    public void setSize(int width, int height) {
        videoWidth = width;
        videoHeight = height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (videoWidth >= 0 && videoHeight >= 0) {
            setMeasuredDimension(videoWidth, videoHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * null takes the thumbnail away.
     */
    public void setBackgroundBitmap(Bitmap bitmap) {
        setBackground(bitmap == null ? null : new BitmapDrawable(getResources(), bitmap));
    }

    @Override
    public void setOnPreparedListener(MediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setMediaController(HslMediaController controller) {
        mediaController = controller;
        if (controller != null) {
            controller.setMediaPlayer(this);
        }
    }

    public HslMediaController getMediaController() {
        return mediaController;
    }

    public void setOnVideoViewListener(VideoViewListener listener) {
        videoViewListener = listener;
    }

    @Override
    public void start() {
        super.start();
        if (mediaController != null) {
            mediaController.setPause(false);
        }
        if (videoViewListener != null) {
            videoViewListener.onStart();
        }
    }

    @Override
    public void pause() {
        super.pause();
        if (mediaController != null) {
            mediaController.setPause(true);
        }
        if (videoViewListener != null) {
            videoViewListener.onPause2(shapeId);
        }
    }

    /**
     * Pauses a playing video and starts a paused one.
     */
    public void togglePlayback() {
        if (isPlaying()) {
            pause();
        } else if (prepared && !error) {
            start();
        }
    }

    public void showControllerTimed() {
        if (mediaController == null) {
            return;
        }
        mediaController.show();
        removeCallbacks(hideController);
        postDelayed(hideController, CONTROLLER_TIMEOUT);
    }

    /**
     * Stops playback and puts the controller back to paused at the start.
     */
    public void resetControllerState() {
        removeCallbacks(hideController);
        stopPlayback();
        prepared = false;
        if (mediaController != null) {
            mediaController.setPause(true);
            mediaController.setPosition(0);
            mediaController.hide();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (videoViewListener != null && videoViewListener.onKeyDown(keyCode, event)) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A tap shows or hides the controller when the listener lets the video track touches; the
     * listener gets the controller's new visibility.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (videoViewListener == null || !videoViewListener.shouldTrackTouch()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP && mediaController != null) {
            if (mediaController.getVisibility() == View.VISIBLE) {
                mediaController.hide();
            } else {
                showControllerTimed();
            }
            videoViewListener.onTouchAction(shapeId, mediaController.getVisibility());
        }
        return true;
    }
}
