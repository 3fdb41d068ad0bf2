/*
 * Edits a downloaded template and renders it to an MP4 with FFmpeg. onCreate loads template.json
 * from the folder in "templatePath" and makes each slot's image path absolute within that folder.
 * It then lists the slots horizontally and loops the template's preview. A result with request
 * code 9162 copies the picked image into app storage and stores that path on the selected slot.
 * ExportTask builds one FFmpeg command over all slots and writes a timestamped file, which goes on
 * to the interstitial only on success. The output path, progress and selected slot live in public
 * fields of the editor, which ExportTask sets.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.ImageJsonData;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;

import app.adapter.ImageAdapter;
import app.databinding.ActivityVideoMakingBinding;
import app.listeners.EditorShareAdCloseListener;
import app.listeners.EncodingProgressCallback;
import app.listeners.VideoEditorPlayerListener;

import java.io.File;
import java.io.FileReader;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * Editor of a downloaded template: shows its image slots and preview, lets the user pick an image
 * for each slot and exports the slots as a video into Movies/<app name>/Created.
 */
public class activityVideoEditor extends AppCompatActivity {
    /** The open editor; the slot click listeners reach it through this. */
    public static activityVideoEditor instance;
    public ActivityVideoMakingBinding binding;
    public Animation alertAnimation;
    /**
     * Slot that onActivityResult fills; it is used as a list index, so it must lie in
     * 0..images.size()-1 when a pick returns.
     */
    public int selectedImagePosition;
    /**
     * Both this and progress are reset to 0 at the start of each export.
     */
    public int currentProgress;
    public int progress;
    /** Length of the made video in milliseconds. */
    public int duration;
    /**
     * Absolute path of the current export, set in onPreExecute and deleted by onPostExecute when
     * the run is stopped or fails.
     */
    public String filePath;
    public String fileName;
    public ModelVideoList videoObject;
    /**
     * Stays null only when template.json failed to load, and then the activity is already
     * finishing.
     */
    public Template template;
    public ImageAdapter adapter;
    public SimpleExoPlayer player;

    /** template.json of a template folder. */
    public static class Template {
        public ArrayList<ImageJsonData> images = new ArrayList<>();
        /**
         * Gson builds Template through its no-argument constructor, so a file without "images" or
         * "secondsPerImage" keeps these values: an empty list and 2 seconds.
         */
        public int secondsPerImage = 2;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        instance = this;
        binding = (ActivityVideoMakingBinding) DataBindingUtil.setContentView(this, R.layout.activity_video_making);
        alertAnimation = AnimationUtils.loadAnimation(this, R.anim.pulse);
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
        String templatePath = getIntent().getStringExtra("templatePath");
        // A missing file, a read error or malformed JSON all show the toast and finish before any
        // view is wired.
        try (FileReader reader = new FileReader(new File(templatePath, "template.json"))) {
            template = new Gson().fromJson(reader, Template.class);
        } catch (Exception e) {
            Toast.makeText(this, "Template not found", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        for (ImageJsonData image : template.images) {
            // Paths in template.json are relative to the template folder: "img/1.jpg" becomes
            // "<templatePath>/img/1.jpg". This is done once, so the adapter and FFmpeg both get
            // absolute paths.
            image.imagePath = new File(templatePath, image.imagePath).getAbsolutePath();
        }
        // Five slots at 2 seconds each give 5 * 2 * 1000 = 10000 ms.
        duration = template.images.size() * template.secondsPerImage * 1000;
        adapter = new ImageAdapter(this, template.images);
        binding.imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.imageList.setAdapter(adapter);
        binding.btnExport.setOnClickListener(v -> {
            // A visible progress panel marks an export in progress, so taps during an export start
            // nothing.
            if (binding.progressPanel.progressLayout.getVisibility() != View.VISIBLE) {
                new ExportTask(this).execute();
            }
        });

        // the template's preview video, looping
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoObject.getVideoUrl()));
        player.prepare();
        player.setPlayWhenReady(true);
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.addListener(new VideoEditorPlayerListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick carrying a Uri is handled; cancelled picks and other request
        // codes change nothing.
        if (requestCode == 9162 && resultCode == RESULT_OK && data != null && data.getData() != null) {
            // the picked content is copied to a file, which ffmpeg can read
            File file = new File(getExternalFilesDir(null), "picked_" + System.currentTimeMillis() + ".jpg");
            try (InputStream in = getContentResolver().openInputStream(data.getData())) {
                Files.copy(in, file.toPath());
            } catch (Exception e) {
                Toast.makeText(this, R.string.crop__pick_error, Toast.LENGTH_SHORT).show();
                return;
            }
            // Only selectedPath changes, so imagePath stays as the fallback; just this slot is
            // redrawn.
            template.images.get(selectedImagePosition).setSelectedPath(file.getAbsolutePath());
            adapter.notifyItemChanged(selectedImagePosition);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // player stays null when onCreate returned early after a bad template.
        if (player != null) {
            player.release();
        }
    }

    /**
     * Makes the video with FFmpeg, each slot (its picked image, else the template's) shown
     * secondsPerImage seconds, then shares it through the interstitial.
     */
    public static class ExportTask extends AsyncTask<Void, Void, Integer> {
        public final activityVideoEditor editor;

        public ExportTask(activityVideoEditor editor) {
            this.editor = editor;
        }

        @Override
        public void onPreExecute() {
            // For example Movies/<app name>/Created/Video_<millis>.mp4; mkdirs does nothing when
            // the folder exists.
            File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), editor.getString(R.string.app_name) + File.separator + "Created");
            dir.mkdirs();
            editor.fileName = "Video_" + System.currentTimeMillis() + ".mp4";
            editor.filePath = new File(dir, editor.fileName).getAbsolutePath();
            editor.currentProgress = 0;
            editor.progress = 0;
            editor.binding.progressPanel.progressView.setProgress(0, true);
            editor.binding.exportLayout.progressView.setProgress(0, true);
            // Showing the panel also arms the export button's guard, and onPostExecute checks it
            // to tell a stopped run.
            editor.binding.progressPanel.progressLayout.setVisibility(View.VISIBLE);
            editor.binding.exportLayout.progressLayout.setVisibility(View.VISIBLE);
        }

        @Override
        public Integer doInBackground(Void... voids) {
            ArrayList<String> command = new ArrayList<>();
            StringBuilder filter = new StringBuilder();
            StringBuilder inputs = new StringBuilder();
            ArrayList<ImageJsonData> images = editor.template.images;
            for (int i = 0; i < images.size(); i++) {
                // A picked image wins; otherwise the template's own image fills the slot.
                String path = images.get(i).getSelectedPath() != null ? images.get(i).getSelectedPath() : images.get(i).getImagePath();
                // Each slot is its own looping still input cut to secondsPerImage seconds, so
                // FFmpeg input i is slot i, which the [i:v] labels rely on.
                command.addAll(Arrays.asList("-loop", "1", "-t", String.valueOf(editor.template.secondsPerImage), "-i", path));
                // every image fitted into a 720x1280 frame
                filter.append("[").append(i).append(":v]scale=720:1280:force_original_aspect_ratio=decrease,pad=720:1280:(ow-iw)/2:(oh-ih)/2,setsar=1,fps=25[v").append(i).append("];");
                // The labels gather in list order, [v0][v1]..., so concat plays the slots in that
                // order.
                inputs.append("[v").append(i).append("]");
            }
            // For 3 slots the tail reads "[v0][v1][v2]concat=n=3:v=1:a=0,format=yuv420p[out]": n
            // must equal the label count, and a=0 means the video has no audio.
            filter.append(inputs).append("concat=n=").append(images.size()).append(":v=1:a=0,format=yuv420p[out]");
            // -y overwrites without asking; the ultrafast preset favours speed over file size.
            command.addAll(Arrays.asList("-filter_complex", filter.toString(), "-map", "[out]", "-c:v", "libx264", "-preset", "ultrafast", "-y", editor.filePath));
            // Registered before execute so that statistics of this run reach a callback holding
            // this task.
            Config.enableStatisticsCallback(new EncodingProgressCallback(this));
            // Blocks this background thread until encoding ends; 0 means success, and the code
            // goes to onPostExecute.
            return FFmpeg.execute(command.toArray(new String[0]));
        }

        @Override
        public void onPostExecute(Integer returnCode) {
            // a hidden panel means the user stopped this run to change an image: its video is dropped
            boolean stopped = editor.binding.progressPanel.progressLayout.getVisibility() != View.VISIBLE;
            editor.binding.progressPanel.progressLayout.setVisibility(View.GONE);
            editor.binding.exportLayout.progressLayout.setVisibility(View.GONE);
            if (stopped || returnCode != 0) {
                // The partial or stopped output is removed; when nothing was written, delete just
                // returns false.
                new File(editor.filePath).delete();
                if (!stopped) {
                    Toast.makeText(editor, "Video export failed", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            // Only a finished run that was not stopped gets here; the share step runs in the close
            // listener after the ad, or at once when no ad is ready.
            GoogleAd.getInstance().showInterstitial(editor, new EditorShareAdCloseListener(editor));
        }
    }
}
