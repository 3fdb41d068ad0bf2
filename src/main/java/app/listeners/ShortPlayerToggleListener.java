/*
 * Reads the activity's videoView on every click, so it acts on whichever VideoView the activity
 * holds at that moment, with an overlay fade for each pause or start.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

/**
 * ShortPlayerToggleListener — toggles play/pause for the ActivityShortPlayer
 * VideoView. Shows/hides the play button overlay ImageView with a fade animation.
 */
public class ShortPlayerToggleListener implements View.OnClickListener {

    private final ActivityShortPlayer player;
    private final ImageView overlay;

    public ShortPlayerToggleListener(ActivityShortPlayer player, ImageView overlay) {
        this.player  = player;
        this.overlay = overlay;
    }

    @Override
    public void onClick(View view) {
        // A playing video is paused with the overlay faded to full opacity; otherwise playback
        // starts and the overlay fades to transparent.
        if (player.videoView.isPlaying()) {
            overlay.animate().alpha(1f).start();
            player.videoView.pause();
        } else {
            overlay.animate().alpha(0f).start();
            player.videoView.start();
        }
    }
}
