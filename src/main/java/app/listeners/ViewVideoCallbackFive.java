package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCallbackFive — download callback of ActivityViewVideo with no own logic.
 */
public class ViewVideoCallbackFive implements d.d.e_2 {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoCallbackFive(ActivityViewVideo video) {
        this.video = video;
    }
}
