/*
 * Ties one page source, one listener and an ad type to a controller created just for this request,
 * so no two requests share controller state. The caller hands a container to loadSplashAd, which
 * passes everything to SdkManager. Clicks go through showAd, which forwards the ad id together
 * with the page id of the same source.
 */
package app.splash.ad;

import android.view.ViewGroup;

import app.config6.Pager;
import app.sdk.SdkManager;

public class SplashAdRequest {
    private final Pager adSource;
    private final SplashAdListener listener;
    private final SplashAdController splashController;
    private final int adType;


    /**
     * With no ad type given, the type defaults to 0.
     */
    public SplashAdRequest(Pager provider, SplashAdListener listener) {
        this.adSource = provider;
        this.listener = listener;
        splashController = new SplashAdController();
        this.adType = 0;
    }


    public SplashAdRequest(Pager adSource, SplashAdListener listener, int adType) {
        this.adSource = adSource;
        this.listener = listener;
        this.adType = adType;
        splashController = new SplashAdController();
    }

    public void showAd(int adId) {
        SdkManager.getInstance().onAdClicked(splashController, adId, adSource.getName());
    }

    public void loadSplashAd(ViewGroup container) {
        // The final true is passed on to SdkManager unchanged, together with the same controller
        // that showAd uses.
        SdkManager.getInstance().onPageRendered(splashController, adSource, listener, container, adType, true);
    }
}
