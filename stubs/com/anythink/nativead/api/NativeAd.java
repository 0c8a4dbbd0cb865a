/* Stand-in for the TopOn ad SDK (com.anythink; ad SDK not rebuilt). */
package com.anythink.nativead.api;

import android.content.Context;
import android.view.View;

import com.anythink.core.api.ATAdInfo;

import adstandin.AdStandIn;

/**
 * renderAdContainer puts a placeholder into the ad view; prepare makes it report impressed when it
 * reaches the screen and clicked when tapped.
 */
public class NativeAd {
    private final Context context;
    private final ATAdInfo info;
    private ATNativeEventExListener eventListener;
    private ATNativeDislikeListener dislikeListener;

    NativeAd(Context context, String placementId) {
        this.context = context;
        this.info = new ATAdInfo(placementId);
    }

    public void setNativeEventListener(ATNativeEventExListener listener) {
        this.eventListener = listener;
    }

    public void setDislikeCallbackListener(ATNativeDislikeListener listener) {
        this.dislikeListener = listener;
    }

    public void renderAdContainer(ATNativeAdView view, ATNativeAdRenderer<?> renderer) {
        view.removeAllViews();
        view.addView(AdStandIn.adView(view.getContext(), "信息流广告（替身）", null, null));
    }

    public void prepare(ATNativeAdView view, ATNativePrepareInfo prepareInfo) {
        View.OnClickListener click = v -> {
            if (eventListener != null) eventListener.onAdClicked(view, info);
        };
        view.setOnClickListener(click);
        for (int i = 0; i < view.getChildCount(); i++) {
            view.getChildAt(i).setOnClickListener(click);
        }
        AdStandIn.whenShown(view, () -> {
            if (eventListener != null) eventListener.onAdImpressed(view, info);
        });
    }

    /** Drops the listeners. */
    public void destroy() {
        eventListener = null;
        dislikeListener = null;
    }
}
