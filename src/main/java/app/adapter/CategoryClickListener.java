/*
 * On a category tap, looks up the category at the holder's current adapter position. It hands that
 * category and the activity, wrapped in a CategoryAdCloseListener, to GoogleAd's showInterstitial;
 * nothing else happens here.
 */
package app.adapter;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityCategoryWiseVideoList;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;

import app.listeners.CategoryAdCloseListener;

public class CategoryClickListener implements View.OnClickListener {

    public final CategoryAdapter.CategoryViewHolder holder;
    public final CategoryAdapter adapter;

    public CategoryClickListener(CategoryAdapter adapter, CategoryAdapter.CategoryViewHolder viewHolder) {
        this.adapter = adapter;
        holder = viewHolder;
    }

    @Override
    public void onClick(View view) {
        CategoryAdapter.CategoryClickCallback callback = adapter.listener;
        if (callback != null) {
            // getAdapterPosition is read at tap time rather than at bind time, so the right
            // category is used even after rows shift.
            VideoCategoryData videoCategoryData = adapter.categories.get(holder.getAdapterPosition());
            ActivityCategoryWiseVideoList activity = (ActivityCategoryWiseVideoList) callback;
            GoogleAd.getInstance().showInterstitial(activity, new CategoryAdCloseListener(activity, videoCategoryData));
        }
    }
}
