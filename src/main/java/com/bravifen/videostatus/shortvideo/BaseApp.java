package com.bravifen.videostatus.shortvideo;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

public class BaseApp extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installs MultiDex with this application as soon as the base context is attached, before
        // onCreate.
        MultiDex.install(this);
    }

}
