/*
 * Binds the no-creations block that ActivityMyVideosBinding includes as emptyView: a create
 * TextView and a LinearLayout, found by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/layout_no_creations.
 */
public class LayoutNoCreationsBinding extends ViewDataBinding {
    public final TextView btnCreate;
    public final LinearLayout emptyLayout;

    /**
     * Either field is null if its id is absent from the layout.
     */
    public LayoutNoCreationsBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnCreate = root.findViewById(R.id.btn_create);
        emptyLayout = root.findViewById(R.id.empty_layout);
    }
}
