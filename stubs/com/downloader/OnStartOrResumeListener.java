// Stand-in for PRDownloader's start/resume listener (not served).
package com.downloader;

public interface OnStartOrResumeListener {
    /** Called on the main thread when the download starts. */
    void onStartOrResume();
}
