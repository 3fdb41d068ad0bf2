package app.video.status.shortvideo.util;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

/**
 * The Gson type of a saved video list.
 */
public class VideoListTypeToken {
    public Type type = new TypeToken<ArrayList<videoinfo>>() {
    }.getType();
}
