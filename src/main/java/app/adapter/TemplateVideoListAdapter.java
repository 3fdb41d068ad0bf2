/*
 * Shows video templates as RecyclerView rows with a title and a Glide-loaded thumbnail, using data
 * binding for the row views. Each bind sets a TemplateVideoClickListener on the row's layoutItem,
 * built from this adapter and the holder. The OnItemClickListener passed to the constructor is
 * kept in the public listener field.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.R;

import app.databinding.RowLayoutVideoListBinding;

import java.util.ArrayList;

public class TemplateVideoListAdapter extends RecyclerView.Adapter<TemplateVideoListAdapter.VideoViewHolder> {
    public Context context;
    public ArrayList<ModelVideoList> videos;
    public OnItemClickListener listener;

    public TemplateVideoListAdapter(ArrayList<ModelVideoList> videos, Context context, OnItemClickListener listener) {
        this.context = context;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // videos must not be null, because unlike the other list adapters this one has no null
        // check.
        return videos.size();
    }

    @Override
    public void onBindViewHolder(VideoViewHolder holder, int position) {
        ModelVideoList currentItem = this.videos.get(position);
        holder.binding.txtTitle.setText(currentItem.getTitle());
        Glide.with(this.context).load(currentItem.getThumbUrl()).into(holder.binding.imgThumb);
        // Replaced on every bind, so a recycled holder never keeps the listener for its old item.
        holder.binding.layoutItem.setOnClickListener(new TemplateVideoClickListener(this, holder));
    }

    @Override
    public VideoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The cast requires
        // row_layout_video_list to be a data-binding layout that generates RowLayoutVideoListBinding.
        return new VideoViewHolder((RowLayoutVideoListBinding) DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_layout_video_list, parent, false));
    }

    public interface OnItemClickListener {
        /**
         * Receives a position and the item at that position.
         */
        void onItemClick(int i, ModelVideoList modelVideoList);
    }

    public class VideoViewHolder extends RecyclerView.ViewHolder {
        /**
         * Kept so that binding can reach the row views through fields instead of findViewById.
         */
        public RowLayoutVideoListBinding binding;

        public VideoViewHolder(RowLayoutVideoListBinding videoRowBinding) {
            super(videoRowBinding.getRoot());
            this.binding = videoRowBinding;
        }
    }
}
