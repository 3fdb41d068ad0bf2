// Stand-in for mobile-ffmpeg's StatisticsCallback (library not served): receives encoding statistics.
package com.arthenica.mobileffmpeg;

public interface StatisticsCallback {
    void apply(Statistics statistics);
}
