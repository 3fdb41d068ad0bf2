// Stand-in for PRDownloader's download request (not served): downloads url
// over HTTP into dirPath/fileName.temp on the background executor, renames it to dirPath/fileName
// when done, and reports start, progress, completion and errors on the main thread.
package com.downloader.request;

import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.internal.DownloadRequestQueue;
import com.downloader.utils.Utils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public class DownloadRequest implements Runnable {
    /** Status. */
    public volatile Status status;
    /** The running task. */
    public Future<?> future;
    /** Folder path. */
    public String dirPath;
    /** File name. */
    public String fileName;
    /** Download id. */
    public int downloadId;
    public String url;
    public OnStartOrResumeListener startListener;
    public OnProgressListener progressListener;
    public OnCancelListener cancelListener;
    public OnDownloadListener downloadListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    /** Queues the download and returns its id. */
    public int start(OnDownloadListener listener) {
        downloadListener = listener;
        return DownloadRequestQueue.getInstance().addRequest(this);
    }

    @Override
    public void run() {
        Executor main = Core.getInstance().executorSupplier.mainThreadTasks;
        main.execute(() -> {
            if (status != Status.CANCELLED && startListener != null) {
                startListener.onStartOrResume();
            }
        });
        String tempPath = Utils.getTempPath(dirPath, fileName);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try {
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long total = connection.getContentLengthLong();
                new File(dirPath).mkdirs();
                long bytes = 0;
                // Each run opens the temp file afresh and sends no Range header, so a download
                // that is started again begins at byte zero, unlike PRDownloader, which resumes a
                // partial temp file from the bytes already written.
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(tempPath)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        if (status == Status.CANCELLED) {
                            return;
                        }
                        out.write(buffer, 0, n);
                        bytes += n;
                        long done = bytes;
                        main.execute(() -> {
                            if (status != Status.CANCELLED && progressListener != null) {
                                progressListener.onProgress(done, total);
                            }
                        });
                    }
                }
            } finally {
                connection.disconnect();
            }
            File target = new File(dirPath, fileName);
            target.delete();
            if (!new File(tempPath).renameTo(target)) {
                throw new IOException("Cannot rename " + tempPath);
            }
            // The end is settled on the main thread, where cancels happen, so a cancel that comes
            // first still finds the request and wins.
            main.execute(() -> {
                if (status != Status.CANCELLED) {
                    status = Status.COMPLETED;
                    DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId);
                    downloadListener.onDownloadComplete();
                }
            });
        } catch (IOException e) {
            if (status == Status.CANCELLED) {
                return;
            }
            new File(tempPath).delete();
            main.execute(() -> {
                if (status != Status.CANCELLED) {
                    status = Status.FAILED;
                    DownloadRequestQueue.getInstance().currentRequestMap.remove(downloadId);
                    downloadListener.onError(e);
                }
            });
        }
    }
}
