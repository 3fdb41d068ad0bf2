package app.adapter;

import android.view.View;

public class AppListClickListener implements View.OnClickListener {
    public final VideoListAdapter2.VideoViewHolder holder;
    public final VideoListAdapter2 adapter;

    public AppListClickListener(VideoListAdapter2 videoListAdapter2, VideoListAdapter2.VideoViewHolder videoViewHolder) {
        this.adapter = videoListAdapter2;
        this.holder = videoViewHolder;
    }

    @Override
    public void onClick(View view) {
        // Clicks are ignored when no listener is set. Otherwise it passes the adapter position and the item
        // at that index.
        if (adapter.listener != null) {
            adapter.listener.onItemClick(holder.getAdapterPosition(), adapter.videos.get(holder.getAdapterPosition()));
        }
    }
}
