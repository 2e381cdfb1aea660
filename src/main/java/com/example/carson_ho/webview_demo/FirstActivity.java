/*
 * Runs a splash screen that shows each drawable in logos for its matching delay, then opens the
 * main screen. A Handler chain on the main thread advances through the logos and sets logosEnd
 * after the last one. A background thread polls every 100 ms until both MainApplication.x5Load and
 * logosEnd are true. It then stores in the "person" preferences whether the device runs Android
 * 6.0 or later, and starts MainActivityWebkit or MainActivity to match.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.njky.dnzzmn.vivo.R;

public class FirstActivity extends Activity {
    /**
     * Static reference to the most recently created instance, so other code can reach the splash
     * screen.
     */
    public static Activity activity;

    TextView tishi;
    ViewGroup vg;

    ImageView iv;

    int ind;

    int[] logos;

    /**
     * Volatile because postDelay writes it on the main thread while the polling thread reads it.
     */
    public volatile boolean logosEnd=false;

    /**
     * delays[i] is how long logos[i] stays on screen, in milliseconds, so delays needs at least as
     * many entries as logos.
     */
    long[] delays;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity=this;
        logos=new int[]{R.drawable.jkgg};
        delays=new long[]{3000};

        iv=new ImageView(this);
        // ind starts at 0, so the first logo is shown immediately.
        iv.setBackgroundResource(logos[ind]);
        setContentView(iv);

        SharedPreferences pre=getSharedPreferences("person",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = pre.edit();


        // With one logo and a 3000 ms delay, after 3 s ind becomes 1, which is >= 1, so logosEnd
        // turns true.
        postDelay();

        new Thread(new Runnable() {
            @Override
            public void run() {

                // wait until X5 has loaded and all splash logos were shown
                while(!MainApplication.x5Load||!logosEnd){
                    try {
                        Thread.sleep(100);
                    }catch (Exception e){}
                }
                Intent intent;
                // API 23 (M) and above store banben=true and go to MainActivityWebkit; lower
                // versions store false and go to MainActivity.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    edit.putBoolean("banben",true);
                    edit.commit();
                    Log.d("ryw", "高版本==============");
                    intent = new Intent(FirstActivity.this, MainActivityWebkit.class);
                }else{
                    edit.putBoolean("banben",false);
                    Log.d("ryw", "use x5 kit低版本6.0以下 来这里 =================");
                    edit.commit();
                    intent = new Intent(FirstActivity.this, MainActivity.class);
                }
                startActivity(intent);
                finish();

            }
        }).start();

    }





    /**
     * Each call schedules one step: the step advances ind, then either shows the next logo and
     * reschedules itself with that logo's delay, or ends the sequence. new Handler() binds to the
     * calling thread's looper, so this must run on the main thread.
     */
    public  void postDelay(){

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ind++;

                if(ind>=logos.length) {
                    logosEnd=true;
                    finish();
                }else {
                    iv.setBackgroundResource(logos[ind]);
                    postDelay();
                }

            }
        },delays[ind]);

    }

}
