/*
 * Handles the yes button of the editor's replace-image dialog. It clears the editor's progress
 * state, closes the dialog, then opens the system image picker with request code 9162, showing a
 * toast if no app can answer.
 */
package app.listeners;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;
import com.bravifen.videostatus.shortvideo.R;

public class EditorPickImageListener implements View.OnClickListener {
    public final activityVideoEditor editor;
    public final Dialog dialog;

    public EditorPickImageListener(activityVideoEditor editor, Dialog dialog) {
        this.editor = editor;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Progress is zeroed and the panel hidden before the picker opens. The next tap in
        // ImagePickClickListener then finds the panel hidden and goes straight to the picker
        // instead of asking again.
        editor.currentProgress = 0;
        editor.binding.progressPanel.progressView.setProgress(0, true);
        editor.binding.progressPanel.progressLayout.setVisibility(View.GONE);
        dialog.dismiss();
        try {
            Intent intent = new Intent("android.intent.action.GET_CONTENT");
            intent.setType("image/*");
            editor.startActivityForResult(intent, 9162);
            return;
        } catch (ActivityNotFoundException e) {
            Toast.makeText(editor, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            return;
        }
    }
}
