/*
 * Portrait default splash screen that relies on app.splash.SplashActivity for its flow and starts the
 * login (then the splash) with true as soon as it is ready, ignoring login changes and load starts.
 */
package app.privacy.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import app.feature.newcomer.manager.NewcomerManager;

/**
 * 默认启动页, 竖屏
 */
public class SplashActivity extends app.splash.SplashActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReady() {
        startLogin(true);
    }

    @Override
    public void onLoginChanged(boolean isSuccess) {
        if (isSuccess) {
            NewcomerManager.getInstance().attachFromSplash(this);
        }
    }

    @Override
    public void onLoadStarted() {

    }

    /**
     * 竖屏
     */
    @Override
    public int getRequestedOrientation() {
        return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
    }
}
