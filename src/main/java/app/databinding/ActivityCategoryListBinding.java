/*
 * Binds the category list screen: a back button found by id and the included content block as its
 * own binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_category_list.
 */
public class ActivityCategoryListBinding extends ViewDataBinding {
    public final ImageView backButton;
    public final ContentCategoryListBinding content;

    public ActivityCategoryListBinding(DataBindingComponent component, View root) {
        super(component, root);
        backButton = root.findViewById(R.id.back_button);
        // The include call gets both the include's view id and the included layout id.
        content = include(component, root, R.id.content, R.layout.content_category_list);
    }
}
