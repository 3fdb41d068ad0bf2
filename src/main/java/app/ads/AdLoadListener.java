/*
 * Relays ad events to the GoogleAd held by an AdLoadHolder, and uses that holder's stored request
 * to reload the ad after it closes.
 */
package app.ads;

import android.util.Log;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd.AdLoadHolder;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

public class AdLoadListener extends AdListener {
    private final AdLoadHolder wrapper;

    public AdLoadListener(AdLoadHolder holder) {
        this.wrapper = holder;
    }

    @Override
    public void onAdClosed() {
        if (this.wrapper.googleAd.closeListener != null) {
            this.wrapper.googleAd.closeListener.onAdClosed();
            // Cleared after one call so that a later close does not repeat it.
            this.wrapper.googleAd.closeListener = null;
        }
        // Reloads right after the close, before onAdFinished runs.
        this.wrapper.googleAd.loadAd(this.wrapper.adRequest);
        this.wrapper.googleAd.onAdFinished();
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        Log.d("ADSTATUS", "Ad Failed");
        // Records status 3 before onAdFinished runs.
        this.wrapper.googleAd.adStatus = 3;
        this.wrapper.googleAd.onAdFinished();
    }

    @Override
    public void onAdLoaded() {
    }
}
