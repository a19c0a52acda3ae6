/*
 * Builds a bottom bar holding a play/pause button and a seek bar that drive an HslVideoView. The
 * bar starts hidden, is added to the video's frame by setAnchorView, and is shown or hidden by the
 * caller. The button only asks the player to toggle, and the icon changes only when setPause is
 * called. The bar's maximum is taken from the player's duration whenever that duration is
 * positive.
 */
package com.lordedor.office.hshow.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * Play/pause button and position bar for an HslVideoView, laid at the bottom of the video's
 * frame (the anchor). It tells its OnControllerListener each time it is shown.
 */
public class HslMediaController extends FrameLayout {

    public interface OnControllerListener {
        void onControllerShow();
    }

    public boolean useFastForward;
    public boolean isSlideShow;
    /**
     * Starts true to match the play icon the button is created with.
     */
    public boolean paused = true;
    public HslVideoView player;
    public OnControllerListener controllerListener;
    public ImageButton playButton;
    public SeekBar seekBar;

    public HslMediaController(Context context, boolean useFastForward, boolean isSlideShow) {
        super(context);
        this.useFastForward = useFastForward;
        this.isSlideShow = isSlideShow;

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        playButton = new ImageButton(context);
        playButton.setImageResource(android.R.drawable.ic_media_play);
        playButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (player != null) {
                    // The icon is not changed here; the owner reports the new state through
                    // setPause.
                    player.togglePlayback();
                }
            }
        });
        bar.addView(playButton);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Only user drags seek the player, so setProgress in setPosition, which reports
                // fromUser false, does not seek a second time.
                if (fromUser && player != null) {
                    player.seekTo(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                // The duration may not have been known when setMediaPlayer ran, so the maximum is
                // taken up again when a drag starts; until then the bar keeps its default maximum.
                if (player != null && player.getDuration() > 0) {
                    bar.setMax(player.getDuration());
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Zero width with weight 1 gives the seek bar all the row space the button leaves.
        bar.addView(seekBar, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Hidden until show is called.
        setVisibility(View.GONE);
    }

    /**
     * Adds the controller to the bottom of the video's frame.
     */
    public void setAnchorView(FrameLayout anchor) {
        // A view can have only one parent, so a second call leaves it where it is instead of
        // adding it again.
        if (getParent() != null) {
            return;
        }
        // Gravity.BOTTOM in FrameLayout parameters puts the bar over the bottom edge of the
        // video's frame.
        anchor.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public void setControllerListener(OnControllerListener listener) {
        controllerListener = listener;
    }

    public void setMediaPlayer(HslVideoView player) {
        this.player = player;
        if (player != null && player.getDuration() > 0) {
            seekBar.setMax(player.getDuration());
        }
    }

    public void setPause(boolean paused) {
        this.paused = paused;
        playButton.setImageResource(paused ? android.R.drawable.ic_media_play : android.R.drawable.ic_media_pause);
    }

    /**
     * Moves the player and the bar to position milliseconds.
     */
    public void setPosition(int position) {
        if (player != null) {
            player.seekTo(position);
            if (player.getDuration() > 0) {
                seekBar.setMax(player.getDuration());
            }
        }
        // Set even when no player is attached; a position above the current maximum is clamped by
        // the bar.
        seekBar.setProgress(position);
    }

    public void show() {
        setVisibility(View.VISIBLE);
        if (controllerListener != null) {
            // The listener is told after the bar has become visible.
            controllerListener.onControllerShow();
        }
    }

    public void hide() {
        // Unlike show, hiding the bar does not notify the listener.
        setVisibility(View.GONE);
    }
}
