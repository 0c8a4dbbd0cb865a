/*
 * Factory for ad loaders built from an AdRequest and an Activity, plus initAd, which sets up the
 * SDK with a name and a VideoListener. Choose a method by its return type rather than its name:
 * createBannerAd yields a SplashAdLoader, createSplashAd a FeedAdLoader, createRewardAd a
 * DrawAdLoader, and createVideoAd a RewardAdLoader.
 */
package ad.callback;

import android.app.Activity;

import sdk.ads.model.data.bean.AdRequest;

public interface AdProvider {

    void initAd(Activity context, String name, VideoListener videoListener);

    VideoAdLoader createFullAd(AdRequest adParam, Activity context);

    SplashAdLoader createBannerAd(AdRequest adParam, Activity context);

    FeedAdLoader createSplashAd(AdRequest adParam, Activity context);

    DrawAdLoader createRewardAd(AdRequest adParam, Activity context);

    RewardAdLoader createVideoAd(AdRequest adParam, Activity context);

    BannerAdProvider createNativeAd(AdRequest adParam, String name, Activity context);

    /**
     * Takes no AdRequest and returns an AdManager, which then loads ads by slot id.
     */
    AdManager createDrawAd(Activity context);

    VideoAdLoader createInterstitialAd(AdRequest adParam, Activity context);

    BannerListenerLoader createFeedAd(AdRequest adParam, Activity context);

    BannerAdLoader createBannerLoader(AdRequest adParam, Activity context);

    SplashAdLoader createSplashLoader(AdRequest adParam, Activity context);

    BannerAdProvider createNativeLoader(AdRequest adParam, Activity context);

    RewardAdLoader createRewardLoader(AdRequest adParam, String name, String extra, Activity context);
}
