/*
 * The banner ad that a web page asks for over itself (WebAdFragment.showAd, slot "banner"): a
 * frame laid over the page at the slot's offset that loads the banner of the slot's ad code once
 * it is attached, and tells the listener set by setListen when the banner shows (the page then gets
 * the frame's size).
 */
package app.client.core.ad.view;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ad.callback.BannerListenerLoader;
import advert.AdvertConfig;
import app.ads.loader.AdLauncher;

public class InterstitialFloatAdView extends FrameLayout {
    private final Activity activity;
    private final FloatAdSlot slot;
    private BannerListenerLoader.BannerAdCallback listener;
    private boolean loaded;

    public InterstitialFloatAdView(Activity activity, AdvertConfig config) {
        super(activity);
        this.activity = activity;
        this.slot = FloatAdSlot.parse(activity, config);
        setLayoutParams(slot.layoutParams());
    }

    public void setListen(BannerListenerLoader.BannerAdCallback listener) {
        this.listener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded || activity == null) {
            return;
        }
        loaded = true;
        AdLauncher.loadBannerAd(activity, slot.adCode, this, new BannerListenerLoader.BannerAdCallback() {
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

            @Override
            public void onBannerClose() {
                if (getParent() instanceof ViewGroup) {
                    ((ViewGroup) getParent()).removeView(InterstitialFloatAdView.this);
                }
                if (listener != null) {
                    listener.onBannerClose();
                }
            }
        });
    }
}
