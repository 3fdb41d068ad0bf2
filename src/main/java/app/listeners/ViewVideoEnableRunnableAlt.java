/*
 * Sets the download button enabled through the listener's activity; the download-complete callback
 * posts it with runOnUiThread.
 */
package app.listeners;

/**
 * ViewVideoEnableRunnableAlt — same as ViewVideoEnableRunnable.
 */
public class ViewVideoEnableRunnableAlt implements Runnable {

    private final ViewVideoDownloadListener host;

    public ViewVideoEnableRunnableAlt(ViewVideoDownloadListener host) {
        this.host = host;
    }

    @Override
    public void run() {
        host.video.binding.downloadButton.setEnabled(true);
    }
}
