/*
 * Resolves the package's launch intent and builds that activity through setup(). Then, in each
 * round, it sleeps 100 ms, advances the main looper by 100 ms and takes the next started activity,
 * building and printing each screen that was asked for. For every screen it prints the page its
 * WebView last loaded and whether a view with the text "AD" is up.
 */
package com.example.carson_ho.webview_demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as a phone would, with Robolectric as its host, and prints each screen that
 * opens. The README's start command runs it; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // 100 rounds of 100 ms give 10 s of both real and looper time, enough for the 3-second
        // splash and the screen it opens.
        for (int ms = 0; ms < 10000; ms += 100) {
            if (intent != null) {
                Class<? extends Activity> screen =
                        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                // setup() runs create, start and resume, so the screen has loaded its page and
                // asked for its ad before it is printed.
                print(Robolectric.buildActivity(screen, intent).setup().get());
            }
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // Taking the intent removes it from the queue, so each screen is built once, and
            // rounds with nothing started leave null and are skipped.
            intent = shadowOf(app).getNextStartedActivity();
        }
    }

    private static void print(Activity activity) {
        System.out.println("screen: " + activity.getClass().getSimpleName());
        View webView = find(activity.getWindow().getDecorView());
        if (webView != null) {
            ArrayList<View> ads = new ArrayList<>();
            // Ads are found by their "AD" text, which matches the label of the stub icon.
            activity.getWindow().getDecorView().findViewsWithText(ads, "AD", View.FIND_VIEWS_WITH_TEXT);
            System.out.println("  page: " + shadowOf((WebView) webView).getLastLoadedUrl());
            System.out.println("  float icon ad: " + (ads.isEmpty() ? "none" : "up"));
        }
    }

    /** The first system WebView in the tree; X5's WebView holds one when it has no core. */
    static View find(View view) {
        // Children are searched before the view itself, so a WebView holding another WebView gives
        // the inner one, and views that are not groups skip the loop.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        // A leaf that is not a WebView gives null, so the caller moves on to the next sibling.
        return view instanceof WebView ? view : null;
    }
}
