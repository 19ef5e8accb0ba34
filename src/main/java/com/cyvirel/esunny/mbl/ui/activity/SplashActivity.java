package com.cyvirel.esunny.mbl.ui.activity;

import android.os.Bundle;
import android.os.Handler;

import com.cyvirel.esunny.mbl.R;

/**
 * Launcher screen. It shows the splash layout, then SplashNavigateRunnable opens the login screen
 * and finishes this one. There is no auto-login: the splash always goes to login.
 */
public class SplashActivity extends BaseActivity {

    private static final long SPLASH_DELAY = 2000;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        new Handler().postDelayed(new SplashNavigateRunnable(this), SPLASH_DELAY);
    }
}
