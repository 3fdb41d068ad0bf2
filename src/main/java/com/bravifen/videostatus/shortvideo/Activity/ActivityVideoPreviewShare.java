/*
 * Plays a locally made video in a looping ExoPlayer view and passes the same file to other apps
 * through share intents. onCreate reads the "video_object" JSON and "filePath" extras, and onStart
 * reads them again if video is still null. Each onStart then builds a fresh player for filePath,
 * and each onStop releases it, so onPause and onResume only switch playWhenReady on the player
 * from the latest onStart. handleClick turns filePath into a content URI under this app's
 * FileProvider authority and maps each button id either to navigation or to an ACTION_SEND intent.
 * Both the home button and system back restart ActivityLaunchScreen and finish this screen.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import com.google.android.exoplayer2.Player;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.ModelVideoList;
import com.bravifen.videostatus.shortvideo.R;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.MediaItem;
import com.google.gson.Gson;
import app.listeners.PreviewPlayerEventListener;
import app.databinding.ActivityVideoPreviewBinding;

import java.io.File;

/**
 * Preview screen for a made video. It plays filePath and offers share targets. The player is
 * rebuilt on every onStart and released in every onStop.
 */
public class ActivityVideoPreviewShare extends AppCompatActivity {


    /**
     * Inflated in onCreate; its playerView is attached to each new player in onStart.
     */
    public ActivityVideoPreviewBinding binding;
    /**
     * Assigned in onStart and released in onStop; onPause and onResume assume onStart has already
     * assigned it.
     */
    public SimpleExoPlayer player;
    /**
     * Starts empty and is replaced by the "filePath" extra. The same string is the File given to
     * FileProvider and the URI parsed for playback.
     */
    public String filePath = "";
    /**
     * Deserialized from the "video_object" JSON extra; onStart treats null as a sign that the
     * extras have not been read yet.
     */
    public ModelVideoList video;
    public ActivityVideoPreviewShare activity;

    /**
     * Asks the PackageManager for the package's info: NameNotFoundException means the package is
     * absent and gives false, and any normal return gives true. The targeted share cases call this
     * first, so a missing app shows a toast instead of opening a chooser.
     */
    public final boolean isPackageInstalled(String packagename) {
        try {
            getPackageManager().getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException unused) {
            return false;
        }
    }

    public void handleClick(View view) {
        getPackageName();
        // Built before the switch, so every click gets a URI, including the back buttons.
        // getUriForFile needs a FileProvider registered under this package name plus ".provider"
        // whose paths cover filePath; otherwise it throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider",(new File(filePath)));
        switch (view.getId()) {
            case R.id.ib_back:
                onBackPressed();
                break;
            case R.id.ib_back_home:
                // Does the same as onBackPressed: restarts the launch screen and finishes this
                // one.
                Intent intent = new Intent(ActivityVideoPreviewShare.this, ActivityLaunchScreen.class);
                intent.addFlags(67108864);
                intent.addFlags(268435456);
                startActivity(intent);
                finish();
                break;
            case R.id.iv_fb:
                // Targeted share: setPackage limits the intent to one app, so the chooser can only
                // offer that app. The promo text goes in EXTRA_TITLE here, while the generic and
                // last cases use EXTRA_TEXT.
                Intent intent5 = new Intent(Intent.ACTION_SEND);
                intent5.setType("video/*");
                intent5.putExtra(Intent.EXTRA_STREAM, uri);
                intent5.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intent5.setPackage("com.facebook.katana");
                intent5.addFlags(1);
                // Checks installation first. ActivityNotFoundException is still caught for a
                // package that is present but has no activity accepting the intent. Both paths
                // show the same toast.
                if (isPackageInstalled("com.facebook.katana")) {
                    try {
                        startActivity(Intent.createChooser(intent5, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(ActivityVideoPreviewShare.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(ActivityVideoPreviewShare.this, "Please Install Facebook", Toast.LENGTH_LONG).show();
                    return;
                }
            // Same flow as the case above, with a different target package and its own toast text.
            case R.id.iv_insta:
                Intent intentInsta = new Intent(Intent.ACTION_SEND);
                intentInsta.setType("video/*");
                intentInsta.putExtra(Intent.EXTRA_STREAM, uri);
                intentInsta.putExtra(Intent.EXTRA_TITLE, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intentInsta.setPackage("com.instagram.android");
                intentInsta.addFlags(1);
                if (isPackageInstalled("com.instagram.android")) {
                    try {
                        startActivity(Intent.createChooser(intentInsta, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(ActivityVideoPreviewShare.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(ActivityVideoPreviewShare.this, "Please Install Instagram", Toast.LENGTH_LONG).show();
                    return;
                }
            case R.id.iv_share:
                try {
                    Intent intent4 = new Intent(Intent.ACTION_SEND);
                    intent4.setType("video/*");
                    intent4.putExtra(Intent.EXTRA_STREAM, uri);
                    intent4.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                    intent4.addFlags(1);
                    startActivity(Intent.createChooser(intent4, "Share Your Image!"));
                    return;
                } catch (Exception e) {
                    return;
                }
            // Same targeted flow, but the promo text is sent as EXTRA_TEXT.
            case R.id.iv_wa:
                Intent intent2 = new Intent(Intent.ACTION_SEND);
                intent2.setType("video/*");
                intent2.putExtra(Intent.EXTRA_STREAM, uri);
                intent2.putExtra(Intent.EXTRA_TEXT, "I’ve use this Application. Download on Google Play..\n\nhttps://play.google.com/store/apps/details?id=" + getPackageName());
                intent2.setPackage("com.whatsapp");
                intent2.addFlags(1);
                if (isPackageInstalled("com.whatsapp")) {
                    try {
                        startActivity(Intent.createChooser(intent2, "Share images..."));
                        return;
                    } catch (ActivityNotFoundException unused) {
                        Toast.makeText(ActivityVideoPreviewShare.this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                        return;
                    }
                } else {
                    Toast.makeText(ActivityVideoPreviewShare.this, "Please Install WhatsApp", Toast.LENGTH_LONG).show();
                    return;
                }
            // Other ids do nothing, though the content URI has already been built.
            default:
        }
    }

    @Override
    public void onBackPressed() {
        // System back does not return to the previous screen. It restarts ActivityLaunchScreen and
        // finishes this activity.
        Intent intent = new Intent(ActivityVideoPreviewShare.this, ActivityLaunchScreen.class);
        intent.addFlags(67108864);
        intent.addFlags(268435456);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getWindow().addFlags(128);
        binding = (ActivityVideoPreviewBinding)DataBindingUtil.setContentView(this, R.layout.activity_video_preview);
        activity=this;

        // Reads extras only when the intent carries a bundle. Otherwise video stays null and
        // filePath stays empty, and onStart tries again.
        if (getIntent().getExtras() != null) {
            video = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }
        // Loads a banner into the R.id.banner container.
        GoogleAd.getInstance().loadBanner(this,(LinearLayout) findViewById(R.id.banner));
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Releases the player from the last onStart. The new intent is not stored, so getIntent
        // still returns the original extras.
        player.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses playback without releasing the player, so the position is kept for onResume.
        player.setPlayWhenReady(false);
        player.getPlaybackState();
    }

    @Override
    public void onResume() {
        super.onResume();
        player.setPlayWhenReady(true);
        player.getPlaybackState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reads the extras again if onCreate found no bundle. This reads them directly, without
        // the null check that onCreate does.
        if (video == null) {
            video = new Gson().fromJson(getIntent().getStringExtra("video_object"), ModelVideoList.class);
            filePath = getIntent().getStringExtra("filePath");
            getIntent().getStringExtra("fileName");
        }
        DefaultTrackSelector trackSelector = new DefaultTrackSelector(this, new AdaptiveTrackSelection.Factory());
        // A new player is built on every start; onStop releases the old one, so no instance is
        // reused.
        player = new SimpleExoPlayer.Builder(this, new DefaultRenderersFactory(this)).setTrackSelector(trackSelector).build();
        binding.playerView.setPlayer(player);
        // Plays from filePath parsed as a URI directly, not through the FileProvider URI used for
        // sharing.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(filePath)));
        player.prepare();
        player.setPlayWhenReady(true);
        // Loops the single media item for as long as the screen is started.
        player.setRepeatMode(Player.REPEAT_MODE_ALL);
        // Starts with the playback controls hidden, so only the video shows.
        binding.playerView.hideController();
        // attach the preview listener to the player
        PreviewPlayerEventListener listener = new PreviewPlayerEventListener(ActivityVideoPreviewShare.this);
        player.addListener(listener);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Pairs with the build in onStart; the next onStart overwrites this released reference.
        player.release();
    }
}
