/*
 * Handles the close control of a dialog shown over the video editor; a click closes that dialog
 * and changes nothing else in the editor.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;

public class EditorDialogDismissListener implements View.OnClickListener {

    public final Dialog dialog;
    public final activityVideoEditor editor;

    public EditorDialogDismissListener(activityVideoEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
