/*
 * Wraps vivo's UnifiedVivoFloatIconAd for a given activity, though the class is not itself an
 * Activity. initAdParams builds the parameters from Constants.IconID and must run before loadAd.
 * loadAd creates and loads a new ad, and the listener's onAdReady shows it right away, so loading
 * alone leads to display. Closing the ad clears Constants.iconFlag for 120000 ms, and during that
 * time loadAd returns without loading anything.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

public class UnifiedFloatIconActivity {
    private Activity activity;
    private static final String TAG = "VIVO广告";
    private AdParams adParams;
    private UnifiedVivoFloatIconAd vivoFloatIconAd;

    public UnifiedFloatIconActivity(Activity activity){
        this.activity = activity;
    }

    public void initAdParams(){
        adParams = new AdParams.Builder(Constants.IconID).build();
    }

    /**
     * Each call builds a fresh ad object and replaces the previous one in vivoFloatIconAd.
     */
    public void loadAd(){
        if (!Constants.iconFlag){
            return;
        }

        vivoFloatIconAd = new UnifiedVivoFloatIconAd(activity, adParams, floatIconAdListener);
        vivoFloatIconAd.loadAd();
    }

    public void showAd(){
        // The null check covers calls made before loadAd has created an ad.
        if (vivoFloatIconAd != null){
            vivoFloatIconAd.showAd(activity,0,600);
        }
    }

    private UnifiedVivoFloatIconAdListener floatIconAdListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdShow() {
            Log.d(TAG, "onAdShow");
        }

        @Override
        public void onAdFailed(@NonNull VivoAdError vivoAdError) {
            Log.d(TAG, "onAdFailed: " + vivoAdError.toString());
        }

        @Override
        public void onAdReady() {
            Log.d(TAG, "onAdReady");
            showAd();
        }

        @Override
        public void onAdClick() {
            Log.d(TAG, "onAdClick");
        }

        @Override
        public void onAdClose() {
            Log.d(TAG, "onAdClose");
            // after closing, block icon loading for two minutes
            if (Constants.iconFlag){
                Constants.iconFlag = false;
                // The enclosing check keeps a repeated close from scheduling a second reset while
                // loading is already blocked; the Handler posts to the looper of the thread this
                // callback runs on.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Constants.iconFlag = true;
                    }
                }, 120000);
            }
        }
    };


}
