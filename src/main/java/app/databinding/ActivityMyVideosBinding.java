/*
 * Binds the saved-videos screen: a back button on the root, and a content block whose four views
 * are looked up inside the view with id content rather than the whole root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_my_videos.
 */
public class ActivityMyVideosBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final Content content;

    /**
     * The views of the layout's content block (id content).
     */
    public static class Content {
        public final LayoutNoCreationsBinding emptyView;
        public final ProgressBar progressBar;
        public final SwipeRefreshLayout refreshLayout;
        public final RecyclerView rvVideos;

        /**
         * Every lookup runs under view, so view must be non-null; emptyView is an include of
         * layout_no_creations.
         */
        public Content(DataBindingComponent component, View view) {
            emptyView = include(component, view, R.id.empty_view, R.layout.layout_no_creations);
            progressBar = view.findViewById(R.id.progress_bar);
            refreshLayout = view.findViewById(R.id.refresh_layout);
            rvVideos = view.findViewById(R.id.rv_videos);
        }
    }

    public ActivityMyVideosBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnBack = root.findViewById(R.id.btn_back);
        // The content view is found first and passed in; the layout must contain id content or the
        // Content lookups fail on null.
        content = new Content(component, root.findViewById(R.id.content));
    }
}
