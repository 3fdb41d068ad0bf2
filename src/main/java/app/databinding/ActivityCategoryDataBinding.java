/*
 * Holds the four views of the category screen layout, each looked up once by id when the binding
 * is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_category_data.
 */
public class ActivityCategoryDataBinding extends ViewDataBinding {
    public final ImageView imgBack;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerVideos;
    public final TextView txtTitle;

    /**
     * Each field is null if the inflated layout lacks that id, since findViewById returns null
     * rather than throwing.
     */
    public ActivityCategoryDataBinding(DataBindingComponent component, View root) {
        super(component, root);
        imgBack = root.findViewById(R.id.img_back);
        progressBar = root.findViewById(R.id.progress_bar);
        recyclerVideos = root.findViewById(R.id.recycler_videos);
        txtTitle = root.findViewById(R.id.txt_title);
    }
}
