package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import b.l.d_2;

import com.google.android.exoplayer2.ui.PlayerView;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_video_preview.
 */
public class ActivityVideoPreviewBinding extends ViewDataBinding {
    public final PlayerView playerView;
    public final ProgressBar progressBar;

    public ActivityVideoPreviewBinding(d_2 component, View root) {
        super(component, root);
        playerView = root.findViewById(R.id.player_view);
        progressBar = root.findViewById(R.id.progress_bar);
    }
}
