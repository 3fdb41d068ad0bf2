/*
 * Binds the main screen, whose only bound part is the included app bar, reached through
 * appBarMain.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bravifen.videostatus.shortvideo.R;

/**
 * Binding of layout/activity_main.
 */
public class ActivityMainBinding extends ViewDataBinding {
    public final AppBarHomeBinding appBarMain;

    public ActivityMainBinding(DataBindingComponent component, View root) {
        super(component, root);
        // Takes the view id of the include tag and the app_bar_home layout id.
        appBarMain = include(component, root, R.id.app_bar_main, R.layout.app_bar_home);
    }
}
