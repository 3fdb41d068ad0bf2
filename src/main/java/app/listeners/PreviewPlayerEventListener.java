package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoPreviewShare;

/**
 * PreviewPlayerEventListener — player event listener of ActivityVideoPreviewShare.
 * Shows the progress bar while the player is in state 2 (buffering) and hides it otherwise.
 */
public class PreviewPlayerEventListener implements d.e.b.a.a0.a_2 {

    private final ActivityVideoPreviewShare activity;

    public PreviewPlayerEventListener(ActivityVideoPreviewShare activity) {
        this.activity = activity;
    }

    /**
     * Only state 2 shows the bar. Every other value, including unknown ones, hides it. INVISIBLE
     * keeps the bar's layout space, unlike GONE.
     */
    @Override
    public void e(boolean playWhenReady, int playbackState) {
        if (playbackState == 2) {
            activity.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            activity.binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The remaining callbacks are required by the interface and do nothing here.
     */
    @Override public void C(boolean isLoading) {}
    @Override public void c() {}
    @Override public void E(d.e.b.a.x playbackParameters) {}
    @Override public void i(boolean shuffleModeEnabled) {}
    @Override public void k(int repeatMode) {}
    @Override public void m(d.e.b.a.h0 timeline, Object manifest, int reason) {}
    @Override public void p(int reason) {}
    @Override public void q(d.e.b.a.j error) {}
    @Override public void z(d.e.b.a.p0.y trackGroups, d.e.b.a.r0.g_2 trackSelections) {}
}
