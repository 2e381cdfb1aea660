// Stand-in for vivo's ad SDK, which is not served here: loadAd() is ready at once, and showAd()
// puts a plain "AD" view over the activity's content until it is tapped.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.vivo.mobilead.unified.base.AdParams;

public class UnifiedVivoFloatIconAd {
    private final UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        listener.onAdReady();
    }

    public void showAd(Activity activity, int x, int y) {
        TextView icon = new TextView(activity);
        icon.setText("AD");
        icon.setTextColor(Color.WHITE);
        icon.setBackgroundColor(Color.RED);
        icon.setX(x);
        icon.setY(y);
        icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((ViewGroup) view.getParent()).removeView(view);
                // A tap here reports only onAdClose and never onAdClick, unlike the real icon ad,
                // whose taps are reported as clicks.
                listener.onAdClose();
            }
        });
        activity.addContentView(icon, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listener.onAdShow();
    }
}
