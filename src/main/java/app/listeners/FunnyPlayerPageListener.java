/*
 * Drives playback as the funny player's pager moves. onInitComplete and the end of an interstitial
 * both call resumeFirstPage with 0. onPageSelected stores the new position in currentPosition,
 * which the share and like buttons read, syncs the like icon, and then either plays the page or
 * shows an ad first. onPageUnselected stops the outgoing page's video and restores its thumbnail.
 */
package app.listeners;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.VideoView;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

import app.pager.listener.ShortPlayerListener;

public class FunnyPlayerPageListener implements ShortPlayerListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerPageListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onInitComplete() {
        Log.e("ViewPagerActivity", "onInitComplete");
        ActivityFunnyPlayerPlayer.resumeFirstPage(this.player, 0);
    }

    @Override
    public void onPageSelected(int position, boolean next) {
        this.player.progressBar.setVisibility(View.VISIBLE);
        this.player.currentPosition = position;
        Constant constant = Constant.getInstance();
        com.bravifen.videostatus.shortvideo.Model.videoinfo video = this.player.videoList.get(position);
        Activity activity = this.player.activity;
        if (constant.isLiked(video)) {
            this.player.likeIcon.setImageResource(R.drawable.ic_like);
        } else {
            this.player.likeIcon.setImageResource(R.drawable.ic_unlike);
        }
        // an interstitial is shown on every fifth page
        if (position % 5 == 0) {
            // With position 5 the ad runs and playback waits for it to close; position 6 skips the
            // ad and calls playCurrentItem. Position 0 matches too.
            GoogleAd.getInstance().showInterstitial(this.player, new GoogleAd.AdCloseListener() {
                @Override
                public void onAdClosed() {
                    ActivityFunnyPlayerPlayer.resumeFirstPage(FunnyPlayerPageListener.this.player, 0);
                }
            });
        } else {
            this.player.playCurrentItem();
        }
    }

    @Override
    public void onPageUnselected(boolean next, int position) {
        // Moving forward, the outgoing page is the first attached child; moving back, it is the
        // second. Each page layout must provide video_view, img_thumb and img_play.
        View view = this.player.recyclerView.getChildAt(next ? 0 : 1);
        VideoView videoView = (VideoView) view.findViewById(R.id.video_view);
        ImageView imageView = view.findViewById(R.id.img_thumb);
        ImageView imageView2 = view.findViewById(R.id.img_play);
        videoView.stopPlayback();
        // The thumbnail fades back to fully opaque while the play icon fades to invisible.
        imageView.animate().alpha(1.0f).start();
        imageView2.animate().alpha(0.0f).start();
    }
}
