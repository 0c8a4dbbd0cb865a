/* Stand-in for the Pangle ad SDK (com.bytedance.sdk.openadsdk; ad SDK not rebuilt). */
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;

import adstandin.AdStandIn;

/**
 * render makes a placeholder view and reports it; the view reports shown when it reaches the
 * screen and clicked when tapped. An interstitial shows it on a placeholder screen instead and
 * reports dismissed when that closes.
 */
public class TTNativeExpressAd {
    private final Context context;
    private final String label;
    private ExpressAdInteractionListener listener;
    private View expressView;
    private Dialog screen;

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    TTNativeExpressAd(Context context, String label) {
        this.context = context;
        this.label = label;
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback) {
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return 0;
    }

    public void render() {
        expressView = AdStandIn.adView(context, label,
                () -> {
                    if (listener != null) listener.onAdShow(expressView, 0);
                },
                () -> {
                    if (listener != null) listener.onAdClicked(expressView, 0);
                });
        AdStandIn.post(() -> {
            if (listener != null) listener.onRenderSuccess(expressView, 0, 0);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        screen = AdStandIn.showScreen(activity, label,
                () -> {
                    if (listener != null) listener.onAdShow(expressView, 0);
                },
                () -> {
                    if (listener != null) listener.onAdClicked(expressView, 0);
                },
                () -> {
                    if (listener instanceof AdInteractionListener) {
                        ((AdInteractionListener) listener).onAdDismiss();
                    }
                });
    }

    public void destroy() {
        if (screen != null && screen.isShowing()) {
            screen.setOnDismissListener(null);
            screen.dismiss();
        }
        listener = null;
    }
}
