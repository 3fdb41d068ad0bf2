/*
 * Handles a share button in the short video player. On click it passes the current video's url,
 * the value 1, a target app package name and a display label to the player's downloadVideo.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

public class FacebookShareListener implements View.OnClickListener {

    public final ActivityShortPlayer player;

    public FacebookShareListener(ActivityShortPlayer activityShortPlayer) {
        player = activityShortPlayer;
    }

    @Override
    public void onClick(View view) {
        // player.position must be a valid index into videoList when the button is clicked.
        player.downloadVideo(player.videoList.get(player.position).videourl, 1, "com.facebook.katana", "Facebook");
    }
}
