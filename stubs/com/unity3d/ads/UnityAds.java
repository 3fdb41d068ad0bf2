// Stand-in for Unity Ads: keeps the listeners; no ad ever becomes ready.
package com.unity3d.ads;

import android.app.Activity;

import java.util.ArrayList;

public class UnityAds {
    public static final ArrayList<IUnityAdsListener> listeners = new ArrayList<>();

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void initialize(Activity activity, String gameId, boolean testMode) {
    }

    public static boolean isReady() {
        return false;
    }

    public static void show(Activity activity) {
    }
}
