package app.listeners;

import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;

/**
 * Player callback for the editor. Only e acts, toggling the editor's progress bar. All other
 * callbacks do nothing.
 */
public class VideoEditorPlayerListener implements d.e.b.a.a0.a_2 {

    public final activityVideoEditor editor;

    public VideoEditorPlayerListener(activityVideoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void e(boolean playWhenReady, int playbackState) {
        int i = playbackState;
        // the loading indicator is shown only while the player reports state 2
        if (i == 2) {
            editor.binding.progressBar.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the bar's layout space, so nearby views don't shift
            // when it toggles.
            editor.binding.progressBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void c() {
    }

    @Override
    public void k(int i) {
    }

    @Override
    public void C(boolean z) {
    }

    @Override
    public void i(boolean isLoading) {
    }

    @Override
    public void p(int repeatMode) {
    }

    @Override
    public void m(d.e.b.a.h0 timeline, Object manifest, int reason) {
    }

    @Override
    public void q(d.e.b.a.j error) {
    }

    @Override
    public void z(d.e.b.a.p0.y trackGroups, d.e.b.a.r0.g_2 trackSelections) {
    }

    @Override
    public void E(d.e.b.a.x playbackParameters) {
    }
}
