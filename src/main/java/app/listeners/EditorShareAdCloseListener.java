/*
 * Once an ad closes, moves from the video editor to the preview-and-share screen, handing over the
 * exported file's path and name plus the editor's video object as JSON.
 */
package app.listeners;

import android.content.Intent;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoPreviewShare;
import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.google.gson.Gson;

public class EditorShareAdCloseListener implements GoogleAd.AdCloseListener {
    public final activityVideoEditor editor;

    public EditorShareAdCloseListener(activityVideoEditor editor) {
        this.editor = editor;
    }

    @Override
    public void onAdClosed() {
        // ActivityVideoPreviewShare must read these three keys exactly. "video_object" carries the
        // result of Gson toJson on the editor's videoObject.
        Intent intent2 = new Intent(this.editor, ActivityVideoPreviewShare.class);
        intent2.putExtra("filePath", this.editor.filePath);
        intent2.putExtra("fileName", this.editor.fileName);
        // A new Gson instance serialises the object at call time, so the next screen receives
        // whatever state videoObject holds when the ad closes.
        intent2.putExtra("video_object", new Gson().toJson(this.editor.videoObject));
        this.editor.startActivity(intent2);
    }
}
