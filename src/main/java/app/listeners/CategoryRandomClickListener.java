/*
 * Switches the category screen to random order: stores "random" as the sort order, reloads the
 * videos with it and closes the filter popup.
 */
package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoCategory;

public class CategoryRandomClickListener implements View.OnClickListener {
    public final ActivityVideoCategory category;

    public CategoryRandomClickListener(ActivityVideoCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View view) {
        this.category.sortOrder = "random";
        this.category.loadVideos(false, "random");
        this.category.filterPopup.dismiss();
    }
}
