/*
 * Robolectric tests cover the splash screen and the GoogleAd interstitial. With a connection the
 * splash registers a GoogleAd.UnityAdsListener and opens the launch screen after about 4 s, then
 * finishes. Without a connection it shows one alert and never moves on. With no ad loaded, every
 * interstitial show call runs its close listener right away, and a closed ad runs its waiting
 * listener only once. setNetwork comes from BackendTestCase.
 */
package com.bravifen.videostatus.shortvideo.Admanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bravifen.videostatus.shortvideo.Activity.ActivityLaunchScreen;
import com.bravifen.videostatus.shortvideo.Activity.ActivitySplash;
import com.unity3d.ads.UnityAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;
import backend.BackendTestCase;

@RunWith(RobolectricTestRunner.class)
public class SplashAdsTest extends BackendTestCase {


    @Test
    public void splashWithConnectionOpensLaunchScreenAfterDelay() {
        setNetwork(true);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // The most recently registered Unity Ads listener must be the GoogleAd one.
        assertTrue(UnityAds.listeners.get(UnityAds.listeners.size() - 1) instanceof GoogleAd.UnityAdsListener);
        // Nothing has started at 3800 ms, but the launch screen is started by 4000 ms, which pins
        // the delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3800));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertEquals(ActivityLaunchScreen.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashWithoutConnectionShowsOneAlert() {
        setNetwork(false);
        ActivitySplash splash = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        // Exactly one dialog is shown, so the offline check must not show its alert twice.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("No internet Connection", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
        assertEquals("Please turn on internet connection to continue!", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertEquals("ok", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        // Advancing 5 s, longer than the online delay, proves that the offline splash never starts
        // the launch screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void interstitialWithNoAdRunsCloseListenerOnce() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleAd ad = GoogleAd.getInstance();
        ad.useGoogleAds = true;
        ad.loadAds(activity);
        shadowOf(Looper.getMainLooper()).idle();
        // After loading with Google ads on and the looper idle, the status checked here is 3.
        assertEquals(3, ad.adStatus);
        int[] closed = {0};
        // Each of the three show methods runs its listener at once here, so the count reaches 3.
        ad.showInterstitial(activity, () -> closed[0]++);
        ad.showInterstitialAd(activity, () -> closed[0]++);
        ad.showAd(activity, () -> closed[0]++);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, closed[0]);
        // A closed ad runs the waiting listener once and requests the next ad.
        ad.closeListener = () -> closed[0]++;
        // The second onAdClosed adds nothing, because the waiting listener runs only once per
        // close.
        ad.interstitial.listener.onAdClosed();
        ad.interstitial.listener.onAdClosed();
        assertEquals(4, closed[0]);
        // Right after the close the status is 1, and it returns to 3 once the looper has run the
        // new ad request.
        assertEquals(1, ad.adStatus);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, ad.adStatus);
    }
}
