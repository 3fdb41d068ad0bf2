// Stand-in for PRDownloader's executors (not served): backgroundTasks runs downloads and
// file work in the background on one thread, in order, so the cleanup of a cancelled download is
// done before the next download starts; mainThreadTasks posts to the main thread.
package com.downloader.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DefaultExecutorSupplier {
    public final ExecutorService backgroundTasks = Executors.newSingleThreadExecutor();
    public final Executor mainThreadTasks = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable runnable) {
            handler.post(runnable);
        }
    };
}
