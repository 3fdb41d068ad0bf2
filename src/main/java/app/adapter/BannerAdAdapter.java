package app.adapter;

import android.content.Context;

import com.bravifen.videostatus.shortvideo.Model.BannerAd;

import java.util.ArrayList;

/**
 * Keeps its own references to the context and banner list so BannerAdClickListener can reach them.
 */
public class BannerAdAdapter extends d.b.a.a_2<BannerAd> {
    public Context context;
    public ArrayList<BannerAd> banners;

    public BannerAdAdapter(Context context, ArrayList<BannerAd> personArrayList, boolean z) {
        super(context, personArrayList, z);
        this.context = context;
        banners = personArrayList;
    }
}
