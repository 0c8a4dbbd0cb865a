/*
 * Callbacks for a splash ad's lifecycle, from ready and presented through exposure, click,
 * countdown, shown, finished and closed, plus an error path.
 */
package app.splash.ad;

import androidx.annotation.NonNull;

import com.xunmeng.amiibo.CloseType;

import app.adcallback.AdCallback;

public interface SplashAdListener extends AdCallback {

    @Override
    void onAdReady();


    void onADPresent();


    void onADExposure();


    void onADClicked();


    /**
     * Receives the milliseconds still left on the ad's countdown.
     */
    void onAdCountdown(int millisUntilFinished);


    void onAdShown();


    void onAdFinished();


    void onAdClosed(@NonNull CloseType closeType);


    void onAdError(@NonNull Exception exception);
}
