/*
 * Binds the delete video dialog layout without view fields; the constructor just passes component
 * and root up.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_delete_video.
 */
public class DialogDeleteVideoBinding extends ViewDataBinding {
    public DialogDeleteVideoBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
