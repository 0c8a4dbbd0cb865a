/*
 * Loads one banner ad through the mediation SDK and puts its view into a container the caller
 * supplies. showBannerAd checks that an ad manager exists and stores the container. It then waits
 * for SDK config if needed before showBanner builds and loads the banner. The banner listener
 * reports clicks and shows and forwards them to the callback, while the load callback replaces the
 * container's content with the banner view. bannerAd and bannerContainer are shared across these
 * steps, and release destroys the banner last created.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAd;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdListener;
import com.bytedance.msdk.api.v2.ad.banner.GMBannerAdLoadCallback;
import com.bytedance.msdk.api.v2.slot.GMAdSlotBanner;

import ad.callback.BannerListenerLoader;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import ad.sdk.AdSdkManager;
import ads.AdUtils;

public class BannerAdProvider extends BaseAdAdapter implements BannerListenerLoader {
    /**
     * Replaced on every showBanner call; the listener callbacks read getShowEcpm from whatever
     * this field holds when they fire.
     */
    private GMBannerAd bannerAd;
    /**
     * Stored by showBannerAd so the load callback can fill it later; a null container ends in
     * error 2200 instead of adding a view.
     */
    private ViewGroup bannerContainer;
    private GMSettingConfigCallback configCallback;

    public BannerAdProvider(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        // The 2 here matches the 2 passed to matchFlag on click.
        report = AdReportEvent.create(adRequest, 2, getSlotConfig());
    }

    @Override
    public void showBannerAd(ViewGroup viewGroup, final BannerAdCallback callback) {
        // Without an ad manager the call fails with 11200 right away, before the container is
        // stored or any load starts.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            callback.onError(11200, "banner广告异常");
            return;
        }
        bannerContainer = viewGroup;
        loadBanner(callback);
    }

    private void loadBanner(final BannerListenerLoader.BannerAdCallback callback) {
        // When config is not ready yet, showBanner runs from the config callback instead of at
        // once.
        if (GMMediationAdSdk.configLoadSuccess()) {
            showBanner(callback);
        } else {
            configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    showBanner(callback);
                }
            };
            GMMediationAdSdk.registerConfigCallback(configCallback);
        }
    }

    private void showBanner(final BannerAdCallback callback) {
        bannerAd = new GMBannerAd(getActivity(), getSlotConfig().getAdId());
        // Asks for a 600 by 90 image, a refresh time of 30 and a close button.
        GMAdSlotBanner adSlot = new GMAdSlotBanner.Builder()
                .setBannerSize(6)
                .setImageAdSize(600, 90)
                .setRefreshTime(30)
                .setAllowShowCloseBtn(true)
                //是否支持bidding
                .setBidNotify(true)
                .build();
        bannerAd.setAdBannerListener(new GMBannerAdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdShowFail(@NonNull AdError adError) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", adError.message);
                // A show failure uses 11200, the same code as a missing manager, while load and
                // render failures below use 2200.
                callback.onError(11200, "banner广告异常");
            }


            @Override
            public void onAdClicked() {
                reportSimpleEvent("QFQBannerAd", "onAdClicked", "");
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    String adn = AdUtils.mapPlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().matchFlag(adn, 2);
                }
                callback.onAdClicked();
            }

            @Override
            public void onAdShow() {
                String requestId = null;
                // The SDK request id is passed on as is, and stays null when there is no ecpm
                // info; callback.onAdShow runs only after the event is reported.
                GMAdEcpmInfo ecpm = bannerAd.getShowEcpm();
                if (ecpm != null) {
                    String adNet = AdUtils.mapPlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    if (!AdUtils.isBlank(adNet))
                        report.platform(adNet)
                                .codeId(ecpm.getAdNetworkRitId())
                                .extValue("csj_un");
                    requestId = ecpm.getRequestId();
                    report.ecpm(ecpm.getPreEcpm());
                }
                reportEvent("QFQBannerAd", "onAdShow", "", requestId);
                callback.onAdShow();
            }

            @Override
            public void onAdLeftApplication() {

            }

            @Override
            public void onAdOpened() {

            }
        });
        bannerAd.loadAd(adSlot, new GMBannerAdLoadCallback() {
            @Override
            public void onAdLoaded() {
                if (bannerContainer != null) {
                    //成功加载广告后，去额外获取广告视图并展示
                    bannerContainer.removeAllViews();
                    View bannerView = bannerAd.getBannerView();//获取广告视图
                    if (bannerView != null) {
                        bannerContainer.addView(bannerView);//添加广告视图
                    } else {
                        reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                        callback.onError(2200, "banner广告异常");
                    }
                } else {
                    reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                    callback.onError(2200, "banner广告异常");
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdError adError) {
                reportSimpleEvent("QFQBannerAd", "onRenderFail", "banner广告异常");
                callback.onError(2200, "banner广告异常");
            }
        });
    }

    @Override
    public void release() {
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        // The null check covers release before any banner was created, e.g. when showBannerAd
        // failed the manager check.
        if (bannerAd != null) {
            bannerAd.destroy();
        }
    }
}
