/*
 * Shows wallpaper image paths as a RecyclerView of Glide-loaded images, each of which opens the
 * full view through a WallpaperClickListener after an ad.
 */
package app.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bravifen.videostatus.shortvideo.R;

import java.util.List;

/**
 * Declared with the raw Adapter type, so onBindViewHolder receives a plain ViewHolder and must
 * cast it.
 */
public class WallpaperListAdapter extends RecyclerView.Adapter {

    public Activity activity;
    public List<String> imagePaths;

    public WallpaperListAdapter(Activity c, List<String> p) {
        this.imagePaths = p;
        this.activity = c;

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        if (imagePaths != null) {
            return imagePaths.size();
        } else
            return 0;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder i, final int j) {

        // The cast holds because onCreateViewHolder only ever creates WallpaperViewHolder.
        WallpaperViewHolder viewHolder = (WallpaperViewHolder) i;


        // The placeholder shows while the image loads, and the same drawable stays if the load
        // fails.
        Glide.with(activity).load(imagePaths.get(j)).apply(new RequestOptions().placeholder(R.drawable.ic_place_holder)
                .error(R.drawable.ic_place_holder)).into(viewHolder.image);



        // Replaced on each bind, so a recycled row opens its new position.
        viewHolder.image.setOnClickListener(new WallpaperClickListener(this, j));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int j) {
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_wallpaper, null);

        // create ViewHolder

        WallpaperViewHolder viewHolder = new WallpaperViewHolder(itemLayoutView);
        return viewHolder;
    }


    public class WallpaperViewHolder extends RecyclerView.ViewHolder {

        public ImageView image;

        public WallpaperViewHolder(View itemLayoutView) {
            super(itemLayoutView);

            image = (ImageView) itemLayoutView.findViewById(R.id.imgData);

        }
    }
}
