/*
 * Lists the user's saved videos as thumbnails. Glide loads each row's image from a file Uri built
 * from the item's file path. A tap goes to MyStudioClickListener, which reads listener and
 * creations from this adapter and casts listener to ActivityMyStudio.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bravifen.videostatus.shortvideo.Model.MyCreationVideoData;
import com.bravifen.videostatus.shortvideo.R;

import app.databinding.RowLayoutVideoListBinding;

import java.io.File;
import java.util.ArrayList;

public class MyCreationAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MyCreationVideoData> creations;
    /**
     * If this is null, taps do nothing. When it is set it must be an ActivityMyStudio, because the
     * click listener casts it to that type.
     */
    public MyCreationCallback listener;

    public class MyCreationViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutVideoListBinding binding;

        public MyCreationViewHolder(RowLayoutVideoListBinding videoRowBinding) {
            super(videoRowBinding.getRoot());
            binding = videoRowBinding;
        }
    }

    public interface MyCreationCallback {
    }

    public MyCreationAdapter(ArrayList<MyCreationVideoData> arrayList, Context context, MyCreationCallback myCreationCallback) {
        this.context = context;
        creations = arrayList;
        listener = myCreationCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyCreationViewHolder((RowLayoutVideoListBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_video_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyCreationViewHolder myCreationViewHolder = (MyCreationViewHolder) viewHolder;
        MyCreationVideoData myCreationVideoData = creations.get(i);
        RequestManager requestManager = Glide.with(context);
        Uri uri = Uri.fromFile(new File(myCreationVideoData.getFilePath()));
        requestManager.load(uri).into(myCreationViewHolder.binding.thumbnail);
        // The holder, not the index, is passed so the position is read at tap time.
        myCreationViewHolder.binding.itemLayout.setOnClickListener(new MyStudioClickListener(this, myCreationViewHolder));
    }

    @Override
    public int getItemCount() {
        return creations.size();
    }
}
