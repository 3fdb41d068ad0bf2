package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.d_2;

/**
 * Binding of layout/dialog_android_11_permission.
 */
public class DialogAndroid11PermissionBinding extends ViewDataBinding {
    public DialogAndroid11PermissionBinding(d_2 component, View root) {
        super(component, root);
    }
}
