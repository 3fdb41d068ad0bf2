/*
 * Binds the download dialog: a cancel TextView, a status text and the custom DownloadProgressView,
 * each found by id.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import widget.DownloadProgressView;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/download_dialog.
 */
public class DownloadDialogBinding extends ViewDataBinding {
    public final TextView btnCancel;
    public final TextView downloadText;
    public final DownloadProgressView progressView;

    public DownloadDialogBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnCancel = root.findViewById(R.id.btn_cancel);
        downloadText = root.findViewById(R.id.download_text);
        // progress_view must be a DownloadProgressView in the layout, or this assignment fails
        // with a ClassCastException.
        progressView = root.findViewById(R.id.progress_view);
    }
}
