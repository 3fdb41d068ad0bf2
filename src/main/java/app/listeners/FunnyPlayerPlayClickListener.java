/*
 * Hands the current video's URL to the activity's download routine when the view is clicked.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

/**
 * FunnyPlayerPlayClickListener — starts the download of the current video
 * in ActivityFunnyPlayerPlayer.
 */
public class FunnyPlayerPlayClickListener implements View.OnClickListener {

    private final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerPlayClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // Action code 0 and two empty strings are passed as they stand; a currentPosition outside
        // videoList makes get() throw.
        player.downloadVideo(player.videoList.get(player.currentPosition).videourl, 0, "", "");
    }
}
