/*
 * Binds the Android 11 permission dialog layout; it exposes no views, only the root handed to the
 * superclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout/dialog_android_11_permission.
 */
public class DialogAndroid11PermissionBinding extends ViewDataBinding {
    public DialogAndroid11PermissionBinding(DataBindingComponent component, View root) {
        super(component, root);
    }
}
