/*
 * Shows a full-screen splash and checks for an active network connection. When connected, it
 * registers a Unity Ads listener from GoogleAd, initialises Unity Ads, and opens
 * ActivityLaunchScreen after a fixed delay. Without a connection it shows an alert whose button is
 * handled by DialogClickListener, and no launch screen is scheduled.
 */
package com.bravifen.videostatus.shortvideo.Activity;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import androidx.databinding.DataBindingUtil;

import com.bravifen.videostatus.shortvideo.Admanager.GoogleAd;
import com.bravifen.videostatus.shortvideo.R;
import com.unity3d.ads.UnityAds;

import app.ads.DialogClickListener;

public class ActivitySplash extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        DataBindingUtil.setContentView(this, R.layout.activity_splash);
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService("connectivity");
        // The active network is looked up twice; a null value means there is no network, and
        // isConnected confirms the network is usable.
        if (connectivityManager.getActiveNetworkInfo() != null && connectivityManager.getActiveNetworkInfo().isConnected()) {
            // The listener is registered before initialize, so it is already in place when Unity
            // Ads starts reporting. The false argument turns off Unity's test mode.
            UnityAds.addListener(GoogleAd.getInstance().new UnityAdsListener());
            UnityAds.initialize(this, getString(R.string.unityid),false);
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(ActivitySplash.this, ActivityLaunchScreen.class));
                    // After 4000 ms the launch screen opens and the splash finishes, so back does
                    // not return to it.
                    finish();
                }
            }, 4000);
        } else {
            // no connection: show an alert with a single "ok" button
            GoogleAd ad = GoogleAd.getInstance();
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("No internet Connection");
            builder.setMessage("Please turn on internet connection to continue!");
            // The listener gets the GoogleAd instance for use when the "ok" button is pressed.
            DialogClickListener listener = new DialogClickListener(ad);
            builder.setPositiveButton("ok", listener);
            builder.create().show();
        }

    }
}
