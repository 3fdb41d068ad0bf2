/*
 * Lists image slots for the editor. Each row shows the chosen picture when one exists, and
 * otherwise shows the default image with an add icon. A tap goes to ImagePickClickListener so the
 * user can pick a replacement.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.ImageJsonData;
import com.bravifen.videostatus.shortvideo.R;
import com.bumptech.glide.Glide;

import app.databinding.RowLayoutImageListBinding;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<ImageJsonData> images;

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutImageListBinding binding;

        public ImageViewHolder(RowLayoutImageListBinding imageRowBinding) {
            super(imageRowBinding.getRoot());
            binding = imageRowBinding;
        }
    }

    public ImageAdapter(Context context, ArrayList<ImageJsonData> list) {
        this.context = context;
        images = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ImageViewHolder((RowLayoutImageListBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_image_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ImageViewHolder imageViewHolder = (ImageViewHolder) viewHolder;
        // A null selectedPath is the only case that shows imagePath together with the add icon.
        if (images.get(i).getSelectedPath() == null) {
            Glide.with(context).load(images.get(i).getImagePath()).into(imageViewHolder.binding.imageView);
            // Both branches set the add icon's visibility because holders are recycled; a view
            // last bound to a filled slot would otherwise keep its icon hidden.
            imageViewHolder.binding.addIcon.setVisibility(View.VISIBLE);
        } else {
            Glide.with(context).load(images.get(i).getSelectedPath()).into(imageViewHolder.binding.imageView);
            imageViewHolder.binding.addIcon.setVisibility(View.GONE);
        }

        // A new listener is created on every bind. It reads the position from the holder when
        // tapped, so it stays correct after rows move.
        imageViewHolder.binding.itemLayout.setOnClickListener(new ImagePickClickListener(this, imageViewHolder));
    }

    @Override
    public int getItemCount() {
        return images.size();
    }
}
