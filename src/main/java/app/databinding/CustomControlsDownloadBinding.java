package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.d_2;

/**
 * Binding of layout/custom_controls_download.
 */
public class CustomControlsDownloadBinding extends ViewDataBinding {
    public CustomControlsDownloadBinding(d_2 component, View root) {
        super(component, root);
    }
}
