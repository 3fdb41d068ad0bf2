/*
 * Binds the preview screen: a PlayerView and a ProgressBar, each found once by id on the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_video_preview.
 */
public class ActivityVideoPreviewBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final ProgressBar progressBar;

    /**
     * Either field stays null if the layout has no view with that id.
     */
    public ActivityVideoPreviewBinding(DataBindingComponent component, View root) {
        super(component, root);
        playerView = root.findViewById(R.id.player_view);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
