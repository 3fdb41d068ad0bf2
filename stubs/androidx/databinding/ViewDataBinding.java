// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served).
package androidx.databinding;

import android.view.View;

import b.l.d_2;

public abstract class ViewDataBinding {
    // The root view of the bound layout.
    public final View d;

    protected ViewDataBinding(d_2 component, View root) {
        this.d = root;
    }

    public View getRoot() {
        return d;
    }

    // Binds an included layout (its root found by id under this root) through the app's mapper.
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T include(d_2 component, View root, int id, int layoutId) {
        return (T) DataBindingUtil.bind(component, root.findViewById(id), layoutId);
    }
}
