/*
 * Gives the data binding runtime a way to build this app's generated binding for an inflated view.
 * A static SparseIntArray turns each of 25 layout resource ids into a switch key from 1 to 25.
 * getDataBinder(View) uses that key to check the root view's tag against the expected
 * "layout/<name>_0" string before it constructs the matching binding class. A missing tag throws
 * RuntimeException, a different tag throws IllegalArgumentException, and ids outside the table
 * return null. collectDependencies names the library's base-adapters mapper as a further mapper,
 * and the View[] overload only checks that the first view is tagged.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import com.bravifen.videostatus.shortvideo.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes. Every layout listed in the lookup table
 * needs a matching switch case in getDataBinder() with the same number, or it silently gets null.
 */
public class AppDataBinderMapper extends DataBinderMapper {
    /**
     * Maps a layout resource id to its switch key; the static initializer fills it once and both
     * getDataBinder overloads read it. An id that was never put reads back as 0 from get, and both
     * overloads treat 0 as a layout not handled here.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    /**
     * Returns a new one-element list with a new data binding library mapper on every call.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 1 matches the single mapper added, so the list does not grow.
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new DataBinderMapperImpl());
        return arrayList;
    }

    static {
        // Capacity 25 equals the number of puts that follow, so filling the table needs no resize.
        INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(25);
        // The numbers are only switch keys inside this class. Renumbering is fine as long as each
        // put and its case in getDataBinder() change together.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_data, 1);
        // Resource ids are distinct integers, so each put adds a new entry; putting the same id
        // twice would keep only the later key.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_list, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_videos, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_my_video, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_video, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_making, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_preview, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.app_bar_home, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_category_list, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.content_home, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_controls_download, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_android_11_permission, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_video, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_exit_screen, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.download_dialog, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_export_video, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_popup, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_creations, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_no_internet, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_category_list, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_image_list, 24);
        // To add a layout, put it with the next key, 26, and add case 26 with its tag check in
        // getDataBinder(View). Keys must stay above 0, since 0 is what get returns for an unknown
        // id.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_video_list, 25);
    }

    /**
     * Resolves an inflated root view to its binding. Example: R.layout.activity_main looks up as
     * 3, and case 3 accepts only the tag "layout/activity_main_0" and returns new
     * ActivityMainBinding(component, view). The component is handed to the constructor unchanged,
     * and a new binding is built on every call.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an id with no entry, so any layout outside this table
        // gives 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Unknown layouts skip the tag check and fall to the final return null, so an untagged
        // view of such a layout does not throw here.
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                // A missing tag is reported as a plain RuntimeException, apart from the
                // IllegalArgumentException each case throws for a tag that is present but
                // different.
                throw new RuntimeException("view must have a tag");
            }
            // Every case follows one pattern: compare the expected string with equals, which
            // returns false for a tag that is not a String, then either construct the binding or
            // throw with the received tag in the message.
            switch (localizedLayoutId) {
                // Only the exact "_0" tag is accepted; a tag for the same layout with any other
                // suffix reaches the throw below.
                case 1:
                    if ("layout/activity_category_data_0".equals(tag)) {
                        return new ActivityCategoryDataBinding(component, view);
                    }
                    // A view tagged for another layout but passed with this layout's id stops here
                    // instead of being handed to ActivityCategoryDataBinding.
                    throw new IllegalArgumentException("The tag for activity_category_data is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_category_list_0".equals(tag)) {
                        return new ActivityCategoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category_list is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                case 4:
                    if ("layout/activity_my_videos_0".equals(tag)) {
                        return new ActivityMyVideosBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_my_videos is invalid. Received: " + tag);
                case 5:
                    if ("layout/activity_play_my_video_0".equals(tag)) {
                        return new ActivityPlayMyVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_my_video is invalid. Received: " + tag);
                case 6:
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new ActivityPlayVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_play_video is invalid. Received: " + tag);
                case 7:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                case 8:
                    if ("layout/activity_start_0".equals(tag)) {
                        return new ActivityStartBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
                case 9:
                    if ("layout/activity_video_making_0".equals(tag)) {
                        return new ActivityVideoMakingBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_making is invalid. Received: " + tag);
                case 10:
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new ActivityVideoPreviewBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_video_preview is invalid. Received: " + tag);
                case 11:
                    if ("layout/app_bar_home_0".equals(tag)) {
                        return new AppBarHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for app_bar_home is invalid. Received: " + tag);
                case 12:
                    if ("layout/content_category_list_0".equals(tag)) {
                        return new ContentCategoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_category_list is invalid. Received: " + tag);
                case 13:
                    if ("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for content_home is invalid. Received: " + tag);
                case 14:
                    if ("layout/custom_controls_download_0".equals(tag)) {
                        return new CustomControlsDownloadBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for custom_controls_download is invalid. Received: " + tag);
                case 15:
                    // Binding class names drop the underscores and capitalise each part, digits
                    // included, so dialog_android_11_permission pairs with
                    // DialogAndroid11PermissionBinding.
                    if ("layout/dialog_android_11_permission_0".equals(tag)) {
                        return new DialogAndroid11PermissionBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_android_11_permission is invalid. Received: " + tag);
                case 16:
                    if ("layout/dialog_delete_video_0".equals(tag)) {
                        return new DialogDeleteVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_delete_video is invalid. Received: " + tag);
                case 17:
                    if ("layout/dialog_exit_screen_0".equals(tag)) {
                        return new DialogExitScreenBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit_screen is invalid. Received: " + tag);
                case 18:
                    if ("layout/download_dialog_0".equals(tag)) {
                        return new DownloadDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for download_dialog is invalid. Received: " + tag);
                case 19:
                    if ("layout/layout_export_video_0".equals(tag)) {
                        return new LayoutExportVideoBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_export_video is invalid. Received: " + tag);
                case 20:
                    if ("layout/layout_filter_popup_0".equals(tag)) {
                        return new LayoutFilterPopupBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_filter_popup is invalid. Received: " + tag);
                case 21:
                    if ("layout/layout_no_creations_0".equals(tag)) {
                        return new LayoutNoCreationsBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_creations is invalid. Received: " + tag);
                case 22:
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new LayoutNoInternetBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_no_internet is invalid. Received: " + tag);
                case 23:
                    if ("layout/row_layout_category_list_0".equals(tag)) {
                        return new RowLayoutCategoryListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_category_list is invalid. Received: " + tag);
                case 24:
                    if ("layout/row_layout_image_list_0".equals(tag)) {
                        return new RowLayoutImageListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_image_list is invalid. Received: " + tag);
                case 25:
                    if ("layout/row_layout_video_list_0".equals(tag)) {
                        return new RowLayoutVideoListBinding(component, view);
                    }
                    throw new IllegalArgumentException("The tag for row_layout_video_list is invalid. Received: " + tag);
                // Keys 1 to 25 all have a case, so only a table value added without one lands here
                // and then returns null.
                default:
                    break;
            }
        }
        // Reached for ids absent from the table and for keys without a case; the caller gets null,
        // not an exception.
        return null;
    }

    /**
     * Overload for a layout with several root views; it validates but never constructs a binding.
     * Example: views of length 2 for activity_main (key 3) return null if views[0] has a tag and
     * throw if it has none.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The order of the && tests matters. A null or empty array is ruled out before views[0] is
        // read, and the table lookup comes before getTag, so unknown layouts never touch the
        // views. Only views[0] is inspected.
        if (views != null && views.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Every call that does not throw ends here, for known and unknown layouts alike.
        return null;
    }
}
