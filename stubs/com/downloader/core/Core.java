// Stand-in for PRDownloader's executor holder (not served).
package com.downloader.core;

public class Core {
    private static final Core instance = new Core();

    public final DefaultExecutorSupplier executorSupplier = new DefaultExecutorSupplier();

    public static Core getInstance() {
        return instance;
    }
}
