/*
 * Handles the response to the wallpaper list request. On a JSON object reply it rebuilds the
 * static ActivityWallpaper.wallpaperUrls list from the "image_url" strings in the "VideoData"
 * array. It then builds a new WallpaperListAdapter over that list and installs it on the
 * activity's recycler. Each failure callback defers to the superclass and then dismisses the
 * progress dialog.
 */
package app.listeners;

import android.app.ProgressDialog;

import app.adapter.WallpaperListAdapter;

import com.bravifen.videostatus.shortvideo.Activity.ActivityWallpaper;
import com.loopj.android.http.JsonHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WallpaperLoadHandler extends JsonHttpResponseHandler {

    public final ProgressDialog progressDialog;
    public final ActivityWallpaper wallpaper;

    public WallpaperLoadHandler(ActivityWallpaper wallpaper, ProgressDialog progressDialog) {
        this.wallpaper = wallpaper;
        this.progressDialog = progressDialog;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        progressDialog.dismiss();
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        progressDialog.dismiss();
        try {
            // The shared static list is cleared first, so a repeated load replaces entries rather
            // than appending them; for example, two loads of 5 entries leave 5 urls, not 10.
            ActivityWallpaper.wallpaperUrls.clear();
            JSONArray jsonArray = response.getJSONArray("VideoData");
            // getString throws JSONException when an element lacks "image_url". The catch then
            // ends the loop early, leaving the urls gathered so far and installing no new adapter.
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String wallpQaperUrl = jsonObject.getString("image_url");
                ActivityWallpaper.wallpaperUrls.add(wallpQaperUrl);
            }
            wallpaper.wallpaperAdapter = new WallpaperListAdapter(wallpaper, ActivityWallpaper.wallpaperUrls);
            wallpaper.wallpaperRecycler.setAdapter(wallpaper.wallpaperAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
            progressDialog.dismiss();
        }
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        progressDialog.dismiss();
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        super.onFailure(statusCode, headers, responseString, throwable);
        progressDialog.dismiss();
    }
}
