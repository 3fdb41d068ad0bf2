package app.adapter;

import android.view.View;

public class TemplateVideoClickListener implements View.OnClickListener {
    public final TemplateVideoListAdapter.VideoViewHolder holder;
    public final TemplateVideoListAdapter adapter;

    public TemplateVideoClickListener(TemplateVideoListAdapter templateVideoListAdapter, TemplateVideoListAdapter.VideoViewHolder videoViewHolder) {
        this.adapter = templateVideoListAdapter;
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
