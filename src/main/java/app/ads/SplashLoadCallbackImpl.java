/*
 * Receives GMSplashAd load results and passes them to SplashAdAdapter2, using the adapter,
 * listener and ad that the load started with.
 */
package app.ads;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdLoadCallback;

import ad.callback.BannerAdProvider;
import app.ads2.ThreadUtils2;

public class SplashLoadCallbackImpl implements GMSplashAdLoadCallback {
    public final SplashAdAdapter2 adapter;
    public final BannerAdProvider.BannerAdListener listener;
    public final GMSplashAd splashAd;

    public SplashLoadCallbackImpl(SplashAdAdapter2 baseSplashAdAdapter2, BannerAdProvider.BannerAdListener bannerAdListener, GMSplashAd gmSplashAd) {
        adapter = baseSplashAdAdapter2;
        listener = bannerAdListener;
        splashAd = gmSplashAd;
    }

    @Override
    public void onAdLoadTimeout() {
        adapter.onError(11100, "timeout", listener);
    }

    @Override
    public void onSplashAdLoadFail(@NonNull AdError adError) {
        // Failures are posted to the UI thread, while timeout and success call the adapter on the
        // thread that delivers them.
        ThreadUtils2.runOnUiThread(new SplashLoadFailRunnable(this, adError));
    }

    @Override
    public void onSplashAdLoadSuccess() {
        // Shows the same splashAd object that was loaded.
        adapter.showSplash(splashAd, listener);
    }
}
