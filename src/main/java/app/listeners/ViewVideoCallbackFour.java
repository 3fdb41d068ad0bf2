package app.listeners;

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
}
