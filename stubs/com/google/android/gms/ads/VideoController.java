// Stand-in for the Google Mobile Ads video controller and its video callbacks.
package com.google.android.gms.ads;

public class VideoController {
    public VideoLifecycleCallbacks callbacks;

    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
        this.callbacks = callbacks;
    }

    public abstract static class VideoLifecycleCallbacks {
        /** The ad's video ended. */
        public void onVideoEnd() {
        }
    }
}
