/*
 * Shows the templates of one category, received as a Serializable extra, fetched over Retrofit and
 * laid out in a staggered two-column grid. onCreate reads the category, sets the title and the
 * grid, then loadVideos sends one asynchronous request. Its callback swaps in the returned list
 * with a new adapter. A tapped item first goes through the shared interstitial, and
 * ActivityViewVideo opens with the template serialized as JSON only after that.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoListData;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.AppUtils;
import com.google.gson.Gson;

import app.adapter.TemplateVideoListAdapter;
import app.api.VideoApiService;
import app.databinding.ActivityCategoryDataBinding;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The templates of one category ("categoryObject"), in a two-column grid.
 */
public class ActivityVideoCategoryData extends AppCompatActivity implements TemplateVideoListAdapter.OnItemClickListener {
    public ActivityCategoryDataBinding binding;
    /**
     * Must be present in the intent: onCreate reads its name for the title at once, and loadVideos
     * sends its id.
     */
    public VideoCategoryData category;
    /**
     * Replaced whole by the response list, never appended to, so a load shows just the server's
     * list.
     */
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public TemplateVideoListAdapter videoAdapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_category_data);
        category = (VideoCategoryData) getIntent().getSerializableExtra("categoryObject");
        binding.txtTitle.setText(category.getName());
        binding.imgBack.setOnClickListener(v -> onBackPressed());
        binding.recyclerVideos.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        loadVideos();
    }

    public void loadVideos() {
        // The spinner stays until one of the two callbacks below hides it.
        binding.progressBar.setVisibility(View.VISIBLE);
        AppUtils.getRetrofit().create(VideoApiService.class).fetchCategoryVideos(category.getId()).enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                binding.progressBar.setVisibility(View.GONE);
                // Each level is checked because Gson leaves absent JSON fields null, and Retrofit
                // gives a null body for an HTTP error status. In any of these cases only the
                // spinner hides and the grid keeps what it had, which is nothing on the first
                // load.
                if (response.body() != null && response.body().getData() != null && response.body().getData().getTemplatesList() != null) {
                    videoList = response.body().getData().getTemplatesList();
                    // The activity is passed twice because it is both a Context and the adapter's
                    // OnItemClickListener, whose onItemClick below handles taps.
                    videoAdapter = new TemplateVideoListAdapter(videoList, ActivityVideoCategoryData.this, ActivityVideoCategoryData.this);
                    binding.recyclerVideos.setAdapter(videoAdapter);
                }
            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                // A network failure only clears the spinner; there is no retry or message, and the
                // grid stays as it was.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public void onItemClick(int position, ModelVideoList item) {
        // The next screen opens from the close callback, so it starts after the ad closes, or
        // inside this call when no interstitial is ready.
        GoogleAd.getInstance().showInterstitialAd(this, () -> {
            Intent i = new Intent(ActivityVideoCategoryData.this, ActivityViewVideo.class);
            // Sent as a Gson string rather than as a Serializable; ActivityViewVideo parses
            // "video_object" back with Gson.
            i.putExtra("video_object", new Gson().toJson(item));
            startActivity(i);
        });
    }
}
