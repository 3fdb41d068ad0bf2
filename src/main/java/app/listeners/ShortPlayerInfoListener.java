package app.listeners;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

/**
 * ShortPlayerInfoListener — info listener of ActivityShortPlayer.
 * Same pattern as FunnyPlayerInfoListener.
 *
 * Captures the MediaPlayer reference, enables looping, fades out the play
 * button overlay and hides the loading indicator.
 */
public class ShortPlayerInfoListener implements MediaPlayer.OnInfoListener {

    private final ActivityShortPlayer player;
    /** Single-element array acts as a mutable MediaPlayer reference holder. */
    private final MediaPlayer[] players;
    private final ImageView overlay;

    public ShortPlayerInfoListener(ActivityShortPlayer player,
                                   MediaPlayer[] players,
                                   ImageView overlay) {
        this.player  = player;
        this.players = players;
        this.overlay = overlay;
    }

    /**
     * Runs on every info event, whatever the value of what, so looping, the fade and hiding the
     * indicator are reapplied each time.
     */
    @Override
    public boolean onInfo(MediaPlayer mp, int what, int extra) {
        // Writes into the shared one-slot array, so any holder of the same array sees the latest
        // player.
        players[0] = mp;
        mp.setLooping(true);
        overlay.animate().alpha(0f).setDuration(200).start();
        try {
            player.progressBar.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returning false tells MediaPlayer this listener did not handle the event.
        return false;
    }
}
