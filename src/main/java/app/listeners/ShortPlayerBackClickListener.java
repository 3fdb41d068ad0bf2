/*
 * Routes a click to the activity's onBackPressed, so the on-screen back control behaves the same
 * as the system back key.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

public class ShortPlayerBackClickListener implements View.OnClickListener {
    public final ActivityShortPlayer player;

    public ShortPlayerBackClickListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        this.player.onBackPressed();
    }
}
