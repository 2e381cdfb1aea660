/*
 * Shows the email layout as a screen of its own, whose close button finishes the activity and
 * returns to the previous screen.
 */
package com.example.carson_ho.webview_demo;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.njky.dnzzmn.vivo.R;

public class E_mail extends Activity{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.email);
        initView();
    }

    public void initView() {

        // The close button is the only exit wired here, so the layout must contain auth_close_btn
        // or this lookup has no view to attach to.
        findViewById(R.id.auth_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                E_mail.this.finish();
            }
        });
    }
}
