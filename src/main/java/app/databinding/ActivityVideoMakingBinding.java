/*
 * Binds the video making screen: export button, image list, player view and progress bar found by
 * id, plus two includes of the same export layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_video_making.
 */
public class ActivityVideoMakingBinding extends ViewDataBinding {
    public final TextView btnExport;
    public final RecyclerView imageList;
    public final PlayerView playerView;
    /**
     * exportLayout and progressPanel both bind layout_export_video; they are told apart only by
     * the include's view id, export_layout or progress_panel.
     */
    public final LayoutExportVideoBinding exportLayout;
    public final ProgressBar progressBar;
    public final LayoutExportVideoBinding progressPanel;

    public ActivityVideoMakingBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Each lookup is independent of the others, so their order does not change the result.
        btnExport = root.findViewById(R.id.btn_export);
        imageList = root.findViewById(R.id.image_list);
        playerView = root.findViewById(R.id.player_view);
        exportLayout = include(component, root, R.id.export_layout, R.layout.layout_export_video);
        progressBar = root.findViewById(R.id.progress_bar);
        progressPanel = include(component, root, R.id.progress_panel, R.layout.layout_export_video);
    }
}
