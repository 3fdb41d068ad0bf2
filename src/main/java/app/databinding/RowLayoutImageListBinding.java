/*
 * Binds one image list row: an add icon, the image and the row's LinearLayout, each found once by
 * id.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/row_layout_image_list.
 */
public class RowLayoutImageListBinding extends ViewDataBinding {
    public final ImageView addIcon;
    public final ImageView imageView;
    public final LinearLayout itemLayout;

    /**
     * A layout without add_icon leaves addIcon null, so callers must check before use.
     */
    public RowLayoutImageListBinding(DataBindingComponent component, View root) {
        super(component, root);
        addIcon = root.findViewById(R.id.add_icon);
        imageView = root.findViewById(R.id.image_view);
        itemLayout = root.findViewById(R.id.item_layout);
    }
}
