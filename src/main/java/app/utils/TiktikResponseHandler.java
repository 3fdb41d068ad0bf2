/*
 * A response handler whose only override is the JSON object success callback, which resets the
 * shared list once and then passes the body to VideoListLoadHandler.addVideoData.
 */
package app.utils;

import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.loopj.android.http.JsonHttpResponseHandler;

import app.listeners.VideoListLoadHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills Constant.videoList from the funny/tiktik list's "VideoData" array. The first response
 * replaces the list; firstLoad[0] is then cleared.
 */
public class TiktikResponseHandler extends JsonHttpResponseHandler {

    /**
     * A one-element array, so the caller and any handler sharing it see the cleared flag; its
     * length must be at least one.
     */
    private final boolean[] firstLoad;

    public TiktikResponseHandler(boolean[] firstLoad) {
        this.firstLoad = firstLoad;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        if (firstLoad[0]) {
            Constant.videoList.clear();
            firstLoad[0] = false;
        }
        // If parsing throws, the stack trace is printed and the earlier clear is not undone.
        try {
            VideoListLoadHandler.addVideoData(response);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
