/*
 * Binds the start layout without any view fields; the binding only hands the component and root to
 * the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/activity_start.
 */
public class ActivityStartBinding extends ViewDataBinding {
    public ActivityStartBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
