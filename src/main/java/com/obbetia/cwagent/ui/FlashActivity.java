/*
 * Splash screen that reads the cached login flag, then after 1.5 seconds opens either the login
 * screen or the main screen and closes itself.
 */
package com.obbetia.cwagent.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.obbetia.cwagent.MainActivity;
import com.obbetia.cwagent.R;
import com.obbetia.logincompoen.LoginActivity;
import com.obbetia.sharedlibrary.base.BaseApplication;
import com.obbetia.sharedlibrary.utils.JumperUtils;

public class FlashActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_flash);
        String token = BaseApplication.getACache().getAsString("loginFlag");
        // A missing or empty loginFlag leads to login; any non-empty value goes straight to
        // MainActivity.
        if (TextUtils.isEmpty(token)){
            toActivity(LoginActivity.class);
        } else {
            toActivity(MainActivity.class);
        }
    }

    private void toActivity(Class<?> cla) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Bundle bundle = new Bundle();
                JumperUtils.JumpTo(FlashActivity.this, cla,bundle);
                // finish removes the splash from the back stack, so Back does not return to it.
                finish();
            }
        }, 1500);
    }
}
