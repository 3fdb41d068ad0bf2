// Stand-in for mobile-ffmpeg's FFmpeg (library not served): runs the system `ffmpeg` binary with the
// given arguments and reports its progress time to Config's statistics callback.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FFmpeg {

    /** Runs ffmpeg with the arguments and returns its exit code (255 when it can't be started). */
    public static int execute(String[] arguments) {
        List<String> command = new ArrayList<>(Arrays.asList("ffmpeg", "-hide_banner", "-loglevel", "error", "-nostats", "-progress", "pipe:1"));
        command.addAll(Arrays.asList(arguments));
        try {
            Process process = new ProcessBuilder(command).redirectError(ProcessBuilder.Redirect.INHERIT).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                // out_time_ms carries microseconds despite its name
                if (line.startsWith("out_time_ms=") && !line.endsWith("N/A") && Config.statisticsCallback != null) {
                    Config.statisticsCallback.apply(new Statistics((int) (Long.parseLong(line.substring(12).trim()) / 1000)));
                }
            }
            return process.waitFor();
        } catch (Exception e) {
            return 255;
        }
    }
}
