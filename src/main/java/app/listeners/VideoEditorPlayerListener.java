package app.listeners;

import android.view.View;

import com.google.android.exoplayer2.Player;
import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;

/**
 * Player callback for the editor. Only onPlayerStateChanged acts, toggling the editor's progress
 * bar. All other callbacks do nothing.
 */
public class VideoEditorPlayerListener implements Player.EventListener {

    public final activityVideoEditor editor;

    public VideoEditorPlayerListener(activityVideoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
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
}
