/*
 * Shows a two-column grid of videos from the shared Constant.videoList and loads the list from a
 * server behind a progress dialog. onCreate first restores Constant.savedVideoList from JSON
 * stored under the "MyObject" key in the default SharedPreferences. It then binds the views,
 * builds the adapter with a ShortListItemHolder callback, and posts token and app_Id to the URL
 * returned by the native VideoList method. VideoListLoadHandler receives the response together
 * with this activity and the dialog. A ListRefreshListener is registered in Constant while the
 * screen exists and cleared in onDestroy.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import app.listeners.ListRefreshListener;
import app.listeners.VideoListLoadHandler;
import app.adapter.VideoListAdapter;
import app.video.status.shortvideo.util.VideoListTypeToken;

import java.lang.reflect.Type;

public class ActivityVideoShortList extends AppCompatActivity {

    public VideoListAdapter.VideoListCallback listener;
    public VideoListAdapter adapter;
    @BindView(R.id.RvVideoList)
    public RecyclerView RvVideoList;
    public GridLayoutManager layoutManager;
    static {
        // Runs once when the class is initialized, so the library is loaded before VideoList can
        // be called.
        System.loadLibrary("native-lib");
    }
    public Activity activity;

    /**
     * Implemented in the native library; its result is used as the POST URL.
     */
    public native String VideoList();

    @BindView(R.id.trending)
    public LinearLayout trending;
    @BindView(R.id.allvideo)
    public LinearLayout allvideo;
    @BindView(R.id.popular)
    public LinearLayout popular;
    @BindView(R.id.tab1)
    public TextView tab1;
    @BindView(R.id.tab2)
    public TextView tab2;
    @BindView(R.id.tab3)
    public TextView tab3;
    public LinearLayout progressLayout;

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Window window = getWindow();
        Drawable background = getResources().getDrawable(R.drawable.statusbar);
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setNavigationBarColor(this.getResources().getColor(android.R.color.transparent));
        window.setBackgroundDrawable(background);
        setContentView(R.layout.activityvideolist);
        // Must follow setContentView so the @BindView fields resolve against the inflated layout.
        ButterKnife.bind(this);
        activity = this;
        progressLayout = findViewById(R.id.progress);


        // Cleared first so that, with no saved JSON, the list is empty and holds nothing from
        // earlier use of the static list.
        Constant.savedVideoList.clear();
        SharedPreferences mPrefs = PreferenceManager.getDefaultSharedPreferences(this);
        Gson gson = new Gson();
        String json = mPrefs.getString("MyObject", "");
        Type type = new VideoListTypeToken().type;
        // An empty string is the default for a missing key. Only non-empty JSON is parsed, and the
        // parsed list replaces the object in Constant.
        if (!json.equals("")) {
            Constant.savedVideoList = gson.fromJson(json, type);
        }
        // The in-layout progress view stays hidden; the ProgressDialog below shows loading
        // instead.
        progressLayout.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.text_title)).setText(Constant.title);
        findViewById(R.id.ib_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        this.listener = new ShortListItemHolder(this);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(activity, 2);
        this.layoutManager = gridLayoutManager;
        RvVideoList.setLayoutManager(gridLayoutManager);
        // The adapter gets the static Constant.videoList directly, not a copy made here.
        VideoListAdapter videoListAdapter = new VideoListAdapter(this, listener, Constant.videoList);
        this.adapter = videoListAdapter;
        RvVideoList.setAdapter(videoListAdapter);
        ProgressDialog progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Loading");
        progressDialog.setCancelable(false);
        // Not cancelable, so the user cannot dismiss it. The dialog is passed to
        // VideoListLoadHandler with this activity.
        progressDialog.show();
        AsyncHttpClient restClient = new AsyncHttpClient();
        RequestParams requestParams = new RequestParams();
        requestParams.put("token", "YOUR_API_TOKEN");
        requestParams.put("app_Id", "YOUR_APP_ID");
        // The request is asynchronous, so onCreate returns before any response arrives.
        restClient.post(VideoList(), requestParams, new VideoListLoadHandler(this, progressDialog));

        // Stored statically in Constant; onDestroy sets it back to null.
        Constant.setListRefreshListener(new ListRefreshListener(ActivityVideoShortList.this));

        GoogleAd.getInstance().loadBanner(this,
                (LinearLayout) findViewById(R.id.banner));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static registration would otherwise keep this finished screen in memory.
        Constant.setListRefreshListener(null);
    }

    /**
     * The list's callback: holds the activity that VideoListClickListener starts the player from.
     */
    public static class ShortListItemHolder implements VideoListAdapter.VideoListCallback {
        /**
         * Set once by the constructor to the activity passed in.
         */
        public Activity activity;

        public ShortListItemHolder(Activity activity) {
            this.activity = activity;
        }
    }
}
