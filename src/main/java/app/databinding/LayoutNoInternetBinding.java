/*
 * Binds the no-internet block that ContentHomeBinding includes: a retry TextView and its
 * LinearLayout container.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/layout_no_internet.
 */
public class LayoutNoInternetBinding extends ViewDataBinding {
    public final TextView btnRetry;
    public final LinearLayout noInternetContainer;

    /**
     * Lookups run once here; the fields are final and never refreshed.
     */
    public LayoutNoInternetBinding(DataBindingComponent component, View root) {
        super(component, root);
        btnRetry = root.findViewById(R.id.btn_retry);
        noInternetContainer = root.findViewById(R.id.no_internet_container);
    }
}
