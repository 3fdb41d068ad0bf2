/*
 * Walks the app's screens one after another, building each intent a screen starts into the next
 * activity until a screen starts none or asks for one with no explicit component.
 */
package com.bravifen.videostatus.shortvideo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.bravifen.videostatus.shortvideo.Activity.ActivitySplash;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import backend.BackendServer;

/**
 * The start command (README): starts the backend stand-in, launches ActivitySplash through BaseApp in
 * Robolectric, lets its delay pass and prints each screen it reaches. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        // The port comes from the backend.port system property and is 8765 when that property is
        // unset.
        BackendServer server = BackendServer.start(Integer.getInteger("backend.port", 8765));
        // Set before any activity is built, so code run during launch can already read this
        // server's URL.
        System.setProperty("backend.url", server.url());
        System.out.println("backend stand-in at " + server.url());
        Activity screen = Robolectric.buildActivity(ActivitySplash.class).setup().get();
        System.out.println("screen: " + screen.getClass().getSimpleName());
        // Advances the main looper's clock by 4000 ms so the splash screen's delayed work runs and
        // starts the next screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4000));
        Intent next = shadowOf(screen).getNextStartedActivity();
        // An intent without a component names no screen of this app, so the walk stops there.
        while (next != null && next.getComponent() != null) {
            screen = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            System.out.println("screen: " + screen.getClass().getSimpleName());
            // Fifty rounds of a real 100 ms sleep, each followed by an idle, take about five
            // seconds and give background work time to post its results to the main looper.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
            }
            next = shadowOf(screen).getNextStartedActivity();
        }
        if (next != null) {
            System.out.println("asks the system: " + next.getAction());
        }
        server.stop();
    }
}
