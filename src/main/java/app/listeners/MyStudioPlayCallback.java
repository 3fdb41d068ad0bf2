/*
 * Opens the studio video player for one saved creation after an ad close event, passing the
 * creation's file path as the "videoFilePath" intent extra.
 */
package app.listeners;

import android.content.Intent;

import com.bravifen.videostatus.shortvideo.Activity.ActivityMyStudio;
import com.bravifen.videostatus.shortvideo.Activity.ActivityPlayMyStudioVideo;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.MyCreationVideoData;

/**
 * MyStudioPlayCallback — opens ActivityPlayMyStudioVideo for the chosen video
 * once the ad has been closed.
 */
public class MyStudioPlayCallback implements GoogleAd.AdCloseListener {

    private final ActivityMyStudio studio;
    private final MyCreationVideoData data;

    /**
     * The activity and video data are held until the ad closes; the file path is read at that
     * point, not at construction.
     */
    public MyStudioPlayCallback(ActivityMyStudio activity, MyCreationVideoData data) {
        this.studio = activity;
        this.data = data;
    }

    @Override
    public void onAdClosed() {
        studio.startActivity(new Intent(studio, ActivityPlayMyStudioVideo.class)
                .putExtra("videoFilePath", data.getFilePath()));
    }
}
