/*
 * The feed ad that a web page asks for over itself (WebAdFragment.showAd, slot "feed"): a frame
 * laid over the page at the slot's offset that loads the feed ad of the slot's ad code once it is
 * attached, and tells the listener set by setListen when the ad shows (the page then gets the
 * frame's size).
 */
package app.client.core.ad.view;

import android.app.Activity;
import android.widget.FrameLayout;

import ad.callback.AdSdkInitializer;
import ad.callback.SplashAdLoader;
import ad.bridge.AdHelper;
import advert.AdvertConfig;
import app.ads2.ScreenUtils2;
import sdk.ads.model.data.bean.AdRequest;

public class BannerFloatAdView extends FrameLayout {
    private final Activity activity;
    private final FloatAdSlot slot;
    private SplashAdLoader.SplashListener listener;
    private SplashAdLoader loader;

    public BannerFloatAdView(Activity activity, AdvertConfig config) {
        super(activity);
        this.activity = activity;
        this.slot = FloatAdSlot.parse(activity, config);
        setLayoutParams(slot.layoutParams());
    }

    public void setListen(SplashAdLoader.SplashListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loader != null || activity == null || AdSdkInitializer.getAdProvider() == null) {
            return;
        }
        int width = ScreenUtils2.getScreenWidth(activity) - ScreenUtils2.dpToPx(activity, 76.0F);
        AdRequest request = new AdRequest.Builder()
                .adCode(slot.adCode)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getMemberId())
                .build();
        loader = AdSdkInitializer.getAdProvider().createBannerAd(request, activity);
        if (loader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }
        loader.loadSplash(this, new SplashAdLoader.SplashListener() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        }, true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (loader != null) {
            loader.release();
        }
    }
}
