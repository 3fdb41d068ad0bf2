package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityViewVideo;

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
        // Cleared before the cancel, so the flag already reads false while the old task is being
        // stopped.
        video.downloading = false;
        int dowloadId = video.downloadId;
        d.d.n.b_2 downloadManager = d.d.n.b_2.a();
        d.d.o.a_2 downloadObject = downloadManager.a.get(dowloadId);
        // An id with no entry skips the cancel, but the UI still resets and a new download still
        // starts.
        if (downloadObject != null) {
            // The status is set to CANCELLED before the running task is interrupted.
            downloadObject.s = d.d.i.CANCELLED;
            if (downloadObject.f != null) {
                downloadObject.f.cancel(true);
            }
            ((d.d.j.b_2) d.d.j.a_2.a().a).c.execute(new d.d.o.d_2(downloadObject));
            String fileName = b.x.t.O(downloadObject.c, downloadObject.d_4);
            int downloadId = downloadObject.q;
            ((d.d.j.b_2) d.d.j.a_2.a().a).b.execute(new d.d.p.a_2(downloadId, fileName));
            // The entry is removed from the map last, after both cleanup tasks are queued.
            downloadManager.a.remove(Integer.valueOf(downloadObject.q));
        }
        // Progress is zeroed before startDownload, so the restart begins from an empty bar.
        video.downloadText.setText("Downloading");
        video.progressView.a(0, 0);
        video.progressView.b(0, video.progressMax, 0);
        video.progressView.setProgress(0);
        video.startDownload();
    }
}
