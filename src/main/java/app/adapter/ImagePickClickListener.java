/*
 * Handles a tap on an editor image slot through the static activityVideoEditor.instance. It
 * records the slot in selectedImagePosition. It then either starts the system image picker
 * directly or, while the progress panel is visible, plays the alert animation and shows a confirm
 * dialog whose buttons hand off to listener classes. Both ways of opening the picker use request
 * code 9162.
 */
package app.adapter;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.bravifen.videostatus.shortvideo.Activity.activityVideoEditor;
import com.bravifen.videostatus.shortvideo.R;

import app.listeners.DismissDialogClickListener;
import app.listeners.EditorDialogDismissListener;
import app.listeners.EditorPickImageListener;

public class ImagePickClickListener implements View.OnClickListener {
    public final ImageAdapter.ImageViewHolder holder;

    public ImagePickClickListener(ImageAdapter imageAdapter, ImageAdapter.ImageViewHolder imageViewHolder) {
        holder = imageViewHolder;
    }

    @Override
    public void onClick(View view) {
        activityVideoEditor editor = activityVideoEditor.instance;
        // The position is read at tap time, not bind time, so the slot is correct even if rows
        // moved after binding.
        int position = holder.getAdapterPosition();
        // While progress is showing, the tap only opens a confirm dialog; its yes button opens the
        // picker for this same slot, so the position is kept on both paths.
        editor.selectedImagePosition = position;
        if (editor.binding.progressPanel.progressLayout.getVisibility() == View.VISIBLE) {
            // a video is being prepared: ask before replacing the image
            editor.binding.progressPanel.progressLayout.startAnimation(editor.alertAnimation);
            final Dialog dialog = new Dialog(editor);
            dialog.setContentView(R.layout.dialog_exit_screen);
            ((TextView) dialog.findViewById(R.id.tv_title)).setText("Changing an image will stop current progress.");
            ((ImageView) dialog.findViewById(R.id.iv_close)).setOnClickListener(new EditorDialogDismissListener(editor, dialog));
            ((CardView) dialog.findViewById(R.id.btn_yes)).setOnClickListener(new EditorPickImageListener(editor, dialog));
            ((CardView) dialog.findViewById(R.id.btn_no)).setOnClickListener(new DismissDialogClickListener(editor, dialog));
            dialog.show();
        } else {
            try {
                Intent intent = new Intent("android.intent.action.GET_CONTENT");
                intent.setType("image/*");
                editor.startActivityForResult(intent, 9162);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(editor, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
            }
        }
    }
}
