package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoPauseListener — download pause listener of ActivityViewVideo with no own logic.
 */
public class ViewVideoPauseListener implements com.downloader.OnPauseListener {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoPauseListener(ActivityViewVideo video) {
        this.video = video;
    }
}
