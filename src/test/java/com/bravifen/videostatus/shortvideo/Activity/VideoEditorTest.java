/*
 * Robolectric tests drive the template video editor from a two-image template on disk, through
 * picking a replacement image for each slot, to exporting an MP4 and opening the share screen, and
 * also cover the share screen when WhatsApp is not installed. image writes the sample pictures.
 * openEditor builds the template folder and launch intent, then lays out the slot list so its view
 * holders exist. tapSlot and pick then act on those holders and answer the picker request with a
 * file URI. The export test checks the real output length with ffprobe, so that tool must be on
 * the PATH.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.R;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import app.adapter.ImageAdapter;

@RunWith(RobolectricTestRunner.class)
public class VideoEditorTest {

    /**
     * Fills a 16x12 ARGB bitmap with one colour and writes it as a JPEG at quality 90 to dir/name,
     * replacing any file already there, then returns that file.
     */
    static File image(File dir, String name, int color) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(16, 12, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    /** Opens the editor on a two-slot template, as ActivityViewVideo does. */
    static activityVideoEditor openEditor() throws Exception {
        // getExternalFilesDir creates the per-app folder if needed, so the template files below
        // can be written straight into it.
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir("templates/7");
        image(dir, "1.jpg", Color.RED);
        image(dir, "2.jpg", Color.BLUE);
        // The JSON names two slots by file names relative to the folder and sets secondsPerImage
        // to 2, so a full export should last 2 × 2 = 4 s, which is the duration checked with
        // ffprobe at the end of the export test.
        Files.write(new File(dir, "template.json").toPath(), "{\"images\":[{\"imagePath\":\"1.jpg\"},{\"imagePath\":\"2.jpg\"}],\"secondsPerImage\":2}".getBytes());
        ModelVideoList video = new ModelVideoList();
        video.title = "Birthday";
        video.videoUrl = new File(dir, "preview.mp4").getAbsolutePath();
        // The editor reads the template model as Gson JSON under video_object and the folder under
        // templatePath, the same extras ViewVideoTest expects ActivityViewVideo to send.
        Intent intent = new Intent().putExtra("video_object", new Gson().toJson(video)).putExtra("templatePath", dir.getAbsolutePath());
        activityVideoEditor editor = Robolectric.buildActivity(activityVideoEditor.class, intent).setup().get();
        RecyclerView list = editor.binding.imageList;
        // Measuring and laying out the list at 1080x400 binds the slot view holders; without it
        // findViewHolderForAdapterPosition in tapSlot could return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 400);
        return editor;
    }

    /** Taps a slot and returns the started picker's intent. */
    static Intent tapSlot(activityVideoEditor editor, int position) {
        ((ImageAdapter.ImageViewHolder) editor.binding.imageList.findViewHolderForAdapterPosition(position)).binding.itemLayout.performClick();
        // Idling runs any work the click posted to the main thread, so a started picker or a shown
        // dialog exists before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity consumes the intent and returns null when nothing was started,
        // which the confirmation-dialog test relies on.
        return shadowOf(editor).getNextStartedActivity();
    }

    static void pick(activityVideoEditor editor, Intent picker, File image) {
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // receiveResult hands RESULT_OK and the file URI to the editor as the answer to exactly
        // this picker intent, so the slot that started it gets the image.
        shadowOf(editor).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    @Test
    public void exportOfTwoPickedImagesMakesAnMp4AndSharesIt() throws Exception {
        activityVideoEditor editor = openEditor();
        File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir("pictures");
        // Slot 0 gets a green image and slot 1 a yellow one, each through its own tap, picker
        // intent and result.
        pick(editor, tapSlot(editor, 0), image(pictures, "a.jpg", Color.GREEN));
        pick(editor, tapSlot(editor, 1), image(pictures, "b.jpg", Color.YELLOW));
        assertNotNull(editor.template.images.get(1).getSelectedPath());

        // After the export click, the loop polls for up to 600 × 100 ms = 60 s, idling the main
        // looper each round so posted progress and completion work can run until the share screen
        // is started.
        editor.binding.btnExport.performClick();
        Intent share = null;
        for (int i = 0; i < 600 && share == null; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            share = shadowOf(editor).getNextStartedActivity();
        }
        assertNotNull(share);
        assertEquals(ActivityVideoPreviewShare.class.getName(), share.getComponent().getClassName());
        File made = new File(share.getStringExtra("filePath"));
        // The exported file must sit under Movies/Video Status Maker/Created with the name passed
        // as fileName.
        assertEquals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Video Status Maker/Created/" + share.getStringExtra("fileName")), made);
        assertTrue(editor.binding.exportLayout.progressView.getProgress() >= 90);
        assertEquals("Birthday", new Gson().fromJson(share.getStringExtra("video_object"), ModelVideoList.class).title);
        // With these options ffprobe prints only the container duration as a bare number, for
        // example 4.000000, which is parsed and compared with 4.0 within 0.1.
        Process probe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", made.getPath()).start();
        assertEquals(4.0, Double.parseDouble(new String(probe.getInputStream().readAllBytes()).trim()), 0.1);
    }

    @Test
    public void slotTapWhileVideoIsPreparedAsksFirstThenPicksForThatSlot() throws Exception {
        activityVideoEditor editor = openEditor();
        // Showing the progress panel puts the editor in its preparing state, so a slot tap must
        // open a confirmation dialog instead of a picker, and tapSlot therefore returns null.
        editor.binding.progressPanel.progressLayout.setVisibility(View.VISIBLE);
        assertEquals(null, tapSlot(editor, 1));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Changing an image will stop current progress.", ((TextView) dialog.findViewById(R.id.tv_title)).getText().toString());

        // Confirming hides the progress panel and only then starts the picker, still for the
        // tapped slot 1.
        dialog.findViewById(R.id.btn_yes).performClick();
        assertEquals(View.GONE, editor.binding.progressPanel.progressLayout.getVisibility());
        Intent picker = shadowOf(editor).getNextStartedActivity();
        pick(editor, picker, image(RuntimeEnvironment.getApplication().getExternalFilesDir("pictures"), "c.jpg", Color.GREEN));
        // Slot 0 keeps no selection, while slot 1's selected path names a non-empty file.
        assertEquals(null, editor.template.images.get(0).getSelectedPath());
        assertTrue(new File(editor.template.images.get(1).getSelectedPath()).length() > 0);
    }

    @Test
    public void shareToMissingWhatsAppSaysSo() throws Exception {
        // The share screen is given an empty placeholder video in the Created folder, because this
        // test only looks at the WhatsApp button.
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "Video Status Maker/Created");
        dir.mkdirs();
        File video = new File(dir, "v.mp4");
        video.createNewFile();
        Intent intent = new Intent().putExtra("filePath", video.getAbsolutePath()).putExtra("fileName", "v.mp4").putExtra("video_object", "{\"title\":\"t\"}");
        ActivityVideoPreviewShare preview = Robolectric.buildActivity(ActivityVideoPreviewShare.class, intent).setup().get();
        preview.findViewById(R.id.iv_wa).performClick();
        // Robolectric's package manager has no WhatsApp installed here, so the tap must end in
        // this toast.
        assertEquals("Please Install WhatsApp", ShadowToast.getTextOfLatestToast());
    }
}
