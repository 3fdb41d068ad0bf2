/*
 * Acts as a menu of entry points: onClick dispatches on the id of the view it is given. Each click
 * first resets the shared paging state in Constant and shows an interstitial ad. The destination
 * screen starts only once that ad reports it closed. Several buttons lead to the same list screen
 * and differ only in the title and isVideoStatus values left in Constant rather than in intent
 * extras. Three shortcuts instead pass a fixed category object to the category screen, and a
 * banner ad is loaded when the screen is created.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

import app.databinding.ActivityStartBinding;

public class ActivityChooseNextAction extends AppCompatActivity  {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityStartBinding binding = (ActivityStartBinding) DataBindingUtil.setContentView(this, R.layout.activity_start);

        GoogleAd.getInstance().showBanner(ActivityChooseNextAction.this, (LinearLayout) findViewById(R.id.llBanner));

    }




    /**
     * The reset runs before the ad, so whichever list screen opens next starts with no loaded
     * items, page 0 and hasMore true.
     */
    public void onClick(final View view) {
        Constant.isVideoStatus = false;
        Constant.loadedItems.clear();
        Constant.page = 0;
        Constant.hasMore = true;
        // Navigation lives inside onAdClosed, so nothing starts until the ad manager calls back;
        // view is final so the callback can read its id.
        GoogleAd.getInstance().showInterstitial(ActivityChooseNextAction.this, new GoogleAd.AdCloseListener() {
            @Override
            public void onAdClosed() {
                // A view whose id matches no case still shows the ad and resets the shared state,
                // then does nothing.
                switch (view.getId()) {

                    // This case and the short-video case open the same list screen with
                    // isVideoStatus false and differ only in the title.
                    case R.id.btn_hot:

                        Constant.isVideoStatus = false;
                        Constant.title = "HotShot Video";
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoShortList.class));

                        break;
                    case R.id.btn_my_video:

                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityMyStudio.class));

                        break;

                    case R.id.btn_create_video:

                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoCategory.class));

                        break;

                    case R.id.btn_tiktik:

                        Constant.isVideoStatus = false;
                        Constant.title = "Short Video";
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoShortList.class));

                        break;

                    case R.id.Rlfunny:

                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityFunnyPlayerPlayer.class));

                        break;

                    case R.id.Rl_videostatus:

                        // The only case that sets isVideoStatus to true before opening the list
                        // screen.
                        Constant.isVideoStatus = true;
                        Constant.title = "Video Status";
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoShortList.class));

                        break;

                    case R.id.cvWallpaper:

                        startActivity(new Intent(ActivityChooseNextAction.this,ActivityWallpaper.class));

                        break;


                    // isVideoStatus is not set here, so it keeps the false value from the reset at
                    // the top of onClick.
                    case R.id.cvVideoStatus:

                        Constant.title = "Ganesh Video Status";
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoShortList.class));



                        break;

                    case R.id.cvSMS:

                        startActivity(new Intent(ActivityChooseNextAction.this,ActivitySMS.class));

                        break;


                    case R.id.Llmv:

                        // Builds the category in place and hands it over under the categoryObject
                        // key, skipping the category list screen; the next two cases follow the
                        // same pattern with other fixed categories.
                        VideoCategoryData data = new VideoCategoryData(21, "Lyrical Video", 0, "");
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoCategoryData.class)
                                .putExtra("categoryObject", data));


                        break;


                    case R.id.Llbeat:

                        VideoCategoryData data1 = new VideoCategoryData(12, "Ganesh", 0, "");
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoCategoryData.class)
                                .putExtra("categoryObject", data1));


                        break;

                    case R.id.Llmagic:

                        VideoCategoryData data2 = new VideoCategoryData(30, "Monsoon", 0, "");
                        startActivity(new Intent(ActivityChooseNextAction.this, ActivityVideoCategoryData.class)
                                .putExtra("categoryObject", data2));


                        break;


                }
            }
        });


    }
}
