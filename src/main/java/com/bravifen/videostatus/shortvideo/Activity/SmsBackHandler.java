package com.bravifen.videostatus.shortvideo.Activity;

import android.app.Activity;

/**
 * Back from ActivityShowSMS: ends the screen that set itself in activity, as back does.
 */
public class SmsBackHandler {
    public static Activity activity;

    public static void handle() {
        activity.finish();
    }
}
