package app.utils;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fills Constant.videoList from the funny/tiktik list's "VideoData" array. The first response
 * replaces the list; firstLoad[0] is then cleared.
 */
public class TiktikResponseHandler extends JsonHttpResponseHandler {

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
        try {
            JSONArray jsonArray = response.getJSONArray("VideoData");
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject temp = jsonArray.getJSONObject(i);
                videoinfo info = new videoinfo();
                info.setThumbnail_original(temp.getString("ThumbUrl"));
                info.setVideourl(temp.getString("VideoUrl"));
                info.setThumbnail(temp.getString("ThumbUrl"));
                info.setUser(temp.getString("VideoTitle"));
                Constant.videoList.add(info);
            }
            Collections.shuffle(Constant.videoList);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
