/*
 * Binds the custom download controls layout with no view fields; only the root passes to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/custom_controls_download.
 */
public class CustomControlsDownloadBinding extends ViewDataBinding {
    public CustomControlsDownloadBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
