package com.lordedor.office.hshow.widget;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import java.util.ArrayList;

/**
 * Plays the sounds a slide show links to (slide sounds and transition sounds) with Android's
 * MediaPlayer, one player per sound. A page change stops the slide sounds but lets a transition
 * sound run on into the new page; a full stop or release ends them all.
 */
public class SoundPlayerManager {

    public static class Sound {
        public final MediaPlayer player;
        public final boolean isTransition;

        public Sound(MediaPlayer player, boolean isTransition) {
            this.player = player;
            this.isTransition = isTransition;
        }
    }

    public final ArrayList<Sound> sounds = new ArrayList<Sound>();

    /**
     * Starts link (a file path or Uri string) once it is prepared; loop repeats it until stopped.
     * A sound that cannot be opened is dropped.
     */
    public void play(String link, boolean isLoop, boolean isTransition) {
        final MediaPlayer player = new MediaPlayer();
        final Sound sound = new Sound(player, isTransition);
        try {
            player.setAudioAttributes(new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build());
            player.setDataSource(link);
            player.setLooping(isLoop);
            player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    remove(sound);
                }
            });
            synchronized (sounds) {
                sounds.add(sound);
            }
            player.prepareAsync();
        } catch (Exception e) {
            remove(sound);
        }
    }

    /**
     * isChangePage keeps transition sounds playing; otherwise every sound stops.
     */
    public void stop(boolean isChangePage) {
        ArrayList<Sound> stopping = new ArrayList<Sound>();
        synchronized (sounds) {
            for (Sound sound : sounds) {
                if (!isChangePage || !sound.isTransition) {
                    stopping.add(sound);
                }
            }
        }
        for (Sound sound : stopping) {
            remove(sound);
        }
    }

    public void release() {
        stop(false);
    }

    public final void remove(Sound sound) {
        synchronized (sounds) {
            sounds.remove(sound);
        }
        try {
            if (sound.player.isPlaying()) {
                sound.player.stop();
            }
        } catch (IllegalStateException e) {
            // not prepared yet: release below is enough
        }
        sound.player.release();
    }
}
