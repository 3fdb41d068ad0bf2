package app.api;

import com.bravifen.videostatus.shortvideo.Model.ModelVideoListData;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The template API, on the Retrofit instance of AppUtils.getRetrofit().
 */
public interface VideoApiService {
    @GET("api/videos")
    Call<ModelVideoListData> fetchVideos(@Query("order") String order);

    @GET("api/category")
    Call<ModelVideoListData> fetchCategoryVideos(@Query("id") int id);
}
