/*
 * Shows a two-column staggered grid of videos fetched from an API in a chosen sort order, along
 * with the category list that arrives in the same response. onCreate builds the Retrofit service
 * and either loads at once or shows a no-internet overlay. Pull-to-refresh and the Retry button
 * both reload with the current sortOrder. loadVideos raises an indicator and may block touches,
 * and both of its callbacks undo that. Opening the category screen or a single video is deferred
 * into a callback passed to the interstitial ad manager.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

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

import app.listeners.CategoryRandomClickListener;
import app.listeners.CategoryPopularClickListener;
import app.listeners.CategoryNewestClickListener;
import app.listeners.SortOldestClickListener;
import app.adapter.TemplateVideoListAdapter;
import app.databinding.ActivityMainBinding;
import app.api.VideoApiService;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivityVideoCategory extends AppCompatActivity implements TemplateVideoListAdapter.OnItemClickListener {
    /**
     * Set in onCreate; onItemClick starts the viewer through it, and the adapter receives it as
     * its click listener.
     */
    public static ActivityVideoCategory instance;
    public ActivityMainBinding binding;
    public VideoApiService apiService;
    public ModelVideoListData videoListResponse;
    public TemplateVideoListAdapter videoAdapter;
    public ArrayList<VideoCategoryData> categories = new ArrayList<>();
    /**
     * Starts empty and is replaced by the response list on each successful load, so the first load
     * blocks touches while later reloads do not.
     */
    public ArrayList<ModelVideoList> videoList = new ArrayList<>();
    public StaggeredGridLayoutManager gridLayoutManager;
    public int clickedPosition;

    public PopupWindow filterPopup;
    /**
     * Passed as the order to every reload, whether from onCreate, a swipe or Retry.
     */
    public String sortOrder = "newest";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        instance = this;
        apiService = AppUtils.getRetrofit().create(VideoApiService.class);

        if (AppUtils.isNetworkAvailable(this)) {
            loadVideos(false, sortOrder);
        } else {
            // On a fresh creation this is still the empty initial list, so the overlay shows
            // whenever the network check fails.
            if (videoList == null || videoList.size() == 0) {
                binding.appBarMain.contentMain.layoutNoInternet.noInternetContainer.setVisibility(View.VISIBLE);
            }
        }

        binding.appBarMain.contentMain.swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        // Passes true so the pull spinner is used instead of the progress bar, and a failed
        // refresh keeps the overlay hidden.
        binding.appBarMain.contentMain.swipeRefresh.setOnRefreshListener(() -> loadVideos(true, sortOrder));

        Animation animation1 = AnimationUtils.loadAnimation(ActivityVideoCategory.this, R.anim.pulse);
        binding.appBarMain.btnCategory.startAnimation(animation1);
        binding.appBarMain.btnCategory.setOnClickListener(v -> {
            // Categories arrive only with a successful response, so tapping before the first load
            // does nothing.
            if (categories != null && categories.size() > 0) {
                GoogleAd.getInstance().showInterstitialAd(ActivityVideoCategory.this, () -> {
                    Intent i = new Intent(ActivityVideoCategory.this, ActivityCategoryWiseVideoList.class);
                    // An ArrayList resolves to the Serializable overload of putExtra, so
                    // VideoCategoryData must be serializable for the intent to carry it.
                    i.putExtra("categoryList", categories);
                    startActivity(i);
                });
            }
        });

        // When AppUtils.isNetworkAvailable returns false, Retry leaves the overlay in place and does nothing.
        binding.appBarMain.contentMain.layoutNoInternet.btnRetry.setOnClickListener(v -> {
            if (AppUtils.isNetworkAvailable(ActivityVideoCategory.this)) {
                binding.appBarMain.contentMain.layoutNoInternet.noInternetContainer.setVisibility(View.GONE);
                loadVideos(false, sortOrder);
            }
        });

        GoogleAd.getInstance().loadBannerAd(this, (LinearLayout) findViewById(R.id.banner));
    }

    /**
     * isSwipe picks which indicator to show and later hide; order is forwarded unchanged to
     * fetchVideos.
     */
    public void loadVideos(boolean isSwipe, String order) {
        if (isSwipe) {
            binding.appBarMain.contentMain.swipeRefresh.setRefreshing(true);
        } else {
            binding.appBarMain.contentMain.progressBar.setVisibility(View.VISIBLE);
        }

        // Touches are blocked only when there is nothing on screen yet; for example, refreshing a
        // grid of 20 items leaves it scrollable.
        if (videoList != null && videoList.size() > 0) {
            setWindowLoading(false);
        } else {
            setWindowLoading(true);
        }

        Call<ModelVideoListData> call = apiService.fetchVideos(order);
        call.enqueue(new Callback<ModelVideoListData>() {
            @Override
            public void onResponse(Call<ModelVideoListData> call, Response<ModelVideoListData> response) {
                // Any HTTP response hides the overlay, including an error code that yields no
                // body.
                binding.appBarMain.contentMain.layoutNoInternet.noInternetContainer.setVisibility(View.GONE);
                Log.e("TAG", "" + response.code());
                // Retrofit gives a null body for unsuccessful codes; the old lists then stay and
                // the grid is not rebuilt.
                videoListResponse = response.body();
                if (videoListResponse != null) {
                    videoList = videoListResponse.getData().getTemplatesList();
                    categories = videoListResponse.getData().getCategoriesList();
                    if (videoList != null) {
                        // Each successful load builds a new layout manager and adapter, which
                        // resets the grid to its first item.
                        gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        binding.appBarMain.contentMain.recyclerVideos.setLayoutManager(gridLayoutManager);
                        // The listener and the context are the same activity while this instance
                        // is current.
                        videoAdapter = new TemplateVideoListAdapter(videoList, instance, ActivityVideoCategory.this);
                        binding.appBarMain.contentMain.recyclerVideos.setAdapter(videoAdapter);
                    }
                }
                // With a body or without one, the load is over: its indicator stops and touches
                // come back.
                if (isSwipe) {
                    binding.appBarMain.contentMain.swipeRefresh.setRefreshing(false);
                } else {
                    binding.appBarMain.contentMain.progressBar.setVisibility(View.GONE);
                }
                setWindowLoading(false);
            }

            @Override
            public void onFailure(Call<ModelVideoListData> call, Throwable t) {
                call.cancel();
                if (isSwipe) {
                    binding.appBarMain.contentMain.swipeRefresh.setRefreshing(false);
                } else {
                    binding.appBarMain.contentMain.progressBar.setVisibility(View.GONE);
                }
                Log.e("MainActivity", "onFailure Message : " + t.getMessage());
                // A failed pull refresh leaves the existing grid in view instead of covering it.
                if (!isSwipe) {
                    binding.appBarMain.contentMain.layoutNoInternet.noInternetContainer.setVisibility(View.VISIBLE);
                }
                // This must run on every path, otherwise the window could stay untouchable after a
                // failed first load.
                setWindowLoading(false);
            }
        });
    }

    // Blocks touches on the window while loading
    public void setWindowLoading(boolean isLoading) {
        if (isLoading) {
            // The flag value doubles as the mask, so only FLAG_NOT_TOUCHABLE changes.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        } else {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        }
    }

    // Method to display the filter popup window
    public final void showFilterPopup() {
        try {
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            View popupView = inflater.inflate(R.layout.layout_filter_popup, null);

            // Initialize filter option layouts
            LinearLayout layoutRandom = popupView.findViewById(R.id.layout_random);
            LinearLayout layoutPopular = popupView.findViewById(R.id.layout_popular);
            LinearLayout layoutLatest = popupView.findViewById(R.id.layout_latest);
            LinearLayout layoutOldest = popupView.findViewById(R.id.layout_oldest);

            // Create the popup window
            int width = ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = ViewGroup.LayoutParams.WRAP_CONTENT;
            // Each call builds a new popup and overwrites the field, so only the latest one stays
            // referenced.
            filterPopup = new PopupWindow(popupView, width, height);
            // Focusable lets the popup take key events such as back.
            filterPopup.setFocusable(true);
            filterPopup.setOutsideTouchable(false);

            // The anchor view supplies only the window token; with TOP|RIGHT gravity, x is
            // measured from the right edge. For example, if the toolbar is 168px tall and
            // dpToPx(20.0) returns 60, the popup's top sits 228px down.
            filterPopup.showAtLocation(binding.appBarMain.imgFilter, Gravity.TOP | Gravity.RIGHT, AppUtils.dpToPx(15.0), binding.appBarMain.toolbar.getHeight() + AppUtils.dpToPx(20.0));

            // Set click listeners for each option
            layoutRandom.setOnClickListener(new CategoryRandomClickListener(ActivityVideoCategory.this));

            layoutPopular.setOnClickListener(new CategoryPopularClickListener(ActivityVideoCategory.this));

            layoutLatest.setOnClickListener(new CategoryNewestClickListener(ActivityVideoCategory.this));

            layoutOldest.setOnClickListener(new SortOldestClickListener(ActivityVideoCategory.this));
        } catch (Exception x) {
            // Any failure while building or showing the popup is only printed, so no popup
            // appears.
            x.printStackTrace();
        }
    }

    // Handle click events
    public void handleClick(View view) {
        // Views with other ids fall through and nothing happens.
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.img_filter:
                ImageView ivFilter = binding.appBarMain.imgFilter;
                showFilterPopup();
                break;
        }
    }

    @Override
    public void onItemClick(int position, ModelVideoList item) {

        // Nothing here runs until GoogleAd invokes the callback, so clickedPosition is updated
        // only then.
        GoogleAd.getInstance().showInterstitialAd(this, () -> {
            clickedPosition = position;
            Intent i = new Intent(ActivityVideoCategory.instance, ActivityViewVideo.class);
            // If ActivityViewVideo is already in the task, the activities above it are finished
            // rather than a new copy being stacked.
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The item travels as a JSON string under "video_object", so the receiver must parse
            // it back with the same model class.
            i.putExtra("video_object", new Gson().toJson(item));
            ActivityVideoCategory.instance.startActivity(i);
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only delegates; this screen handles no result codes.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Goes through the dispatcher so registered back callbacks run first, before the default
        // finish.
        getOnBackPressedDispatcher().onBackPressed();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
