/*
 * Binds the exit dialog: yes and no buttons as CardViews, a close icon and a title, each found
 * once on the root.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/dialog_exit_screen.
 */
public class DialogExitScreenBinding extends ViewDataBinding {
    public final CardView btnNo;
    public final CardView btnYes;
    public final ImageView ivClose;
    public final TextView tvTitle;

    /**
     * The btn_no and btn_yes views must be CardViews; a view of another type under those ids fails
     * with a ClassCastException here.
     */
    public DialogExitScreenBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnNo = root.findViewById(R.id.btn_no);
        btnYes = root.findViewById(R.id.btn_yes);
        ivClose = root.findViewById(R.id.iv_close);
        tvTitle = root.findViewById(R.id.tv_title);
    }
}
