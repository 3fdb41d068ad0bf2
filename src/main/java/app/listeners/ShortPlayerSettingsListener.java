/*
 * When settings change, points the short player at the current Constant.videoList and redraws. The
 * list reference is shared, not copied, and changedDetails is not consulted.
 */
package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

public class ShortPlayerSettingsListener implements Constant.SettingsChangeListener {
    public final ActivityShortPlayer player;

    public ShortPlayerSettingsListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onSettingsChanged(boolean changedDetails) {
        this.player.videoList = Constant.videoList;
        this.player.adapter.notifyDataSetChanged();
    }
}
