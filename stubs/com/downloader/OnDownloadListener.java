// Stand-in for PRDownloader's completion listener (not served).
package com.downloader;

public interface OnDownloadListener {
    /** Called on the main thread once the file is in place. */
    void onDownloadComplete();

    /** Called on the main thread when the download fails. */
    void onError(Exception error);
}
