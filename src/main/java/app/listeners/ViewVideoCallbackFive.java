package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoCallbackFive — progress callback of ActivityViewVideo: moves its progress view.
 */
public class ViewVideoCallbackFive implements d.d.e_2 {

    private final ActivityViewVideo video;

    public ViewVideoCallbackFive(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void a(long bytes, long total) {
        // An unknown total (-1) leaves the bar as it is.
        if (total > 0) {
            video.progressView.setProgress((int) (bytes * video.progressMax / total));
        }
    }
}
