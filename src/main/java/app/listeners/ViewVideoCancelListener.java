package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCancelListener — download cancel listener of ActivityViewVideo with no own logic.
 */
public class ViewVideoCancelListener implements com.downloader.OnCancelListener {

    /**
     * Stored but not read here, and this class adds no behavior.
     */
    private final ActivityViewVideo video;

    public ViewVideoCancelListener(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void onCancel() {
    }
}
