/*
 * Binds the home content that AppBarHomeBinding includes: the video list, its swipe refresh
 * wrapper, a progress bar and an included no-internet block.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/content_home.
 */
public class ContentHomeBinding extends ViewDataBinding {
    public final LayoutNoInternetBinding layoutNoInternet;
    public final ProgressBar progressBar;
    public final RecyclerView recyclerVideos;
    public final SwipeRefreshLayout swipeRefresh;

    public ContentHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        // The include's view id and the included layout share the name layout_no_internet, but one
        // is an id resource and the other a layout resource.
        layoutNoInternet = include(component, root, R.id.layout_no_internet, R.layout.layout_no_internet);
        progressBar = root.findViewById(R.id.progress_bar);
        recyclerVideos = root.findViewById(R.id.recycler_videos);
        swipeRefresh = root.findViewById(R.id.swipe_refresh);
    }
}
