/*
 * Plays a vertically paged feed of remote videos and lets the user save or share the current one.
 * onCreate picks the list: the shared liked list when the islikevideo extra is present, otherwise
 * the shared main list. The inner adapter binds a thumbnail and a video URI for each page.
 * playCurrentItem wires playback and the action buttons to the first attached page, handing this
 * activity to listener classes from app.listeners. downloadVideo runs DownloadTask, which streams
 * the file to external storage and on success shows the saved path or shares it; savedFile and
 * videoView are the state these steps share.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bumptech.glide.Glide;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.bravifen.videostatus.shortvideo.VidCustomView.viewpager.ViewPagerLayoutManager;

import app.listeners.FunnyPlayerFacebookClickListener;
import app.listeners.FunnyPlayerInfoListener;
import app.listeners.FunnyPlayerInstagramClickListener;
import app.listeners.FunnyPlayerLikeClickListener;
import app.listeners.FunnyPlayerPageListener;
import app.listeners.FunnyPlayerPlayClickListener;
import app.listeners.FunnyPlayerPreparedListener;
import app.listeners.FunnyPlayerReshuffleClickListener;
import app.listeners.FunnyPlayerShareClickListener;
import app.listeners.FunnyPlayerShuffleClickListener;
import app.listeners.FunnyPlayerToggleListener;
import app.listeners.FunnyPlayerWhatsappClickListener;
import app.listeners.MediaScanListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityFunnyPlayerPlayer extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ViewPagerLayoutManager layoutManager;
    public ActivityFunnyPlayerPlayer.VideoPagerAdapter adapter;
    /**
     * Reassigned in onCreate to one of the Constant lists itself, not a copy, so the adapter's
     * count and items follow that shared list.
     */
    public ArrayList<videoinfo> videoList = new ArrayList<>();
    public int currentPosition = 0;
    public Activity activity;
    public MaterialProgressBar progressBar;
    /**
     * Written by DownloadTask in the background and read by onPostExecute and shareToApp, so
     * sharing needs a download that has already set it.
     */
    public File savedFile;
    public ImageView shareButton, downloadButton, whatsappButton, facebookButton, instagramButton, likeIcon;
    /**
     * Assigned by each PageHolder as it is built and used by onPause and onResume; it is null
     * until the first page holder exists, and the try blocks there catch the resulting exception.
     */
    public VideoView videoView;
    public LinearLayout popularButton, trendButton;
    public Intent intent;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_viewpager);
        activity = this;
        LinearLayout likeButton = findViewById(R.id.btn_likevideo);
        LinearLayout Llbottom = findViewById(R.id.Llbottom);
        trendButton = findViewById(R.id.trend);
        popularButton = findViewById(R.id.popular);
        likeIcon = findViewById(R.id.img_like);
        intent = getIntent();

        // Only the presence of the extra matters; the like button passes an empty string. In liked
        // mode the like controls and bottom bar are hidden, so this screen cannot open another
        // liked-mode copy of itself.
        if (intent.hasExtra("islikevideo")) {
            videoList = Constant.likedVideoList;
            likeButton.setVisibility(View.GONE);
            likeIcon.setVisibility(View.GONE);
            Llbottom.setVisibility(View.GONE);
        } else {

            videoList = Constant.videoList;

        }

        likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens a new instance of this screen in liked mode only when the shared liked
                // list has entries; otherwise it just shows a toast.
                if (Constant.likedVideoList.size() > 0) {

                    startActivity(new Intent(ActivityFunnyPlayerPlayer.this, ActivityFunnyPlayerPlayer.class)
                            .putExtra("islikevideo", ""));

                } else {

                    Toast.makeText(ActivityFunnyPlayerPlayer.this, "No Videos found", Toast.LENGTH_SHORT).show();

                }

            }
        });
        Constant.init(activity);

        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        layoutManager = new ViewPagerLayoutManager(this, RecyclerView.VERTICAL);
        adapter = new VideoPagerAdapter();
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        progressBar = findViewById(R.id.progress);

        shareButton = findViewById(R.id.img_Share);
        downloadButton = findViewById(R.id.img_Download);
        whatsappButton = findViewById(R.id.img_Whatsapp);
        facebookButton = findViewById(R.id.img_Facebook);
        instagramButton = findViewById(R.id.img_Instagram);


        // The like, trend and popular controls are wired once here, each listener holding this
        // activity; the per-video buttons are wired later in playCurrentItem.
        likeIcon.setOnClickListener(new FunnyPlayerLikeClickListener(this));


        trendButton.setOnClickListener(new FunnyPlayerReshuffleClickListener(this));
        popularButton.setOnClickListener(new FunnyPlayerShuffleClickListener(this));


        // Page changes are reported to FunnyPlayerPageListener, which receives this activity.
        layoutManager.pageListener = new FunnyPlayerPageListener(this);


        try {

            // Without a position extra the feed starts at 0, as it does for the liked-mode launch
            // above; any exception is only logged.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));

        } catch (Exception e) {

            e.printStackTrace();
        }

    }



    @Override
    public void onPause() {
        super.onPause();
        try {
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Both steps share one try, so if videoView is still null the progress bar is shown
            // and start is skipped.
            progressBar.setVisibility(View.VISIBLE);
            videoView.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the outer videoList on every call, so the item count matches whatever list that field
     * currently holds.
     */
    public class VideoPagerAdapter extends RecyclerView.Adapter<VideoPagerAdapter.PageHolder> {


        @Override
        public PageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_view_pager, parent, false);
            return new PageHolder(view);
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class PageHolder extends RecyclerView.ViewHolder {
            public ImageView thumbView;
            public ImageView playButton;
            public RelativeLayout rootView;

            public PageHolder(View itemView) {
                super(itemView);
                thumbView = itemView.findViewById(R.id.img_thumb);
                // the activity keeps the video view of the most recently created page
                ActivityFunnyPlayerPlayer.this.videoView = itemView.findViewById(R.id.video_view);
                playButton = itemView.findViewById(R.id.img_play);
                rootView = itemView.findViewById(R.id.root_view);
            }
        }

        @Override
        public void onBindViewHolder(PageHolder holder, int position) {

            ActivityFunnyPlayerPlayer.VideoPagerAdapter.PageHolder pageHolder = holder;

            // Loads the original-size thumbnail with Glide; setting the URI next does not start
            // playback, which is left to playCurrentItem.
            Glide.with(activity).load(videoList.get(position).thumbnail_original).into(pageHolder.thumbView);

            // Sets the URI on this page's own video view.
            ((VideoView) pageHolder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(position).videourl));

        }


    }

    /**
     * Static entry point that delegates to playCurrentItem on the given player.
     */
    public static void resumeFirstPage(ActivityFunnyPlayerPlayer player, int position) {
        player.playCurrentItem();
    }

    /**
     * Treats the first attached child of the RecyclerView as the current page, so it needs at
     * least one laid-out page; with none, getChildAt returns null and the lookup below throws.
     */
    public final void playCurrentItem() {

        View itemView = recyclerView.getChildAt(0);

        final VideoView videoView = itemView.findViewById(R.id.video_view);

        final ImageView playButton = itemView.findViewById(R.id.img_play);

        ImageView thumbView = itemView.findViewById(R.id.img_thumb);

        RelativeLayout rootView = itemView.findViewById(R.id.root_view);

        // A one-element array gives the info listener a shared slot, starting out null.
        final MediaPlayer[] mediaPlayer = new MediaPlayer[1];
        videoView.start();
        videoView.setOnPreparedListener(new FunnyPlayerPreparedListener(this));

        videoView.setOnInfoListener(new FunnyPlayerInfoListener(this, mediaPlayer, thumbView));

        // The play toggle gets this page's own video view and button, unlike the videoView field,
        // which holds the most recently created page's view.
        playButton.setOnClickListener(new FunnyPlayerToggleListener(this, videoView, playButton));

        // The download and share buttons are activity-level views, so each call replaces their
        // listeners with fresh ones holding this activity.
        downloadButton.setOnClickListener(new FunnyPlayerPlayClickListener(this));

        shareButton.setOnClickListener(new FunnyPlayerShareClickListener(this));
        whatsappButton.setOnClickListener(new FunnyPlayerWhatsappClickListener(this));

        facebookButton.setOnClickListener(new FunnyPlayerFacebookClickListener(this));

        instagramButton.setOnClickListener(new FunnyPlayerInstagramClickListener(this));
    }

    /**
     * The type number travels as a string, so 0 arrives in DownloadTask as "0"; the argument order
     * url, type, package, app name matches the indices read in doInBackground. Example: type 1
     * with an empty package name shares through a general chooser once the file is saved.
     */
    public void downloadVideo(String s, int type, String packagename, String nameofapp) {
        Constant.getProgressDialog().show(this);

        new ActivityFunnyPlayerPlayer.DownloadTask().execute(s, type + "", packagename, nameofapp);
    }


    public void shareToApp(String packagename, String appname) {

        Uri uri;
        Boolean installed;
        Intent i = new Intent("android.intent.action.SEND");

        // The file is exposed through FileProvider under the authority package name plus
        // .provider, so receiving apps get a content URI rather than a file path.
        uri = FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath()));
        i.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + getPackageName());
        i.putExtra("android.intent.extra.STREAM", uri);
        i.setType("video/mp4");

        // A NameNotFoundException from getPackageInfo is the test for whether the target app is
        // installed.
        try {
            activity.getPackageManager().getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            installed = true;
        } catch (PackageManager.NameNotFoundException e) {
            installed = false;
        }
        if (installed) {
            // Restricting the intent to that package keeps the chooser to the one target app.
            i.setPackage(packagename);
            startActivity(Intent.createChooser(i, "Share Video"));
        } else {
            Toast.makeText(getApplicationContext(), "Please Install " + appname, Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * An inner class, so it writes the outer savedFile and uses the outer activity for toasts and
     * sharing.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public String type, packagename, appname;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public String doInBackground(String... strings) {
            try {
                URL url = new URL(strings[0]);
                type = strings[1];
                packagename = strings[2];
                appname = strings[3];
                long total = 0;
                URLConnection connection = url.openConnection();
                connection.connect();
                // getting file length
                int lengthOfFile = connection.getContentLength();
                // Names the file by the current time to the second, so two downloads in the same
                // second get the same name and the later one overwrites the earlier.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss");
                final String currentDateandTime = sdf.format(new Date());

                // input stream to read file
                InputStream input = new BufferedInputStream(url.openStream());
                // Output stream to write file
                File folder = new File(Environment.getExternalStorageDirectory()
                        + File.separator + "Funny video" + File.separator);

                // Creates the folder and any missing parents under external storage before the
                // file is opened.
                folder.mkdirs();
                savedFile = new File(folder, currentDateandTime + ".mp4");

                FileOutputStream output = new FileOutputStream(savedFile);
                // Copies in 1024-byte chunks. Example: with a 4096-byte file, after three full
                // reads total is 3072 and the published progress is 75.
                byte data[] = new byte[1024];
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // publishing the progress, handled in onProgressUpdate; an unknown (-1) or
                    // zero length has no percent to show
                    if (lengthOfFile > 0) publishProgress("" + (int) ((total * 100) / lengthOfFile));
                    // writing data to file
                    output.write(data, 0, count);
                }
                // flushing output
                output.flush();
                // closing streams
                output.close();
                input.close();
            } catch (Exception e) {
                // A failed download hands its error to onPostExecute, which reports it.
                return e.toString();
            }
            // A null result is the success signal checked in onPostExecute.
            return null;
        }

        @Override
        public void onProgressUpdate(String... progress) {
            super.onProgressUpdate(progress);
            // Parses the published string back to an int, so a published 75 is shown as 75 %.
            Constant.getProgressDialog().progressText.setText(Integer.parseInt(progress[0]) + " %");
        }

        @Override
        public void onPostExecute(String error) {
            super.onPostExecute(error);
            // The dialog is dismissed before the error check so it closes on both failure and
            // success.
            Constant.getProgressDialog().dismiss();
            // A failed download is neither reported as saved nor shared.
            if (error != null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
                // Registers the saved file with the media scanner before reporting or sharing it.
                MediaScannerConnection.scanFile(activity, new String[]{savedFile.getAbsolutePath()}, null,
                        new MediaScanListener(this));
                // Type 0 only reports the path and type 1 shares; any other type value just
                // triggers the scan.
                if (type.equals("0")) {
                    Toast.makeText(activity, "Video save at:" + savedFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (type.equals("1")) {

                    // An empty package name means no particular app, so a general chooser is built
                    // here with the same stream and text as shareToApp; otherwise shareToApp
                    // targets the named package.
                    if (packagename.equals("")) {
                        Intent i = new Intent("android.intent.action.SEND");
                        i.setType("video/mp4");
                        i.putExtra("android.intent.extra.STREAM", FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(savedFile.getAbsolutePath())));
                        i.putExtra("android.intent.extra.TEXT", "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(i, "Share Video"));
                    } else {
                        shareToApp(packagename, appname);
                    }
                }

            } catch (Exception e) {
                // Any failure while scanning or sharing is only logged.
                e.printStackTrace();
            }

        }
    }
}
