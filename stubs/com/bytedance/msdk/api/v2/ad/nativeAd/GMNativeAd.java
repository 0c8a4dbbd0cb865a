/* Stand-in for the GroMore mediation SDK (com.bytedance.msdk; ad SDK not rebuilt). */
package com.bytedance.msdk.api.v2.ad.nativeAd;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;

import adstandin.AdStandIn;

/**
 * An express ad renders into a placeholder view (shown when it reaches the screen, clicked when
 * tapped); a self-rendered one carries only its action text.
 */
public class GMNativeAd {
    private final Context context;
    private final boolean express;
    private final GMAdEcpmInfo ecpmInfo;
    private GMNativeAdListener listener;
    private View expressView;

    GMNativeAd(Context context, String adUnitId, boolean express) {
        this.context = context;
        this.express = express;
        this.ecpmInfo = new GMAdEcpmInfo(AdStandIn.newRequestId(), adUnitId);
    }

    public void setNativeAdListener(GMNativeAdListener listener) {
        this.listener = listener;
    }

    public void render() {
        if (!express) {
            return;
        }
        expressView = AdStandIn.adView(context, "信息流广告（替身）",
                () -> {
                    if (listener != null) listener.onAdShow();
                },
                () -> {
                    if (listener != null) listener.onAdClick();
                });
        AdStandIn.post(() -> {
            if (listener instanceof GMNativeExpressAdListener) {
                ((GMNativeExpressAdListener) listener).onRenderSuccess(0, 0);
            }
        });
    }

    public View getExpressView() {
        return expressView;
    }

    public boolean hasDislike() {
        return false;
    }

    public void setDislikeCallback(Activity activity, GMDislikeCallback callback) {
    }

    public GMAdEcpmInfo getShowEcpm() {
        return ecpmInfo;
    }

    public int getInteractionType() {
        return 0;
    }

    public String getActionText() {
        return "查看详情";
    }

    /** Drops the listener and the rendered view. */
    public void destroy() {
        listener = null;
        expressView = null;
    }
}
