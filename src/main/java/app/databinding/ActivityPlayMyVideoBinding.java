/*
 * Binds the screen that plays a saved video: a back button and the ExoPlayer PlayerView, each
 * found once by id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_play_my_video.
 */
public class ActivityPlayMyVideoBinding extends ViewDataBinding {
    public final ImageView btnBack;
    public final PlayerView playerView;

    /**
     * A missing id leaves its field null; the binding does not check.
     */
    public ActivityPlayMyVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnBack = root.findViewById(R.id.btn_back);
        playerView = root.findViewById(R.id.player_view);
    }
}
