/*
 * Full-screen video ad (ad type 5) of the GroMore mediation channel (csj_un), the counterpart of
 * FullScreenVideoAdAdapter (csj) that AdLoaderFactory builds for a csj_un slot. GroMore serves
 * full-screen video through its interstitial-full ad. Each showVideo loads one ad and shows it at
 * once; the caller hears onVideoWarn when it shows, onAdVideoBarClick on a click, onSkippedVideo,
 * onVideoNotice when it closes (the success path), and onError(11500, msg) when it fails.
 */
package app.ads;

import android.app.Activity;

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

import ad.callback.VideoAdLoader;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import app.risk.AdRiskController;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

public class CsjUnAdLoader extends BaseAdAdapter implements VideoAdLoader {
    private static final int ERROR_CODE = 11500;

    public CsjUnAdLoader(AdRequest request, AdInfo adInfo, String adCode, Activity activity) {
        super(request, adInfo, adCode, activity, true);
    }

    @Override
    public void loadVideo(VideoListenerCallback callback, boolean autoShow) {
        showVideo(callback);
    }

    @Override
    public void showVideo(@NonNull VideoListenerCallback callback) {
        report = AdReportEvent.create(adInfo, 5, getSlotConfig());
        scheduleTimeout();
        // The mediation config must be there before a load, as for the other csj_un ads.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    load(callback);
                }
            });
        } else {
            load(callback);
        }
    }

    private void load(VideoListenerCallback callback) {
        if (getActivity() == null) {
            onError("activity is null", callback);
            return;
        }
        final GMInterstitialFullAd fullAd = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());
        GMAdSlotInterstitialFull slot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(1080, 1920)
                .setVolume(0.5f)
                .setOrientation(adInfo.getOrientation() == 0 ? 1 : 2)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
        fullAd.loadAd(slot, new GMInterstitialFullAdLoadCallback() {
            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                onError(String.format("onFullVideoLoadFail,%d,%s", adError.code, adError.message), callback);
            }

            @Override
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                if (fullAd.isReady()) {
                    show(fullAd, callback);
                } else {
                    onError("QFQFullScreenVideoAd Not Ready Error", callback);
                }
            }
        });
    }

    private void show(GMInterstitialFullAd fullAd, VideoListenerCallback callback) {
        fullAd.setAdInterstitialFullListener(new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                if (expressAd != null) {
                    expressAd.onClose();
                }
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                if (showEcpm != null) {
                    platform = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    if (!AdUtils.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }
                requestId = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordShow(requestId, 1, ecpm, platform);
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", requestId);
                callback.onVideoWarn(null);
                onErrorCode(getSlotConfig().getChannel(), 5);
            }

            @Override
            public void onInterstitialFullClick() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                GMAdEcpmInfo showEcpm = fullAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    platform = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                AdRiskController.getInstance().recordClick(resolveRequestId(platform, requestId), 1, platform);
                AdSdkManager.getInstance().matchFlag(platform, 5);
                callback.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialFullClosed() {
                if (expressAd != null) {
                    expressAd.onClose();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                fullAd.destroy();
                callback.onVideoNotice(null);
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError adError) {
                onError(String.format("onFullVideoShowFail,%d,%s", adError.code, adError.message), callback);
            }

            @Override
            public void onAdOpened() {
            }

            @Override
            public void onAdLeftApplication() {
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                onError("onVideoError", callback);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem rewardItem) {
            }

            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
            }
        });
        fullAd.showAd(getActivity());
    }

    private void onError(String msg, VideoListenerCallback callback) {
        if (expressAd != null) {
            expressAd.onClose();
        }
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", msg);
        callback.onError(ERROR_CODE, msg);
    }
}
