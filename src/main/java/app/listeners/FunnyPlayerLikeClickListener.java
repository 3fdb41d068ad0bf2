/*
 * Toggles the like state of the video on the current page and sets the heart icon from the state
 * that toggleLike reports back.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

public class FunnyPlayerLikeClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerLikeClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The icon follows the returned boolean, not the old state: true shows ic_like and false
        // shows ic_unlike, matching what onPageSelected sets when paging.
        if (Constant.getInstance().toggleLike(this.player.videoList.get(this.player.currentPosition), this.player.activity)) {
            this.player.likeIcon.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeIcon.setImageResource(R.drawable.ic_unlike);
        }
    }
}
