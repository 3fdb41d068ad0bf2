/*
 * Reacts to the end of the activity's download: on success it opens the editor, on error it clears
 * the downloading flag, closes the dialog and shows a toast, and both paths re-enable the download
 * button through a runnable posted with runOnUiThread.
 */
package app.listeners;

import android.widget.Toast;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

/**
 * ViewVideoDownloadListener — download listener of ActivityViewVideo; its activity
 * is used by ViewVideoEnableRunnable and ViewVideoEnableRunnableAlt.
 */
public class ViewVideoDownloadListener implements com.downloader.OnDownloadListener {

    public final ActivityViewVideo video;

    public ViewVideoDownloadListener(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void onDownloadComplete() {
        video.openEditor();
        video.runOnUiThread(new ViewVideoEnableRunnableAlt(this));
    }

    @Override
    public void onError(Exception error) {
        video.downloading = false;
        video.downloadDialog.dismiss();
        Toast.makeText(video, "Download failed", Toast.LENGTH_SHORT).show();
        video.runOnUiThread(new ViewVideoEnableRunnable(this));
    }
}
