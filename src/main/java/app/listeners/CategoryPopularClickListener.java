/*
 * Switches the category screen to most-popular order: stores "popular" as the sort order, reloads
 * the videos with it and closes the filter popup.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoCategory;

public class CategoryPopularClickListener implements View.OnClickListener {
    public final ActivityVideoCategory category;

    public CategoryPopularClickListener(ActivityVideoCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        this.category.sortOrder = "popular";
        this.category.loadVideos(false, "popular");
        this.category.filterPopup.dismiss();
    }
}
