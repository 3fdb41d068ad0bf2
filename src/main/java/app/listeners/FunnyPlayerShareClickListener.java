/*
 * Downloads the current page's video with 1 and empty package and label strings, unlike the
 * Facebook, Instagram and WhatsApp buttons, which name a target app.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

public class FunnyPlayerShareClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerShareClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        ActivityFunnyPlayerPlayer activityFunnyPlayerPlayer = this.player;
        activityFunnyPlayerPlayer.downloadVideo(activityFunnyPlayerPlayer.videoList.get(activityFunnyPlayerPlayer.currentPosition).videourl, 1, "", "");
    }
}
