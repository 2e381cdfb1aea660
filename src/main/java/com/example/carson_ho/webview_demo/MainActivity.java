/*
 * Shows the page at Constants.url in a full-screen X5 WebView, then has a UnifiedFloatIconActivity
 * built on this activity set up and load the float icon ad. The splash opens this screen when
 * SDK_INT is 22 in the tests.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.UnifiedFloatIconActivity;
import com.tencent.smtt.sdk.WebView;

/**
 * Main screen below Android 6.0: the start page in X5's WebView.
 */
public class MainActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(Constants.url);

        UnifiedFloatIconActivity floatIcon = new UnifiedFloatIconActivity(this);
        floatIcon.initAdParams();
        floatIcon.loadAd();
    }
}
