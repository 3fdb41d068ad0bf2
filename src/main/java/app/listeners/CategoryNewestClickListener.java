/*
 * Switches the category screen to newest-first: stores "newest" as the sort order, reloads the
 * videos with it and closes the filter popup.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoCategory;

public class CategoryNewestClickListener implements View.OnClickListener {
    public final ActivityVideoCategory category;

    public CategoryNewestClickListener(ActivityVideoCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        this.category.sortOrder = "newest";
        this.category.loadVideos(false, "newest");
        this.category.filterPopup.dismiss();
    }
}
