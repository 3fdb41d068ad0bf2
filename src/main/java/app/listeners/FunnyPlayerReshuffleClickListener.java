package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

import java.util.Collections;

/**
 * Shuffles in place, then calls notifyDataSetChanged(). currentPosition is not adjusted, so it indexes a
 * different video.
 */
public class FunnyPlayerReshuffleClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerReshuffleClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        Collections.shuffle(this.player.videoList);
        this.player.adapter.notifyDataSetChanged();
    }
}
