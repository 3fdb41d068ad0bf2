/*
 * Displays the wallpapers in ActivityWallpaper's static wallpaperUrls list in a swipeable pager,
 * opening on the index from the "pos" extra, with a banner ad below. The back button triggers
 * normal back navigation.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.appcompat.app.AppCompatActivity;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;

import app.adapter.ImagePagerAdapter;

public class ActivityShowWallpaper extends AppCompatActivity {

    public int startPosition ;
    public Context context ;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.show_wallpaper);
        context = ActivityShowWallpaper.this;
        startPosition = getIntent().getIntExtra("pos",0);
        LinearLayout bannerContainer = findViewById(R.id.rl_adview);
        bannerContainer.removeAllViews();
        ViewPager viewPager = findViewById(R.id.view_pager);
        // The adapter reads the static list kept by ActivityWallpaper, so that list must be filled
        // before this screen opens.
        viewPager.setAdapter(new ImagePagerAdapter(ActivityShowWallpaper.this, ActivityWallpaper.wallpaperUrls));
        // setCurrentItem runs after setAdapter so the page index is applied to a populated pager;
        // a missing "pos" extra gives page 0.
        viewPager.setCurrentItem(startPosition);

            GoogleAd.getInstance().showBanner(this,(LinearLayout) findViewById(R.id.rl_adview) );

        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
