/*
 * Shows video categories in a RecyclerView using data-bound rows. Each row gets an icon picked
 * from drawableIds, the first letter of the name in upper case, and the full name. Taps go to
 * CategoryClickListener, which reads the listener and categories fields back from this adapter.
 * The list references are stored as given, so getItemCount follows the caller's list.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;

import app.databinding.RowLayoutCategoryListBinding;

import java.util.ArrayList;
import java.util.List;

public class CategoryAdapter extends RecyclerView.Adapter {
    public ArrayList<VideoCategoryData> categories;
    /**
     * Holds drawable resource ids. A category's getDrawableCount() is used as an index into this
     * list, so it must lie between 0 and size minus 1.
     */
    public List<Integer> drawableIds;
    /**
     * If this is null, taps are ignored. When it is set, CategoryClickListener casts it to
     * ActivityCategoryWiseVideoList, so it must be that activity.
     */
    public CategoryClickCallback listener;

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public RowLayoutCategoryListBinding binding;

        public CategoryViewHolder(RowLayoutCategoryListBinding categoryRowBinding) {
            super(categoryRowBinding.getRoot());
            binding = categoryRowBinding;
        }
    }

    public CategoryAdapter(Context context, ArrayList<VideoCategoryData> arrayList, List<Integer> list, CategoryClickCallback categoryClickCallback) {
        categories = arrayList;
        drawableIds = list;
        listener = categoryClickCallback;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CategoryViewHolder((RowLayoutCategoryListBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.row_layout_category_list, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        VideoCategoryData videoCategoryData = categories.get(i);
        categoryViewHolder.binding.categoryImage.setImageResource(drawableIds.get(videoCategoryData.getDrawableCount()).intValue());
        String name = videoCategoryData.getName();
        // substring(0, 1) needs a name of at least one character; for example, "love" shows "L" as
        // the initial.
        String substring = name.substring(0, 1);
        categoryViewHolder.binding.initialText.setText(substring.toUpperCase());
        categoryViewHolder.binding.nameText.setText(name);
        // The holder, not the index, is handed over, so the position is read when the tap happens.
        categoryViewHolder.binding.itemLayout.setOnClickListener(new CategoryClickListener(this, categoryViewHolder));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public interface CategoryClickCallback {
    }
}
