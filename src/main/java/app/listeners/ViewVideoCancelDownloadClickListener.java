/*
 * Cancels the activity's running download by working on the downloader's request queue directly,
 * then resets the progress view to zero and starts a new download straight away. When no request
 * is registered under the activity's downloadId, only the reset and restart happen.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.request.CancelEventDelivery;
import com.downloader.request.DownloadRequest;
import com.downloader.utils.TempFileCleanup;
import com.downloader.utils.Utils;

/**
 * ViewVideoCancelDownloadClickListener — cancels the running download of
 * ActivityViewVideo, resets the progress UI to 0 and starts the download again.
 */
public class ViewVideoCancelDownloadClickListener implements View.OnClickListener {

    private final ActivityViewVideo video;

    public ViewVideoCancelDownloadClickListener(ActivityViewVideo video) {
        this.video = video;
    }

    @Override
    public void onClick(View view) {
        video.downloading = false;
        DownloadRequestQueue downloadManager = DownloadRequestQueue.getInstance();
        DownloadRequest downloadObject = downloadManager.currentRequestMap.get(video.downloadId);
        if (downloadObject != null) {
            // The status is set to CANCELLED before the future is interrupted; the cancel event is
            // delivered on the main-thread executor while temp-file cleanup runs on the background
            // executor.
            downloadObject.status = Status.CANCELLED;
            if (downloadObject.future != null) {
                downloadObject.future.cancel(true);
            }
            Core.getInstance().executorSupplier.mainThreadTasks.execute(new CancelEventDelivery(downloadObject));
            String tempPath = Utils.getTempPath(downloadObject.dirPath, downloadObject.fileName);
            Core.getInstance().executorSupplier.backgroundTasks.execute(new TempFileCleanup(downloadObject.downloadId, tempPath));
            // Removing the map entry means a later click finds no request under this id and goes
            // straight to the reset and restart.
            downloadManager.currentRequestMap.remove(downloadObject.downloadId);
        }
        video.downloadText.setText("Downloading");
        video.progressView.setProgressAndSecondary(0, 0);
        video.progressView.setRangeAndProgress(0, video.progressMax, 0);
        video.progressView.setProgress(0);
        video.startDownload();
    }
}
