/*
 * Receives media-scanner completion callbacks and discards them; the constructor argument and the
 * scanned path and Uri are all ignored.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bravifen.videostatus.shortvideo.Activity.ActivityFunnyPlayerPlayer;

/**
 * MediaScanListener — no-op scan completion callback used by
 * {@code ActivityFunnyPlayerPlayer.DownloadTask}.
 */
public class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    public MediaScanListener(ActivityFunnyPlayerPlayer.DownloadTask task) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
