package app.listeners;

import android.widget.Toast;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCallbackFour — download callback of ActivityViewVideo; its activity
 * is used by ViewVideoEnableRunnable and ViewVideoEnableRunnableAlt.
 */
public class ViewVideoCallbackFour implements d.d.c_2 {

    /**
     * Public so ViewVideoEnableRunnable and ViewVideoEnableRunnableAlt can reach the activity's
     * binding.
     */
    public final ActivityViewVideo video;

    public ViewVideoCallbackFour(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void a() {
        video.openEditor();
        video.runOnUiThread(new ViewVideoEnableRunnableAlt(this));
    }

    @Override
    public void b(Exception error) {
        video.downloading = false;
        video.downloadDialog.dismiss();
        Toast.makeText(video, "Download failed", Toast.LENGTH_SHORT).show();
        video.runOnUiThread(new ViewVideoEnableRunnable(this));
    }
}
