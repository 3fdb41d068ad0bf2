// Stand-in for PRDownloader's download status (not served).
package com.downloader;

public enum Status {
    RUNNING,
    COMPLETED,
    CANCELLED,
    FAILED
}
