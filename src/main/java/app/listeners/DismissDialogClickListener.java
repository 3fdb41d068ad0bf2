/*
 * Closes the dialog it was constructed with on any click of the view it is attached to, leaving
 * the editor activity itself untouched.
 */
package app.listeners;

import android.app.Dialog;
import android.view.View;

import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;

public class DismissDialogClickListener implements View.OnClickListener {
    public final activityVideoEditor editor;
    public final Dialog dialog;

    public DismissDialogClickListener(activityVideoEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
