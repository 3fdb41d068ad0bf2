// Stand-in for PRDownloader's cancel listener (not served).
package com.downloader;

public interface OnCancelListener {
    /** Called on the main thread after a cancel. */
    void onCancel();
}
