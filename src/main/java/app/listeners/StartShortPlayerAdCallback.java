/*
 * Starts the short-video player from a list item's activity once an ad closes, carrying the chosen
 * position as the "position" intent extra.
 */
package app.listeners;

import android.content.Intent;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;
import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoShortList.ShortListItemHolder;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

/**
 * StartShortPlayerAdCallback — opens ActivityShortPlayer at the given position
 * once the ad has been closed.
 */
public class StartShortPlayerAdCallback implements GoogleAd.AdCloseListener {

    private final ShortListItemHolder holder;
    private final int position;

    /**
     * The position is captured when the callback is created; holder.activity is read only when the
     * ad closes.
     */
    public StartShortPlayerAdCallback(ShortListItemHolder holder, int position) {
        this.holder   = holder;
        this.position = position;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(holder.activity, ActivityShortPlayer.class);
        intent.putExtra("position", position);
        holder.activity.startActivity(intent);
    }
}
