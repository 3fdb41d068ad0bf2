/*
 * Reorders the short player's list in place and redraws it, leaving position unchanged. If
 * videoList is the list that Constant.videoList refers to, that shared list is reordered too.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

import java.util.Collections;

public class ShortPlayerReshuffleClickListener implements View.OnClickListener {
    public final ActivityShortPlayer player;

    public ShortPlayerReshuffleClickListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        Collections.shuffle(this.player.videoList);
        this.player.adapter.notifyDataSetChanged();
    }
}
