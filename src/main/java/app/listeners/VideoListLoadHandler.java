package app.listeners;

import android.app.ProgressDialog;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoShortList;
import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * VideoListLoadHandler — handles the short video list response of
 * ActivityVideoShortList.
 *
 * Parses the "VideoData" array into Constant.videoList, shuffles it, hides the
 * progress layout and refreshes the adapter.
 */
public class VideoListLoadHandler extends JsonHttpResponseHandler {

    private final ActivityVideoShortList list;
    private final ProgressDialog dialog;

    public VideoListLoadHandler(ActivityVideoShortList list, ProgressDialog dialog) {
        this.list   = list;
        this.dialog = dialog;
    }

    /**
     * A top-level JSON array is ignored. The list is untouched and the dialog is not dismissed.
     */
    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        // unused — server returns JSONObject
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
        // Every failure overload only closes the dialog. Constant.videoList keeps its previous
        // contents.
        super.onFailure(statusCode, headers, e, errorResponse);
        dialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        // Dismissed first so the dialog closes even if parsing throws. The later dismiss calls
        // repeat it.
        dialog.dismiss();
        // The shared list is emptied before parsing. A malformed response leaves only the entries
        // read before the error, and the adapter is refreshed to show them.
        Constant.videoList.clear();

        try {
            addVideoData(response);
            list.progressLayout.setVisibility(View.GONE);
            list.adapter.notifyDataSetChanged();
        } catch (JSONException excep) {
            excep.printStackTrace();
            list.adapter.notifyDataSetChanged();
            dialog.dismiss();
        }

        dialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        dialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        dialog.dismiss();
    }

    /**
     * Adds the response's "VideoData" entries to Constant.videoList and shuffles it. The funny
     * list's TiktikResponseHandler reads its response the same way.
     */
    public static void addVideoData(JSONObject response) throws JSONException {
        JSONArray jsonArray = response.getJSONArray("VideoData");

        // Any entry missing one of the three keys throws JSONException and stops the loop at
        // that entry.
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject temp = jsonArray.getJSONObject(i);
            videoinfo info = new videoinfo();
            // ThumbUrl fills both thumbnail fields, and VideoTitle goes into the user field.
            info.setThumbnail_original(temp.getString("ThumbUrl"));
            info.setVideourl(temp.getString("VideoUrl"));
            info.setThumbnail(temp.getString("ThumbUrl"));
            info.setUser(temp.getString("VideoTitle"));
            Constant.videoList.add(info);
        }

        // Shuffled before the adapter refresh, so each load shows a new order.
        Collections.shuffle(Constant.videoList);
    }
}
