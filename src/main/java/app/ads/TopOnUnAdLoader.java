/*
 * Full-screen video ad (ad type 5) of the TopOn channel (top_un), the counterpart of
 * FullScreenVideoAdAdapter (csj) that AdLoaderFactory builds for a top_un slot. TopOn serves
 * full-screen video through its interstitial ad. Each showVideo loads one ad and shows it at once;
 * the caller hears onVideoWarn when it shows, onAdVideoBarClick on a click, onVideoNotice when it
 * closes (the success path), and onError(12500, msg) when it fails.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.callback.VideoAdLoader;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import app.risk.AdRiskController;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

public class TopOnUnAdLoader extends BaseAdAdapter implements VideoAdLoader {
    private static final int ERROR_CODE = 12500;

    private ATInterstitial interstitial;
    private boolean shown;

    public TopOnUnAdLoader(AdRequest request, AdInfo adInfo, String adCode, Activity activity) {
        super(request, adInfo, adCode, activity, true);
    }

    @Override
    public void loadVideo(VideoListenerCallback callback, boolean autoShow) {
        showVideo(callback);
    }

    @Override
    public void showVideo(@NonNull VideoListenerCallback callback) {
        if (getActivity() == null) {
            callback.onError(ERROR_CODE, "activity is null");
            return;
        }
        report = AdReportEvent.create(adInfo, 5, getSlotConfig());
        scheduleTimeout();
        shown = false;
        interstitial = new ATInterstitial(getActivity(), getSlotConfig().getAdId());
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                // The same listener hears the show, so a load after the show is not shown again.
                if (shown) {
                    return;
                }
                if (interstitial.isAdReady()) {
                    shown = true;
                    interstitial.show(getActivity());
                } else {
                    onError("QFQFullScreenVideoAd Not Ready Error", callback);
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                onError(String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()), callback);
            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                if (expressAd != null) {
                    expressAd.onClose();
                }
                reportAdInfo(atAdInfo);
                String platform = atAdInfo == null ? null : AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                String ecpm = atAdInfo == null ? null : String.valueOf(atAdInfo.getEcpm());
                String requestId = resolveRequestId(platform, atAdInfo == null ? null : atAdInfo.getShowId());
                AdRiskController.getInstance().recordShow(requestId, 1, ecpm, platform);
                reportEvent("QFQFullScreenVideoAd", "onAdShow", "", requestId);
                callback.onVideoWarn(null);
                onErrorCode(getSlotConfig().getChannel(), 5);
            }

            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                reportAdInfo(atAdInfo);
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                String platform = atAdInfo == null ? null : AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                AdRiskController.getInstance().recordClick(resolveRequestId(platform, atAdInfo == null ? null : atAdInfo.getShowId()), 1, platform);
                AdSdkManager.getInstance().matchFlag(platform, 5);
                callback.onAdVideoBarClick();
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (expressAd != null) {
                    expressAd.onClose();
                }
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                callback.onVideoNotice(null);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                onError(String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo()), callback);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean success) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo confirmInfo) {
            }
        });
        interstitial.load();
    }

    /**
     * As the other TopOn adapters: a report still on "top_un" gets the serving network, its
     * placement and eCPM.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null || report == null || !"top_un".equals(report.getPlatform())) {
            return;
        }
        String platform = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
        if (!AdUtils.isBlank(platform)) {
            report.platform(platform);
        }
        report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(String.valueOf(atAdInfo.getEcpm())).extValue("top_un");
    }

    private void onError(String msg, VideoListenerCallback callback) {
        if (expressAd != null) {
            expressAd.onClose();
        }
        reportSimpleEvent("QFQFullScreenVideoAd", "onError", msg);
        callback.onError(ERROR_CODE, msg);
    }
}
