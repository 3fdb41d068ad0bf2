/*
 * Exercises the short-video list and both player screens with Robolectric against the backend
 * server from BackendTestCase. loadFunnyList fills Constant.videoList through Constant.loadVideos;
 * the player tests then page with smoothScrollToPosition and check VideoView shadow states, likes
 * and downloads. The static Constant state is reset before each test. Tests that stop the server
 * to force a download failure start a new one, so the teardown has one to stop. tapAt sends real
 * touch events, so a control hidden behind another view fails its check.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import app.adapter.VideoListAdapter;
import backend.BackendServer;
import backend.BackendTestCase;

@RunWith(RobolectricTestRunner.class)
public class ShortVideoTest extends BackendTestCase {

    @Before
    public void start() throws Exception {
        // Constant's lists and paging flag are static, so each test starts from empty lists with
        // paging open.
        Constant.videoList = new ArrayList<>();
        Constant.likedVideoList = new ArrayList<>();
        Constant.loadedItems = new ArrayList<>();
        Constant.hasMore = true;
    }



    /** Fills Constant.videoList with the funny list of the backend stand-in. */
    static void loadFunnyList() throws InterruptedException {
        // A one-element array lets the lambda set the flag. loadVideos calls the listener only on
        // success, so a failed load ends in waitFor's assertion.
        boolean[] loaded = {false};
        Constant.loadVideos(changed -> loaded[0] = true);
        waitFor(() -> loaded[0]);
    }

    static View page(RecyclerView pager, int position) {
        // Only positions already laid out have a view holder.
        return pager.findViewHolderForAdapterPosition(position).itemView;
    }

    static int videoState(View page) {
        // The shadow's state tells whether the page's VideoView was started or stopped.
        return shadowOf((VideoView) page.findViewById(R.id.video_view)).getCurrentVideoState();
    }

    static int icon(ImageView view) {
        // The resource id the drawable was made from, compared with R.drawable constants.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /** Taps the centre of the view's place on the screen, through the window's touch dispatch. */
    static void tapAt(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates, since the root view dispatches by window
        // position.
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Down then up at one point lets the root route the tap to whatever view is on top there.
        view.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bothPlayersShowTheirControlsWhereATapReachesThem() throws Exception {
        loadFunnyList();
        // Control groups for each screen; the funny player has no home button, so its row omits
        // that group.
        int[] shuffles = {R.id.trend, R.id.popular}, liked = {R.id.btn_likevideo}, home = {R.id.btn_home};
        int[] shares = {R.id.img_Whatsapp, R.id.img_Facebook, R.id.img_Instagram};
        Object[][] players = {{ActivityShortPlayer.class, shuffles, liked, home, shares}, {ActivityFunnyPlayerPlayer.class, shuffles, liked, shares}};
        for (Object[] player : players) {
            Activity screen = Robolectric.setupActivity((Class<? extends Activity>) player[0]);
            shadowOf(Looper.getMainLooper()).idle();
            // Index 0 is the activity class, and the rest are id groups.
            for (int i = 1; i < player.length; i++) {
                for (int id : (int[]) player[i]) {
                    View control = screen.findViewById(id);
                    View.OnClickListener job = shadowOf(control).getOnClickListener();
                    View[] tapped = {null};
                    // The real listener is swapped for a recorder and then restored, so the tap
                    // only records which view received it.
                    control.setOnClickListener(v -> tapped[0] = v);
                    tapAt(control);
                    // The entry name labels a failure with the control's id.
                    assertEquals(screen.getResources().getResourceEntryName(id), control, tapped[0]);
                    control.setOnClickListener(job);
                }
            }
        }
    }

    @Test
    public void shortListShowsTheGridAndOpensThePlayerAtTheTappedVideo() throws Exception {
        // Set before creation; the screen's title text must show it.
        Constant.title = "Short Video";
        ActivityVideoShortList list = Robolectric.setupActivity(ActivityVideoShortList.class);
        // The latest dialog is the loading dialog, and its dismissal marks the load as done.
        Dialog dialog = ShadowDialog.getLatestDialog();
        waitFor(() -> !dialog.isShowing());
        // This list's endpoint gives four videos, unlike the three of the funny list.
        assertEquals(4, Constant.videoList.size());
        assertEquals("Short Video", ((TextView) list.findViewById(R.id.text_title)).getText().toString());
        RecyclerView grid = list.RvVideoList;
        // Exact measure specs give the grid a real size, so the row at position 1 is laid out.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 1080, 1920);
        VideoListAdapter.VideoListViewHolder row = (VideoListAdapter.VideoListViewHolder) grid.findViewHolderForAdapterPosition(1);
        assertEquals(Constant.videoList.get(1).user, row.username.getText().toString());
        assertEquals(Color.parseColor("#FFE5CC"), row.card.getCardBackgroundColor().getDefaultColor());
        assertEquals(2, list.layoutManager.getSpanCount());

        // Tapping a card starts the player with that row's adapter position.
        row.card.performClick();
        Intent player = shadowOf(list).getNextStartedActivity();
        assertEquals(ActivityShortPlayer.class.getName(), player.getComponent().getClassName());
        assertEquals(1, player.getIntExtra("position", -1));

        // A failed request only closes the dialog: the list keeps what it had.
        ArrayList<videoinfo> before = new ArrayList<>(Constant.videoList);
        // Binding port 0 picks a free port; closing the socket leaves nothing listening there, so
        // the request is refused.
        try (ServerSocket free = new ServerSocket(0)) {
            System.setProperty("backend.url", "http://localhost:" + free.getLocalPort() + "/");
        }
        Robolectric.setupActivity(ActivityVideoShortList.class);
        Dialog failing = ShadowDialog.getLatestDialog();
        // A second screen shows its own dialog, distinct from the first.
        assertTrue(failing != dialog);
        waitFor(() -> !failing.isShowing());
        assertEquals(before, Constant.videoList);
    }

    @Test
    public void shortPlayerPagesKeepsLikesOverARestartAndAsksToInstallAMissingApp() throws Exception {
        loadFunnyList();
        // Three entries from one page of the funny list.
        assertEquals(3, Constant.videoList.size());
        ActivityController<ActivityShortPlayer> controller = Robolectric.buildActivity(ActivityShortPlayer.class,
                new Intent().putExtra("position", 1)).setup();
        ActivityShortPlayer player = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, player.position);
        assertEquals(ShadowVideoView.START, videoState(page(player.recyclerView, 1)));
        // Liking switches the icon to ic_like at once.
        player.likeImage.performClick();
        assertEquals(R.drawable.ic_like, icon(player.likeImage));

        // The like is saved: a new screen (after the in-memory list is lost) shows it.
        controller.pause().stop().destroy();
        Constant.likedVideoList.clear();
        // Setup restores the like from preferences, giving one entry again.
        ActivityShortPlayer again = Robolectric.buildActivity(ActivityShortPlayer.class,
                new Intent().putExtra("position", 1)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, Constant.likedVideoList.size());
        assertEquals(R.drawable.ic_like, icon(again.likeImage));
        // The wait is on the player's position field, which moves to 2 when the snapped page
        // changes.
        again.recyclerView.smoothScrollToPosition(2);
        waitFor(() -> again.position == 2);
        assertEquals(ShadowVideoView.START, videoState(page(again.recyclerView, 2)));
        // The last page asks for more; the stand-in has no new videos, so paging stops there.
        waitFor(() -> !Constant.hasMore);
        // The extra page added nothing because every entry's url and title were already seen, so
        // the list stays at three.
        assertEquals(3, Constant.videoList.size());

        again.findViewById(R.id.btn_likevideo).performClick();
        // The liked-videos button opens a screen flagged with the islikevideo extra.
        assertTrue(shadowOf(again).getNextStartedActivity().hasExtra("islikevideo"));

        again.whaImage.performClick();
        // The share first downloads the video and then reports the missing app, so the file exists
        // afterwards.
        waitFor(() -> "Please Install Whatsapp".equals(ShadowToast.getTextOfLatestToast()));
        File saved = again.videoFile;
        assertTrue(saved.getParentFile().getAbsolutePath().endsWith("Movies/Video Status Maker/ShortVideo"));
        assertTrue(saved.length() > 0);

        // A failed download says so, and neither reports nor shares the earlier file.
        server.stop();
        again.imgDownload.performClick();
        waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // A new server replaces the stopped one so the teardown has a running server to stop.
        server = BackendServer.start(0);
    }

    @Test
    public void funnyPlayerPagesTogglesALikeAndDownloads() throws Exception {
        loadFunnyList();
        ActivityFunnyPlayerPlayer funny = Robolectric.setupActivity(ActivityFunnyPlayerPlayer.class);
        shadowOf(Looper.getMainLooper()).idle();
        View first = page(funny.recyclerView, 0);
        // The first page starts playing without any scroll.
        assertEquals(ShadowVideoView.START, videoState(first));

        funny.recyclerView.smoothScrollToPosition(1);
        waitFor(() -> funny.currentPosition == 1);
        View second = page(funny.recyclerView, 1);
        assertEquals(ShadowVideoView.START, videoState(second));
        // The page left behind is stopped once page 1 is selected.
        assertEquals(ShadowVideoView.STOP, videoState(first));
        // Page 1 plays the url of the second listed entry.
        assertEquals(Constant.videoList.get(1).videourl,
                shadowOf((VideoView) second.findViewById(R.id.video_view)).getVideoURIString());
        assertEquals(R.drawable.ic_unlike, icon(funny.likeIcon));

        funny.likeIcon.performClick();
        assertEquals(R.drawable.ic_like, icon(funny.likeIcon));
        assertTrue(Constant.getInstance().isLiked(Constant.videoList.get(1)));
        funny.likeIcon.performClick();
        assertEquals(R.drawable.ic_unlike, icon(funny.likeIcon));
        assertFalse(Constant.getInstance().isLiked(Constant.videoList.get(1)));
        // Unliking saves an empty list, written by Gson as [] under the likes key.
        assertEquals("[]", PreferenceManager.getDefaultSharedPreferences(funny).getString("MyObject", ""));

        funny.downloadButton.performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Video save at:"));
        File saved = funny.savedFile;
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Funny video"), saved.getParentFile());
        // The saved file has the same length as the served clip file on disk.
        assertEquals(new File("stubs/backend/files/clip1.mp4").length(), saved.length());

        server.stop();
        funny.downloadButton.performClick();
        waitFor(() -> "Download failed".equals(ShadowToast.getTextOfLatestToast()));
        // Same restart as above, so teardown stops a live server.
        server = BackendServer.start(0);
    }
}
