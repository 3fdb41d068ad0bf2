/*
 * Implements the settings-change callback with an empty body, so a settings change reaches this
 * listener and has no effect on the list it holds.
 */
package app.listeners;

import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoShortList;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

/**
 * ListRefreshListener — {@code Constant.SettingsChangeListener} registered by
 * {@link ActivityVideoShortList}; it does nothing.
 */
public class ListRefreshListener implements Constant.SettingsChangeListener {

    private final ActivityVideoShortList list;

    public ListRefreshListener(ActivityVideoShortList list) {
        this.list = list;
    }

    /**
     * The filterType argument is ignored.
     */
    @Override
    public void onSettingsChanged(boolean filterType) {
    }
}
