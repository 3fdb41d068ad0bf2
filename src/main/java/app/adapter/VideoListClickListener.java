/*
 * On a card tap, takes the adapter's listener as a ShortListItemHolder. It hands that holder and
 * the stored position, wrapped in a StartShortPlayerAdCallback, to GoogleAd's showInterstitial,
 * using the adapter's activity.
 */
package app.adapter;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoShortList.ShortListItemHolder;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

import app.listeners.StartShortPlayerAdCallback;

public class VideoListClickListener implements View.OnClickListener {
    public final int position;
    public final VideoListAdapter adapter;

    public VideoListClickListener(VideoListAdapter videoListAdapter, int i) {
        adapter = videoListAdapter;
        position = i;
    }

    @Override
    public void onClick(View view) {
        VideoListAdapter.VideoListCallback callback = adapter.listener;
        // This is the position fixed when the row was bound, not the holder's current one.
        int clickedPosition = position;
        ShortListItemHolder item = (ShortListItemHolder) callback;
        GoogleAd.getInstance().showInterstitial(adapter.activity, new StartShortPlayerAdCallback(item, clickedPosition));
    }
}
