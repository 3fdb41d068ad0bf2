package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

/**
 * ShortPlayerPreparedListener — hides the loading progress spinner of
 * ActivityShortPlayer once the video is ready for playback.
 */
public class ShortPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    private final ActivityShortPlayer player;

    public ShortPlayerPreparedListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The try block prints and swallows any exception from hiding the spinner, so this
        // prepared callback never throws.
        try {
            player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
