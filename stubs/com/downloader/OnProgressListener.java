// Stand-in for PRDownloader's progress listener (not served).
package com.downloader;

public interface OnProgressListener {
    /** Called on the main thread with the bytes written so far and the total (-1 when unknown). */
    void onProgress(long bytes, long total);
}
