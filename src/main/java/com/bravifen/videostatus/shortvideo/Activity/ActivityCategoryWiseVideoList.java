/*
 * Shows a grid of video categories handed over by the launching screen. onCreate reads the
 * serialized category list from the intent and tags each entry with a position in the shared
 * drawableIds table. It then binds a three-column grid adapter that reports clicks back to this
 * activity. The drawable counter is static, so its value carries across every instance of this
 * screen in the process.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;

import app.adapter.CategoryAdapter;
import app.databinding.ActivityCategoryListBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ActivityCategoryWiseVideoList extends AppCompatActivity implements
    CategoryAdapter.CategoryClickCallback {
    /**
     * Set in onCreate to the screen being created, so it refers to the most recently created
     * instance.
     */
    public static ActivityCategoryWiseVideoList instance;
    public static final List<Integer> drawableIds = Arrays.asList(
        R.drawable.ic_cat_1,
        R.drawable.ic_cat_2,
        R.drawable.ic_cat_3,
        R.drawable.ic_cat_4,
        R.drawable.ic_cat_5,
        R.drawable.ic_cat_6,
        R.drawable.ic_cat_7,
        R.drawable.ic_cat_8,
        R.drawable.ic_cat_9,
        R.drawable.ic_cat_10
    );
    /**
     * onCreate keeps it within the index range of drawableIds, wrapping from the last index back
     * to 0.
     */
    public static int drawableIndex = 0;
    public CategoryAdapter adapter;
    public ArrayList<VideoCategoryData> videoList = new ArrayList<>();
    public ActivityCategoryListBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityCategoryListBinding) DataBindingUtil.setContentView(this, R.layout.activity_category_list);
        ActivityCategoryWiseVideoList.instance = ActivityCategoryWiseVideoList.this;


        if (getIntent() != null) {
            // getSerializableExtra yields null when the categoryList extra is absent, which the
            // next check catches.
            videoList = (ArrayList<VideoCategoryData>) getIntent().getSerializableExtra("categoryList");
        }
        // With a missing or empty list the grid gets no layout manager or adapter, but the back
        // button and the native ad are still set up.
        if (videoList != null && videoList.size() > 0) {
            // cycle through the category drawables, continuing where the last screen stopped
            for(int i = 0; i < videoList.size(); i++){
                videoList.get(i).setDrawableCount(drawableIndex);
                // Example: with drawableIndex at 8 and four categories, the entries get 8, 9, 0
                // and 1, and drawableIndex is left at 2.
                if(drawableIndex == drawableIds.size() - 1){
                    drawableIndex = 0;
                } else {
                    drawableIndex++;
                }
            }
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ActivityCategoryWiseVideoList.this, 3);
            binding.content.recyclerView.setLayoutManager(gridLayoutManager);
            // The adapter gets the static instance, which is this activity, along with the
            // drawable table and this as the click callback.
            adapter = new CategoryAdapter(instance, videoList, drawableIds, this);
            binding.content.recyclerView.setAdapter(adapter);

        }

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityCategoryWiseVideoList.this.onBackPressed();
            }
        });

        GoogleAd.getInstance().showNative(ActivityCategoryWiseVideoList.this, (LinearLayout) findViewById(R.id.Llnative));

    }
}
