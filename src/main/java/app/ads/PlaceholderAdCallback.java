package app.ads;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

import com.google.android.gms.ads.VideoController;

/**
 * The GoogleAd argument is not kept, and onVideoEnd() has no body.
 */
public class PlaceholderAdCallback extends VideoController.VideoLifecycleCallbacks {
    public PlaceholderAdCallback(GoogleAd ad) {
    }

    @Override
    public void onVideoEnd() {
    }
}
