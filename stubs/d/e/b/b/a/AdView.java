// Stand-in for a Google Mobile Ads banner/native ad view: an empty frame that never fills.
package d.e.b.b.a;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public final q videoController = new q();

    public AdView(Context context) {
        super(context);
    }

    public void loadAd(AdRequest request) {
    }

    public q getVideoController() {
        return videoController;
    }
}
