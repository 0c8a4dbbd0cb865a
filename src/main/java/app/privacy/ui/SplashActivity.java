/*
 * Portrait default splash screen that relies on BaseSplashActivity for its flow and starts loading
 * the splash with true as soon as it is ready, ignoring login changes and load starts.
 */
package app.privacy.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.adsdk.feature.splash.base.BaseSplashActivity;

/**
 * 默认启动页, 竖屏
 */
public class SplashActivity extends BaseSplashActivity {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashReady() {
        loadSplash(true);
    }

    @Override
    public void onLoginChanged(boolean isSuccess) {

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
