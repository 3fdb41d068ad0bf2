/*
 * Shows a one-column SMS list in the wallpaper layout, retitled "SMS". A static block loads
 * native-lib, and the native SMS() method supplies the address that onCreate posts the token and
 * app id to. The reply goes to SmsLoadHandler together with this activity and a non-cancelable
 * Loading dialog. The screen also checks write-storage permission and shows a GoogleAd banner.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;
import com.bravifen.videostatus.shortvideo.Utils.Constant;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import app.adapter.SmsListAdapter;
import app.listeners.SmsLoadHandler;

import java.util.ArrayList;
import java.util.List;

public class ActivitySMS extends AppCompatActivity
{
    public RecyclerView wallpaperList;
    public SmsListAdapter adapter;
    public Context context;
    public List<String> items;

    /**
     * Runs once when the class is loaded. It must succeed before SMS() is called, or the native
     * call fails with UnsatisfiedLinkError.
     */
    static
    {
        System.loadLibrary("native-lib");
    }

    /**
     * Implemented in native code; its returned string is used as the POST URL in onCreate.
     */
    public native String SMS();

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallpaper);
        context = this;

        wallpaperList = findViewById(R.id.rvWallpaper);
        ((TextView) findViewById(R.id.tvTitle)).setText("SMS");

        int writeStorage = ContextCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        boolean permissionGranted = (writeStorage == PackageManager.PERMISSION_GRANTED);
        if (!permissionGranted)
        {
            // When a rationale should be shown, only a toast appears and no request is made, so
            // the permission stays ungranted on this visit. Otherwise the request is sent with
            // code 1.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE))
            {
                Toast.makeText(this, "Write External Storage permission allows us to do store images. Please allow this permission in App Settings.", Toast.LENGTH_LONG).show();
            }
            else
            {
                ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }

        GoogleAd.getInstance().showBanner(this, (LinearLayout) findViewById(R.id.llBanner));
        findViewById(R.id.btn_back).setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                onBackPressed();
            }
        });

        items = new ArrayList<>();
        wallpaperList.setLayoutManager(new GridLayoutManager(this, 1));
        // The user cannot cancel the dialog; it is handed to SmsLoadHandler, and nothing in this
        // class dismisses it.
        if (!Constant.getInstance().isLoadingDisabled())
        {
            ProgressDialog dialog = new ProgressDialog(this);
            dialog.setMessage("Loading");
            dialog.setCancelable(false);
            dialog.show();

            AsyncHttpClient client = new AsyncHttpClient();
            RequestParams params = new RequestParams();
            params.put("token", "YOUR_API_TOKEN");
            params.put("app_Id", "YOUR_APP_ID");
            client.post(SMS(), params, new SmsLoadHandler(this, dialog));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode)
        {
            // Code 1 matches the request in onCreate. An empty grantResults counts as denied, and
            // either outcome is only logged.
            case 1:
            {
                if (grantResults.length > 0 && grantResults[0] ==
                        PackageManager.PERMISSION_GRANTED)
                {
                    Log.e("value", "Permission Granted, Now you can use local drive .");
                }
                else
                {
                    Log.e("value", "Permission Denied, You cannot use local drive .");
                }
                break;
            }
        }
    }
}
