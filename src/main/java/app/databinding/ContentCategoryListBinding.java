/*
 * Binds the category list content that ActivityCategoryListBinding includes; its single field is
 * the list's RecyclerView.
 */
package app.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/content_category_list.
 */
public class ContentCategoryListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public ContentCategoryListBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Null if the layout has no recycler_view id.
        recyclerView = root.findViewById(R.id.recycler_view);
    }
}
