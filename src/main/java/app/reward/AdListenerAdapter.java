/*
 * Adapts a RewardResultHandler to the BannerListener interface for one position id. Show, click
 * and error events pass this adapter to static BannerCallbackHelper methods, while state changes
 * go straight to the handler's onVerifyResult together with the stored posId.
 */
package app.reward;

import app.ads.reward.RewardResultHandler;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.BannerCallbackHelper;

/**
 * 将 RewardResultHandler 转为 BannerListener。
 */
public final class AdListenerAdapter implements AdEventListeners.BannerListener {
    public final RewardResultHandler delegate;
    public final String posId;

    public AdListenerAdapter(RewardResultHandler delegate, String posId) {
        this.delegate = delegate;
        this.posId = posId;
    }

    @Override
    public void onAdShow() {
        BannerCallbackHelper.notifyBannerShow(this);
    }

    @Override
    public void onAdClicked() {
        BannerCallbackHelper.notifyBannerClick(this);
    }

    @Override
    public void onError(int code, String msg) {
        BannerCallbackHelper.notifyBannerError(this, code, msg);
    }

    @Override
    public final void onStateChanged(boolean active) {
        delegate.onVerifyResult(posId, active);
    }
}
