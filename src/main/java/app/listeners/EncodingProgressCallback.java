package app.listeners;

import com.arthenica.mobileffmpeg.Statistics;
import com.arthenica.mobileffmpeg.StatisticsCallback;
import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;

import outline.StringOutline;

/**
 * Turns encoder time statistics into the editor's progress value and shows it on the UI thread.
 */
public class EncodingProgressCallback implements StatisticsCallback {
    public final activityVideoEditor.ExportTask editorTask;

    public EncodingProgressCallback(activityVideoEditor.ExportTask task) {
        this.editorTask = task;
    }

    @Override
    public void apply(Statistics statistics) {
        float t = statistics.getTime();
        activityVideoEditor activityVideoEditor = this.editorTask.editor;
        // percentage of the encoded time against the total duration
        activityVideoEditor.progress = Math.round(t / activityVideoEditor.duration * 100.0f);
        StringOutline.builder("progress>> ").append(this.editorTask.editor.progress);
        // Views may only be touched on the main thread. The runnable reads editor.progress when it
        // runs, which can be a later value.
        this.editorTask.editor.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                activityVideoEditor editor = EncodingProgressCallback.this.editorTask.editor;
                editor.binding.exportLayout.progressView.setProgress(editor.progress, true);
            }
        });
    }
}
