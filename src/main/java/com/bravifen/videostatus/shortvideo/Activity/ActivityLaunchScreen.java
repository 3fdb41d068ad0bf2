/*
 * Serves as the home screen: it fills a three-column grid and a looping banner pager from the
 * static moreAppList and bannerAdList. When both lists are empty, it instead posts the package
 * name to the getMoreApps endpoint and leaves the reply to LaunchScreenDataHandler, which is built
 * with this activity. Three cards each show an interstitial through the GoogleAd singleton and
 * open their screen only once the ad closes. onCreate also starts a second GET and asks for
 * storage access; the answers arrive in onActivityResult and onRequestPermissionsResult, and the
 * latter creates the app's Movies folders.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.Model.BannerAd;
import com.bravifen.videostatus.shortvideo.Model.MoreAppModel;
import com.bravifen.videostatus.shortvideo.Model.videoinfo;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.AppUtils;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import app.listeners.LaunchScreenDataHandler;
import app.adapter.MoreAppAdapter;
import app.adapter.BannerAdAdapter;
import app.utils.TiktikResponseHandler;

import java.io.File;
import java.util.ArrayList;

public class ActivityLaunchScreen extends AppCompatActivity
{
    /**
     * Static, so both lists outlive this activity: a later onCreate in the same process reuses
     * what was loaded before instead of posting again.
     */
    public static ArrayList<MoreAppModel> moreAppList = new ArrayList<>();
    public static ArrayList<BannerAd> bannerAdList = new ArrayList<>();
    public RecyclerView moreAppsView;
    /**
     * Assigned only on the branch where cached data exists; after the network branch it stays null
     * here.
     */
    public BannerAdAdapter bannerAdapter;
    public LoopingViewPager bannerPager;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        try
        {
            super.onActivityResult(requestCode, resultCode, data);
            // 1001 is the code onBackPressed uses, so a RESULT_OK from ActivityExtraApp ends this
            // screen while any other result keeps the user here. 2296 is the all-files-access
            // settings screen started from onCreate.
            if (requestCode == 1001 && resultCode == RESULT_OK)
            {
                finish();
            }
            else if (requestCode == 2296)
            {
                // The settings screen returns no grant result, so access is checked again here.
                // The check exists only on Android 11 (R) and up, hence the version guard.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager())
                {
                    Toast.makeText(ActivityLaunchScreen.this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed()
    {
        // Back does not close this screen directly; it finishes only if ActivityExtraApp answers
        // with RESULT_OK.
        Intent intent = (new Intent(this, ActivityExtraApp.class));
        startActivityForResult(intent, 1001);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);

        bannerPager = findViewById(R.id.viewpager);
        moreAppsView = findViewById(R.id.rvMoreapp);

        moreAppsView.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        bannerPager.setClipToPadding(false);
        // The 50-pixel side padding with clipping turned off lets neighbouring banner pages show
        // at both edges.
        bannerPager.setPadding(50, 0, 50, 0);

        // One non-empty list is enough to skip the request, and adapters are then built over both
        // lists, even if one of them is empty.
        if (moreAppList.size() > 0 || bannerAdList.size() > 0)
        {
            MoreAppAdapter moreAppAdapter = new MoreAppAdapter(this, moreAppList);
            moreAppsView.setAdapter(moreAppAdapter);

            bannerAdapter = new BannerAdAdapter(this, bannerAdList, true);
            bannerPager.setAdapter(bannerAdapter);
        }
        else if (moreAppList.size() <= 0 && bannerAdList.size() <= 0)
        {
            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("package", getPackageName());
            // Asynchronous: onCreate goes on at once, and the grid and pager get no adapter here.
            client.post(AppUtils.baseUrl() + "getMoreApps", params, new LaunchScreenDataHandler(this));
        }

        findViewById(R.id.cvStart).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // The next screen starts inside onAdClosed, so navigation depends on GoogleAd
                // calling this listener.
                GoogleAd.getInstance().showInterstitial(ActivityLaunchScreen.this, new GoogleAd.AdCloseListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        startActivity(new Intent(ActivityLaunchScreen.this, ActivityChooseNextAction.class));
                    }
                });
            }
        });

        findViewById(R.id.cvWallpaper).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GoogleAd.getInstance().showInterstitial(ActivityLaunchScreen.this, new GoogleAd.AdCloseListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        startActivity(new Intent(ActivityLaunchScreen.this, ActivityWallpaper.class));
                    }
                });
            }
        });

        findViewById(R.id.cvShortVideo).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                GoogleAd.getInstance().showInterstitial(ActivityLaunchScreen.this, new GoogleAd.AdCloseListener()
                {
                    @Override
                    public void onAdClosed()
                    {
                        // Set before startActivity so the value is already in place when
                        // ActivityVideoShortList is created.
                        Constant.title = "Ganesh Video Status";
                        startActivity(new Intent(ActivityLaunchScreen.this, ActivityVideoShortList.class));
                    }
                });
            }
        });

        findViewById(R.id.tvpp).setOnClickListener(
                new View.OnClickListener()
                {
                    @Override
                    public void onClick(View v) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://policy.example/privacy.html"));
                        startActivity(browserIntent);
                    }
                }
        );

        Constant.settingsChangeListener = new Constant.SettingsChangeListener()
        {
            @Override
            public void onSettingsChanged(boolean adEnabled)
            {

            }
        };

        // Load data
        final boolean[] firstLoad = {true};

        // Skipped entirely when Constant reports that loading is disabled. The response timeout is
        // 30 * 1000 = 30000 ms. firstLoad is a one-element array starting at true, so the handler
        // can change its element in place.
        if (!Constant.getInstance().isLoadingDisabled())
        {
            AsyncHttpClient client = new AsyncHttpClient();
            client.setResponseTimeout(30 * 1000);
            RequestParams params = new RequestParams();
            client.get(Constant.FunnyTiktik(), new TiktikResponseHandler(firstLoad));
        }

        ArrayList<videoinfo> arrayList = Constant.videoList;

        // Asks for the storage access whose answers onActivityResult (2296) and
        // onRequestPermissionsResult (10001) handle.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
        {
            if (!Environment.isExternalStorageManager())
            {
                startActivityForResult(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + getPackageName())), 2296);
            }
        }
        else if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
        {
            // Below Android 11, read and write must both be granted; if either one is missing,
            // both are asked for together under 10001.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 10001);
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr)
    {
        super.onRequestPermissionsResult(i, strArr, iArr);
        // Results come in the order asked in onCreate, read then write, and zero means granted.
        // Example: {0, -1} gives z2 true and z false, so the toast shows. A one-element array also
        // counts as not granted.
        if (i == 10001 && iArr.length > 0) {
            boolean z = true;
            boolean z2 = iArr.length > 0 && iArr[0] == 0;
            if (iArr.length <= 1 || iArr[1] != 0) {
                z = false;
            }
            if (!z2 || !z) {
                Toast.makeText(this, "Allow permission for storage access!", Toast.LENGTH_SHORT).show();
            } else {
                // Creates Movies/<app name>/Created in public storage one level at a time, because
                // mkdir does not create missing parents. ActivityMyStudio scans this same path.
                File file = new File((Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES).toString() + File.separator) + getString(R.string.app_name));
                if (!file.exists()) {
                    file.mkdir();
                }
                File file2 = new File(file, "Created");
                if (!file2.exists()) {
                    file2.mkdir();
                }
                String str = file2.getAbsolutePath() + File.separator;
                // mkdirs returns false when the folder already exists, so this log line also
                // appears on every grant after the first.
                if (!new File(getExternalFilesDir(Environment.DIRECTORY_MOVIES), getString(R.string.app_name)).mkdirs()) {
                    Log.e("Create", "Directory not created");
                }
            }
        }
    }
}
