package app.ads;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;

import d.e.b.b.a.q;

/**
 * The GoogleAd argument is not kept, and a() has no body.
 */
public class PlaceholderAdCallback extends q.a_2 {
    public PlaceholderAdCallback(GoogleAd ad) {
    }

    @Override
    public void a() {
    }
}
