/*
 * On a tap in the saved-video list, finds the video at the holder's current position. It passes
 * that video and the ActivityMyStudio, wrapped in a MyStudioPlayCallback, to GoogleAd's
 * showInterstitial. If no listener is set, the tap is ignored.
 */
package app.adapter;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityMyStudio;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.MyCreationVideoData;

import app.listeners.MyStudioPlayCallback;

public class MyStudioClickListener implements View.OnClickListener {
    public final MyCreationAdapter adapter;
    public final MyCreationAdapter.MyCreationViewHolder holder;

    public MyStudioClickListener(MyCreationAdapter myCreationAdapter, MyCreationAdapter.MyCreationViewHolder myCreationViewHolder) {
        adapter = myCreationAdapter;
        holder = myCreationViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (adapter.listener != null) {
            holder.getAdapterPosition();
            MyCreationVideoData myCreationVideoData = adapter.creations.get(holder.getAdapterPosition());
            // The listener field holds the activity itself, so this cast requires the adapter to
            // have been built with an ActivityMyStudio as its callback.
            ActivityMyStudio activityMyStudio = (ActivityMyStudio) adapter.listener;
            GoogleAd.getInstance().showInterstitial(activityMyStudio, new MyStudioPlayCallback(activityMyStudio, myCreationVideoData));
        }
    }
}
