// Host stand-in (Robolectric): MediaMetadataRetriever reads a file's video width (18), height (19)
// and duration in ms (9) with Debian's ffprobe, as a device's media framework would; a file that
// ffprobe finds no video in fails to open. Registered in robolectric.properties.
package host;

import android.media.MediaMetadataRetriever;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@Implements(MediaMetadataRetriever.class)
public class DeviceMediaMetadataRetriever extends ShadowMediaMetadataRetriever {

    @Implementation
    @Override
    protected void setDataSource(String path) {
        boolean video = false;
        try {
            Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0",
                    "-show_entries", "stream=width,height:format=duration", "-of", "default=noprint_wrappers=1", path).start();
            BufferedReader reader = new BufferedReader(new InputStreamReader(probe.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                String value = line.substring(line.indexOf('=') + 1);
                if (line.startsWith("width=")) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, value);
                    video = true;
                } else if (line.startsWith("height=")) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, value);
                } else if (line.startsWith("duration=") && !value.equals("N/A")) {
                    addMetadata(path, MediaMetadataRetriever.METADATA_KEY_DURATION, String.valueOf(Math.round(Double.parseDouble(value) * 1000)));
                }
            }
            probe.waitFor();
        } catch (IOException | InterruptedException e) {
            throw new RuntimeException("setDataSource failed: " + path, e);
        }
        // A file with audio streams but no video stream fails to open here, unlike a device's
        // MediaMetadataRetriever, which opens audio-only files and reads their duration.
        if (!video) {
            throw new RuntimeException("setDataSource failed: " + path);
        }
        super.setDataSource(path);
    }
}
