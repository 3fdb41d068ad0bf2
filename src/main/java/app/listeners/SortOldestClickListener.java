package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoCategory;

/**
 * SortOldestClickListener — switches {@link ActivityVideoCategory} to the
 * "oldest" sort order, reloads the videos and closes the filter popup.
 */
public class SortOldestClickListener implements View.OnClickListener {

    private final ActivityVideoCategory category;

    public SortOldestClickListener(ActivityVideoCategory category) {
        this.category = category;
    }

    @Override
    public void onClick(View v) {
        // sortOrder is set before loadVideos, so the stored order matches the one passed. The
        // popup is dismissed only after loadVideos returns.
        category.sortOrder = "oldest";
        category.loadVideos(false, "oldest");
        category.filterPopup.dismiss();
    }
}
