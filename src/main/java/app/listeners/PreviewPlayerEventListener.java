package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoPreviewShare;

/**
 * PreviewPlayerEventListener — player event listener of ActivityVideoPreviewShare.
 * Shows the progress bar while the player is in state 2 (buffering) and hides it otherwise.
 */
public class PreviewPlayerEventListener implements Player.EventListener {

    private final ActivityVideoPreviewShare activity;

    public PreviewPlayerEventListener(ActivityVideoPreviewShare activity) {
        this.activity = activity;
    }

    /**
     * Only state 2 shows the bar. Every other value, including unknown ones, hides it. INVISIBLE
     * keeps the bar's layout space, unlike GONE.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == 2) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }
}
