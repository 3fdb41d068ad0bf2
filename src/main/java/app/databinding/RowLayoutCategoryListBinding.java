/*
 * Binds one category list row: an image, an initial text, the row's LinearLayout and a name text,
 * each found by id when the binding is built.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/row_layout_category_list.
 */
public class RowLayoutCategoryListBinding extends ViewDataBinding {
    public final ImageView categoryImage;
    public final TextView initialText;
    public final LinearLayout itemLayout;
    public final TextView nameText;

    /**
     * The lookups run once per constructed binding, so code reusing a row reads the fields without
     * searching again.
     */
    public RowLayoutCategoryListBinding(DataBindingComponent component, View root) {
        super(component, root);
        categoryImage = root.findViewById(R.id.category_image);
        initialText = root.findViewById(R.id.initial_text);
        itemLayout = root.findViewById(R.id.item_layout);
        nameText = root.findViewById(R.id.name_text);
    }
}
