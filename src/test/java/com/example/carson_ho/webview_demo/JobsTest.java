/*
 * Robolectric tests for the app's screens. They check which screen the splash opens and the banben
 * preference it saves on each Android version, and the page and float icon ad on both main
 * screens. They check the wait before a float icon can show again, and the close taps of E_mail
 * and the Reward_activity dialog. start() moves FirstActivity through its delay with both looper
 * time and real sleeps, and puts SDK_INT back afterwards so each test starts from the same level.
 */
package com.example.carson_ho.webview_demo;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.Reward_activity;
import com.example.carson_ho.webview_demo.sdk.UnifiedFloatIconActivity;
import com.njky.dnzzmn.vivo.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Runs the splash on the given Android version to its end and returns the screen it asked for. */
    private Intent start(int sdkInt) throws InterruptedException {
        ShadowApplication shadowApp = shadowOf(app);
        // Set before the splash is built so it does not sit waiting for the X5 callback.
        MainApplication.x5Load = true;
        long created = SystemClock.uptimeMillis();
        FirstActivity splash = Robolectric.buildActivity(FirstActivity.class).setup().get();
        // Set after setup(), so onCreate runs at the default level, and the chosen version only
        // matters to work done once the delay ends.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdkInt);
        try {
            // Advances the looper to 1 ms short of 3 s after creation; for example, created at 100
            // and now 150 gives an idle of 2949 ms, ending at 3099.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(created + 2999 - SystemClock.uptimeMillis()));
            // The real sleep gives any work off the main looper time to run, so the null check
            // shows that nothing starts before the 3-second mark.
            Thread.sleep(300);
            assertNull(shadowApp.peekNextStartedActivity());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
            // Polls for up to 100 × 50 ms, or 5 s of real time, for the splash to ask for its next
            // screen.
            for (int i = 0; i < 100 && shadowApp.peekNextStartedActivity() == null; i++) {
                Thread.sleep(50);
            }
            assertTrue(splash.isFinishing());
            return shadowApp.getNextStartedActivity();
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    private Object banben() {
        // getAll().get gives null when the key is absent, so the callers' assertEquals checks both
        // that the splash saved it and the Boolean it saved.
        return app.getSharedPreferences("person", Context.MODE_PRIVATE).getAll().get("banben");
    }

    @Test
    public void startOpensWebkitScreenAfterSplash() throws Exception {
        assertEquals(MainActivityWebkit.class.getName(), start(35).getComponent().getClassName());
        // SDK_INT 35 saves true and 22 saves false, matching which main screen opens.
        assertEquals(true, banben());
    }

    @Test
    public void startBelowAndroid6OpensX5Screen() throws Exception {
        assertEquals(MainActivity.class.getName(), start(22).getComponent().getClassName());
        assertEquals(false, banben());
    }

    @Test
    public void webkitScreenShowsPageAndFloatIcon() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivityWebkit.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals(Constants.url, shadowOf((WebView) content.getChildAt(0)).getLastLoadedUrl());
        // Strips the asset prefix and opens the file, so the test fails with an exception if the
        // url names no bundled asset.
        app.getAssets().open(Constants.url.substring("file:///android_asset/".length())).close();

        // The icon is added after the WebView, so it is the second content child.
        View icon = content.getChildAt(1);
        assertEquals(0f, icon.getX(), 0f);
        assertEquals(600f, icon.getY(), 0f);
        icon.performClick();
        // The tap removes the icon, leaving only the WebView.
        assertEquals(1, content.getChildCount());

        UnifiedFloatIconActivity floatIcon = new UnifiedFloatIconActivity(activity);
        floatIcon.initAdParams();
        // The icon shown during setup has already started the wait, and a fresh
        // UnifiedFloatIconActivity still shows nothing at 119 s but does at 120 s. The wait is
        // therefore kept outside any one instance.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(119));
        floatIcon.loadAd();
        assertEquals(1, content.getChildCount());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        floatIcon.loadAd();
        assertEquals(2, content.getChildCount());
    }

    @Test
    public void x5ScreenShowsPage() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The X5 view holds the system WebView deeper in the tree, so the page is read from the
        // view that find returns.
        View webView = Launcher.find(activity.getWindow().getDecorView());
        assertEquals(Constants.url, shadowOf((WebView) webView).getLastLoadedUrl());
        // The X5 view plus the float icon.
        assertEquals(2, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
    }

    @Test
    public void emailCloseButtonFinishesWithoutResult() {
        Activity activity = Robolectric.buildActivity(E_mail.class, new Intent(app, E_mail.class)).setup().get();
        activity.findViewById(R.id.auth_close_btn).performClick();
        assertTrue(activity.isFinishing());
        // Closing leaves the result at its default, since nothing was set.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void rewardBackgroundTapRunsCallbackAndDismisses() {
        // A one-element array, so the lambda can change the count.
        int[] calls = {0};
        Reward_activity.authCallback = () -> calls[0]++;
        Reward_activity dialog = new Reward_activity(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        // One background tap must both run the static callback once and dismiss the dialog.
        dialog.findViewById(R.id.background).performClick();
        assertEquals(1, calls[0]);
        assertFalse(dialog.isShowing());
    }
}
