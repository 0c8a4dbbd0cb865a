/*
 * Loads and shows rewarded video ads through the GMMediationAdSdk mediation SDK, acting as the
 * AdLoader2 delegate for that ad type. The entry points setListener, showReward and
 * loadReward all wait for the SDK configuration before asking the shared loader to run. loadAd
 * builds a GMRewardAd request and reports it to the loader's LoadCallback once the video is
 * cached. showRewardAd displays a ready ad and wires its events to reporting, risk tracking, the
 * caller's RewardListener and an optional rewardTips overlay. The fields report, rewardTips and
 * the ad being loaded are shared across these callbacks.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.reward.RewardItem;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardAd;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdListener;
import com.bytedance.msdk.api.v2.ad.reward.GMRewardedAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotRewardVideo;

import java.util.HashMap;
import java.util.Map;

import app.ads2.AdConfigProvider;
import ads.AdUtils;
import app.ads2.OverlayLifecycleCallbacks;
import app.risk.AdRiskController;
import ad.callback.FeedLoadListener;
import ad.callback.RewardAdLoader;
import ad.sdk.AdSdkManager;
import app.task.TaskRouter;

import sdk.ads.model.data.bean.AdConfig;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import sdk.ads.model.data.bean.AdConfig2;

/**
 * 激励视频广告适配器
 */
public class RewardVideoAdapter extends BaseAdAdapter implements RewardAdLoader, FeedLoadListener, AdLoader2.AdDelegate<GMRewardAd, RewardAdLoader.RewardListener> {
    /**
     * 广告加载器
     */
    private AdLoader2 loader;
    /**
     * Overlay that is created only when the config template's ShowRewardVideoTips equals "1", so
     * every use is null-checked. Each showRewardAd call replaces it. It is shown on ad show,
     * dismissed on show failure or video error, reset on skip and closed when the ad closes.
     */
    private OverlayLifecycleCallbacks rewardTips;

    /**
     * Builds the report with ad type 4 and a loader keyed by channel, type 4 and the slot's ad id.
     * A null ad id becomes an empty string, so the loader key never holds null.
     */
    public RewardVideoAdapter(AdRequest request, AdInfo adInfo, String adCode, Activity activity) {
        super(request, adInfo, adCode, activity, true);
        report = AdReportEvent.create(request, 4, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        loader = new AdLoader2<>(channel, 4, adId == null ? "" : adId);
    }

    /**
     * Starts a load for slotConfig as soon as the mediation SDK's configuration is available.
     */
    @Override
    public void setListener(@NonNull final TaskRouter.RouteRequest slotConfig) {
        // Before the configuration has loaded, a one-shot callback defers the load. The callback
        // unregisters itself first, so later config loads do not trigger repeated loads.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithAdListener(RewardVideoAdapter.this, slotConfig);
                }
            });
        } else {
            loader.loadAdWithAdListener(this, slotConfig);
        }
    }

    /**
     * Cancels the expressAd field, not the parameter of the same name in showRewardAd. It is
     * called on load failure, before showing and on every reported error.
     */
    private void cancelLoad() {
        if (expressAd != null) {
            expressAd.onClose();
        }
    }

    @Override
    public void loadAd(AdLoader2.LoadCallback callback) {
        // Each request creates a new GMRewardAd bound to the current activity and the slot's ad
        // id. The device id is sent as the user id.
        GMRewardAd rewardAd = new GMRewardAd(getActivity(), getSlotConfig().getAdId());
        String mUserId = AdSdkManager.getInstance().getDeviceId();
        Map<String, String> map = new HashMap<>();
        // Custom data is a map from network key to a number, passed as strings. Each value goes
        // through Integer.toString, so 15 becomes "15".
        map.put("pangle", Integer.toString(15));
        map.put("gdt", Integer.toString(8));
        map.put("ks", Integer.toString(28));
        map.put("baidu", Integer.toString(22));
        // The ad is requested muted with volume 0. Orientation maps request orientation 0 to 1 and
        // any other value to 2. For example, an orientation of 1 yields 2.
        GMAdSlotRewardVideo.Builder builder = new GMAdSlotRewardVideo.Builder()
                .setMuted(true)
                .setVolume(0)
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setCustomData(map)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(mUserId)
                .setUseSurfaceView(false)
                .setOrientation(this.adInfo.getOrientation() == 0 ? 1 : 2);
        // The download type defaults to 1 and becomes 0 only when the global config's AdPopConfirm
        // is exactly 0.
        int downloadType = 1;
        AdConfig2.AdConfigModel globalConfig = AdSdkManager.getInstance().getAdConfig();
        if (globalConfig != null && globalConfig.getAdPopConfirm() == 0) {
            downloadType = 0;
        }
        builder.setDownloadType(downloadType);
        builder.setBidNotify(true);
        rewardAd.loadAd(builder.build(), new GMRewardedAdLoadCallback() {

            @Override
            public void onRewardVideoAdLoad() {

            }

            // Success is reported from onRewardVideoCached rather than onRewardVideoAdLoad, so the
            // callback receives an ad whose video is already cached.
            @Override
            public void onRewardVideoCached() {
                if (callback != null) {
                    callback.onSuccess2(getSlotConfig().getAdId(), rewardAd);
                }
            }

            @Override
            public void onRewardVideoLoadFail(@NonNull AdError error) {
                // The message packs code and text into one string. For example, code 20001 with
                // message "no fill" yields "onRewardVideoLoadFail,20001,no fill".
                cancelLoad();
                if (callback != null) {
                    String errMsg = String.format("onRewardVideoLoadFail,%d,%s", error.code, error.message);
                    callback.onError2(error.code, errMsg);
                }
            }
        });
    }

    /**
     * Showing passes resetCache true, so loadReward skips requestReload and can reuse what the
     * loader already holds.
     */
    @Override
    public void showReward(@NonNull RewardListener listener) {
        loadReward(listener, true);
    }

    /**
     * The optional tips overlay is attached before the readiness check. It is closed again when
     * the ad turns out not to be ready and an error is reported instead.
     */
    @Override
    public void showAd(GMRewardAd expressAd, RewardListener rewardListener) {
        cancelLoad();
        AdConfig2.AdConfigModel adConfig = AdSdkManager.getInstance().getAdConfig();
        if (adConfig != null) {
            AdConfig template = adConfig.getTemplate();
            if (template != null) {
                if ("1".equals(template.getShowRewardVideoTips())) {
                    rewardTips = new OverlayLifecycleCallbacks();
                    rewardTips.attach(getActivity());
                }
            }
        }

        // The listener is set before showRewardAd so no early event is missed. An ad that is null
        // or not ready produces error 11400.
        if (expressAd != null && expressAd.isReady()) {
            expressAd.setRewardAdListener(createRewardListener(expressAd, rewardListener));
            expressAd.showRewardAd(getActivity());
        } else {
            if (rewardTips != null) {
                rewardTips.close();
            }
            notifyError(11400, "TTRewardAd is not isReady", rewardListener);
        }
    }


    /**
     * Builds the per-show event handler. It captures the specific rewardAd and listener, so
     * concurrent shows do not share them.
     */
    private GMRewardedAdListener createRewardListener(GMRewardAd rewardAd, RewardListener rewardListener) {
        return new GMRewardedAdListener() {
            /**
             * 激励广告物料展示的回调，此时可获取到具体的广告平台以及价格等
             */
            @Override
            public void onRewardedAdShow() {
                // When getShowEcpm returns null, ecpm, requestId and platform all stay null. They
                // are still passed to resolveRequestId and recordShow.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String requestId = null;
                String platform = null;
                String ecpm = null;
                if (showEcpm != null) {
                    ecpm = showEcpm.getPreEcpm();
                    requestId = showEcpm.getRequestId();
                    String name = showEcpm.getAdNetworkPlatformName();
                    String customName = showEcpm.getCustomAdNetworkPlatformName();
                    platform = AdUtils.mapPlatform(name, customName);
                    // Platform, code id and "csj_un" are added to the report only when the mapped
                    // platform is non-blank. ecpm is recorded whenever ecpm info exists.
                    if (!AdUtils.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    report.ecpm(ecpm);
                }
                // The request id is resolved before both the risk record and the show event, so
                // the two share the same id.
                requestId = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordShow(requestId, 0, ecpm, platform);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", requestId);
                AdConfigProvider.setAdType(4);
                if (rewardListener != null) {
                    rewardListener.onInstallError(ecpm);
                }

                if (rewardTips != null) {
                    rewardTips.show();
                }

            }

            /**
             * 激励广告物料展示失败的回调，并返回具体的错误信息
             */
            @Override
            public void onRewardedAdShowFail(AdError adError) {
                String errMsg = String.format("onRewardedAdShowFail,%d,%s", adError.code, adError.message);
                notifyError(11400, errMsg, rewardListener);
                if (rewardTips != null) {
                    rewardTips.dismiss();
                }
            }

            /**
             * 视频播放完成回调
             */
            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            /**
             * 视频播放失败回调
             */
            @Override
            public void onVideoError() {
                notifyError(11400, "video error", rewardListener);
                if (rewardTips != null) {
                    rewardTips.dismiss();
                }
            }

            /**
             * 获得奖励的回调
             */
            @Override
            public void onRewardVerify(RewardItem rewardItem) {
                reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify", "Verify");
                if (rewardListener != null) {
                    rewardListener.onRewardVerify();
                }
            }

            /**
             * 广告被关闭时的回调，释放广告资源
             */
            @Override
            public void onRewardedAdClosed() {
                // The network rit id is read before destroy() so it comes from the live ad. It
                // stays an empty string when rewardAd is null.
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                String media = "";
                if (rewardAd != null) {
                    media = rewardAd.getAdNetworkRitId();
                    rewardAd.destroy();
                }
                if (rewardListener != null) {
                    rewardListener.onRewardError(media);
                }
                if (rewardTips != null) {
                    rewardTips.close();
                }
            }

            /**
             * 点击的回调
             */
            @Override
            public void onRewardClick() {
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                // A click repeats the ecpm lookup used at show time. The risk click record and
                // matchFlag therefore receive the same platform mapping, with type 4.
                GMAdEcpmInfo showEcpm = rewardAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    requestId = showEcpm.getRequestId();
                    String name = showEcpm.getAdNetworkPlatformName();
                    String customName = showEcpm.getCustomAdNetworkPlatformName();
                    platform = AdUtils.mapPlatform(name, customName);
                }
                requestId = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordClick(requestId, 0, platform);
                AdSdkManager.getInstance().matchFlag(platform, 4);
                if (rewardListener != null) {
                    rewardListener.onAdVideoBarClick();
                }
            }

            /**
             * 跳过的回调
             */
            @Override
            public void onSkippedVideo() {
                reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                if (rewardListener != null) {
                    rewardListener.onSkippedVideo();
                }
                if (rewardTips != null) {
                    // A skip only resets the overlay, leaving it attached. It is closed later when
                    // onRewardedAdClosed fires.
                    rewardTips.reset();
                }
            }
        };
    }

    /**
     * Logs the error, cancels the pending load and reports code 11400 with the slot's channel and
     * ad code to the listener.
     */
    @Override
    public void notifyError(int code, String msg, RewardListener rewardListener) {
        reportSimpleEvent("QFQRewardVideoAd", "onError", msg);
        cancelLoad();
        if (rewardListener != null) {
            rewardListener.onRewardResult(11400, msg, getSlotConfig().getChannel(), getAdCode());
        }
    }

    /**
     * scheduleTimeout runs before the configuration check, so the timeout applies even while
     * waiting for the SDK config.
     */
    @Override
    public void loadReward(@NonNull RewardListener rewardListener, boolean resetCache) {
        scheduleTimeout();
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(RewardVideoAdapter.this, rewardListener);
                }
            });
            // While waiting for the config, the deferred path calls loadAd directly and never
            // calls requestReload, whatever resetCache is.
            return;
        }
        // When resetCache is false, requestReload runs before loadAd. For example, a
        // loadReward(listener, false) call requests a reload first, whereas showReward's true goes
        // straight to loadAd.
        if (!resetCache) {
            loader.requestReload();
        }
        loader.loadAd(RewardVideoAdapter.this, rewardListener);
    }
}
