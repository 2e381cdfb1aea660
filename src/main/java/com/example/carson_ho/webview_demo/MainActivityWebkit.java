/*
 * Does the same as MainActivity but with the platform android.webkit.WebView. The page at
 * Constants.url fills the content, and the float icon ad loaded by UnifiedFloatIconActivity is
 * found in the tests as a second content child at (0, 600).
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.example.carson_ho.webview_demo.sdk.Constants;
import com.example.carson_ho.webview_demo.sdk.UnifiedFloatIconActivity;

/**
 * Main screen on Android 6.0 and later: the start page in the system WebView.
 */
public class MainActivityWebkit extends Activity {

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
