/*
 * Binds the filter popup layout; it has no view fields, so only the root goes to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/layout_filter_popup.
 */
public class LayoutFilterPopupBinding extends ViewDataBinding {
    public LayoutFilterPopupBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
