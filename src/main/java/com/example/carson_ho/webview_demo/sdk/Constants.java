/*
 * Holds shared static state for the ad code: placement IDs, the local page URL, timers and runtime
 * flags. Other classes read and change these flags while the app runs.
 */
package com.example.carson_ho.webview_demo.sdk;

import java.util.Timer;

public class Constants {

    public static Timer t1;
    public static Timer t2;
    public static Timer t3;
    public static Timer t4;
    public static Timer t5;
    public static Timer t6;

    /**
     * Local HTML page packaged in the app's assets folder.
     */
    public static String url = "file:///android_asset/web1/index.html";

    public static ADManager adManager;

    public static String biaoqian = "zjmnq_dnzzmn_10_vivo_apk_20220214";

    public static String APP_ID = "YOUR_APP_ID";

    /**
     * Gates UnifiedFloatIconActivity.loadAd. It is cleared for two minutes after a float icon ad
     * is closed, then set back to true.
     */
    public static boolean iconFlag = true;

    public static boolean isReward;

    public static boolean isShowNative;



    public static String BannerID = "";
    public static String RewardID = "YOUR_REWARD_ID";
    public static String ImageID = "YOUR_IMAGE_ID";
    public static String NativeID = "YOUR_NATIVE_ID";
    public static String MediaID = "YOUR_MEDIA_ID";
    public static String IconID = "YOUR_ICON_ID";
    public static String InterstitiaID = "";

    public static String splashId = "YOUR_SPLASH_ID";

}
