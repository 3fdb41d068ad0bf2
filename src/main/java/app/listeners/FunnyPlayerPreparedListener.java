/*
 * Hides the activity's progress bar when the MediaPlayer reports that preparation is done; the
 * MediaPlayer itself is not touched.
 */
package app.listeners;

import android.media.MediaPlayer;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

/**
 * FunnyPlayerPreparedListener — hides the loading indicator of
 * ActivityFunnyPlayerPlayer once the video is prepared.
 */
public class FunnyPlayerPreparedListener implements MediaPlayer.OnPreparedListener {

    private final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerPreparedListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // Any exception while hiding the bar, such as one from a null progressBar, is printed and
        // swallowed so the prepare callback does not fail.
        try {
            player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
