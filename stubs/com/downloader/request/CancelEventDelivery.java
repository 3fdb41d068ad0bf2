// Stand-in for PRDownloader's cancel delivery (not served): run on the main
// thread, it tells the request's cancel listener.
package com.downloader.request;

public class CancelEventDelivery implements Runnable {
    private final DownloadRequest request;

    public CancelEventDelivery(DownloadRequest request) {
        this.request = request;
    }

    @Override
    public void run() {
        if (request.cancelListener != null) {
            request.cancelListener.onCancel();
        }
    }
}
