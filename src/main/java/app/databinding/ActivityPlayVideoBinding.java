/*
 * Binds the video playing screen: a TextView used as the download button and the ExoPlayer
 * PlayerView, both found by id when built.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_play_video.
 */
public class ActivityPlayVideoBinding extends ViewDataBinding {
    public final TextView downloadButton;
    public final PlayerView playerView;

    /**
     * Fields are final, so the lookups happen only here and later layout changes are not seen.
     */
    public ActivityPlayVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        downloadButton = root.findViewById(R.id.download_button);
        playerView = root.findViewById(R.id.player_view);
    }
}
