/*
 * Loads one native feed ad through the mediation SDK and hands it to a FeedListener, but only once
 * the SDK's remote config has loaded. loadFeed and setListener both go through the AdLoader2
 * built in the constructor. That trigger calls back into loadAd here to make the real request,
 * then into onNativeAdLoaded or onFeedError with the result. onNativeAdLoaded attaches the click
 * and show listeners before the ad reaches the caller, so reporting and risk recording run on
 * those SDK events. The single report object per instance collects platform, code id and ecpm from
 * the show event before it is sent.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import ad.callback.FeedAdLoader;
import ad.callback.FeedLoadListener;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import app.risk.AdRiskController;
import ad.sdk.AdSdkManager;
import app.task.TaskRouter;
import ads.AdUtils;
import app.ads2.ScreenUtils2;

public class NativeAdProvider extends BaseAdAdapter implements FeedAdLoader, FeedLoadListener, AdLoader2.AdDelegate<GMNativeAd, FeedAdLoader.FeedListener> {

    /**
     * Raw-typed trigger keyed by this slot's channel and ad id; every load path goes through it
     * instead of calling loadAd directly.
     */
    private AdLoader2 loader;

    public NativeAdProvider(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        // The report must exist before any listener fires, because onAdShow writes platform and
        // ecpm into it; the 0 passed here and to the trigger matches the 0 given to matchFlag on
        // click, where the banner provider uses 2.
        report = AdReportEvent.create(adRequest, 0, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        // A null ad id becomes an empty string, so the trigger always gets a non-null key.
        loader = new AdLoader2<>(channel, 0, adId == null ? "" : adId);
    }

    /**
     * The SDK listener is set before onFeedResult, so the caller never holds an ad whose click and
     * show callbacks are missing.
     */
    private void bindAdListener(final GMNativeAd ad, final FeedAdLoader.FeedListener feedListener) {
        ad.setNativeAdListener(new GMNativeAdListener() {
            @Override
            public void onAdClick() {
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");
                GMAdEcpmInfo ecpm = ad.getShowEcpm();
                // Without ecpm info the platform flag is skipped, but the caller is still told of
                // the click.
                if (ecpm != null) {
                    String adn = AdUtils.mapPlatform(ecpm.getAdNetworkPlatformName(), ecpm.getCustomAdNetworkPlatformName());
                    AdSdkManager.getInstance().matchFlag(adn, 0);
                }
                if (feedListener != null) {
                    feedListener.onAdClicked();
                }
            }

            @Override
            public void onAdShow() {
                String adnName = null, requestId = null, ecpm = null;
                GMAdEcpmInfo info = ad.getShowEcpm();
                if (info != null) {
                    adnName = AdUtils.mapPlatform(info.getAdNetworkPlatformName(), info.getCustomAdNetworkPlatformName());
                    // Platform and code id are written only for a non-blank mapped name, so a
                    // blank mapping leaves earlier values in the report; ecpm is written whenever
                    // info exists.
                    if (!AdUtils.isBlank(adnName))
                        report.platform(adnName).codeId(info.getAdNetworkRitId()).extValue("csj_un");
                    requestId = info.getRequestId();
                    ecpm = info.getPreEcpm();
                    report.ecpm(ecpm);
                }
                // Both inputs stay null when the SDK gave no show info, and the id
                // resolveRequestId derives from them is used for both the risk record and the show
                // event.
                final String fixRequestId = resolveRequestId(adnName, requestId);
                AdRiskController.getInstance().recordShow(fixRequestId, 5, ecpm, adnName);
                reportEvent("QFQFeedAd", "onAdShow", "", fixRequestId);
            }
        });
        if (feedListener != null)
            feedListener.onFeedResult(ad);
    }

    @Override
    public void loadFeed(final FeedAdLoader.FeedListener feedListener) {
        // A one-shot config callback unregisters itself in configLoad, so the load runs once when
        // config arrives; NativeAdProvider.this is needed because inside the callback this is the
        // callback.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAd(NativeAdProvider.this, feedListener);
                }
            });
        } else {
            loader.loadAd(this, feedListener);
        }
    }

    @Override
    public void showFeed(final FeedAdLoader.FeedCallback feedCallback) {
        // A null callback returns at once and nothing is registered.
        if (feedCallback == null)
            return;
        if (GMMediationAdSdk.configLoadSuccess()) {
            feedCallback.onFeedDone();
        } else {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    feedCallback.onFeedDone();
                }
            });
        }
    }

    @Override
    public void notifyError(int code, String msg, FeedAdLoader.FeedListener listener) {
        // Called by the trigger on a failed load; the error is reported even when listener is
        // null.
        reportSimpleEvent("QFQFeedAd", "onError", msg);
        if (listener != null) {
            listener.onError(code, msg);
        }
    }

    @Override
    public void showAd(GMNativeAd ad, FeedAdLoader.FeedListener listener) {
        bindAdListener(ad, listener);
    }

    @Override
    public void setListener(@NonNull final TaskRouter.RouteRequest adSlotConfig) {
        // Same config deferral as loadFeed, but the load goes through loadAdWithAdListener with
        // the given slot config.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    loader.loadAdWithAdListener(NativeAdProvider.this, adSlotConfig);
                }
            });
        } else {
            loader.loadAdWithAdListener(this, adSlotConfig);
        }
    }

    @Override
    public void loadAd(final AdLoader2.LoadCallback<GMNativeAd> loadCallback) {
        GMUnifiedNativeAd ad = new GMUnifiedNativeAd(getActivity(), getSlotConfig().getAdId());
        // Requests exactly one muted ad with bid notification; download type is 0 only when the
        // pop-confirm config is 0, and any other value becomes 1.
        GMAdSlotNative adSlotNative = new GMAdSlotNative.Builder().setAdStyleType(2)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build())
                .setImageAdSize(ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), ScreenUtils2.pxToDp(getActivity(), adInfo.getAdHeight()))
                .setDownloadType(AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() == 0 ? 0 : 1)
                .setAdCount(1)
                .setBidNotify(true)
                .setMuted(true)
                .build();
        GMNativeAdLoadCallback gmNativeAdLoadCallback = new GMNativeAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull final List<GMNativeAd> ads) {
                // Only the first ad is passed on; an empty list gives error 11000, the same code
                // as a load failure, so the two differ only by message.
                if (ads != null && ads.size() > 0) {
                    if (loadCallback != null)
                        loadCallback.onSuccess2(getSlotConfig().getAdId(), ads.get(0));
                } else {
                    if (loadCallback != null)
                        loadCallback.onError2(11000, "\u6ca1\u5e7f\u544a\u8fd4\u56de");
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull final AdError adError) {
                // For example, code 20001 with message "timeout" gives
                // "onAdLoadedFail,20001,timeout".
                final String msg = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (loadCallback != null)
                    loadCallback.onError2(11000, msg);
            }
        };
        ad.loadAd(adSlotNative, gmNativeAdLoadCallback);
    }
}
