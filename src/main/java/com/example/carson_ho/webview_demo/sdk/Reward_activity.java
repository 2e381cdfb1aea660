/*
 * A dialog showing the reward layout; tapping its background runs the static authCallback and then
 * dismisses the dialog. The constructor inflates the layout and wires the click. show() resizes
 * the window after displaying it.
 */
package com.example.carson_ho.webview_demo.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.njky.dnzzmn.vivo.R;

public class Reward_activity extends Dialog {
    public Reward_activity(Activity activity) {
        super(activity, R.style.app_dialog);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_reward);

        initView();
    }

    public void initView() {
        findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("广告：", "视频套路背景被点击，播放激励视频");
                // authCallback is static and shared, so it must be assigned before the background
                // can be tapped; the most recent assignment is the one that runs.
                authCallback.callback();
                dismiss();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        window.setFeatureInt(Window.FEATURE_NO_TITLE, R.layout.activity_reward);

        // WRAP_CONTENT on both axes sizes the dialog to its layout rather than to the theme's
        // default window size.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

    }

    public static Reward_activity.authCallback authCallback;

    public interface authCallback {
        void callback();

    }

}
