// Stand-in for PRDownloader's path helper (not served).
package com.downloader.utils;

import java.io.File;

public class Utils {
    /** The temp file a download writes before it is renamed: dirPath/fileName.temp. */
    public static String getTempPath(String dirPath, String fileName) {
        return dirPath + File.separator + fileName + ".temp";
    }
}
