/*
 * Toggles a VideoView between playing and paused on each click and fades an overlay image to
 * match: fully shown while paused, hidden while playing.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

/**
 * FunnyPlayerToggleListener — play/pause toggle of ActivityFunnyPlayerPlayer.
 * Fades the overlay ImageView in when pausing and out when resuming.
 */
public class FunnyPlayerToggleListener implements View.OnClickListener {

    private final ActivityFunnyPlayerPlayer player;
    private final VideoView videoView;
    private final ImageView overlay;

    public FunnyPlayerToggleListener(ActivityFunnyPlayerPlayer player,
                                     VideoView videoView,
                                     ImageView overlay) {
        this.player   = player;
        this.videoView = videoView;
        this.overlay  = overlay;
    }

    @Override
    public void onClick(View view) {
        // The branch follows isPlaying() at click time, so repeated clicks alternate between pause
        // and start.
        if (videoView.isPlaying()) {
            // No duration is set here, so the animator's default duration applies to both fades.
            overlay.animate().alpha(1f).start();
            videoView.pause();
        } else {
            overlay.animate().alpha(0f).start();
            videoView.start();
        }
    }
}
