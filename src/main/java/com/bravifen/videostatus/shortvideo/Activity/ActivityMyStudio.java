/*
 * Lists the user's saved videos by rebuilding the videos list on each onResume. It scans two
 * folders under the public Movies/<app name> directory, Created and then ShortVideo, and sorts
 * each one with FileSorter.comparator. Only .mp4 and .3gp files are kept; each is opened with the
 * shared MediaMetadataRetriever to read two numeric metadata values for MyCreationVideoData. A
 * non-empty list gets a new two-column staggered grid and a MyCreationAdapter that calls back into
 * this activity. An empty list shows the empty view instead, whose button opens
 * ActivityVideoCategory and closes this screen.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.MyCreationVideoData;
import com.bravifen.videostatus.shortvideo.R;

import app.databinding.ActivityMyVideosBinding;
import app.adapter.MyCreationAdapter;
import app.utils.FileSorter;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class ActivityMyStudio extends AppCompatActivity implements MyCreationAdapter.MyCreationCallback
{
    /**
     * Set in onCreate and never cleared in this class, so it keeps pointing to the most recently
     * created instance.
     */
    public static ActivityMyStudio instance;
    public StaggeredGridLayoutManager layoutManager;
    public MyCreationAdapter creationAdapter;
    public ActivityMyVideosBinding binding;
    /**
     * Shared by both scan loops: each matching file replaces it after releasing the one before.
     */
    public MediaMetadataRetriever retriever;
    public ArrayList<MyCreationVideoData> videos = new ArrayList<>();

    /**
     * Returns <public Movies>/<app name>/Created/ with a trailing separator and creates each
     * missing level on the way. mkdir results are ignored, so the path is returned even if
     * creation failed.
     */
    public final String creationDirectoryPath()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString());
        sb.append(File.separator);
        sb.append(getString(R.string.app_name));
        File file = new File(sb.toString());
        if (!file.exists())
        {
            file.mkdir();
        }
        File file2 = new File(file, "Created");
        if (!file2.exists())
        {
            file2.mkdir();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(file2.getAbsolutePath());
        sb2.append(File.separator);
        return sb2.toString();
    }

    /**
     * Works like creationDirectoryPath, but for the ShortVideo subfolder.
     */
    public final String shortVideoDirectoryPath()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString());
        sb.append(File.separator);
        sb.append(getString(R.string.app_name));
        File file = new File(sb.toString());
        if (!file.exists())
        {
            file.mkdir();
        }
        File file2 = new File(file, "ShortVideo");
        if (!file2.exists())
        {
            file2.mkdir();
        }
        StringBuilder sb2 = new StringBuilder();
        sb2.append(file2.getAbsolutePath());
        sb2.append(File.separator);
        return sb2.toString();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed()
    {
        // Back is routed to BackHandler.handle() and does not call super, so no default finish
        // happens here. The on-screen back button also lands here.
        BackHandler.handle();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        getWindow().addFlags(128);
        this.binding = (ActivityMyVideosBinding) DataBindingUtil.setContentView(this, R.layout.activity_my_videos);
        instance = this;
        // Pull-to-refresh is turned off; the list changes only when onResume rebuilds it.
        binding.content.refreshLayout.setEnabled(false);
        binding.btnBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });
        binding.content.emptyView.btnCreate.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                startActivity(new Intent(ActivityMyStudio.this, ActivityVideoCategory.class));
                // finish() drops this screen, so Back from the category screen does not return to
                // it.
                finish();
            }
        });
        GoogleAd.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.banner));
    }

    @Override
    public void onPause()
    {
        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // onResume runs on every return to the screen, so without this clear each file would be
        // added again.
        this.videos.clear();
        File file = new File(creationDirectoryPath());
        if (!file.exists())
        {
            file.mkdirs();
        }
        File[] fileArr = file.listFiles();
        if (fileArr != null)
        {
            // listFiles returns null when the folder cannot be read, which is why both the sort
            // and the loop check for null. The sorted order is the order entries enter videos,
            // with Created before ShortVideo.
            Arrays.sort(fileArr, FileSorter.comparator);
        }
        if (!(fileArr == null || fileArr.length <= 0 || fileArr == null))
        {
            for (File file2 : fileArr)
            {
                if (!(file2 == null || file2.getAbsolutePath() == null || file2.getAbsolutePath().isEmpty()))
                {
                    try
                    {
                        // The suffix match is case-sensitive, so a name ending in .MP4 is skipped.
                        if (file2.getName().endsWith(".mp4") || file2.getName().endsWith(".3gp"))
                        {
                            // A new retriever is made for each file, once the one before is
                            // released. A file that cannot be opened, or has null metadata
                            // (Integer.valueOf throws), is skipped by the empty catch.
                            if (this.retriever != null) try { this.retriever.release(); } catch (java.io.IOException e) { }
                            this.retriever = new MediaMetadataRetriever();
                            this.retriever.setDataSource(file2.getAbsolutePath());
                            this.videos.add(new MyCreationVideoData(file2.getName(), file2.getAbsolutePath(), Integer.valueOf(this.retriever.extractMetadata(19)).intValue(), Integer.valueOf(this.retriever.extractMetadata(18)).intValue()));
                        }
                    }
                    catch (Exception e)
                    {
                    }
                }
            }
            // Releases the retriever left over from the last file this loop opened.
            MediaMetadataRetriever mediaMetadataRetriever = retriever;
            if (mediaMetadataRetriever != null) {
                try { mediaMetadataRetriever.release(); } catch (java.io.IOException e) { }
            }
        }
        // The ShortVideo folder is scanned the same way, and its entries are appended after the
        // Created ones.
        File file3 = new File(shortVideoDirectoryPath());
        if (!file3.exists()) {
            file3.mkdirs();
        }
        File[] fileArr2 = file3.listFiles();
        if (fileArr2 != null) {
            Arrays.sort(fileArr2, FileSorter.comparator);
        }
        if (!(fileArr2 == null || fileArr2.length <= 0 || fileArr2 == null)) {
            for (File file4 : fileArr2) {
                if (!(file4 == null || file4.getAbsolutePath() == null || file4.getAbsolutePath().isEmpty())) {
                    try {
                        if (file4.getName().endsWith(".mp4") || file4.getName().endsWith(".3gp")) {
                            if (this.retriever != null) try { this.retriever.release(); } catch (java.io.IOException e) { }
                            this.retriever = new MediaMetadataRetriever();
                            this.retriever.setDataSource(file4.getAbsolutePath());
                            this.videos.add(new MyCreationVideoData(file4.getName(), file4.getAbsolutePath(), Integer.valueOf(this.retriever.extractMetadata(19)).intValue(), Integer.valueOf(this.retriever.extractMetadata(18)).intValue()));
                        }
                    } catch (Exception e2) {
                    }
                }
            }
            MediaMetadataRetriever mediaMetadataRetriever2 = this.retriever;
            if (mediaMetadataRetriever2 != null) {
                try { mediaMetadataRetriever2.release(); } catch (java.io.IOException e) { }
            }
        }
        this.videos = this.videos;
        // A fresh layout manager and adapter are built on every resume that finds videos, each
        // time over the rebuilt list.
        if (this.videos.size() > 0) {
            this.layoutManager = new StaggeredGridLayoutManager(2, 1);
            this.binding.content.rvVideos.setLayoutManager(this.layoutManager);
            this.creationAdapter = new MyCreationAdapter(this.videos, instance, this);
            this.binding.content.rvVideos.setAdapter(this.creationAdapter);
            this.binding.content.progressBar.setVisibility(View.GONE);
            // An earlier resume with no videos may have swapped the list for the empty view.
            this.binding.content.emptyView.emptyLayout.setVisibility(View.GONE);
            this.binding.content.rvVideos.setVisibility(View.VISIBLE);
            return;
        }
        // No videos: the progress bar and list are hidden and the empty layout is shown.
        this.binding.content.progressBar.setVisibility(View.GONE);
        this.binding.content.emptyView.emptyLayout.setVisibility(0);
        this.binding.content.rvVideos.setVisibility(View.GONE);
    }
}
