package com.bravifen.videostatus.shortvideo.Utils;

import android.content.Context;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's own helpers: the backend address, the Retrofit instance, the network check and dp to px.
 */
public class AppUtils {
    public static Retrofit retrofit;

    /**
     * The one setting for the backend: every URL of the app starts with it.
     */
    public static String baseUrl() {
        return System.getProperty("backend.url", "http://localhost:8765/");
    }

    public static Retrofit getRetrofit() {
        // Rebuilt when the backend setting changes.
        if (retrofit == null || !retrofit.baseUrl().toString().equals(baseUrl())) {
            retrofit = new Retrofit.Builder().baseUrl(baseUrl()).addConverterFactory(GsonConverterFactory.create())
                    // Callbacks on the main thread, as on a device (Retrofit picks none off Dalvik).
                    .callbackExecutor(new Handler(Looper.getMainLooper())::post).build();
        }
        return retrofit;
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static int dpToPx(double dp) {
        return (int) Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
