package app.listeners;

import android.app.Activity;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

import app.widget.player.ShortPlayerListener;

/**
 * ShortPlayerCallback — ShortPlayerListener of ActivityShortPlayer. Three callbacks:
 *
 *   onInitComplete() — resets the player to position 0
 *   onPageSelected(position, forward) — updates the position and the like icon,
 *     shows an ad on every 5th position (resetting the player when it closes),
 *     otherwise calls setupFirstPlayer()
 *   onPageUnselected(isBack, position) — shows the progress bar if isBack and stops
 *     the item (0 if isBack, else 1)
 */
public class ShortPlayerCallback implements ShortPlayerListener {

    private final ActivityShortPlayer player;

    public ShortPlayerCallback(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitComplete() {
        ActivityShortPlayer.resetPlayer(player, 0);
    }

    @Override
    public void onPageSelected(int position, boolean isLastPage) {
        // position is stored before the lookup, so it changes even if videoList.get then throws
        // for an out-of-range index.
        player.position = position;
        Constant constant = Constant.getInstance();
        videoinfo info = player.videoList.get(position);
        Activity activity = player.activity;
        if (constant.isLiked(info)) {
            player.likeImage.setImageResource(R.drawable.ic_like);
        } else {
            player.likeImage.setImageResource(R.drawable.ic_unlike);
        }

        // Position 0 counts too, so 0, 5, 10 and so on show an interstitial instead of calling
        // setupFirstPlayer.
        if (position % 5 == 0) {
            GoogleAd.getInstance().showInterstitial(player, new GoogleAd.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    // Resets to position 0, not to the current position, and only once the ad
                    // closes.
                    ActivityShortPlayer.resetPlayer(player, 0);
                }
            });
        } else {
            player.setupFirstPlayer();
        }
    }

    @Override
    public void onPageUnselected(boolean isBack, int position) {
        // The progress bar is only shown here, never hidden.
        if (isBack) {
            player.progressBar.setVisibility(View.VISIBLE);
        }
        // isBack selects item 0, otherwise item 1.
        ActivityShortPlayer.stopItem(player, isBack ? 0 : 1);
    }
}
