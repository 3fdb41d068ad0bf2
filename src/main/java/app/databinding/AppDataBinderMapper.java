package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import b.l.b_2;
import b.l.d_2;
import b.l.g.b.a_2;

import com.bravifen.videostatus.shortvideo.R;

import app.databinding.ActivityCategoryDataBinding;
import app.databinding.ActivityCategoryListBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityMyVideosBinding;
import app.databinding.ActivityPlayMyVideoBinding;
import app.databinding.ActivityPlayVideoBinding;
import app.databinding.ActivitySplashBinding;
import app.databinding.ActivityStartBinding;
import app.databinding.ActivityVideoMakingBinding;
import app.databinding.ActivityVideoPreviewBinding;
import app.databinding.AppBarHomeBinding;
import app.databinding.ContentCategoryListBinding;
import app.databinding.ContentHomeBinding;
import app.databinding.CustomControlsDownloadBinding;
import app.databinding.DialogAndroid11PermissionBinding;
import app.databinding.DialogDeleteVideoBinding;
import app.databinding.DialogExitScreenBinding;
import app.databinding.DownloadDialogBinding;
import app.databinding.LayoutExportVideoBinding;
import app.databinding.LayoutFilterPopupBinding;
import app.databinding.LayoutNoCreationsBinding;
import app.databinding.LayoutNoInternetBinding;
import app.databinding.RowLayoutCategoryListBinding;
import app.databinding.RowLayoutImageListBinding;
import app.databinding.RowLayoutVideoListBinding;

import outline.StringOutline;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps layout resource ids to generated binding classes. Every layout listed in the lookup table
 * needs a matching switch case in b() with the same number, or it silently gets null.
 */
public class AppDataBinderMapper extends b_2 {
    /**
     * Maps layout id to a private number from 1 to 25. No entry may use 0, because
     * SparseIntArray.get returns 0 for an id that is not there.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP;

    /**
     * Returns a new one-element list with a new a_2 on every call.
     */
    @Override // b.l.b_2
    public List<b_2> a() {
        ArrayList<b_2> arrayList = new ArrayList<>(1);
        arrayList.add(new a_2());
        return arrayList;
    }

    static {
        // The capacity of 25 matches the number of entries. Adding a layout still works past it,
        // since the array grows.
        SparseIntArray sparseIntArray = new SparseIntArray(25);
        INTERNAL_LAYOUT_ID_LOOKUP = sparseIntArray;
        // The numbers are only switch keys inside this class. Renumbering is fine as long as each
        // put and its case in b() change together.
        sparseIntArray.put(R.layout.activity_category_data, 1);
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
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_video_list, 25);
    }

    /**
     * Returns null for a layout id not in the table. For a known id it returns a binding or
     * throws.
     */
    @Override // b.l.b_2
    public ViewDataBinding b(d_2 d_2Var, View view, int i) {
        // A missing id yields 0 here, which the check below treats as unknown.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            // The tag is read only for known layouts, so views of other layouts may have no tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case needs the exact tag "layout/<name>_0". A tag from another layout or
            // another variant throws IllegalArgumentException rather than falling through.
            switch (i2) {
                case 1:
                    if ("layout/activity_category_data_0".equals(tag)) {
                        return new ActivityCategoryDataBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_category_data is invalid. Received: ", tag));
                case 2:
                    if ("layout/activity_category_list_0".equals(tag)) {
                        return new ActivityCategoryListBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_category_list is invalid. Received: ", tag));
                case 3:
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_main is invalid. Received: ", tag));
                case 4:
                    if ("layout/activity_my_videos_0".equals(tag)) {
                        return new ActivityMyVideosBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_my_videos is invalid. Received: ", tag));
                case 5:
                    if ("layout/activity_play_my_video_0".equals(tag)) {
                        return new ActivityPlayMyVideoBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_play_my_video is invalid. Received: ", tag));
                case 6:
                    if ("layout/activity_play_video_0".equals(tag)) {
                        return new ActivityPlayVideoBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_play_video is invalid. Received: ", tag));
                case 7:
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new ActivitySplashBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_splash is invalid. Received: ", tag));
                case 8:
                    if ("layout/activity_start_0".equals(tag)) {
                        return new ActivityStartBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_start is invalid. Received: ", tag));
                case 9:
                    if ("layout/activity_video_making_0".equals(tag)) {
                        return new ActivityVideoMakingBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_video_making is invalid. Received: ", tag));
                case 10:
                    if ("layout/activity_video_preview_0".equals(tag)) {
                        return new ActivityVideoPreviewBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for activity_video_preview is invalid. Received: ", tag));
                case 11:
                    if ("layout/app_bar_home_0".equals(tag)) {
                        return new AppBarHomeBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for app_bar_home is invalid. Received: ", tag));
                case 12:
                    if ("layout/content_category_list_0".equals(tag)) {
                        return new ContentCategoryListBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for content_category_list is invalid. Received: ", tag));
                case 13:
                    if ("layout/content_home_0".equals(tag)) {
                        return new ContentHomeBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for content_home is invalid. Received: ", tag));
                case 14:
                    if ("layout/custom_controls_download_0".equals(tag)) {
                        return new CustomControlsDownloadBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for custom_controls_download is invalid. Received: ", tag));
                case 15:
                    if ("layout/dialog_android_11_permission_0".equals(tag)) {
                        return new DialogAndroid11PermissionBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for dialog_android_11_permission is invalid. Received: ", tag));
                case 16:
                    if ("layout/dialog_delete_video_0".equals(tag)) {
                        return new DialogDeleteVideoBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for dialog_delete_video is invalid. Received: ", tag));
                case 17:
                    if ("layout/dialog_exit_screen_0".equals(tag)) {
                        return new DialogExitScreenBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for dialog_exit_screen is invalid. Received: ", tag));
                case 18:
                    if ("layout/download_dialog_0".equals(tag)) {
                        return new DownloadDialogBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for download_dialog is invalid. Received: ", tag));
                case 19:
                    if ("layout/layout_export_video_0".equals(tag)) {
                        return new LayoutExportVideoBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for layout_export_video is invalid. Received: ", tag));
                case 20:
                    if ("layout/layout_filter_popup_0".equals(tag)) {
                        return new LayoutFilterPopupBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for layout_filter_popup is invalid. Received: ", tag));
                case 21:
                    if ("layout/layout_no_creations_0".equals(tag)) {
                        return new LayoutNoCreationsBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for layout_no_creations is invalid. Received: ", tag));
                case 22:
                    if ("layout/layout_no_internet_0".equals(tag)) {
                        return new LayoutNoInternetBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for layout_no_internet is invalid. Received: ", tag));
                case 23:
                    if ("layout/row_layout_category_list_0".equals(tag)) {
                        return new RowLayoutCategoryListBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for row_layout_category_list is invalid. Received: ", tag));
                case 24:
                    if ("layout/row_layout_image_list_0".equals(tag)) {
                        return new RowLayoutImageListBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for row_layout_image_list is invalid. Received: ", tag));
                case 25:
                    if ("layout/row_layout_video_list_0".equals(tag)) {
                        return new RowLayoutVideoListBinding(d_2Var, view);
                    }
                    throw new IllegalArgumentException(StringOutline.concat("The tag for row_layout_video_list is invalid. Received: ", tag));
                // Not reachable for ids from the table; it only keeps the switch complete.
                default:
                    break;
            }
        }
        return null;
    }

    /**
     * Multi-view variant. It always returns null. Its only effect is to throw when a known
     * layout's first view has no tag.
     */
    @Override // b.l.b_2
    public ViewDataBinding c(d_2 d_2Var, View[] viewArr, int i) {
        // A null or empty array skips the check. Only the first view's tag is examined.
        if (viewArr != null && viewArr.length != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(i) > 0 && viewArr[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }
}
