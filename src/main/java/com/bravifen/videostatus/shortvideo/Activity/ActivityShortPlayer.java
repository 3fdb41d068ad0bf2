/*
 * Runs a full-screen, vertically paged list of short videos that plays, downloads and shares them.
 * onCreate chooses between the liked list and the main list from Constant and wires the
 * RecyclerView, layout manager and click listeners. VideoAdapter binds a thumbnail and video URI
 * to each page and asks Constant for more videos when the last page is bound. setupFirstPlayer
 * starts the video in the first attached child and attaches the player and share listeners there.
 * downloadVideo runs DownloadTask, which saves the file into the shared videoFile field;
 * onPostExecute then reports the saved path or shares it directly or through shareToApp.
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
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bumptech.glide.Glide;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.bravifen.videostatus.shortvideo.VidCustomView.viewpager.ViewPagerLayoutManager;

import app.listeners.ShortPlayerSettingsListener;
import app.listeners.ShortPlayerLikeClickListener;
import app.listeners.ShortPlayerBackClickListener;
import app.listeners.ShortPlayerShuffleClickListener;
import app.listeners.ShortPlayerReshuffleClickListener;
import app.listeners.MediaScanCompletedListener;
import app.listeners.ShortPlayerCallback;
import app.listeners.ShortPlayerPreparedListener;
import app.listeners.ShortPlayerInfoListener;
import app.listeners.ShortPlayerToggleListener;
import app.listeners.ShortPlayerPlayClickListener;
import app.listeners.ShortPlayerDownloadClickListener;
import app.listeners.WhatsAppShareListener;
import app.listeners.FacebookShareListener;
import app.listeners.InstagramShareListener;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

public class ActivityShortPlayer extends AppCompatActivity
{
    
    
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public ViewPagerLayoutManager layoutManager;
    public MaterialProgressBar progressBar;
    public ArrayList< videoinfo> videoList = new ArrayList();
    public ImageView likeImage, backImage, whaImage, fbImage, insImage;
    public LinearLayout trendLayout, popularLayout;
    public ImageView imgShare, imgDownload, groundImage;

    /**
     * This single field is reassigned by every new view holder and again by setupFirstPlayer.
     * onPause and onResume act on whatever view it refers to at that moment.
     */
    public VideoView videoView;

    public File videoFile;
    public Activity activity;

    public int position = 0;

    /**
     * Ignores i and always restarts playback on the first attached child through setupFirstPlayer.
     */
    public static void resetPlayer(ActivityShortPlayer activityShortPlayer, int i) {
        activityShortPlayer.setupFirstPlayer();
    }

    /**
     * i is an index among the RecyclerView's attached children, not an adapter position. The page
     * is reset to its thumbnail with the play icon hidden. If no child exists at i, getChildAt
     * returns null and the resulting exception is caught and printed.
     */
    public static void stopItem(ActivityShortPlayer activityShortPlayer, int i) {
        try {
            View childAt = activityShortPlayer.recyclerView.getChildAt(i);
            VideoView videoView = childAt.findViewById(R.id.video_view);
            ImageView thumbView = childAt.findViewById(R.id.img_thumb);
            ImageView playView = childAt.findViewById(R.id.img_play);
            videoView.stopPlayback();
            thumbView.animate().alpha(1.0f).start();
            playView.animate().alpha(0.0f).start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView below, or the framework throws.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_viewpager);

        activity = ActivityShortPlayer.this;

        likeImage = findViewById(R.id.img_like);
        trendLayout = findViewById(R.id.trend);
        popularLayout = findViewById(R.id.popular);





        LinearLayout btnLikedvideo = findViewById(R.id.btn_likevideo);
        LinearLayout btnHome = findViewById(R.id.btn_home);
        LinearLayout Llbottom = findViewById(R.id.Llbottom);
        LinearLayout btnTheme = findViewById(R.id.theme);
        TextView category = findViewById(R.id.tvtheme);




        // videoList is pointed at one of Constant's shared lists, not copied, so items Constant
        // adds later show up through getItemCount. The liked view hides the like button and the
        // bottom bar.
        if (getIntent().hasExtra("islikevideo")) {
            videoList = Constant.likedVideoList;
            likeImage.setVisibility(View.GONE);
            btnLikedvideo.setVisibility(View.GONE);
            Llbottom.setVisibility(View.GONE);

        } else {
            videoList = Constant.videoList;

            // An empty main list triggers a load; the listener is given this activity so results
            // can reach the adapter.
            if (videoList.size() == 0) {
                Constant.loadVideos(new ShortPlayerSettingsListener(this));

            }
        }
        btnLikedvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens a new instance of this same screen in liked mode, but only when there is
                // at least one liked video.
                if (Constant.likedVideoList.size() > 0) {
                    startActivity(new Intent(ActivityShortPlayer.this, ActivityShortPlayer.class).putExtra("islikevideo", ""));
                } else {
                    Toast.makeText(activity, "No Video Found", Toast.LENGTH_SHORT).show();
                }
            }
        });
        btnHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityShortPlayer.this, ActivityVideoCategory.class));

            }
        });
        category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(ActivityShortPlayer.this, ActivityVideoCategory.class));

            }
        });

        // Constant is initialised with this activity before the adapter and listeners that may
        // depend on it are created.
        Constant.init(activity);
        recyclerView = findViewById(R.id.recycler);

        layoutManager = new ViewPagerLayoutManager(this, OrientationHelper.VERTICAL);
        adapter = new VideoAdapter();

        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);


        progressBar = findViewById(R.id.progress);

        imgShare = findViewById(R.id.img_Share);
        imgDownload = findViewById(R.id.img_Download);
        whaImage = findViewById(R.id.img_Whatsapp);
        fbImage = findViewById(R.id.img_Facebook);
        insImage = findViewById(R.id.img_Instagram);

        groundImage = findViewById(R.id.imground);
        backImage = findViewById(R.id.imgback);

        if (getIntent().hasExtra("islikevideo"))  backImage.setVisibility(View.VISIBLE);

        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.pulse);
        groundImage.startAnimation(animation);
        likeImage.setOnClickListener(new ShortPlayerLikeClickListener(this));
        backImage.setOnClickListener(new ShortPlayerBackClickListener(this));
        trendLayout.setOnClickListener(new ShortPlayerShuffleClickListener(this));
        popularLayout.setOnClickListener(new ShortPlayerReshuffleClickListener(this));


        // ShortPlayerCallback receives the layout manager's page events for this activity.
        layoutManager.viewPagerListener = new ShortPlayerCallback(this);
        try {
            // Jumps to the page given by the "position" extra, or to page 0 when it is absent.
            recyclerView.scrollToPosition(getIntent().getIntExtra("position", 0));
        } catch (Exception e) {
            e.printStackTrace();
        }




    }

    /**
     * Item count is read live from videoList, so the pager grows as Constant appends to the shared
     * list.
     */
    public class VideoAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new VideoViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_view_pager, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
            // Each bind also replaces the shared background image with this item's small
            // thumbnail, so the background follows whichever page was bound last.
            Glide.with(activity).load(videoList.get(i).thumbnail_original).into(videoViewHolder.thumbView);
            ((VideoView) videoViewHolder.itemView.findViewById(R.id.video_view)).setVideoURI(Uri.parse(videoList.get(i).videourl));

            Glide.with(activity).load(videoList.get(i).thumbnail).into(groundImage);


            try {
                // The liked list is never extended. In the main list, binding the final item
                // requests the next batch, for example binding item 9 of 10.
                if (getIntent().hasExtra("islikevideo")) {

                } else if (i == getItemCount() - 1) {
                    // load the next batch when the last page is reached
                    Constant.loadVideos(new ShortPlayerSettingsListener(ActivityShortPlayer.this));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            return videoList.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public ImageView playView;
            public ImageView thumbView;
            public RelativeLayout rootView;

            public VideoViewHolder(View view) {
                super(view);
                thumbView = view.findViewById(R.id.img_thumb);
                videoView = view.findViewById(R.id.video_view);
                playView = view.findViewById(R.id.img_play);
                rootView = view.findViewById(R.id.root_view);
            }
        }
    }

    /**
     * Acts on child 0 of the RecyclerView and makes its VideoView the one onPause and onResume
     * control. The one-element MediaPlayer array is a shared holder that ShortPlayerInfoListener
     * can fill and read. The download and share buttons are re-bound here, so they only work once
     * this method has run.
     */
    public final void setupFirstPlayer() {
        View childAt = recyclerView.getChildAt(0);
        videoView = childAt.findViewById(R.id.video_view);
        ImageView playView = childAt.findViewById(R.id.img_play);
        ImageView thumbView = childAt.findViewById(R.id.img_thumb);
        RelativeLayout relativeLayout = childAt.findViewById(R.id.root_view);
        MediaPlayer[] mediaPlayers = new MediaPlayer[1];
        videoView.start();
        videoView.setOnPreparedListener(new ShortPlayerPreparedListener(this));
        videoView.setOnInfoListener(new ShortPlayerInfoListener(this, mediaPlayers, thumbView));
        playView.setOnClickListener(new ShortPlayerToggleListener(this, playView));
        imgDownload.setOnClickListener(new ShortPlayerPlayClickListener(this));
        imgShare.setOnClickListener(new ShortPlayerDownloadClickListener (this));

        whaImage.setOnClickListener(new WhatsAppShareListener(this));
        fbImage.setOnClickListener(new FacebookShareListener(this));
        insImage.setOnClickListener(new InstagramShareListener (this));


        // The progress bar is hidden here only if playback has already begun; otherwise it stays
        // visible.
        if (videoView.isPlaying()) {
            progressBar.setVisibility(View.GONE);
        }


    }


    /**
     * All four arguments travel as strings in this order: url, action, package and app name.
     * DownloadTask parses them by index, with action "0" meaning save and "1" meaning share.
     */
    public void downloadVideo(String url, int action, String appPackage, String appName) {
       Constant.getInstance().showProgressDialog(this);
        new DownloadTask().execute(new String[]{url, String.valueOf(action), appPackage, appName});
    }

    /**
     * Runs the download off the main thread and reports percent progress to Constant's progress
     * dialog. The outcome goes to onPostExecute as null on success or the error's text on failure.
     */
    public class DownloadTask extends AsyncTask {
        public String action;
        public String appPackage;
        public String appName;
        public String fileName;

        private DownloadTask() {
        }

        
        @Override
        public Object doInBackground(Object[] params) {
            try {
                URL url = new URL(((String[]) params)[0]);
                // fileName is the URL's text after its last path separator, for example "clip.mp4"
                // from ".../videos/clip.mp4".
                this.fileName = ((String[]) params)[0].substring(((String[]) params)[0].lastIndexOf(47) + 1);
                this.action = ((String[]) params)[1];
                this.appPackage = ((String[]) params)[2];
                this.appName = ((String[]) params)[3];
                URLConnection openConnection = url.openConnection();
                openConnection.connect();
                // The length is read from this first connection only; the data itself is read
                // through a second stream opened by openStream. Percent is 100 * total / length,
                // so 512000 of 1024000 bytes gives 50. An unknown (-1) or zero length shows no
                // percent.
                int contentLength = openConnection.getContentLength();
                String format = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
                BufferedInputStream bufferedInputStream = new BufferedInputStream(url.openStream());
                // The target is Movies/<app name>/ShortVideo. Each mkdir creates one level, so the
                // parent folder has to be made first.
                String dirPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString() + File.separator + ActivityShortPlayer.this.getString(R.string.app_name);
                File file = new File(dirPath);
                if (!file.exists()) {
                    file.mkdir();
                }
                File file2 = new File(file, "ShortVideo");
                if (!file2.exists()) {
                    file2.mkdir();
                }

                // The file name starts with the yyyyMMdd_HHmmss stamp and is followed by fileName,
                // so repeated downloads of the same URL do not overwrite each other. The outer
                // videoFile field keeps it for onPostExecute and shareToApp.
                videoFile = new File(file2, format + fileName);
                FileOutputStream fileOutputStream = new FileOutputStream(videoFile);
                byte[] buffer = new byte[1024];
                long total = 0;
                while (true) {
                    int read = bufferedInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    total += (long) read;
                    if (contentLength > 0) publishProgress(new String[]{"" + ((int) ((100 * total) / ((long) contentLength)))});
                    fileOutputStream.write(buffer, 0, read);
                }
                fileOutputStream.flush();
                fileOutputStream.close();
                bufferedInputStream.close();
                return null;
            } catch (Exception e) {
                // The error's text tells onPostExecute that the download failed.
                return e.toString();
            }
        }

        
        @Override
        public void onPreExecute() {
            super.onPreExecute();

        }

        
        @Override
        public void onProgressUpdate(Object[] values) {
            super.onProgressUpdate((String[]) values);
            // The percent string published by doInBackground is parsed back to an int and shown
            // as, say, "50 %".
            Constant.getInstance().progressText.setText(String.valueOf(Integer.parseInt(((String[]) values)[0])) + " %");

        }

        
        @Override
        public void onPostExecute(Object result) {
            // result is null after a download and the error's text after a failure.
            super.onPostExecute((String) result);
            Constant.getInstance().dismissProgressDialog();
            // A failed download is neither reported as saved nor shared.
            if (result != null) {
                Toast.makeText(activity, "Download failed", Toast.LENGTH_SHORT).show();
                return;
            }
            try {
               // Scanning registers the new file with the media store. Action values other than
               // "0" or "1" only scan.
               MediaScannerConnection.scanFile(ActivityShortPlayer.this.activity, new String[]{videoFile.getAbsolutePath()}, null, new MediaScanCompletedListener(this));
                if (action.equals("0")) {
                    Toast.makeText(activity, "Image save at:" + videoFile.getAbsolutePath(), Toast.LENGTH_SHORT).show();
                } else if (action.equals("1")) {
                    // An empty package shows the system share chooser; otherwise sharing is
                    // restricted to that app.
                    if (appPackage.equals("")) {
                        Intent intent = new Intent(Intent.ACTION_SEND);
                        intent.setType("video/mp4");
                        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath())));
                        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
                        startActivity(Intent.createChooser(intent, "Share Video"));
                    } else {
                        shareToApp(appPackage, appName);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


        }
    }

    /**
     * Shares the last downloaded videoFile through this app's FileProvider authority, which is the
     * package name plus ".provider". It also adds a store link as text.
     */
    public void shareToApp(String packageName, String appName) {
        Activity activity;
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = FileProvider.getUriForFile(this.activity, getPackageName() + ".provider", new File(videoFile.getAbsolutePath()));
        intent.putExtra(Intent.EXTRA_TEXT, "http://play.google.com/store/apps/details?id=" + getPackageName());
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        intent.setType("video/mp4");
        boolean installed = true;
        try {
            activity = this.activity;
            // getPackageInfo throws NameNotFoundException when the package is not installed, which
            // is how installed becomes false.
            activity.getPackageManager().getPackageInfo(packageName, 1);
        } catch (PackageManager.NameNotFoundException unused) {
            installed = false;
        }
        if (installed) {
            // The chooser is limited to the target package; when the app is missing, only a toast
            // naming it is shown.
            intent.setPackage(packageName);
            startActivity(Intent.createChooser(intent, "Share Video"));
            return;
        }
        Toast.makeText(getApplicationContext(), "Please Install " + appName, Toast.LENGTH_SHORT).show();
    }


    @Override
    public void onPause() {
        super.onPause();
        try {
            // Pauses whichever VideoView was last assigned. If none exists yet, the exception is
            // caught.
            videoView.pause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // With no player yet, or one already playing, there is nothing to wait for. Otherwise
            // the spinner shows while playback restarts.
            if (videoView == null || videoView.isPlaying() ) {
                progressBar.setVisibility(View.GONE);
            } else {
                progressBar.setVisibility(View.VISIBLE);
                videoView.start();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
