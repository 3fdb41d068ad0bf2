package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityLaunchScreen;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.BannerAd;
import com.bravifen.videostatus.shortvideo.Model.MoreAppModel;
import com.google.gson.Gson;
import com.loopj.android.http.JsonHttpResponseHandler;

import app.adapter.BannerAdAdapter;
import app.adapter.MoreAppAdapter;

import cz.msebera.android.httpclient.Header;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * LaunchScreenDataHandler — handles the app config response of the launch screen.
 *
 * On {@code onSuccess(JSONObject)}: reads {@code version_code} to decide whether
 * Google Ads are used ({@code "1"} = use them), parses the {@code moreApp} and
 * {@code bannerAds} arrays into {@code ActivityLaunchScreen.moreAppList} and
 * {@code ActivityLaunchScreen.bannerAdList} and sets up the adapters.
 *
 * All failure paths, and a JSONArray response, enable Google Ads and call
 * {@code GoogleAd.getInstance().loadAds(screen)}.
 */
public class LaunchScreenDataHandler extends JsonHttpResponseHandler {

    private final ActivityLaunchScreen screen;

    public LaunchScreenDataHandler(ActivityLaunchScreen screen) {
        this.screen = screen;
    }

    /**
     * Each failure overload forces Google Ads on and loads them for this screen.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, String res, Throwable t) {
        super.onFailure(statusCode, headers, res, t);
        GoogleAd.getInstance().useGoogleAds = true;
        GoogleAd.getInstance().loadAds(screen);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
        super.onFailure(statusCode, headers, throwable, errorResponse);
        GoogleAd.getInstance().useGoogleAds = true;
        GoogleAd.getInstance().loadAds(screen);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, Throwable e, JSONArray errorResponse) {
        super.onFailure(statusCode, headers, e, errorResponse);
        GoogleAd.getInstance().useGoogleAds = true;
        GoogleAd.getInstance().loadAds(screen);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
        GoogleAd.getInstance().useGoogleAds = true;
        GoogleAd.getInstance().loadAds(screen);
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
        try {
            // A missing "data" object or "version_code" throws before useGoogleAds is set, so it
            // keeps its previous value and no ads are loaded.
            JSONObject jsonObject = response.getJSONObject("data");

            // "1" = use Google Ads
            if (jsonObject.getString("version_code").equals("1")) {
                // Only the exact string "1" enables ads. Any other value, including "01" or " 1",
                // disables them without loading.
                GoogleAd.getInstance().useGoogleAds = true;
                GoogleAd.getInstance().loadAds(screen);
            } else {
                GoogleAd.getInstance().useGoogleAds = false;
            }

            // Both lists are static and cleared just before their own loop. An error in the
            // moreApp loop leaves moreAppList partly filled and bannerAdList untouched.
            ActivityLaunchScreen.moreAppList.clear();
            JSONArray moreAppArray = jsonObject.getJSONArray("moreApp");
            for (int i = 0; i < moreAppArray.length(); i++) {
                JSONObject singleObj = moreAppArray.getJSONObject(i);
                // Each element is turned back into a string for Gson, which returns the
                // model. A new Gson is created for every element.
                MoreAppModel app = new Gson().fromJson(singleObj.toString(), MoreAppModel.class);
                ActivityLaunchScreen.moreAppList.add(app);
            }

            ActivityLaunchScreen.bannerAdList.clear();
            JSONArray bannerArray = jsonObject.getJSONArray("bannerAds");
            for (int i = 0; i < bannerArray.length(); i++) {
                JSONObject singleObj = bannerArray.getJSONObject(i);
                BannerAd banner = new Gson().fromJson(singleObj.toString(), BannerAd.class);
                ActivityLaunchScreen.bannerAdList.add(banner);
            }

            // Adapters are set only after both arrays parse. On JSONException neither adapter
            // changes.
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(screen, ActivityLaunchScreen.moreAppList);
            screen.moreAppsView.setAdapter(moreAppAdapter);

            // Stored on screen rather than in a local variable, so the adapter stays reachable
            // from the activity.
            screen.bannerAdapter = new BannerAdAdapter(screen, ActivityLaunchScreen.bannerAdList, true);
            screen.bannerPager.setAdapter(screen.bannerAdapter);

        } catch (JSONException e) {
            // Unlike the failure callbacks, this path does not enable or load Google Ads. It only
            // hides the banner pager.
            screen.bannerPager.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }
}
