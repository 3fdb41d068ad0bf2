package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.d_2;

/**
 * Binding of layout/activity_start.
 */
public class ActivityStartBinding extends ViewDataBinding {
    public ActivityStartBinding(d_2 component, View root) {
        super(component, root);
    }
}
