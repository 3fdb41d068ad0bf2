package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

/**
 * ShortPlayerDownloadClickListener — starts the download of the current video
 * in ActivityShortPlayer with action type 1.
 *
 * downloadVideo() signature: (url, actionType, folderName, itemFolderName)
 */
public class ShortPlayerDownloadClickListener implements View.OnClickListener {

    private final ActivityShortPlayer player;

    public ShortPlayerDownloadClickListener(ActivityShortPlayer player) {
        this.player = player;
    }

    @Override
    public void onClick(View v) {
        // position must index an entry of videoList. The 1 here, versus 0 in
        // ShortPlayerPlayClickListener, is the only difference between them.
        player.downloadVideo(player.videoList.get(player.position).videourl, 1, "", "");
    }
}
