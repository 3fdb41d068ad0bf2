/*
 * Shuffles the player's video list in place and refreshes the adapter; currentPosition is left as
 * it was, so afterwards it indexes whichever video landed there.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

import java.util.Collections;

public class FunnyPlayerShuffleClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerShuffleClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        Collections.shuffle(this.player.videoList);
        this.player.adapter.notifyDataSetChanged();
    }
}
