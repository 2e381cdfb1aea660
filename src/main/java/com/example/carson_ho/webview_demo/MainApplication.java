/*
 * Starts X5's environment setup when the app process is created, and records in x5Load when the
 * view init has reported back.
 */
package com.example.carson_ho.webview_demo;

import android.app.Application;

import com.tencent.smtt.sdk.QbSdk;

public class MainApplication extends Application {

    /**
     * Set once X5 has finished its init, whether or not its core loaded; FirstActivity waits for it.
     */
    public static volatile boolean x5Load;

    @Override
    public void onCreate() {
        super.onCreate();
        // The call returns before X5 is ready, and the callbacks come later, so other code must
        // read x5Load rather than assume X5 is ready once onCreate ends.
        QbSdk.initX5Environment(this, new QbSdk.PreInitCallback() {
            @Override
            public void onCoreInitFinished() {
            }

            @Override
            public void onViewInitFinished(boolean isX5) {
                // Without an X5 core the system WebView is used, so the app goes on either way.
                x5Load = true;
            }
        });
    }
}
