/*
 * All screens share one lazily created instance, so the ad network flag, the waiting close
 * listener and the loaded interstitial are app-wide state. loadAds builds and loads the Google
 * interstitial only when useGoogleAds is set. The showInterstitial family either shows a ready ad
 * and parks the listener for onAdFinished, or runs it straight away. Banner, native and their
 * alias methods all put a fresh AdView into the given container, again only with Google ads on.
 */
package com.bravifen.videostatus.shortvideo.Admanager;

import android.app.Activity;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

import app.ads.AdLoadListener;
import app.ads.PlaceholderAdCallback;

/**
 * The app's ad manager: one interstitial (Google when useGoogleAds is set, else Unity Ads), banners
 * and the native ad. Screens behind an interstitial open from AdCloseListener.onAdClosed, which runs
 * when the ad closes, or at once when no ad is ready.
 */
public class GoogleAd {
    /**
     * Created on the first getInstance call and kept for the rest of the process.
     */
    private static GoogleAd instance;

    /**
     * Checked on every call: when false, interstitials come from Unity Ads and no banner or native
     * view is added.
     */
    public boolean useGoogleAds;
    /**
     * Set only when an ad is actually shown, and cleared by onAdFinished before the listener runs.
     */
    public AdCloseListener closeListener;
    /** 0 = nothing requested, 1 = interstitial requested, 3 = the last request failed. */
    public int adStatus;
    public InterstitialAd interstitial;

    public interface AdCloseListener {
        void onAdClosed();
    }

    /**
     * Pairs this manager with the request it loaded, and is handed to AdLoadListener.
     */
    public static class AdLoadHolder {
        public GoogleAd googleAd;
        public AdRequest adRequest;

        public AdLoadHolder(GoogleAd googleAd, AdRequest adRequest) {
            this.googleAd = googleAd;
            this.adRequest = adRequest;
        }
    }

    /** Unity Ads events: a finished ad runs the waiting close listener. */
    public class UnityAdsListener implements IUnityAdsListener {
        @Override
        public void onUnityAdsReady(String placementId) {
        }

        @Override
        public void onUnityAdsFinish(String placementId) {
            onAdFinished();
        }
    }

    public static GoogleAd getInstance() {
        if (instance == null) {
            instance = new GoogleAd();
        }
        return instance;
    }

    public void loadAds(Activity activity) {
        if (!useGoogleAds) {
            return;
        }
        AdRequest request = new AdRequest();
        interstitial = new InterstitialAd(activity);
        // The listener is attached before loadAd, so it receives the events of this load.
        interstitial.setAdListener(new AdLoadListener(new AdLoadHolder(this, request)));
        loadAd(request);
    }

    public void loadAd(AdRequest request) {
        // Moves to 1 before each load.
        adStatus = 1;
        interstitial.loadAd(request);
    }

    /** An ad closed or failed: a close listener still waiting runs now, once. */
    public void onAdFinished() {
        // Clearing the field before the call means a repeated finish event does nothing. It also
        // means a listener that shows another ad keeps the new closeListener it sets.
        AdCloseListener listener = closeListener;
        closeListener = null;
        if (listener != null) {
            listener.onAdClosed();
        }
    }

    public void showInterstitial(Activity activity, AdCloseListener listener) {
        // isLoaded keeps a Google ad from being shown before its load completes.
        if (useGoogleAds && interstitial != null && interstitial.isLoaded()) {
            closeListener = listener;
            interstitial.show();
        } else if (!useGoogleAds && UnityAds.isReady()) {
            closeListener = listener;
            UnityAds.show(activity);
        } else {
            // With no ready ad, the listener runs inside this call, before it returns.
            listener.onAdClosed();
        }
    }

    public void showInterstitialAd(Activity activity, AdCloseListener listener) {
        // Same behaviour as showInterstitial, as is showAd below.
        showInterstitial(activity, listener);
    }

    public void showAd(Activity activity, AdCloseListener listener) {
        showInterstitial(activity, listener);
    }

    public void showBanner(Activity activity, LinearLayout container) {
        addAdView(activity, container);
    }

    public void loadBanner(Activity activity, LinearLayout container) {
        addAdView(activity, container);
    }

    public void loadBannerAd(Activity activity, LinearLayout container) {
        addAdView(activity, container);
    }

    public void showNative(Activity activity, LinearLayout container) {
        AdView adView = addAdView(activity, container);
        if (adView != null) {
            adView.getVideoController().setVideoLifecycleCallbacks(new PlaceholderAdCallback(this));
        }
    }

    private AdView addAdView(Activity activity, LinearLayout container) {
        // Returns null in Unity mode or without a container, and showNative checks for that before
        // using the video controller.
        if (!useGoogleAds || container == null) {
            return null;
        }
        AdView adView = new AdView(activity);
        // Clearing first means repeat calls swap the banner rather than stack AdViews.
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest());
        return adView;
    }
}
