/*
 * After an ad closes, opens the category's video data screen from the list activity and passes the
 * chosen category along.
 */
package app.listeners;

import android.content.Intent;

import com.bravifen.videostatus.shortvideo.Activity.ActivityCategoryWiseVideoList;
import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoCategoryData;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;

public class CategoryAdCloseListener implements GoogleAd.AdCloseListener {
    public final ActivityCategoryWiseVideoList activity;
    public final VideoCategoryData category;

    public CategoryAdCloseListener(ActivityCategoryWiseVideoList activity, VideoCategoryData category) {
        this.activity = activity;
        this.category = category;
    }

    @Override
    public void onAdClosed() {
        Intent intent = new Intent(this.activity, ActivityVideoCategoryData.class);
        // The receiving activity must read the same "categoryObject" key; putExtra accepts the
        // model only because it is Serializable or Parcelable.
        intent.putExtra("categoryObject", this.category);
        this.activity.startActivity(intent);
    }
}
