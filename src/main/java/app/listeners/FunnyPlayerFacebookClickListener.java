/*
 * Downloads the video on the current page for Facebook, passing the package "com.facebook.katana",
 * the label "Facebook" and 1 as the second argument to downloadVideo.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

public class FunnyPlayerFacebookClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerFacebookClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        ActivityFunnyPlayerPlayer activityFunnyPlayerPlayer = this.player;
        // currentPosition is the index the page listener last stored, so the button acts on the
        // page being shown.
        activityFunnyPlayerPlayer.downloadVideo(activityFunnyPlayerPlayer.videoList.get(activityFunnyPlayerPlayer.currentPosition).videourl, 1, "com.facebook.katana", "Facebook");
    }
}
