/*
 * Fills the media scanner's completion callback without acting on it: the constructor discards its
 * task and onScanCompleted does nothing.
 */
package app.listeners;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShortPlayer;

public class MediaScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public MediaScanCompletedListener(ActivityShortPlayer.DownloadTask task) {
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
