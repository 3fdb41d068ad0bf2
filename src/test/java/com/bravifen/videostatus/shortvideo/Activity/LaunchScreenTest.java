/*
 * Runs the launch, exit and menu screens under Robolectric with the backend server that
 * BackendTestCase starts and points backend.url at. setUp gives each test fresh static lists and
 * resets the GoogleAd singleton. launch builds the launch screen and checks its all-files access
 * request; click taps a view, runs the main looper and returns the next started Intent; target
 * turns that Intent into a short class name or a url. The cases are a full config answer, an empty
 * JSON answer from a local HttpServer, a failing request, the exit screen and the menu buttons.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.LinearLayout;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.BackendTestCase;

@RunWith(RobolectricTestRunner.class)
public class LaunchScreenTest extends BackendTestCase {
    /**
     * Shared singleton: its fields survive between tests, so setUp clears them.
     */
    GoogleAd ad = GoogleAd.getInstance();

    @Before
    public void setUp() throws Exception {
        // New lists: an earlier test's screens keep theirs, and a late image load there
        // must not find its pager's adapter emptied.
        ActivityLaunchScreen.moreAppList = new ArrayList<>();
        ActivityLaunchScreen.bannerAdList = new ArrayList<>();
        Constant.videoList = new ArrayList<>();
        // Ads off, status 0 and no interstitial, so each test sees only what its own screen loads.
        ad.useGoogleAds = false;
        ad.adStatus = 0;
        ad.interstitial = null;
    }



    /** Starts the launch screen, which first opens the all-files access settings for result 2296. */
    static ActivityLaunchScreen launch() {
        ActivityLaunchScreen screen = Robolectric.buildActivity(ActivityLaunchScreen.class).setup().get();
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, ask.intent.getAction());
        assertEquals("package:" + screen.getPackageName(), ask.intent.getDataString());
        assertEquals(2296, ask.requestCode);
        return screen;
    }

    static Intent click(Activity activity, View view) {
        view.performClick();
        // Idling the main looper runs work the click posted before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    static String target(Intent intent) {
        // The greedy pattern strips everything up to the last dot, so .Activity.ActivityWallpaper
        // becomes ActivityWallpaper. An Intent with no component, such as a view of a url, yields
        // its data string.
        return intent.getComponent() != null ? intent.getComponent().getShortClassName().replaceFirst(".*\\.", "") : intent.getDataString();
    }

    @Test
    public void launchScreenShowsConfigAndOpensScreens() throws Exception {
        ActivityLaunchScreen screen = launch();
        // The screen is ready once the more-apps adapter exists, three videos are listed and the
        // ad status reaches 3.
        waitFor(() -> screen.moreAppsView.getAdapter() != null && Constant.videoList.size() == 3 && ad.adStatus == 3);
        assertTrue(ad.useGoogleAds);
        assertEquals(3, screen.moreAppsView.getAdapter().getItemCount());
        assertEquals(2, ActivityLaunchScreen.bannerAdList.size());
        assertTrue(Constant.videoList.get(0).videourl.startsWith(server.url() + "files/"));

        // The pager opens on the first banner; its page and the grid's cards open their urls.
        screen.bannerPager.measure(1080, 400);
        screen.bannerPager.layout(0, 0, 1080, 400);
        View page = null;
        for (int i = 0; i < screen.bannerPager.getChildCount(); i++) {
            View child = screen.bannerPager.getChildAt(i);
            // The current page is the child whose left edge, less the padding, equals the pager's
            // scroll offset.
            if (child.getLeft() - screen.bannerPager.getPaddingLeft() == screen.bannerPager.getScrollX()) page = child;
        }
        assertEquals("https://apps.example/banner-one", target(click(screen, page)));
        screen.moreAppsView.measure(1080, 1000);
        screen.moreAppsView.layout(0, 0, 1080, 1000);
        assertEquals("https://apps.example/quote-maker", target(click(screen, screen.moreAppsView.findViewHolderForAdapterPosition(1).itemView)));
        // Where no app opens the url, a tap says so instead of failing.
        shadowOf(screen.getApplication()).checkActivities(true);
        // With activity checking on, startActivity fails when nothing resolves the Intent, and
        // each link must turn that failure into this toast.
        for (View link : new View[]{page, screen.moreAppsView.findViewHolderForAdapterPosition(1).itemView}) {
            ShadowToast.reset();
            link.performClick();
            assertEquals("No app found to open this link", ShadowToast.getTextOfLatestToast());
        }
        // Switched back off so later clicks record Intents again.
        shadowOf(screen.getApplication()).checkActivities(false);

        assertEquals("ActivityChooseNextAction", target(click(screen, screen.findViewById(R.id.cvStart))));
        assertEquals("ActivityWallpaper", target(click(screen, screen.findViewById(R.id.cvWallpaper))));
        assertEquals("ActivityVideoShortList", target(click(screen, screen.findViewById(R.id.cvShortVideo))));
        // Opening the short video list also sets the shared title.
        assertEquals("Ganesh Video Status", Constant.title);
        assertEquals("https://policy.example/privacy.html", target(click(screen, screen.findViewById(R.id.tvpp))));

        // Back asks ActivityExtraApp; only its OK result closes the launch screen.
        screen.onBackPressed();
        Intent exit = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals("ActivityExtraApp", target(exit));
        shadowOf(screen).receiveResult(exit, Activity.RESULT_CANCELED, null);
        assertFalse(screen.isFinishing());
        shadowOf(screen).receiveResult(exit, Activity.RESULT_OK, null);
        assertTrue(screen.isFinishing());
    }

    @Test
    public void configWithoutDataHidesBannersAndLoadsNoAds() throws Exception {
        HttpServer empty = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        empty.createContext("/", ex -> {
            // Every path answers 200 with the two bytes of an empty JSON object, the declared
            // length matching the body.
            ex.sendResponseHeaders(200, 2);
            ex.getResponseBody().write("{}".getBytes());
            ex.close();
        });
        empty.start();
        // The next test's startBackend sets backend.url again, so only this test uses this server.
        System.setProperty("backend.url", "http://localhost:" + empty.getAddress().getPort() + "/");
        try {
            ActivityLaunchScreen screen = launch();
            // Without data the banner pager is hidden, and the test waits for that instead of a
            // fixed delay.
            waitFor(() -> screen.bannerPager.getVisibility() == View.GONE);
            assertFalse(ad.useGoogleAds);
            assertNull(ad.interstitial);
            assertEquals("ActivityChooseNextAction", target(click(screen, screen.findViewById(R.id.cvStart))));
        } finally {
            // Stopped in finally so a failed assertion does not leave the server running.
            empty.stop(0);
        }
    }

    @Test
    public void failedRequestLoadsAdsAndKeepsScreenUsable() throws Exception {
        // Pointing below a path the server does not serve makes the config request fail; ads still
        // load and the banners stay visible.
        System.setProperty("backend.url", server.url() + "missing/");
        ActivityLaunchScreen screen = launch();
        waitFor(() -> ad.adStatus == 3);
        assertTrue(ad.useGoogleAds);
        assertEquals(View.VISIBLE, screen.bannerPager.getVisibility());
        assertEquals("ActivityWallpaper", target(click(screen, screen.findViewById(R.id.cvWallpaper))));

        // The storage grant makes Movies/<app name>/Created; a single result is refused.
        File created = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), screen.getString(R.string.app_name) + "/Created");
        // 0 is PackageManager.PERMISSION_GRANTED, so the refusal comes from the single-entry
        // array, not from a denial.
        screen.onRequestPermissionsResult(10001, new String[]{"r"}, new int[]{0});
        assertEquals("Allow permission for storage access!", ShadowToast.getTextOfLatestToast());
        assertFalse(created.exists());
        screen.onRequestPermissionsResult(10001, new String[]{"r", "w"}, new int[]{0, 0});
        assertTrue(created.isDirectory());

        // Back from the all-files access settings: without the grant a toast asks again, with it nothing is said.
        screen.onActivityResult(2296, Activity.RESULT_CANCELED, null);
        // Two toasts by now, the storage refusal and this one; after the grant the count stays 2.
        assertEquals(2, ShadowToast.shownToastCount());
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        screen.onActivityResult(2296, Activity.RESULT_CANCELED, null);
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void exitScreenAnswersYesOrNo() {
        for (int id : new int[]{R.id.tvYes, R.id.tvNo}) {
            // A fresh exit screen for each id, since each click finishes the screen it was made
            // on.
            ActivityExtraApp exit = Robolectric.buildActivity(ActivityExtraApp.class).setup().get();
            exit.findViewById(id).performClick();
            assertTrue(exit.isFinishing());
            assertEquals(id == R.id.tvYes ? Activity.RESULT_OK : Activity.RESULT_CANCELED, shadowOf(exit).getResultCode());
        }
    }

    @Test
    public void menuButtonsOpenTheirScreens() {
        // With Google ads on, the menu puts exactly one view in its banner row.
        ad.useGoogleAds = true;
        ActivityChooseNextAction menu = Robolectric.buildActivity(ActivityChooseNextAction.class).setup().get();
        assertEquals(1, ((LinearLayout) menu.findViewById(R.id.llBanner)).getChildCount());
        // Rows of four also check the title and video-status flag stored in Constant, rows of
        // three check the category id in the categoryObject extra, and rows of two check only the
        // started screen.
        Object[][] cases = {
                {R.id.btn_hot, "ActivityVideoShortList", "HotShot Video", false},
                {R.id.btn_tiktik, "ActivityVideoShortList", "Short Video", false},
                {R.id.Rl_videostatus, "ActivityVideoShortList", "Video Status", true},
                {R.id.cvVideoStatus, "ActivityVideoShortList", "Ganesh Video Status", false},
                {R.id.btn_my_video, "ActivityMyStudio"},
                {R.id.btn_create_video, "ActivityVideoCategory"},
                {R.id.Rlfunny, "ActivityFunnyPlayerPlayer"},
                {R.id.cvWallpaper, "ActivityWallpaper"},
                {R.id.cvSMS, "ActivitySMS"},
                {R.id.Llmv, "ActivityVideoCategoryData", 21},
                {R.id.Llbeat, "ActivityVideoCategoryData", 12},
                {R.id.Llmagic, "ActivityVideoCategoryData", 30},
        };
        for (Object[] c : cases) {
            // Each click on the same menu yields the next Intent started since the previous read.
            Intent intent = click(menu, menu.findViewById((Integer) c[0]));
            assertEquals(c[1], target(intent));
            if (c.length == 4) {
                assertEquals(c[2], Constant.title);
                assertEquals(c[3], Constant.isVideoStatus);
            } else if (c.length == 3) {
                assertEquals(c[2], ((VideoCategoryData) intent.getSerializableExtra("categoryObject")).getId());
            }
        }
    }
}
