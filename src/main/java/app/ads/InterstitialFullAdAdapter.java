/*
 * Loads and shows a full-screen interstitial ad through the mediation SDK's GMInterstitialFullAd.
 * Both entry points, setListener for preloading and showDraw for display, first wait for the
 * mediation config to load, then pass this adapter to AdLoader2 as its AdLoaderListener. The
 * loadAd method fetches an ad and reports success only once the ad is cached and ready, and showAd
 * displays it. Every failure is routed through onAdError with code 11600. The listener attached at
 * show time fills the shared report with platform, code id and ecpm, and records shows and clicks
 * with AdRiskController.
 */
package app.ads;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAd;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdListener;
import com.bytedance.msdk.api.v2.ad.interstitialFull.GMInterstitialFullAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotInterstitialFull;

import app.risk.AdRiskController;
import ads.AdUtils;
import ad.sdk.AdSdkManager;
import ad.callback.DrawAdLoader;
import ad.callback.FeedLoadListener;
import app.task.TaskRouter;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

/**
 * 插全屏
 */
public class InterstitialFullAdAdapter extends BaseAdAdapter implements DrawAdLoader, FeedLoadListener, AdLoader2.AdDelegate<GMInterstitialFullAd, DrawAdLoader.DrawListener> {


    /**
     * Built once per adapter and used by both the preload path and the show path.
     */
    private AdLoader2 loader;

    public InterstitialFullAdAdapter(AdRequest adRequest, AdInfo slot, String msg, Activity activity) {
        super(adRequest, slot, msg, activity, true);
        // The report is created here and later filled with platform, code id and ecpm when the ad
        // is shown.
        report = AdReportEvent.create(adRequest, 7, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        // A null ad id becomes an empty string, so the loader never receives null.
        loader = new AdLoader2<>(channel, 7, adId == null ? "" : adId);
    }

    private void releaseAd() {
        if (expressAd != null) {
            expressAd.onClose();
        }
    }

    /**
     * Captures the specific ad and the caller's listener, so callbacks from this display reach
     * that listener. The listener may be null, and every forward checks for it.
     */
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ad, DrawAdLoader.DrawListener listener) {
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                releaseAd();
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String channel = null;
                String reqId = null;
                String ecpm = null;
                // When getShowEcpm returns null, channel, reqId and ecpm stay null and are passed
                // to resolveRequestId and recordShow as null.
                if (showEcpm != null) {
                    channel = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are written only for a non-blank mapped
                    // channel, so a blank mapping leaves the report's earlier values in place. The
                    // ecpm is still set.
                    if (!AdUtils.isBlank(channel)) {
                        report.platform(channel).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    reqId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // The same resolved id goes to both the risk record and the show event, so both
                // records carry one id.
                String requestId = resolveRequestId(channel, reqId);
                AdRiskController.getInstance().recordShow(requestId, 2, ecpm, channel);
                reportEvent("QFQInteractionFullAd", "onAdShow", "", requestId);
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onInterstitialFullClosed() {
                // The ad is destroyed on close, so this instance is not shown again after
                // dismissal.
                if (ad != null) {
                    ad.destroy();
                }
                if (listener != null) {
                    listener.onDismiss();
                }
            }

            @Override
            public void onInterstitialFullClick() {
                reportSimpleEvent("QFQInteractionFullAd", "onAdClicked", "");
                // Repeats the ecpm lookup but leaves the report untouched. The click is recorded
                // with 4, while the show above used 2.
                GMAdEcpmInfo showEcpm = ad.getShowEcpm();
                String channel = null;
                String reqId = null;
                if (showEcpm != null) {
                    reqId = showEcpm.getRequestId();
                    channel = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                }
                String requestId = resolveRequestId(channel, reqId);
                AdRiskController.getInstance().recordClick(requestId, 4, channel);
                AdSdkManager.getInstance().matchFlag(channel, 7);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onVideoError() {
                // Video errors and show failures both end in onAdError with code 11600.
                notifyError(11600, "onVideoError", listener);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                // The SDK's code and message are embedded: an AdError with code 3 and message "x"
                // yields "onInterstitialFullShowFail,3,x".
                String msg = String.format("onInterstitialFullShowFail,%d,%s", adError.code, adError.message);
                notifyError(11600, msg, listener);
            }
        };
    }

    private GMAdSlotInterstitialFull createAdSlot() {
        GMAdSlotInterstitialFull.Builder builder = new GMAdSlotInterstitialFull.Builder();
        // Download type is 0 only when adPopConfirm is 0; any other value, such as 2, maps to 1.
        builder.setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1);
        return builder.build();
    }

    @Override
    public void loadAd(AdLoader2.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity no ad can be constructed, so the error is reported at once and
        // nothing is loaded.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11600, "activity is null");
            }
            return;
        }
        final GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        fullAd.loadAd(createAdSlot(), new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                if (callback != null) {
                    String errorMsg = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError2(11600, errorMsg);
                }
            }

            // Load alone is ignored; success is reported only from the cached callback below.
            @Override
            public void onInterstitialFullAdLoad() {

            }

            @Override
            public void onInterstitialFullCached() {
                // A cached but not-ready ad is still an error, so each cached event produces
                // exactly one success or error.
                if (fullAd != null && fullAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getSlotConfig().getAdId(), fullAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(11600, "QFQInteractionAd Not Ready Error");
                    }
                }
            }
        });
    }

    @Override
    public void setListener(@NonNull final TaskRouter.RouteRequest preloadListener) {
        // If the config is not loaded yet, a one-shot callback defers loading. It unregisters
        // itself before loading, so a later config reload does not start another load.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithAdListener(InterstitialFullAdAdapter.this, preloadListener);
                }
            });
        } else {
            loader.loadAdWithAdListener(this, preloadListener);
        }
    }

    @Override
    public void showDraw(ViewGroup container, @NonNull DrawAdLoader.DrawListener listener) {
        // The timer starts before any wait for the config, so that wait falls inside whatever
        // timeout it starts.
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(InterstitialFullAdAdapter.this, listener);
                }
            });
        } else {
            // Unlike setListener, which uses loadAdWithAdListener with the preload listener, this
            // path calls loadAd with the draw listener.
            loader.loadAd(this, listener);
        }
    }

    @Override
    public void notifyError(int code, String msg, DrawAdLoader.DrawListener listener) {
        // The listener always receives 11600 together with the slot's channel and ad code,
        // whatever code was passed in.
        releaseAd();
        reportSimpleEvent("QFQInteractionFullAd", "onError", msg);
        if (listener != null) {
            listener.onDrawError(11600, msg, getSlotConfig().getChannel(), getAdCode());
        }
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, DrawAdLoader.DrawListener listener) {
        // A fresh listener is attached before each showAd, so callbacks for this display go to the
        // given listener. An ad that is null or not ready goes straight to onAdError.
        if (ad != null && ad.isReady()) {
            ad.setAdInterstitialFullListener(createListener(ad, listener));
            ad.showAd(getActivity());
        } else {
            notifyError(11600, "TTInterstitialAd is not isReady", listener);
        }
    }

    @Override
    public void release() {

    }
}
