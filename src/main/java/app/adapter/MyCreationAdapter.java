package app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.MyCreationVideoData;
import com.bravifen.videostatus.shortvideo.R;

import app.databinding.VideoRowBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * Lists saved creations and loads each thumbnail from the creation's local file path.
 */
public class MyCreationAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<MyCreationVideoData> creations;
    public MyCreationCallback listener;

    public class MyCreationViewHolder extends RecyclerView.ViewHolder {
        public VideoRowBinding binding;

        public MyCreationViewHolder(VideoRowBinding videoRowBinding) {
            super(videoRowBinding.d);
            binding = videoRowBinding;
        }
    }

    /**
     * Has no methods. The click handler casts it to ActivityMyStudio.
     */
    public interface MyCreationCallback {
    }

    public MyCreationAdapter(ArrayList<MyCreationVideoData> arrayList, Context context, MyCreationCallback myCreationCallback) {
        this.context = context;
        creations = arrayList;
        listener = myCreationCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyCreationViewHolder((VideoRowBinding) b.l.e_2.c(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_video_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        MyCreationViewHolder myCreationViewHolder = (MyCreationViewHolder) viewHolder;
        MyCreationVideoData myCreationVideoData = creations.get(i);
        d.c.a.k requestManager = d.c.a.b_2.e(context);
        Uri uri = Uri.fromFile(new File(myCreationVideoData.getFilePath()));
        new d.c.a.j(requestManager.b_4, requestManager, Drawable.class, requestManager.d_4).y(uri).x(myCreationViewHolder.binding.thumbnail);
        myCreationViewHolder.binding.itemLayout.setOnClickListener(new MyStudioClickListener(this, myCreationViewHolder));
    }

    @Override
    public int getItemCount() {
        return creations.size();
    }
}
