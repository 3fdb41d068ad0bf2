// Stand-in for PRDownloader's temp file cleanup (not served): deletes the
// temp file of a cancelled download.
package com.downloader.utils;

import java.io.File;

public class TempFileCleanup implements Runnable {
    private final String tempPath;

    public TempFileCleanup(int downloadId, String tempPath) {
        this.tempPath = tempPath;
    }

    @Override
    public void run() {
        new File(tempPath).delete();
    }
}
