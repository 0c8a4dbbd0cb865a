/*
 * Loads and shows full-screen interstitial ads through the mediation SDK behind the app's banner
 * and feed loader interfaces. The entry points setListener and showBanner first wait for the SDK
 * configuration to load. They then hand this adapter to an AdLoader2, which calls back into
 * loadAd to fetch an ad and showAd to display it. loadAd reports success only once the ad is
 * cached and ready. showAd attaches a listener that records impressions and clicks, destroys the
 * ad on close and forwards events to the BannerListener.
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

import ad.callback.BannerAdLoader;
import ad.callback.FeedLoadListener;
import ads.AdUtils;
import app.risk.AdRiskController;
import app.task.TaskRouter;
import ad.sdk.AdSdkManager;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

/**
 * Acts as the AdDelegate for its own AdLoader2, so the trigger decides when loadAd and showAd
 * run, while the interface methods here only start that flow.
 */
public class InterstitialAdAdapter extends BaseAdAdapter implements BannerAdLoader, FeedLoadListener, AdLoader2.AdDelegate<GMInterstitialFullAd, BannerAdLoader.BannerListener> {

    /**
     * Created once per adapter and shared by both entry points, so every load and show for this
     * slot goes through the same trigger.
     */
    private AdLoader2 adLoader;

    public InterstitialAdAdapter(AdRequest request, AdInfo adConfig, Activity activity) {
        super(request, adConfig, activity, false);
        report = AdReportEvent.create(request, 3, getSlotConfig());
        // A null ad id is replaced with an empty string, so the trigger always receives a non-null
        // id.
        adLoader = new AdLoader2(getSlotConfig().getChannel(), 3, getSlotConfig().getAdId() == null? "":getSlotConfig().getAdId());
    }

    @Override
    public void setListener(@NonNull TaskRouter.RouteRequest request) {
        // When the config is not loaded yet, a one-shot callback is registered and the method
        // returns, so the load runs exactly once, either now or after the config arrives.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成的回调
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadAdWithAdListener(InterstitialAdAdapter.this, request);
                }
            });
            return;
        }
        adLoader.loadAdWithAdListener(this, request);
    }

    // 全屏广告回调监听实现类
    private GMInterstitialFullAdListener createListener(GMInterstitialFullAd ttInterstitialAd, BannerListener mAdDelegate) {
        // The listener captures the specific ad and delegate, so each shown ad reports to the
        // delegate that requested it.
        return new GMInterstitialFullAdListener() {
            @Override
            public void onInterstitialFullShow() {
                // 广告展示
                GMAdEcpmInfo showEcpm = ttInterstitialAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                String ecpm = null;
                // Without ecpm info, platform, requestId and ecpm stay null and are passed on as
                // null to resolveRequestId and the tracker.
                if (showEcpm != null) {
                    platform = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    // Platform, code id and ext value are written to the report only when the
                    // mapped platform name is non-blank, so an unmapped network leaves the report
                    // fields unchanged.
                    if (!AdUtils.isBlank(platform)) {
                        report.platform(platform).codeId(showEcpm.getAdNetworkRitId()).extValue("csj_un");
                    }
                    requestId = showEcpm.getRequestId();
                    ecpm = showEcpm.getPreEcpm();
                    // 日志
                    report.ecpm(ecpm);
                }
                // 曝光上报
                String finalRequestId = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordShow(finalRequestId, 2, ecpm, platform);
                reportEvent("QFQInteractionAd", "onAdShow", "", finalRequestId);
                if (mAdDelegate != null) mAdDelegate.onAdShow();
            }

            @Override
            public void onInterstitialFullClick() {
                // 广告点击
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                // 点击上报
                GMAdEcpmInfo showEcpm = ttInterstitialAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (showEcpm != null) {
                    platform = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    requestId = showEcpm.getRequestId();
                }
                // Clicks resolve platform and request id the same way as impressions, so a click
                // can be matched to its show record.
                String finalRequestId = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordClick(finalRequestId, 2, platform);
                AdSdkManager.getInstance().matchFlag(platform, 3);
                if (mAdDelegate != null) {
                    mAdDelegate.onAdClicked();
                }
            }

            @Override
            public void onInterstitialFullClosed() {
                // 当广告打开的关闭按钮被点击时回调
                if (ttInterstitialAd != null) {
                    ttInterstitialAd.destroy();
                }
                if (mAdDelegate != null) {
                    mAdDelegate.onDismiss();
                }
            }

            @Override
            public void onAdOpened() {
                // 打开广告着陆页
            }

            @Override
            public void onAdLeftApplication() {
                // 离开应用
            }

            @Override
            public void onVideoComplete() {
                // 广告视频播放完成
            }

            @Override
            public void onInterstitialFullShowFail(@NonNull AdError error) {
                // 广告展示失败
                String adLog = String.format("onInterstitialShowFail,%d,%s", error.code, error.message);
                if (ttInterstitialAd != null) {
                    ttInterstitialAd.destroy();
                }
                notifyError(11300, adLog,mAdDelegate);
            }

            @Override
            public void onRewardVerify(@NonNull RewardItem item) {
                // 奖励验证
            }

            @Override
            public void onSkippedVideo() {
                // 视频播放被跳过
            }

            @Override
            public void onVideoError() {
                // 广告视频播放出错
                notifyError(11300, ("onVideoError"),mAdDelegate);
            }
        };
    }

    public static String getTag() {
        return "ydksm";
    }

    public static int getFlag() {
        return -958040878;
    }

    @Override
    public void loadAd(AdLoader2.LoadCallback<GMInterstitialFullAd> callback) {
        // Without an activity, no SDK ad is created and the callback gets error 11300 immediately.
        if (getActivity() == null) {
            if (callback != null) {
                callback.onError2(11300, "activity is null");
            }
            return;
        }
        GMInterstitialFullAd interstitialAd = new GMInterstitialFullAd(getActivity(), getSlotConfig().getAdId());

        interstitialAd.loadAd(buildAdSlot(), new GMInterstitialFullAdLoadCallback() {
            // Success is not reported here; it waits for the cached callback, when the ad can
            // actually be shown.
            @Override // 全屏广告
            public void onInterstitialFullAdLoad() {
            }

            @Override
            public void onInterstitialFullCached() {
                // Even after caching, an ad that is not ready is reported as an error instead of
                // being handed to the trigger.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getSlotConfig().getAdId(), interstitialAd);
                    }
                } else {
                    interstitialAd.destroy();
                    if (callback != null) {
                        callback.onError2(11300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialFullLoadFail(@NonNull AdError adError) {
                interstitialAd.destroy();
                if (callback != null) {
                    // The SDK error code and message go into the text, while the callback always
                    // receives 11300.
                    String message = String.format("onInterstitialLoadFail,%d,%s", adError.code, adError.message);
                    callback.onError2(11300, message);
                }
            }
        });
    }

    @Override
    public void showAd(GMInterstitialFullAd ad, BannerListener mAdDelegate) {
        // Only a non-null ready ad is shown, and the listener is attached before showAd so the
        // show and click callbacks are not missed.
        if (ad == null || !ad.isReady()) {
            notifyError(11300, "TTInterstitialAd is not isReady",mAdDelegate);
        } else {
            ad.setAdInterstitialFullListener(createListener(ad, mAdDelegate));
            ad.showAd(getActivity());
        }
    }

    private GMAdSlotInterstitialFull buildAdSlot() {
        // The slot requests a 600x600 dp template, half volume, orientation 1 and bid
        // notification, and uses the device id as the user id. The download type is 0 when the
        // configured pop-confirm value is 0 and 1 otherwise.
        GMAdSlotInterstitialFull adSlot = new GMAdSlotInterstitialFull.Builder()
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setGMAdSlotGDTOption(GMAdOptionUtil.getGMAdSlotGDTOption().build())
                .setImageAdSize(600, 600)// 设置期望模板渲染view的大小，单位dp。
                .setVolume(0.5f)
                .setOrientation(1)
                .setBidNotify(true)
                .setUserID(AdSdkManager.getInstance().getDeviceId())
                // 按配置的下载确认开关设置下载类型
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .build();
        return adSlot;
    }

    @Override
    public void release() {

    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerListener mAdDelegate) {
        // Uses the same config wait as setListener, but loads through the delegate-based path so
        // the result goes to this BannerListener.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    // 配置加载完成的回调
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    adLoader.loadAd(InterstitialAdAdapter.this, mAdDelegate);
                }
            });
            return;
        }
        adLoader.loadAd(InterstitialAdAdapter.this, mAdDelegate);
    }

    /**
     * A static accessor for the private trigger, used to reach a given adapter's loader from
     * outside the instance.
     */
    public static AdLoader2 getAdLoader(InterstitialAdAdapter adapter) {
        return adapter.adLoader;
    }

    @Override
    public void notifyError(int code, String msg, BannerListener mAdDelegate) {
        reportSimpleEvent("QFQInteractionAd", "onError", msg);
        if (mAdDelegate != null) {
            mAdDelegate.onError(11300, msg);
        }
    }
}
