// Stand-in for mobile-ffmpeg's Statistics (library not served): the encoded time reported by ffmpeg.
package com.arthenica.mobileffmpeg;

public class Statistics {
    private final int time;

    public Statistics(int time) {
        this.time = time;
    }

    /** Encoded output time in milliseconds. */
    public int getTime() {
        return time;
    }
}
