package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoProgressListener — progress listener of ActivityViewVideo: moves its progress view.
 */
public class ViewVideoProgressListener implements com.downloader.OnProgressListener {

    private final ActivityViewVideo video;

    public ViewVideoProgressListener(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void onProgress(long bytes, long total) {
        // An unknown total (-1) leaves the bar as it is.
        if (total > 0) {
            video.progressView.setProgress((int) (bytes * video.progressMax / total));
        }
    }
}
