/*
 * Plays one local video file in an ExoPlayer view, with a back button that finishes the screen.
 * The player exists only between onStart and onStop, so each return to the screen builds a fresh
 * player, reads the file path from the launching intent again and starts playback from the
 * beginning.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bravifen.videostatus.shortvideo.R;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import app.databinding.ActivityPlayMyVideoBinding;

import java.io.File;

/**
 * Plays the saved video whose path comes in the "videoFilePath" extra. The player is made on start
 * and released on stop.
 */
public class ActivityPlayMyStudioVideo extends AppCompatActivity {
    public ActivityPlayMyVideoBinding binding;
    public SimpleExoPlayer player;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (ActivityPlayMyVideoBinding) DataBindingUtil.setContentView(this, R.layout.activity_play_my_video);
        binding.btnBack.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onStart() {
        super.onStart();
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        // The intent must carry a non-null "videoFilePath"; new File(null) throws, so a launch
        // without it fails here.
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(getIntent().getStringExtra("videoFilePath")))));
        player.prepare();
        player.setPlayWhenReady(true);
    }

    @Override
    public void onStop() {
        super.onStop();
        // The view is detached before the release, and the field is nulled so the next onStart
        // sets its own player.
        binding.playerView.setPlayer(null);
        player.release();
        player = null;
    }
}
