package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCallbackThree — download callback of ActivityViewVideo with no own logic.
 */
public class ViewVideoCallbackThree implements d.d.f_2 {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoCallbackThree(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void a() {
    }
}
