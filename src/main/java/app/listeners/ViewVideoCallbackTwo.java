package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCallbackTwo — download callback of ActivityViewVideo with no own logic.
 */
public class ViewVideoCallbackTwo implements d.d.d_2 {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoCallbackTwo(ActivityViewVideo video) {
        this.video = video;
    }
}
