package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCallbackOne — download callback of ActivityViewVideo with no own logic.
 */
public class ViewVideoCallbackOne implements d.d.b_2 {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoCallbackOne(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void a() {
    }
}
