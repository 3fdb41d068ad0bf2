/*
 * Binds the home app bar: category and filter buttons and the toolbar found by id, with the home
 * content included as its own binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/app_bar_home.
 */
public class AppBarHomeBinding extends ViewDataBinding {
    public final ImageView btnCategory;
    public final ContentHomeBinding contentMain;
    public final ImageView imgFilter;
    public final Toolbar toolbar;

    public AppBarHomeBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnCategory = root.findViewById(R.id.btn_category);
        // contentMain nests further, since ContentHomeBinding itself includes the no-internet
        // layout.
        contentMain = include(component, root, R.id.content_main, R.layout.content_home);
        imgFilter = root.findViewById(R.id.img_filter);
        toolbar = root.findViewById(R.id.toolbar);
    }
}
