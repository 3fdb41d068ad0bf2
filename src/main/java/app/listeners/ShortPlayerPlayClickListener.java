package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

/**
 * ShortPlayerPlayClickListener — starts the download of the current video
 * in ActivityShortPlayer with action type 0.
 */
public class ShortPlayerPlayClickListener implements View.OnClickListener {

    private final ActivityShortPlayer player;

    public ShortPlayerPlayClickListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        // position must index an entry of videoList, or get() throws before the download starts.
        player.downloadVideo(player.videoList.get(player.position).videourl, 0, "", "");
    }
}
