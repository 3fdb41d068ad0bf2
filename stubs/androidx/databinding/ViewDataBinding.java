// Stand-in for androidx.databinding.ViewDataBinding (data binding runtime, not served).
package androidx.databinding;

import android.view.View;

public abstract class ViewDataBinding {
    // The root view of the bound layout.
    private final View mRoot;

    protected ViewDataBinding(DataBindingComponent component, View root) {
        this.mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    // Binds an included layout (its root found by id under this root) through the app's mapper.
    @SuppressWarnings("unchecked")
    protected static <T extends ViewDataBinding> T include(DataBindingComponent component, View root, int id, int layoutId) {
        return (T) DataBindingUtil.bind(component, root.findViewById(id), layoutId);
    }
}
