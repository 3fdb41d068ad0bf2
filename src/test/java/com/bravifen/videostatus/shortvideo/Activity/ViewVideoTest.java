/*
 * Robolectric tests cover the template viewer's archive download. A finished download opens the
 * editor with the unpacked template files. A cancel midway restarts from zero, and the cancelled
 * download never opens anything. A missing archive ends in an error toast with the button enabled
 * again. template takes the oldest template from the local backend, open starts the viewer with it
 * as JSON, and the local waitFor drives the main looper until a condition holds.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoListData;
import com.bravifen.videostatus.shortvideo.R;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import backend.BackendTestCase;

@RunWith(RobolectricTestRunner.class)
public class ViewVideoTest extends BackendTestCase {



    /**
     * Always uses the first template in the oldest order, so every test starts from the same
     * template.
     */
    private ModelVideoList template() throws Exception {
        try (InputStreamReader in = new InputStreamReader(new URL(server.url() + "api/videos?order=oldest").openStream())) {
            return new Gson().fromJson(in, ModelVideoListData.class).getData().getTemplatesList().get(0);
        }
    }

    private ActivityViewVideo open(ModelVideoList template) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityViewVideo.class);
        // The template is passed as Gson JSON under video_object, the extra the viewer reads.
        intent.putExtra("video_object", new Gson().toJson(template));
        return Robolectric.buildActivity(ActivityViewVideo.class, intent).setup().get();
    }

    /** Runs main-thread work (all of it, or one task at a time) until done, for at most 10 s. */
    private static void waitFor(BooleanSupplier done, boolean oneTask) throws InterruptedException {
        // The 10 s deadline is checked on every round, so a condition that never holds fails with
        // "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            if (oneTask) {
                // Running one task at a time lets a caller stop between posted tasks, for example
                // after a progress update and before the completion is delivered.
                shadowOf(getMainLooper()).runOneTask();
            } else {
                shadowOf(getMainLooper()).idle();
            }
            // The short sleep leaves background download threads time to post their next work.
            Thread.sleep(5);
        }
    }

    @Test
    public void downloadOpensEditorWithTemplateFiles() throws Exception {
        ModelVideoList template = template();
        ActivityViewVideo activity = open(template);
        activity.binding.downloadButton.performClick();
        assertFalse(activity.binding.downloadButton.isEnabled());
        // Right after the tap the button is disabled and the label reads Downloading, before any
        // network work has finished.
        assertEquals("Downloading", activity.downloadText.getText().toString());

        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity on the
        // next line still returns it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, false);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(activityVideoEditor.class.getName(), next.getComponent().getClassName());
        assertEquals(template.getZipUrl(), new Gson().fromJson(next.getStringExtra("video_object"), ModelVideoList.class).getZipUrl());
        // templatePath names the unpacked folder, which must hold template.json and the first
        // image, 1.jpg.
        File folder = new File(next.getStringExtra("templatePath"));
        assertTrue(new File(folder, "template.json").isFile());
        assertTrue(new File(folder, "1.jpg").isFile());
        // On completion the progress reaches progressMax and the button is enabled again.
        assertEquals(activity.progressMax, activity.progressView.getProgress());
        assertTrue(activity.binding.downloadButton.isEnabled());
    }

    @Test
    public void cancelMidwayRestartsFromZero() throws Exception {
        ActivityViewVideo activity = open(template());
        activity.binding.downloadButton.performClick();
        // Progress is shown, the completion not yet delivered.
        waitFor(() -> activity.progressView.getProgress() > 0, true);
        assertNull(shadowOf(activity).peekNextStartedActivity());
        int firstId = activity.downloadId;

        // Cancel on the download dialog resets progress to 0 and starts a new download with a
        // different downloadId, while downloading stays true.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_cancel).performClick();
        assertEquals(0, activity.progressView.getProgress());
        assertNotEquals(firstId, activity.downloadId);
        assertTrue(activity.downloading);

        // The first editor start comes from the restarted download; after it is consumed and the
        // looper idles, no second start may follow from the cancelled one.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null, false);
        shadowOf(activity).getNextStartedActivity();
        shadowOf(getMainLooper()).idle();
        // The cancelled download delivers nothing.
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }

    @Test
    public void missingArchiveReportsErrorAndEnablesButton() throws Exception {
        ModelVideoList template = template();
        // Pointing zipUrl at a file the server does not have makes the download fail.
        template.zipUrl = server.url() + "files/missing.zip";
        ActivityViewVideo activity = open(template);
        activity.binding.downloadButton.performClick();

        // The button is only enabled again once the failure has been handled, so it marks the end
        // of that path.
        waitFor(() -> activity.binding.downloadButton.isEnabled(), false);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.downloading);
        assertFalse(activity.downloadDialog.isShowing());
        assertNull(shadowOf(activity).peekNextStartedActivity());
    }
}
