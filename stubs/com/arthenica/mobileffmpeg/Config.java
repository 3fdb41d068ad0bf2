// Stand-in for mobile-ffmpeg's Config (library not served): holds the statistics callback FFmpeg reports to.
package com.arthenica.mobileffmpeg;

public class Config {
    static StatisticsCallback statisticsCallback;

    public static void enableStatisticsCallback(StatisticsCallback callback) {
        statisticsCallback = callback;
    }
}
