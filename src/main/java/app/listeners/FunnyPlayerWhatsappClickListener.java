/*
 * Downloads the video on the current page for WhatsApp, passing the package "com.whatsapp" and the
 * label "Whatsapp" through the same downloadVideo call as the other share buttons.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

public class FunnyPlayerWhatsappClickListener implements View.OnClickListener {
    public final ActivityFunnyPlayerPlayer player;

    public FunnyPlayerWhatsappClickListener(ActivityFunnyPlayerPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View view) {
        this.player.downloadVideo(this.player.videoList.get(this.player.currentPosition).videourl, 1, "com.whatsapp", "Whatsapp");
    }
}
