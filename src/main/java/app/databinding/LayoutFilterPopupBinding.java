package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.d_2;

/**
 * Binding of layout/layout_filter_popup.
 */
public class LayoutFilterPopupBinding extends ViewDataBinding {
    public LayoutFilterPopupBinding(d_2 component, View root) {
        super(component, root);
    }
}
