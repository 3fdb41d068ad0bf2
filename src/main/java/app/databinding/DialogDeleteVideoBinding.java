package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.d_2;

/**
 * Binding of layout/dialog_delete_video.
 */
public class DialogDeleteVideoBinding extends ViewDataBinding {
    public DialogDeleteVideoBinding(d_2 component, View root) {
        super(component, root);
    }
}
