/*
 * Keeps the app's shared state in static fields plus one lazily created instance. loadVideos pulls
 * pages of the funny list with AsyncHttpClient from AppUtils.baseUrl, appends unseen entries to
 * videoList and reports to the given listener, while page, hasMore, loading and loadedItems carry
 * the paging between calls. Likes live in likedVideoList, which init fills from default shared
 * preferences and toggleLike writes back as Gson JSON under LIKES_KEY. The instance owns a
 * ProgressHolder that showProgressDialog and dismissProgressDialog drive.
 */
package com.bravifen.videostatus.shortvideo.Utils;

import android.app.Activity;
import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import app.video.status.shortvideo.util.VideoListTypeToken;
import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * App-wide state: the video lists, paging of the funny list, likes and the download progress dialog.
 */
public class Constant {
    /**
     * Preferences key of the liked list's JSON; init reads it and toggleLike rewrites it on every
     * toggle.
     */
    public static final String LIKES_KEY = "MyObject";

    public static String categoryTitle = "";
    public static String title = "";
    public static boolean isVideoStatus = false;
    public static SettingsChangeListener settingsChangeListener;

    /**
     * Entries appear here in the order loadVideos appends them, and nothing in this class removes
     * them.
     */
    public static ArrayList<videoinfo> videoList = new ArrayList<>();
    public static ArrayList<videoinfo> likedVideoList = new ArrayList<>();
    public static ArrayList<videoinfo> savedVideoList = new ArrayList<>();

    // Paging of loadVideos: videos (url and title) handed out, the next page, whether the last
    // page added any, and whether a load is running.
    public static ArrayList<String> loadedItems = new ArrayList<>();
    /**
     * Sent as the page parameter and advanced only on a successful answer, so a failed request
     * asks for the same page next time.
     */
    public static int page = 0;
    /**
     * Turned false by a successful page that adds nothing; from then on loadVideos returns at
     * once.
     */
    public static boolean hasMore = true;
    /**
     * Set before the request and cleared in the success callback and in every failure callback, so
     * overlapping calls send only one request.
     */
    public static boolean loading = false;

    private static Constant instance;

    public boolean loadingDisabled = false;
    public ProgressHolder progress = new ProgressHolder();
    public TextView progressText;

    public interface SettingsChangeListener {
        void onSettingsChanged(boolean changed);
    }

    /**
     * Lazily creates the one instance on first call; its progress holder and flags are shared by
     * every caller.
     */
    public static Constant getInstance() {
        if (instance == null) {
            instance = new Constant();
        }
        return instance;
    }

    public static String FunnyTiktik() {
        return AppUtils.baseUrl() + "funny";
    }

    public static void setListRefreshListener(SettingsChangeListener listener) {
        settingsChangeListener = listener;
    }

    /**
     * Fetches the next page of the funny list, appends the videos not yet in videoList, then tells
     * the listener. Stops asking once a page adds nothing.
     */
    public static void loadVideos(final SettingsChangeListener listener) {
        if (!hasMore || loading) {
            return;
        }
        loading = true;
        RequestParams params = new RequestParams();
        params.put("page", String.valueOf(page));
        new AsyncHttpClient().get(FunnyTiktik(), params, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                loading = false;
                // The page advances on any successful answer, even one that adds nothing.
                page++;
                int added = 0;
                JSONArray data = response.optJSONArray("VideoData");
                // A missing VideoData array leaves added at 0, which ends paging below.
                for (int i = 0; data != null && i < data.length(); i++) {
                    JSONObject item = data.optJSONObject(i);
                    if (item == null || !item.has("VideoUrl")) {
                        continue;
                    }
                    videoinfo info = new videoinfo();
                    info.setThumbnail_original(item.optString("ThumbUrl"));
                    info.setThumbnail(item.optString("ThumbUrl"));
                    info.setVideourl(item.optString("VideoUrl"));
                    info.setUser(item.optString("VideoTitle"));
                    // optString gives an empty string for a missing key, so these fields are never
                    // null. The key joins url and title with a space: for example clip.mp4 and cat
                    // give clip.mp4 cat.
                    String key = info.videourl + " " + info.user;
                    // loadedItems remembers every key handed out before, and isListed checks the
                    // current videoList by url and title; an entry found by either check is
                    // skipped.
                    if (loadedItems.contains(key) || isListed(info)) {
                        continue;
                    }
                    videoList.add(info);
                    loadedItems.add(key);
                    added++;
                }
                // Worked case: a page of three items all seen before adds 0, so hasMore turns
                // false and the listener gets false. A page with one new item keeps paging open.
                hasMore = added > 0;
                listener.onSettingsChanged(added > 0);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                loading = false;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                loading = false;
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONArray errorResponse) {
                loading = false;
            }
        });
    }

    /**
     * Reads the saved likes into likedVideoList (the same list object stays in use).
     */
    public static void init(Activity activity) {
        String json = PreferenceManager.getDefaultSharedPreferences(activity).getString(LIKES_KEY, "");
        // Clearing and refilling keeps the same list object, so code holding a reference to
        // likedVideoList sees the reloaded likes.
        likedVideoList.clear();
        if (!json.equals("")) {
            ArrayList<videoinfo> saved = new Gson().fromJson(json, new VideoListTypeToken().type);
            likedVideoList.addAll(saved);
        }
    }

    public static ProgressHolder getProgressDialog() {
        return getInstance().progress;
    }

    static boolean isListed(videoinfo info) {
        for (videoinfo v : videoList) {
            if (info.videourl.equals(v.videourl) && info.user.equals(v.user)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Linear search by videourl only, returning the first match or -1; url must not be null.
     */
    static int indexOf(ArrayList<videoinfo> list, String url) {
        for (int i = 0; i < list.size(); i++) {
            if (url.equals(list.get(i).videourl)) {
                return i;
            }
        }
        return -1;
    }

    public boolean isLoadingDisabled() {
        return loadingDisabled;
    }

    public void showProgressDialog(Activity activity) {
        progress.show(activity);
        // The holder's new text view is copied here so progress can be written into the dialog
        // that is showing.
        progressText = progress.progressText;
    }

    public void dismissProgressDialog() {
        progress.dismiss();
    }

    public boolean isLiked(videoinfo video) {
        return video != null && indexOf(likedVideoList, video.videourl) >= 0;
    }

    /**
     * Likes or unlikes the video, saves the liked list and returns the new state.
     */
    public boolean toggleLike(videoinfo video, Activity activity) {
        // Example: with likes [A, B], toggling B finds index 1, removes it and returns false;
        // toggling C finds -1, appends it and returns true. The whole list is saved each time, and
        // apply writes asynchronously.
        int index = indexOf(likedVideoList, video.videourl);
        if (index >= 0) {
            likedVideoList.remove(index);
        } else {
            likedVideoList.add(video);
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putString(LIKES_KEY, new Gson().toJson(likedVideoList)).apply();
        return index < 0;
    }

    /**
     * The download progress dialog: a spinner and a percent text.
     */
    public static class ProgressHolder {
        public Dialog dialog;
        public TextView progressText;

        public void show(Activity activity) {
            // Any earlier dialog is closed first, so one holder shows at most one dialog;
            // setCancelable(false) keeps back from closing it.
            dismiss();
            LinearLayout layout = new LinearLayout(activity);
            layout.setGravity(Gravity.CENTER);
            layout.setPadding(40, 40, 40, 40);
            layout.addView(new ProgressBar(activity));
            progressText = new TextView(activity);
            progressText.setText("0 %");
            layout.addView(progressText);
            dialog = new Dialog(activity);
            dialog.setCancelable(false);
            dialog.setContentView(layout);
            dialog.show();
        }

        public void dismiss() {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            dialog = null;
        }
    }
}
