/*
 * Previews one template in a looping ExoPlayer and drives a download, extract and edit flow from
 * its download button. A tap disables the button, resets and shows the progress dialog, then
 * startDownload builds the request with start, cancel, progress and completion listener objects,
 * each given this activity. The dialog's text and progress views are kept in fields next to
 * downloading and downloadId. startDownload and openEditor both derive their paths from
 * templateFolder, so the archive is always saved right beside the folder it is extracted into.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.R;
import com.downloader.request.DownloadRequest;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.gson.Gson;

import app.databinding.ActivityPlayVideoBinding;
import app.databinding.DownloadDialogBinding;
import app.listeners.ViewVideoCancelDownloadClickListener;
import app.listeners.ViewVideoCancelListener;
import app.listeners.ViewVideoDownloadListener;
import app.listeners.ViewVideoProgressListener;
import app.listeners.ViewVideoStartListener;
import widget.DownloadProgressView;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Plays a template's preview ("video_object"); the download button fetches its archive into
 * templates/<id>.zip, unzips it into templates/<id>/ and opens the editor with it.
 */
public class ActivityViewVideo extends AppCompatActivity {
    public ActivityPlayVideoBinding binding;
    public ModelVideoList videoObject;
    public SimpleExoPlayer player;
    public Dialog downloadDialog;
    /**
     * Set true by startDownload and false by openEditor.
     */
    public boolean downloading;
    /**
     * Id returned by request.start for the running download.
     */
    public int downloadId;
    public TextView downloadText;
    public DownloadProgressView progressView;
    /**
     * Top of the dialog's progress range; each download resets it to 0 of this.
     */
    public int progressMax = 100;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_play_video);
        videoObject = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);

        // Inflated once with no parent and set as a plain Dialog's content; the same dialog and
        // views serve every download from this screen.
        DownloadDialogBinding dialogBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.download_dialog, null, false);
        downloadText = dialogBinding.downloadText;
        progressView = dialogBinding.progressView;
        dialogBinding.btnCancel.setOnClickListener(new ViewVideoCancelDownloadClickListener(this));
        downloadDialog = new Dialog(this);
        downloadDialog.setContentView(dialogBinding.getRoot());

        binding.downloadButton.setOnClickListener(v -> {
            // Disabling the button stops a second tap from starting another download of the same
            // archive.
            v.setEnabled(false);
            downloadText.setText("Downloading");
            progressView.setRangeAndProgress(0, progressMax, 0);
            downloadDialog.show();
            startDownload();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(videoObject.getVideoUrl()));
        // The preview loops until onStop releases the player.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The field keeps the released player; onStart always replaces it with a new one before
        // use.
        binding.playerView.setPlayer(null);
        player.release();
    }

    public File templateFolder() {
        // Folder per template under the app's external files dir; for id 42 it is
        // .../templates/42, and the archive beside it is .../templates/42.zip.
        return new File(getExternalFilesDir(null), "templates/" + videoObject.getId());
    }

    /** Downloads the template archive; the callbacks show progress and open the editor. */
    public void startDownload() {
        downloading = true;
        File folder = templateFolder();
        // The destination is split into directory and file name; for id 42 these are
        // ".../templates" and "42.zip".
        DownloadRequest request = new DownloadRequest(videoObject.getZipUrl(), folder.getParent(), folder.getName() + ".zip");
        request.startListener = new ViewVideoStartListener(this);
        request.cancelListener = new ViewVideoCancelListener(this);
        request.progressListener = new ViewVideoProgressListener(this);
        downloadId = request.start(new ViewVideoDownloadListener(this));
    }

    /** Unzips the downloaded archive and opens the editor on it. */
    public void openEditor() {
        downloading = false;
        // The flag is cleared and the dialog closed before extraction, so a failed unzip leaves
        // only the toast below.
        downloadDialog.dismiss();
        File folder = templateFolder();
        try {
            // The archive path is rebuilt the same way startDownload named it: the folder path
            // plus ".zip".
            unzip(new File(folder.getPath() + ".zip"), folder);
        } catch (IOException e) {
            // Any I/O error while extracting is reported as a failed download and the editor is
            // not opened; files already written stay in the folder.
            Toast.makeText(this, "Download failed", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(this, activityVideoEditor.class);
        intent.putExtra("video_object", new Gson().toJson(videoObject));
        // The editor reads template.json from this absolute path and resolves slot image paths
        // against it.
        intent.putExtra("templatePath", folder.getAbsolutePath());
        startActivity(intent);
    }

    /**
     * Extracts each file entry of the archive into the folder, making folders as needed and
     * overwriting files of the same name. Entries are read in order from one ZipInputStream. Each
     * file's bytes are copied through an 8 KB buffer until the stream reports the end of that
     * entry.
     */
    public static void unzip(File zip, File folder) throws IOException {
        folder.mkdirs();
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(zip))) {
            ZipEntry entry;
            byte[] buffer = new byte[8192];
            // getNextEntry returns null after the last entry; in.read returns -1 at the end of the
            // current entry only, not of the whole archive.
            while ((entry = in.getNextEntry()) != null) {
                // Names may hold subfolders, such as "img/1.jpg". The separator added in the check
                // below keeps a sibling folder such as templates/420 from passing as inside
                // templates/42.
                File out = new File(folder, entry.getName());
                // Entries that would land outside the folder are skipped.
                if (!out.getCanonicalPath().startsWith(folder.getCanonicalPath() + File.separator)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here even when the archive has no directory entries for
                // them.
                out.getParentFile().mkdirs();
                // Only the file stream is closed; the zip stream stays open and moves on to the
                // next entry.
                try (OutputStream os = new FileOutputStream(out)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        os.write(buffer, 0, n);
                    }
                }
            }
        }
    }
}
