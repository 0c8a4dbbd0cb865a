/*
 * The AdProvider that ads.loader.ServiceLocator hands out through AdSdkInitializer.getAdProvider():
 * each method picks the AdLoaderFactory method that returns the same loader type. Methods that
 * take a key (createNativeAd's name, createRewardLoader's extra) use the factory's backup path
 * with that key; createInterstitialAd, createSplashLoader and createRewardLoader are the
 * cached/backup variants of createFullAd, createBannerAd and createVideoAd.
 */
package app.ads;

import android.app.Activity;

import ad.callback.AdManager;
import ad.callback.AdProvider;
import ad.callback.BannerAdLoader;
import ad.callback.BannerListenerLoader;
import ad.callback.DrawAdLoader;
import ad.callback.FeedAdLoader;
import ad.callback.RewardAdLoader;
import ad.callback.SplashAdLoader;
import ad.callback.VideoAdLoader;
import ad.callback.VideoListener;
import ad.sdk.AdSdkInitializer;
import ads.loader.AdLoaderFactory;
import sdk.ads.model.data.bean.AdRequest;

public class JsonUtils implements AdProvider {

    /**
     * Sets up the mediation SDK's banner support for the activity.
     */
    @Override
    public void initAd(Activity context, String name, VideoListener videoListener) {
        AdSdkInitializer.initBannerSdk(context);
    }

    @Override
    public VideoAdLoader createFullAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createSplashLoader(adParam, context);
    }

    @Override
    public SplashAdLoader createBannerAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createPrimaryExpressLoader(adParam, context);
    }

    @Override
    public FeedAdLoader createSplashAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createFallbackLoader(adParam, context);
    }

    @Override
    public DrawAdLoader createRewardAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createLoaderWithBackup(adParam, context);
    }

    @Override
    public RewardAdLoader createVideoAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createInterstitialLoader(adParam, context);
    }

    @Override
    public ad.callback.BannerAdProvider createNativeAd(AdRequest adParam, String name, Activity context) {
        return AdLoaderFactory.loadAdWithBackup(adParam, name, context);
    }

    @Override
    public AdManager createDrawAd(Activity context) {
        return AdLoaderFactory.createHost(context);
    }

    @Override
    public VideoAdLoader createInterstitialAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createSplashWithCheck(adParam, context);
    }

    @Override
    public BannerListenerLoader createFeedAd(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createNativeLoader(adParam, context);
    }

    @Override
    public BannerAdLoader createBannerLoader(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createDrawFeedLoader(adParam, context);
    }

    @Override
    public SplashAdLoader createSplashLoader(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createExpressLoaderFromCache(adParam, context);
    }

    @Override
    public ad.callback.BannerAdProvider createNativeLoader(AdRequest adParam, Activity context) {
        return AdLoaderFactory.createSecondaryLoader(adParam, context);
    }

    /**
     * extra is the backup key that a failed reward ad reports (RewardListener.onRewardResult).
     */
    @Override
    public RewardAdLoader createRewardLoader(AdRequest adParam, String name, String extra, Activity context) {
        return AdLoaderFactory.loadInterstitialWithBackup(adParam, extra, context);
    }
}
