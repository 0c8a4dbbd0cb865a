/*
 * Describes the ad layer. Most calls pair a DialogConfig with a listener from AdEventListeners,
 * and the listener type marks how results come back: interstitial, reward, video, fullscreen or
 * banner. initAdSdk starts the SDK with a Context, a string and a ReportListener. bindAdView
 * attaches a View, and attachAd ties an Activity, a string and RewardInfo to a MessageCallback.
 */
package app.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.ads.sdk.AdEventListeners.BannerListener;
import app.ads.sdk.AdEventListeners.FullscreenListener;
import app.ads.sdk.AdEventListeners.InterstitialListener;
import app.ads.sdk.AdEventListeners.ReportListener;
import app.ads.sdk.AdEventListeners.RewardListener;
import app.ads.sdk.AdEventListeners.VideoListener;
import app.ads.sdk.MessageCallback;

import ads.reward.DialogConfig;
import ads.reward.RewardInfo;

public interface AdService extends BaseService {
    @Override
    String getName();

    /**
     * Results arrive on an InterstitialListener here, while showInterstitial and showAd both
     * report to a RewardListener.
     */
    void requestAd(DialogConfig param, InterstitialListener param2);

    void showInterstitial(DialogConfig param, RewardListener param2);

    void loadSplashAd(DialogConfig param, VideoListener param2);

    /**
     * The only per-config call that takes no listener.
     */
    void closeAd(DialogConfig param);

    void preloadAd(DialogConfig param, VideoListener param2);

    void bindAdView(View param);

    void loadAd(DialogConfig param, FullscreenListener param2);

    void pauseAd(DialogConfig param, VideoListener param2);

    void destroyAd(DialogConfig param, VideoListener param2);

    /**
     * The click report and reportAdShow both report through a BannerListener.
     */
    void reportAdClick(DialogConfig param, BannerListener param2);

    void initAdSdk(Context param, String param2, ReportListener param3);

    void attachAd(Activity param, String param2, RewardInfo param3, MessageCallback param4);

    void reportAdShow(DialogConfig param, BannerListener param2);

    void showAd(DialogConfig param, RewardListener param2);
}
