/*
 * Requests a splash ad through the com.bytedance.msdk GMSplashAd API and shows it in a visible
 * container, reporting to a BannerAdListener. loadBanner checks the container, sizes the slot and,
 * unless the waterfall is forced, adds a Pangle fallback placement from config. It then starts the
 * load with a SplashLoadCallbackImpl, which calls showSplash on success or onError on failure or
 * timeout. showSplash attaches listeners that copy the serving network's info into the shared
 * report, record shows and clicks, and forward events to the listener. The ad is shown only if the
 * container is still visible. container is set in loadBanner and read in showSplash.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo;
import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAd;
import com.bytedance.msdk.api.v2.ad.splash.GMSplashAdListener;
import com.bytedance.msdk.api.v2.slot.GMAdSlotSplash;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

import ad.callback.BannerAdProvider;
import app.ads2.AdConfigProvider;
import ads.AdUtils;
import app.ads2.ScreenUtils2;
import ad.sdk.AdSdkManager;
import app.risk.AdRiskController;

public class SplashAdAdapter2 extends BaseAdAdapter implements BannerAdProvider {
    /**
     * 10 * 1000 = 10000, passed to setTimeOut as the request timeout.
     */
    private static final int TIMEOUT = 10 * 1000;
    private ViewGroup container;
    /**
     * Set after the first impression is forwarded and never reset here, so onAdShown reaches the
     * listener at most once per adapter.
     */
    private boolean adShown;

    public SplashAdAdapter2(AdRequest baseRequest, AdInfo adInfo, String channel, Activity activity) {
        super(baseRequest, adInfo, channel, activity, false);

        adShown = false;

        report = AdReportEvent.create(baseRequest, 1, getSlotConfig());
    }

    // 是否强制走瀑布流（不使用穿山甲兜底广告位）
    private boolean isForceWaterfall() {
        // Only a config value of 1 forces the waterfall; any other value uses the fallback
        // placement.
        return AdSdkManager.getInstance().getConfig().getIsForceWaterfall() == 1;
    }

    /**
     * 加载开屏广告
     *
     * @param adContainerView 开屏广告展示容器
     * @param splashListener  开屏回调接口
     */
    @Override
    public void loadBanner(ViewGroup adContainerView, @NonNull final BannerAdListener splashListener, boolean shouldCache) {

        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");

        container = adContainerView;
        // An invisible container fails at once with 11100, before any SDK object is created.
        if (adContainerView.getVisibility() != View.VISIBLE) {
            onError(11100, "启动图容器必须可见", splashListener);
            return;
        }

        // 创建穿山甲开屏广告对象
        GMSplashAd mTTSplashAd = new GMSplashAd(getActivity(), getSlotConfig().getAdId());

        int adWidth;
        int adHeight;
        // 设置宽高
        adWidth = adInfo.getAdWidth() == 0 ? ScreenUtils2.getScreenWidth(getActivity()) : adInfo.getAdWidth();
        adHeight = adInfo.getAdHeight() == 0 ? ScreenUtils2.getScreenHeight(getActivity()) : adInfo.getAdHeight();

        GMAdSlotSplash gmAdSlotSplash = new GMAdSlotSplash.Builder()
                .setImageAdSize(adWidth, adHeight)
                .setMuted(false)   //不静音
                .setVolume(1)
                .setTimeOut(TIMEOUT)   //容忍广告请求超时时间

                .setSplashButtonType(1) //设置开屏广告底部按钮类型
                .setDownloadType(AdSdkManager.getInstance().getConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setBidNotify(true)
                .setExtraObject("loaderId", String.valueOf(mTTSplashAd.hashCode()))
                .build();

        // Stays null when the waterfall is forced, so loadAd gets no fallback info.
        PangleNetworkRequestInfo gmPangleNetworkRequestInfo = null;
        if (!isForceWaterfall()) {
            String CSJ_ID = AdConfigProvider.getAppId("csj");
            String splashSlot = null;
            //读取穿山甲兜底广告位
            if (AdSdkManager.getInstance().getConfig().getCsj_unEnable() != null) {
                if (!AdUtils.isBlank(AdSdkManager.getInstance().getConfig().getCsj_unEnable().getSplashBottomCode())) {
                    splashSlot = AdSdkManager.getInstance().getConfig().getCsj_unEnable().getSplashBottomCode();
                }
            }

            // Both the csj slot id and the bottom code are required. If either is blank, the call
            // ends with 11100 and no load starts.
            if (AdUtils.isBlank(CSJ_ID) || AdUtils.isBlank(splashSlot)) {
                onError(11100, "兜底广告位为空", splashListener);
                return;
            }

            gmPangleNetworkRequestInfo = new PangleNetworkRequestInfo(CSJ_ID, splashSlot);
        }

        // The callback keeps this adapter, the listener and this ad, so the success path shows the
        // same ad object.
        mTTSplashAd.loadAd(gmAdSlotSplash, gmPangleNetworkRequestInfo, new SplashLoadCallbackImpl(this, splashListener, mTTSplashAd));

    }

    public void showSplash(GMSplashAd mTTSplashAd, final BannerAdListener splashListener) {

        // Listeners are set before showAd, so the impression and the later events reach them.
        mTTSplashAd.setAdSplashListener(new GMSplashAdListener() {
            @Override
            public void onAdShow() {
                //广告曝光
                GMAdEcpmInfo showEcpm = mTTSplashAd.getShowEcpm();

                String physicalPlatform = null;
                String platformRequestId = null;
                String bidCodeId = null;
                String preEcpm = null;
                // With no ecpm info, every value stays null and the report is not touched; the
                // tracker still gets a record.
                if (showEcpm != null) {
                    physicalPlatform = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    bidCodeId = showEcpm.getAdNetworkRitId();
                    // Platform, code id and ext value change only for a non-blank mapped platform,
                    // while ecpm is written whenever ecpm info exists.
                    if (!AdUtils.isBlank(physicalPlatform)) {
                        report.platform(physicalPlatform)
                                .codeId(bidCodeId)
                                .extValue("csj_un");
                    }
                    platformRequestId = showEcpm.getRequestId();
                    preEcpm = showEcpm.getPreEcpm();
                    report.ecpm(preEcpm);
                }

                String idPlacementId = resolveRequestId(physicalPlatform, platformRequestId);
                AdRiskController.getInstance().recordShow(idPlacementId, 3, preEcpm, physicalPlatform);
                reportEvent("QFQSplashAd", "onAdShow", "", idPlacementId);
                // Further impressions are still tracked and reported, but not forwarded to the
                // listener.
                if (splashListener != null && !adShown) {

                    splashListener.onAdShown(bidCodeId, preEcpm);
                    adShown = true;
                }
            }

            @Override
            public void onAdClicked() {
                //广告点击
                GMAdEcpmInfo showEcpm = mTTSplashAd.getShowEcpm();

                String physicalPlatform = null;
                String platformRequestId = null;
                if (showEcpm != null) {
                    physicalPlatform = AdUtils.mapPlatform(showEcpm.getAdNetworkPlatformName(), showEcpm.getCustomAdNetworkPlatformName());
                    platformRequestId = showEcpm.getRequestId();
                }

                String idPlacementId = resolveRequestId(physicalPlatform, platformRequestId);
                AdRiskController.getInstance().recordClick(idPlacementId, 3, physicalPlatform);
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");
                // Marks a click for the serving platform with the flag value 1.
                AdSdkManager.getInstance().recordClickFlag(physicalPlatform, 1);

                if (splashListener != null) {
                    splashListener.onAdClicked();
                }

            }

            @Override
            public void onAdSkip() {
                //点击跳过
                reportSimpleEvent("QFQSplashAd", "onAdSkip", "");

                if (splashListener != null) {
                    // A skip is forwarded to the listener as onAdLoaded.
                    splashListener.onAdLoaded();
                }

            }

            @Override
            public void onAdDismiss() {
                //开屏结束
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");

                if (splashListener != null) {
                    splashListener.onTimeout();
                }
            }

            @Override
            public void onAdShowFail(AdError adError) {
                // For example, code 4000 with message "x" gives "onAdShowFail,4000,x".
                String errMessage = String.format("onAdShowFail,%d,%s", adError.code, adError.message);
                onError(11100, errMessage, splashListener);
            }
        });

        // Visibility is checked again at show time, both for the view and its window, because the
        // container may have been hidden since loadBanner.
        if (container.getWindowVisibility() == View.VISIBLE && container.getVisibility() == View.VISIBLE) {
            mTTSplashAd.showAd(container);
        } else {
            onError(11100, "sdk检测容器不可见", splashListener);
        }

    }

    /**
     * Common failure path: it reports an "onError" event, then notifies the listener with 11100,
     * the message and getAdCode(). Every caller here passes 11100.
     */
    public void onError(int code, String msg, BannerAdListener splashListener) {
        reportSimpleEvent("QFQSplashAd", "onError", msg);

        if (splashListener != null) {
            splashListener.onAdFailed(11100, msg, getAdCode());
        }

    }

    @Override
    public void showBanner(ViewGroup adContainerView, @NonNull final BannerAdListener splashListener) {
        loadBanner(adContainerView, splashListener, true);
    }

}
