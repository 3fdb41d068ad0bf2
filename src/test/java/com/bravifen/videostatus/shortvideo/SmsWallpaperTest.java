/*
 * Exercises the SMS and wallpaper screens against the local HTTP server that BackendTestCase
 * exposes as server, whose answers come from its data.json. The screens fill their lists only
 * after a server response, so each test polls with waitFor until a field such as the adapter is
 * set. It then lays out the RecyclerView through row() to reach a bound view holder. After each
 * tap the main looper is idled and the next started intent is read, then replayed into the detail
 * screen with buildActivity. The SMS test also edits server.data to see how a response without a
 * list is handled.
 */
package com.bravifen.videostatus.shortvideo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bravifen.videostatus.shortvideo.Activity.ActivitySMS;
import com.bravifen.videostatus.shortvideo.Activity.ActivityShowSMS;
import com.bravifen.videostatus.shortvideo.Activity.ActivityShowWallpaper;
import com.bravifen.videostatus.shortvideo.Activity.ActivityWallpaper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.adapter.SmsListAdapter;
import app.adapter.WallpaperListAdapter;
import backend.BackendServer;
import backend.BackendTestCase;

@RunWith(RobolectricTestRunner.class)
public class SmsWallpaperTest extends BackendTestCase {




    /**
     * RecyclerView binds rows only during layout, so the list is measured and laid out at 1080 by
     * 1920 before asking for a holder; a position that got no row still gives null.
     */
    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void smsListShowsNumberedTextsAndCopiesOne() throws Exception {
        ActivitySMS sms = Robolectric.setupActivity(ActivitySMS.class);
        // Polls until the activity has set its adapter; the item count is checked only after that.
        waitFor(() -> sms.adapter != null);
        // The three entries come from the sms array in the server's data.
        assertEquals(3, sms.items.size());
        SmsListAdapter.SmsViewHolder second = (SmsListAdapter.SmsViewHolder) row(sms.wallpaperList, 1);
        // The counter is one-based: the row at position 1 shows "2".
        assertEquals("2", second.tvCount.getText().toString());
        assertEquals("Friends are the family we choose.", second.tvSMS.getText().toString());
        // The tap goes on the text view itself, and that is what opens ActivityShowSMS.
        second.tvSMS.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent show = shadowOf(sms).getNextStartedActivity();
        assertEquals(ActivityShowSMS.class.getName(), show.getComponent().getClassName());

        ActivityShowSMS shown = Robolectric.buildActivity(ActivityShowSMS.class, show).setup().get();
        // Copy puts the text on the clipboard as the first item of the primary clip and shows a
        // toast.
        shown.copyCard.performClick();
        ClipboardManager clipboard = (ClipboardManager) shown.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("Friends are the family we choose.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("SMS Copied successfully", ShadowToast.getTextOfLatestToast());
        shown.onBackPressed();
        assertTrue(shown.isFinishing());

        // A response without a VideoData array leaves the list empty.
        server.data.remove("sms");
        ActivitySMS empty = Robolectric.setupActivity(ActivitySMS.class);
        // There is no adapter to wait for, so the test waits until the latest dialog the screen
        // showed is no longer showing.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(empty.items.isEmpty());
        // A missing array leaves the adapter unset instead of setting one with no rows.
        assertNull(empty.wallpaperList.getAdapter());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // real JPEG encoding; this case loads no native-lib
    public void wallpapersOpenAtTheTappedPageAndDownloadSavesAJpeg() throws Exception {
        ActivityWallpaper wallpaper = Robolectric.setupActivity(ActivityWallpaper.class);
        // Same polling as the SMS list, here on the wallpaper adapter.
        waitFor(() -> wallpaper.wallpaperAdapter != null);
        // The server rewrites each "files/ reference in its JSON to this absolute prefix, so the
        // expected URLs are built from it.
        String files = server.url() + "files/";
        // wallpaperUrls is static, and exactly these three URLs are expected, in this order.
        assertEquals(Arrays.asList(files + "img1.jpg", files + "img3.jpg", files + "img5.jpg"), ActivityWallpaper.wallpaperUrls);
        ((WallpaperListAdapter.WallpaperViewHolder) row(wallpaper.wallpaperRecycler, 1)).image.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent show = shadowOf(wallpaper).getNextStartedActivity();
        assertEquals(ActivityShowWallpaper.class.getName(), show.getComponent().getClassName());
        // Position 1, img3.jpg, is passed on as the pos extra.
        assertEquals(1, show.getIntExtra("pos", -1));

        ActivityShowWallpaper shown = Robolectric.buildActivity(ActivityShowWallpaper.class, show).setup().get();
        ViewPager pager = shown.findViewById(R.id.view_pager);
        assertEquals(1, pager.getCurrentItem());
        View page = null;
        // ViewPager keeps neighbouring pages as children too, so the visible page is the child
        // whose left edge equals the scroll offset; with no page margin, item 1 of width w has
        // both at w.
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                page = pager.getChildAt(i);
            }
        }
        ImageView image = page.findViewById(R.id.ivImage);
        // The image is loaded asynchronously, so the save is tapped only once a drawable is set.
        waitFor(() -> image.getDrawable() != null);
        // The heart button saves the shown image into Pictures/Video Status Maker, which the
        // listing below reads.
        page.findViewById(R.id.btnHart).performClick();
        File[] saved = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Video Status Maker").listFiles();
        // Exactly one file is expected, so the test relies on that folder starting empty.
        assertEquals(1, saved.length);
        assertTrue(saved[0].getName().endsWith(".jpg"));
        byte[] bytes = Files.readAllBytes(saved[0].toPath());
        // FF D8 is the JPEG start-of-image marker, which shows real encoding took place; that
        // encoding is why the test runs in native graphics mode.
        assertArrayEquals(new byte[]{(byte) 0xFF, (byte) 0xD8}, Arrays.copyOf(bytes, 2));
        // The expected text has two spaces before the path and must match exactly.
        assertEquals("File is Saved in  " + saved[0], ShadowToast.getTextOfLatestToast());

        // Share saves again and hands the file to the chooser through the FileProvider.
        page.findViewById(R.id.btnShare).performClick();
        // The started intent is a chooser, and the share intent it wraps sits in EXTRA_INTENT.
        Intent share = shadowOf(shown).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        // The receiving app gets a content: URI rather than a file: path.
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
    }
}
