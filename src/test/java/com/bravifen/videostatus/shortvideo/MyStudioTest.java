/*
 * Runs ActivityMyStudio under Robolectric with video files written into the emulated Movies/Video
 * Status Maker folder, then checks what the screen lists and where taps lead. The helper file()
 * writes each fixture into a subfolder with a chosen modification time. Fixtures must exist before
 * setupActivity, because the list is already filled when it returns. The first test follows a tap
 * into ActivityPlayMyStudioVideo and checks its player through stop. The second covers the empty
 * state and the back button.
 */
package com.bravifen.videostatus.shortvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Activity.ActivityMyStudio;
import com.bravifen.videostatus.shortvideo.Activity.ActivityPlayMyStudioVideo;
import com.bravifen.videostatus.shortvideo.Activity.ActivityVideoCategory;
import com.bravifen.videostatus.shortvideo.Model.MyCreationVideoData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.adapter.MyCreationAdapter;

@RunWith(RobolectricTestRunner.class)
public class MyStudioTest {

    /** A file in Movies/<app name>/folder: a copy of a real mp4 of the backend stand-in, or empty. */
    static File file(String folder, String name, long modified, boolean video) throws Exception {
        // Environment's public Movies directory maps to a folder that Robolectric provides, so the
        // subfolders Created and ShortVideo are where the studio screen has to find these
        // fixtures.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Video Status Maker/" + folder);
        // The result of mkdirs is ignored; it is false when an earlier call already made the
        // folder, which is harmless here.
        dir.mkdirs();
        File f = new File(dir, name);
        if (video) {
            // Files.copy throws FileAlreadyExistsException when the target exists, so a test can
            // use each name only once; the relative source path needs the repository root as
            // working directory.
            Files.copy(Paths.get("stubs/backend/files/clip1.mp4"), f.toPath());
        } else {
            // A zero-byte file with a video name, which cannot be read as a video.
            f.createNewFile();
        }
        // Times are milliseconds since the epoch, and the list order asserted below depends on
        // them.
        f.setLastModified(modified);
        return f;
    }

    @Test
    public void listsCreatedThenShortVideosNewestFirstAndPlaysTheTappedOne() throws Exception {
        File older = file("Created", "a.mp4", 1_000_000L, true);
        File newer = file("Created", "b.mp4", 2_000_000L, true);
        File shortVideo = file("ShortVideo", "c.3gp", 3_000_000L, true);
        file("Created", "notes.txt", 4_000_000L, true);   // not a video name
        file("ShortVideo", "bad.mp4", 5_000_000L, false); // no video in it: cannot be read

        // setupActivity runs create, start and resume, so videos is filled by the time it returns.
        ActivityMyStudio studio = Robolectric.setupActivity(ActivityMyStudio.class);
        List<String> paths = new ArrayList<>();
        for (MyCreationVideoData v : studio.videos) {
            paths.add(v.getFilePath());
        }
        // Worked order: b.mp4 (2,000,000) precedes a.mp4 (1,000,000) inside Created, and c.3gp
        // from ShortVideo follows both even though its time, 3,000,000, is the newest; notes.txt
        // and bad.mp4 are absent.
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath(), shortVideo.getAbsolutePath()), paths);
        // Holds only while the copied clip keeps a frame height of 64.
        assertEquals(64, studio.videos.get(0).height);

        RecyclerView list = studio.binding.content.rvVideos;
        // findViewHolderForAdapterPosition gives null for rows that were never laid out, so the
        // list is measured and laid out at 1080 by 1920 first.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        ((MyCreationAdapter.MyCreationViewHolder) list.findViewHolderForAdapterPosition(2)).binding.itemLayout.performClick();
        // Runs whatever the click posted to the main looper before the started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent play = shadowOf(studio).getNextStartedActivity();
        assertEquals(ActivityPlayMyStudioVideo.class.getName(), play.getComponent().getClassName());
        // Position 2 is c.3gp, the third entry in the order asserted above.
        assertEquals(shortVideo.getAbsolutePath(), play.getStringExtra("videoFilePath"));

        // Building with the captured intent gives the player screen the same videoFilePath extra.
        ActivityController<ActivityPlayMyStudioVideo> player = Robolectric.buildActivity(ActivityPlayMyStudioVideo.class, play).setup();
        assertEquals(Uri.fromFile(shortVideo), player.get().player.getCurrentMediaItem().playbackProperties.uri);
        // stop() takes the activity through pause and stop, and the next line expects the player
        // field to be null afterwards.
        player.stop();
        assertNull(player.get().player);
    }

    @Test
    public void emptyStudioShowsEmptyViewWhoseButtonOpensCategories() throws Exception {
        // The only file is a text file, which the studio does not list, so the screen starts
        // empty.
        file("Created", "notes.txt", 1_000L, true);
        ActivityMyStudio studio = Robolectric.setupActivity(ActivityMyStudio.class);
        // With no videos, the empty layout is visible and the list is gone.
        assertEquals(View.VISIBLE, studio.binding.content.emptyView.emptyLayout.getVisibility());
        assertEquals(View.GONE, studio.binding.content.rvVideos.getVisibility());
        studio.binding.content.emptyView.btnCreate.performClick();
        assertEquals(ActivityVideoCategory.class.getName(), shadowOf(studio).getNextStartedActivity().getComponent().getClassName());
        // Opening categories also finishes the studio screen.
        assertTrue(studio.isFinishing());

        // A fresh instance is needed because the first one is already finishing.
        ActivityMyStudio again = Robolectric.setupActivity(ActivityMyStudio.class);
        again.binding.btnBack.performClick();
        assertTrue(again.isFinishing());
    }
}
