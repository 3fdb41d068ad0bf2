/*
 * Shows the wallpapers in a two-column grid with a banner ad and a back button. onCreate covers
 * the screen with a progress dialog that cannot be cancelled, then posts to the server's
 * "wallpapers" endpoint. The response goes to WallpaperLoadHandler together with this activity and
 * that dialog.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.AppUtils;
import com.loopj.android.http.AsyncHttpClient;

import app.adapter.WallpaperListAdapter;
import app.listeners.WallpaperLoadHandler;

import java.util.ArrayList;

/**
 * Loads the wallpaper image URLs from the server into a two-column grid. The list is static so
 * ActivityShowWallpaper pages through the same URLs.
 */
public class ActivityWallpaper extends AppCompatActivity {
    /**
     * Being static, it outlives this activity and keeps its contents from one visit to the next.
     */
    public static ArrayList<String> wallpaperUrls = new ArrayList<>();
    public RecyclerView wallpaperRecycler;
    public WallpaperListAdapter wallpaperAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        wallpaperRecycler = findViewById(R.id.rvWallpaper);
        wallpaperRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        // With Google ads off, or with no container, showBanner adds nothing.
        GoogleAd.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.llBanner));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setMessage("Loading");
        // Back cannot dismiss it, so it stays until code closes it.
        dialog.setCancelable(false);
        dialog.show();
        // The request is asynchronous: onCreate returns with the dialog still showing.
        new AsyncHttpClient().post(AppUtils.baseUrl() + "wallpapers", new WallpaperLoadHandler(this, dialog));
    }
}
