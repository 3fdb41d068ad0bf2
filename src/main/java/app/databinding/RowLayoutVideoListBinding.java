/*
 * Binds one video list row: two image views, two linear layouts and a title, each found by id.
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
 * Binding of layout/row_layout_video_list.
 */
public class RowLayoutVideoListBinding extends ViewDataBinding {
    /**
     * TemplateVideoListAdapter loads the thumbnail into imgThumb and sets its click listener on
     * layoutItem; imgThumb and thumbnail are separate ids, as are itemLayout and layoutItem.
     */
    public final ImageView imgThumb;
    public final LinearLayout itemLayout;
    public final LinearLayout layoutItem;
    public final ImageView thumbnail;
    public final TextView txtTitle;

    public RowLayoutVideoListBinding(DataBindingComponent component, View root) {
        super(component, root);
        imgThumb = root.findViewById(R.id.img_thumb);
        itemLayout = root.findViewById(R.id.item_layout);
        layoutItem = root.findViewById(R.id.layout_item);
        thumbnail = root.findViewById(R.id.thumbnail);
        txtTitle = root.findViewById(R.id.txt_title);
    }
}
