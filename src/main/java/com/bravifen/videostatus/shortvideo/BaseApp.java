package com.bravifen.videostatus.shortvideo;

import android.app.Application;
import android.content.Context;

import b.r.a_2;

public class BaseApp extends Application {


    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs a_2.f with this application as soon as the base context is attached, before
        // onCreate.
        a_2.f(this);
    }

}
