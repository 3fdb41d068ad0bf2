// Stand-in for a Google Mobile Ads banner/native ad view: an empty frame that never fills.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final VideoController videoController = new VideoController();

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
    }

    public VideoController getVideoController() {
        return videoController;
    }
}
