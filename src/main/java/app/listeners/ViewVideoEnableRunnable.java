/*
 * Re-enables the download button through the listener's public video field; the download error
 * callback posts it with runOnUiThread.
 */
package app.listeners;

/**
 * ViewVideoEnableRunnable — re-enables the download button of ActivityViewVideo.
 */
public class ViewVideoEnableRunnable implements Runnable {

    private final ViewVideoDownloadListener host;

    public ViewVideoEnableRunnable(ViewVideoDownloadListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.video.binding.downloadButton.setEnabled(true);
    }
}
