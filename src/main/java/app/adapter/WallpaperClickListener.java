/*
 * Opens one wallpaper in ActivityShowWallpaper after an ad from the GoogleAd singleton. The
 * adapter and row position are fixed at bind time. When the ad-close callback runs, it starts the
 * activity with the image path as "Image" and the position as "pos", reading the path from the
 * adapter's current list.
 */
package app.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityShowWallpaper;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

public class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperListAdapter adapter;
    public final int position;

    public WallpaperClickListener(WallpaperListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        GoogleAd.getInstance().showAd(this.adapter.activity, new GoogleAd.AdCloseListener() {
            @Override
            public void onAdClosed() {
                Activity activity = WallpaperClickListener.this.adapter.activity;
                Intent intent = new Intent(WallpaperClickListener.this.adapter.activity, ActivityShowWallpaper.class);
                activity.startActivity(intent.putExtra("Image", WallpaperClickListener.this.adapter.imagePaths.get(WallpaperClickListener.this.position)).putExtra("pos", WallpaperClickListener.this.position));
            }
        });
    }
}
