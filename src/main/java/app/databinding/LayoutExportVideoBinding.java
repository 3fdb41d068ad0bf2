/*
 * Binds the export progress block that ActivityVideoMakingBinding includes twice: a LinearLayout
 * container and a ProgressBar.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/layout_export_video.
 */
public class LayoutExportVideoBinding extends ViewDataBinding {
    public final LinearLayout progressLayout;
    public final ProgressBar progressView;

    /**
     * Both lookups search only the subtree under root.
     */
    public LayoutExportVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
        progressLayout = root.findViewById(R.id.progress_layout);
        progressView = root.findViewById(R.id.progress_view);
    }
}
