// Stand-in for PRDownloader's download queue (not served): numbers the
// requests, keeps the running ones by id and runs them on the background executor.
package com.downloader.internal;

import com.downloader.Status;
import com.downloader.core.Core;
import com.downloader.request.DownloadRequest;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class DownloadRequestQueue {
    private static final DownloadRequestQueue instance = new DownloadRequestQueue();

    /** Running requests by download id. */
    public final Map<Integer, DownloadRequest> currentRequestMap = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(1);

    public static DownloadRequestQueue getInstance() {
        return instance;
    }

    /** Adds the request and starts it; returns its id. */
    public int addRequest(DownloadRequest request) {
        request.downloadId = nextId.getAndIncrement();
        request.status = Status.RUNNING;
        currentRequestMap.put(request.downloadId, request);
        request.future = Core.getInstance().executorSupplier.backgroundTasks.submit(request);
        return request.downloadId;
    }
}
