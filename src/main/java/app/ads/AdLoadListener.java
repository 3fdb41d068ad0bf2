package app.ads;

import android.util.Log;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd.AdLoadHolder;

import d.e.b.b.a.a_2;
import d.e.b.b.a.k;

public class AdLoadListener extends k {
    private final AdLoadHolder wrapper;

    public AdLoadListener(AdLoadHolder wholeadload) {
        this.wrapper = wholeadload;
    }

    @Override
    public void a() {
        // The close listener runs once and is then cleared, so a later call cannot fire it again.
        if (this.wrapper.googleAd.closeListener != null) {
            this.wrapper.googleAd.closeListener.onAdClosed();
            this.wrapper.googleAd.closeListener = null;
        }
        AdLoadHolder holder = this.wrapper;
        // The next request is started before onAdFinished is called.
        holder.googleAd.loadAd(holder.adRequest);
        this.wrapper.googleAd.onAdFinished();
    }

    @Override
    public void b(a_2 i) {
        Log.d("ADSTATUS", "Ad Failed");
        // The status is set before onAdFinished so that call sees the new value.
        this.wrapper.googleAd.adStatus = 3;
        this.wrapper.googleAd.onAdFinished();
    }

    @Override
    public void c() {
    }
}
