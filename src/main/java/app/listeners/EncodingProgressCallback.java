/*
 * Turns FFmpeg encoding statistics into a percentage stored on the editor, then pushes it to the
 * export progress view on the UI thread.
 */
package app.listeners;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;

public class EncodingProgressCallback implements StatisticsCallback {
    public final activityVideoEditor.ExportTask editorTask;

    public EncodingProgressCallback(activityVideoEditor.ExportTask task) {
        this.editorTask = task;
    }

    @Override
    public void apply(Statistics statistics) {
        float t = statistics.getTime();
        activityVideoEditor editor = this.editorTask.editor;
        // percentage of the encoded time against the total duration
        editor.progress = Math.round(t / editor.duration * 100.0f);
        // The runnable reads editor.progress when it runs, not when it is posted, so it shows the
        // latest value stored by then. Example: a time of 15000 against a duration of 60000 gives
        // round(25.0) = 25.
        editor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activityVideoEditor editor = EncodingProgressCallback.this.editorTask.editor;
                editor.binding.exportLayout.progressView.setProgress(editor.progress, true);
            }
        });
    }
}
