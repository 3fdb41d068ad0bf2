package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

import java.util.Collections;

/**
 * Shuffles in place. Anything sharing this list, such as Constant.videoList after a settings
 * change, sees the new order.
 */
public class ShortPlayerShuffleClickListener implements View.OnClickListener {
    public final ActivityShortPlayer player;

    public ShortPlayerShuffleClickListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // The shuffle happens before notifyDataSetChanged(). position is unchanged, so it now points at a
        // different video.
        Collections.shuffle(this.player.videoList);
        this.player.adapter.notifyDataSetChanged();
    }
}
