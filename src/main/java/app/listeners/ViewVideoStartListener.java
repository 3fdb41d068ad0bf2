package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoStartListener — download start listener of ActivityViewVideo with no own logic.
 */
public class ViewVideoStartListener implements com.downloader.OnStartOrResumeListener {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoStartListener(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void onStartOrResume() {
    }
}
