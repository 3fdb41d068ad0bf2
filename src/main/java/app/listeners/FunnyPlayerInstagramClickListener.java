/*
 * Makes the same download call as the other share buttons, aimed at Instagram: the current page's
 * video URL, 1, the package "com.instagram.android" and the label "Instagram".
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

public class FunnyPlayerInstagramClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerInstagramClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.downloadVideo(this.player.videoList.get(this.player.currentPosition).videourl, 1, "com.instagram.android", "Instagram");
    }
}
