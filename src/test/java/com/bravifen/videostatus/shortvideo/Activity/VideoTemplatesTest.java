/*
 * Robolectric tests check the template browsing screens against the local backend server inherited
 * from BackendTestCase. They cover the main list loading and re-sorting through the filter popup,
 * the category list leading to a category's templates and then to the viewer, the no-network panel
 * with retry, and loads that fail on an error answer or an unreachable server. Expected content is
 * fetched with fetch from the same JSON API and compared by title with the list the adapter holds,
 * so no test data is written into the tests. server, waitFor and setNetwork come from
 * BackendTestCase.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoListData;
import com.bravifen.videostatus.shortvideo.Model.VideoCategoryData;
import com.bravifen.videostatus.shortvideo.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.BackendTestCase;

@RunWith(RobolectricTestRunner.class)
public class VideoTemplatesTest extends BackendTestCase {




    /**
     * Opens server.url() plus the path and parses the whole response with Gson into
     * ModelVideoListData; the reader is closed even if parsing throws.
     */
    ModelVideoListData fetch(String path) throws Exception {
        try (InputStreamReader r = new InputStreamReader(new URL(server.url() + path).openStream())) {
            return new Gson().fromJson(r, ModelVideoListData.class);
        }
    }

    /**
     * Keeps the list order, so comparing two title lists checks both the content and the sort
     * order.
     */
    static List<String> titles(List<ModelVideoList> list) {
        List<String> t = new ArrayList<>();
        for (ModelVideoList v : list) t.add(v.getTitle());
        return t;
    }


    /**
     * Reads the adapter's videos field directly, which assumes the list is backed by a
     * TemplateVideoListAdapter; any other adapter makes the cast throw.
     */
    static List<String> shownTitles(RecyclerView rv) {
        return titles(((app.adapter.TemplateVideoListAdapter) rv.getAdapter()).videos);
    }

    static void clickRow(RecyclerView rv, int pos, int id) {
        // A measure spec of 0 is UNSPECIFIED in both directions, and the layout to 1080x1920 then
        // binds holders for the rows that fit, so pos must be one of those rows or
        // findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(pos).itemView.findViewById(id).performClick();
    }

    @Test
    public void listLoadsSortsByPopupAndOpensViewer() throws Exception {
        ActivityVideoCategory a = Robolectric.buildActivity(ActivityVideoCategory.class).setup().get();
        RecyclerView rv = a.binding.appBarMain.contentMain.recyclerVideos;
        // The adapter is only set once the first load has returned, so waiting for it keeps the
        // list from being read early.
        waitFor(() -> rv.getAdapter() != null);
        // With no filter chosen, the list must match the server's newest order.
        assertEquals(titles(fetch("api/videos?order=newest").getData().getTemplatesList()), shownTitles(rv));
        assertEquals(View.GONE, a.binding.appBarMain.contentMain.progressBar.getVisibility());

        // ids and orders are parallel: the popup entry at index i must switch the sort to
        // orders[i].
        int[] ids = {R.id.layout_random, R.id.layout_popular, R.id.layout_latest, R.id.layout_oldest};
        String[] orders = {"random", "popular", "newest", "oldest"};
        for (int i = 0; i < ids.length; i++) {
            a.handleClick(a.binding.appBarMain.imgFilter);
            // The wait that follows detects the reload by a new adapter instance, which only works
            // because a reload replaces the adapter instead of updating it in place.
            RecyclerView.Adapter<?> before = rv.getAdapter();
            a.filterPopup.getContentView().findViewById(ids[i]).performClick();
            waitFor(() -> rv.getAdapter() != before);
            assertEquals(orders[i], a.sortOrder);
            List<String> expected = titles(fetch("api/videos?order=" + orders[i]).getData().getTemplatesList());
            List<String> shown = shownTitles(rv);
            // The random order cannot repeat between the app's request and the test's fetch, so
            // for it only the sorted titles, that is the same set of templates, are compared.
            if (i == 0) {
                Collections.sort(expected);
                Collections.sort(shown);
            }
            assertEquals(orders[i], expected, shown);
        }

        // Oldest first: a tap opens the viewer with that template as JSON.
        clickRow(rv, 0, R.id.layout_item);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityViewVideo.class.getName(), next.getComponent().getClassName());
        // The viewer receives the tapped template as Gson JSON under video_object, and its title
        // must match row 0 of the shown list.
        assertEquals(shownTitles(rv).get(0), new Gson().fromJson(next.getStringExtra("video_object"), ModelVideoList.class).getTitle());
    }

    @Test
    public void categoriesOpenTheirTemplates() throws Exception {
        ActivityVideoCategory a = Robolectric.buildActivity(ActivityVideoCategory.class).setup().get();
        // The loop below opens positions 0 and 1, so at least two categories must be loaded before
        // the category button is used.
        waitFor(() -> a.categories != null && a.categories.size() >= 2);
        a.binding.appBarMain.btnCategory.performClick();
        Intent toList = shadowOf(a).getNextStartedActivity();
        assertEquals(ActivityCategoryWiseVideoList.class.getName(), toList.getComponent().getClassName());

        // The captured intent starts the category list, so any extras the main screen put on it
        // reach the new activity.
        ActivityCategoryWiseVideoList list = Robolectric.buildActivity(ActivityCategoryWiseVideoList.class, toList).setup().get();
        RecyclerView crv = list.binding.content.recyclerView;
        assertTrue(crv.getAdapter().getItemCount() >= 2);
        for (int pos = 0; pos < 2; pos++) {
            // The category is read before the tap, so the id passed on can be checked against it.
            VideoCategoryData cat = list.videoList.get(pos);
            clickRow(crv, pos, R.id.item_layout);
            Intent toData = shadowOf(list).getNextStartedActivity();
            assertEquals(ActivityVideoCategoryData.class.getName(), toData.getComponent().getClassName());
            // The category travels as a Serializable extra under categoryObject, and only its id
            // is compared.
            assertEquals(cat.getId(), ((VideoCategoryData) toData.getSerializableExtra("categoryObject")).getId());

            ActivityVideoCategoryData d = Robolectric.buildActivity(ActivityVideoCategoryData.class, toData).setup().get();
            assertEquals(cat.getName(), d.binding.txtTitle.getText().toString());
            RecyclerView drv = d.binding.recyclerVideos;
            waitFor(() -> drv.getAdapter() != null);
            // Each category's expected templates come from api/category with that id and must be
            // non-empty, so the row-0 tap below has something to open.
            List<String> expected = titles(fetch("api/category?id=" + cat.getId()).getData().getTemplatesList());
            assertTrue(expected.size() > 0);
            assertEquals(expected, shownTitles(drv));

            clickRow(drv, 0, R.id.layout_item);
            Intent toView = shadowOf(d).getNextStartedActivity();
            assertEquals(ActivityViewVideo.class.getName(), toView.getComponent().getClassName());
            assertEquals(expected.get(0), new Gson().fromJson(toView.getStringExtra("video_object"), ModelVideoList.class).getTitle());
        }
    }

    @Test
    public void noNetworkShowsPanelAndRetryReloads() throws Exception {
        // The network is switched off before the activity is built, so its first load already sees
        // no connection and shows the panel.
        setNetwork(false);
        ActivityVideoCategory a = Robolectric.buildActivity(ActivityVideoCategory.class).setup().get();
        View panel = a.binding.appBarMain.contentMain.layoutNoInternet.noInternetContainer;
        RecyclerView rv = a.binding.appBarMain.contentMain.recyclerVideos;
        assertEquals(View.VISIBLE, panel.getVisibility());
        a.binding.appBarMain.contentMain.layoutNoInternet.btnRetry.performClick();
        // Retry while still offline must leave the panel shown.
        assertEquals(View.VISIBLE, panel.getVisibility());

        setNetwork(true);
        a.binding.appBarMain.contentMain.layoutNoInternet.btnRetry.performClick();
        // Once the network is back, retry hides the panel at once, and the load then fills the
        // list in the default newest order.
        assertEquals(View.GONE, panel.getVisibility());
        waitFor(() -> rv.getAdapter() != null);
        assertEquals(titles(fetch("api/videos?order=newest").getData().getTemplatesList()), shownTitles(rv));
    }

    @Test
    public void refusedOrFailedLoadStopsTheSpinnersAndFailedShowsPanel() throws Exception {
        // An error answer has no body: the first load's bar and a refresh's spinner both stop.
        System.setProperty("backend.url", server.url() + "missing/");
        ActivityVideoCategory refused = Robolectric.buildActivity(ActivityVideoCategory.class).setup().get();
        // The window stays untouchable while the first load runs; waiting for the
        // FLAG_NOT_TOUCHABLE bit to clear shows that the failed load has finished.
        waitFor(() -> (refused.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE) == 0);
        assertEquals(View.GONE, refused.binding.appBarMain.contentMain.progressBar.getVisibility());
        // Passing true takes the refresh path, so it is the swipe-refresh spinner, not the
        // progress bar, that must stop after the error answer.
        refused.loadVideos(true, refused.sortOrder);
        waitFor(() -> !refused.binding.appBarMain.contentMain.swipeRefresh.isRefreshing());

        // With the server stopped, the connection itself fails, and this time the no-internet
        // panel must appear and the progress bar must be hidden.
        server.stop();
        ActivityVideoCategory a = Robolectric.buildActivity(ActivityVideoCategory.class).setup().get();
        View panel = a.binding.appBarMain.contentMain.layoutNoInternet.noInternetContainer;
        waitFor(() -> panel.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, a.binding.appBarMain.contentMain.progressBar.getVisibility());
        // A new server is stored in the inherited field in place of the stopped one.
        server = BackendServer.start(0);
    }
}
