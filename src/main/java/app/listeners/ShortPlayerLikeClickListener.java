/*
 * Toggles the like on the short player's current video, indexed by player.position, and sets the
 * like image from the state toggleLike returns: true gives ic_like and false gives ic_unlike.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

public class ShortPlayerLikeClickListener implements View.OnClickListener {
    public final ActivityShortPlayer player;

    public ShortPlayerLikeClickListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        if (Constant.getInstance().toggleLike(this.player.videoList.get(this.player.position), this.player.activity)) {
            this.player.likeImage.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeImage.setImageResource(R.drawable.ic_unlike);
        }
    }
}
