/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; ad SDK not rebuilt). */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.view.View;

import adstandin.AdStandIn;

/** A placeholder splash view: shown, then timed over after a few seconds, or skipped by its button. */
public class TTSplashAd {
    private final View splashView;
    private AdInteractionListener listener;

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    TTSplashAd(Context context) {
        final View[] self = new View[1];
        splashView = AdStandIn.splashView(context, "开屏广告（替身）",
                () -> {
                    if (listener != null) listener.onAdShow(self[0], 0);
                },
                () -> {
                    if (listener != null) listener.onAdClicked(self[0], 0);
                },
                () -> {
                    if (listener != null) listener.onAdSkip();
                },
                () -> {
                    if (listener != null) listener.onAdTimeOver();
                });
        self[0] = splashView;
    }

    public View getSplashView() {
        return splashView;
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }
}
