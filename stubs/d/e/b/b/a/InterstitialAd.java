// Stand-in for the Google Mobile Ads interstitial: a load never fills, it reports "no fill" to the listener.
package d.e.b.b.a;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    public k listener;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(k listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.b(new a_2(3, "No fill"));
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
