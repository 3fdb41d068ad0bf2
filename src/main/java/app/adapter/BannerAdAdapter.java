/*
 * Builds one pager page per banner ad: each page is a plain ImageView that Glide fills from the
 * banner's image. A tap on a page goes to BannerAdClickListener, which reads this adapter's public
 * context and banners fields to open that banner's url.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.asksira.loopingviewpager.LoopingPagerAdapter;
import com.bumptech.glide.Glide;

import com.bravifen.videostatus.shortvideo.Model.BannerAd;

import java.util.ArrayList;

public class BannerAdAdapter extends LoopingPagerAdapter<BannerAd> {
    public Context context;
    /**
     * This is the same list reference that is passed to the superclass, and getPageView indexes it
     * directly with listPosition.
     */
    public ArrayList<BannerAd> banners;

    public BannerAdAdapter(Context context, ArrayList<BannerAd> bannerList, boolean isInfinite) {
        super(context, bannerList, isInfinite);
        this.context = context;
        banners = bannerList;
    }

    /** The banner's image; a tap opens its url. */
    @Override
    public View getPageView(ViewGroup container, int listPosition) {
        ImageView imageView = new ImageView(context);
        // FIT_XY stretches the image to fill the page exactly, ignoring its aspect ratio.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        Glide.with(context).load(banners.get(listPosition).getImage()).into(imageView);
        imageView.setOnClickListener(new BannerAdClickListener(this, listPosition));
        return imageView;
    }
}
