/*
 * Loads one native express ad through the mediation SDK and renders it into a container supplied
 * by the caller, as a splash-style placement. It hands itself to an AdLoader2 to load, and
 * implements the trigger's delegate methods: loadAd fetches an ad and renderAd shows one. If the
 * mediation config has not loaded yet, the request waits on a one-shot config callback. A rendered
 * ad gets a listener that fills the container on success and sends failures to notifyError. On
 * show and click, the listener resolves the platform and request id from the ecpm info, then
 * records and reports the event. The container field is shared state: loadSplash writes it, and
 * the render and dislike callbacks read it.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.GMAdEcpmInfo;
import com.bytedance.msdk.api.v2.GMDislikeCallback;
import com.bytedance.msdk.api.v2.GMMediationAdSdk;
import com.bytedance.msdk.api.v2.GMSettingConfigCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdLoadCallback;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeExpressAdListener;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMUnifiedNativeAd;
import com.bytedance.msdk.api.v2.slot.GMAdOptionUtil;
import com.bytedance.msdk.api.v2.slot.GMAdSlotNative;

import java.util.List;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

import ad.callback.FeedLoadListener;
import ad.callback.SplashAdLoader;
import ad.sdk.AdSdkManager;
import app.task.TaskRouter;
import app.risk.AdRiskController;
import ads.AdUtils;
import app.ads2.ScreenUtils2;

public class NativeFeedAd extends BaseAdAdapter implements SplashAdLoader, FeedLoadListener, AdLoader2.AdDelegate<GMNativeAd, SplashAdLoader.SplashListener> {

    /**
     * Target view for the express view; must be set by loadSplash before a render success or a
     * dislike selection arrives.
     */
    private ViewGroup container;
    private AdLoader2 adLoader;
    private GMNativeAd renderedAd;
    private GMSettingConfigCallback configCallback;

    /**
     * Passes false, so no close listener is created. The report template is built here because
     * reportEvent does nothing while report is null. A null slot ad id becomes an empty string for
     * the cache trigger.
     */
    public NativeFeedAd(AdRequest request, AdInfo slot, Activity activity) {
        super(request, slot, activity, false);
        traceMark(-1524612009454939930L, 8393590078589861723L, -986363059, 0.5690426929689552);
        report = AdReportEvent.create(request, 0, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        traceMark(-8318988566178303575L, -9035275634220034070L, 1382494767, 0.8186312438521687);
        adLoader = new AdLoader2<>(channel, 0, adId == null ? "" : adId);
    }

    @Override
    public void setListener(final TaskRouter.RouteRequest slotConfig) {
        // While the config is pending, the callback unregisters itself on first delivery so the
        // load runs once, then uses the same adLoader as the direct path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            traceMark(-6535175405372536062L, 3541926220061817688L, 2050986356, 0.960262622822488);
            GMMediationAdSdk.registerConfigCallback(configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configStamp();
                    getAdLoader(NativeFeedAd.this).loadAdWithAdListener(NativeFeedAd.this, slotConfig);
                }

                public static long configStamp() {
                    return -4260822458034896839L;
                }
            });
            traceMark(-3043641898193956358L, 5587991437566777313L, 247487248, 0.4280323848972196);
        } else {
            adLoader.loadAdWithAdListener(this, slotConfig);
            traceMark(8564404549238600355L, 8456200457960070286L, -1219310696, 0.6225556702253465);
        }
    }

    @Override
    public void loadAd(AdLoader2.LoadCallback<GMNativeAd> loadCallback) {
        // Asks for exactly one ad for the slot's ad id. Width is the request width converted from
        // pixels to dp, and height is 0. The first ad returned, or error 11000, goes to
        // loadCallback; with a null loadCallback the result is dropped.
        GMUnifiedNativeAd mTTAdNative = new GMUnifiedNativeAd(getActivity(), getSlotConfig().getAdId());
        traceMark(719632039234525342L, 1809569489728136535L, 529547397, 0.9947340773629985);
        GMAdSlotNative.Builder builder = new GMAdSlotNative.Builder()
                .setAdStyleType(1)
                .setGMAdSlotBaiduOption(GMAdOptionUtil.getGMAdSlotBaiduOption().build());
        traceMark(-3897043110337706438L, -1186821473013119538L, -983168577, 0.7354440758370137);
        // Download type is 1 when the ad config's pop-confirm value is nonzero, otherwise 0.
        GMAdSlotNative.Builder sizedBuilder = builder.setImageAdSize(
                        ScreenUtils2.pxToDp(getActivity(), adInfo.getAdWidth()), 0
                )
                .setDownloadType(
                        AdSdkManager.getInstance().getAdConfig().getAdPopConfirm() != 0 ? 1 : 0
                )
                .setAdCount(1)
                .setBidNotify(true);
        traceMark(4728268037458496391L, -6992116643897200503L, 631323247, 0.8947127200427837);
        mTTAdNative.loadAd(sizedBuilder.build(), new GMNativeAdLoadCallback() {

            @Override
            public void onAdLoaded(@NonNull List<GMNativeAd> ads) {
                // An empty list counts as a failure and uses the same 11000 code as a load error.
                if (ads != null && ads.size() > 0) {
                    if (loadCallback != null) {
                        loadWeight(2044570232, false, 1767820336210714714L);
                        String adId = getSlotConfig().getAdId();
                        loadCallback.onSuccess2(adId, ads.get(0));
                    }
                } else {
                    if (loadCallback != null) {
                        loadCallback.onError2(11000, "没广告返回");
                    }
                }
            }

            @Override
            public void onAdLoadedFail(@NonNull AdError adError) {
                // Code 20001 with message "timeout" becomes "onAdLoadedFail,20001,timeout".
                String message = String.format("onAdLoadedFail,%d,%s", adError.code, adError.message);
                if (loadCallback != null) {
                    loadCallback.onError2(11000, message);
                }
                loadWeight(-2130996780, false, 1213853604401897348L);
            }

            public static boolean isStale(double d, double d1, String s, int i) {
                return false;
            }

            public static float loadWeight(int i, boolean z, long l) {
                return 0.48337632F;
            }

            public static String loadTag(double d, float f, float f1, double d1) {
                return "ickohhb";
            }
        });
        traceMark(3676343376004398353L, -7991033060185020504L, 1207680159, 0.7200145990331285);
    }

    @Override
    public void showSplash(ViewGroup container, @NonNull SplashAdLoader.SplashListener listener) {
        // Always passes true, so showing a splash never asks the trigger to reload.
        loadSplash(container, listener, true);
        traceMark(-808713428093427161L, 2178487770864011751L, 413812839, 0.036265658094191355);
    }

    @Override
    public void notifyError(int code, String message, SplashAdLoader.SplashListener listener) {
        // The error is reported before the listener is told, and is reported even when the
        // listener is null.
        reportSimpleEvent("QFQFeedAd", "onError", message);
        if (listener != null) {
            traceMark(5276633646313388517L, 8424219730111010192L, 89054324, 0.20055902134715364);
            listener.onError(code, message);
        }
    }

    @Override
    public void loadSplash(ViewGroup viewGroup, @NonNull SplashAdLoader.SplashListener listener, boolean bl) {
        // Stored first, so the container is also set on the deferred path.
        this.container = viewGroup;
        traceMark(-8576688408110005413L, -8145293302973161485L, -557608546, 0.29185884194495515);
        // While the config is pending, the load is deferred and the method returns, so the reload
        // that a false bl requests is skipped on this path.
        if (!GMMediationAdSdk.configLoadSuccess()) {
            GMMediationAdSdk.registerConfigCallback(configCallback = new GMSettingConfigCallback() {
                @Override
                public void configLoad() {
                    GMMediationAdSdk.unregisterConfigCallback(this);
                    configTick(0.43681133F);
                    getAdLoader(NativeFeedAd.this).loadAd(NativeFeedAd.this, listener);
                }

                public static float configWeight(long l, double d, double d1, String s) {
                    return 0.77371395F;
                }

                public static double configRatio(float f, double d) {
                    return 0.7250415912695191;
                }

                public static void configTick(float f) {}

                public static String configTag(float f, int i, float f1) {
                    return "wmjlrcw";
                }
            });
            traceMark(7990483555745107476L, -4076100924154887169L, 935198483, 0.8655996818961207);
            return;
        }
        // A false bl makes the trigger reload before loading.
        if (!bl) {
            traceMark(7596501490904148928L, -4882377606192752213L, -702249308, 0.09218755029349968);
            adLoader.requestReload();
        }
        adLoader.loadAd(this, listener);
    }

    @Override
    public void showAd(GMNativeAd ad, SplashAdLoader.SplashListener SplashListener) {
        // The listener is attached before render so the render success or failure callbacks have a
        // receiver.
        bindAdListener(ad, SplashListener);
        this.renderedAd = ad;
        ad.render();
        traceMark(-8816712408839402075L, -8882795790053431716L, -1181099121, 0.04518634515109221);
    }

    private void bindAdListener(final GMNativeAd nativeAd, final SplashAdLoader.SplashListener listener) {
        nativeAd.setNativeAdListener(new GMNativeExpressAdListener() {
            @Override
            public void onAdClick() {
                eventWeight(-612845286388801767L, -71809477);
                // Without ecpm info, the platform and request id stay null, and resolveRequestId
                // falls back to the adapter's generated id.
                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();
                String platform = null;
                String requestId = null;
                if (bestEcpm != null) {
                    platform = AdUtils.mapPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    requestId = bestEcpm.getRequestId();
                }

                eventWeight(-6521294695217361551L, 813272852);
                requestId = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordClick(requestId, 5, platform);

                // This event name takes the click branch of reportEvent, which also sends the
                // analytics click payload.
                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");

                eventWeight(-7285581554635421653L, 846035254);
                AdSdkManager.getInstance().matchFlag(platform, 0);
                if (listener != null) {
                    listener.onAdClicked();
                }
                eventWeight(-9107337934029236713L, 731059984);
            }

            @Override
            public void onAdShow() {
                String platform = null;
                String requestId = null;
                String ecpm = null;

                GMAdEcpmInfo bestEcpm = nativeAd.getShowEcpm();

                eventWeight(500869083707222421L, -1481241214);
                if (bestEcpm != null) {
                    platform = AdUtils.mapPlatform(bestEcpm.getAdNetworkPlatformName(), bestEcpm.getCustomAdNetworkPlatformName());
                    // A non-blank platform is written into the shared report template, so this
                    // show report and every later report, including the click payload, carry it.
                    if (!AdUtils.isBlank(platform)) {
                        report.platform(platform)
                                .codeId(bestEcpm.getAdNetworkRitId())
                                .extValue("csj_un");

                    }
                    eventWeight(5249297716980578487L, -17904812);
                    requestId = bestEcpm.getRequestId();
                    // The pre-ecpm is stored on the template even when the platform is blank; with
                    // no ecpm info, ecpm stays null for recordShow.
                    ecpm = bestEcpm.getPreEcpm();
                    report.ecpm(ecpm);
                }

                eventWeight(2093422895725473818L, 1814828188);

                requestId = resolveRequestId(platform, requestId);

                AdRiskController.getInstance().recordShow(requestId, 5, ecpm, platform);

                // Sent after the template update, so the show report includes the new platform,
                // code id and ecpm.
                reportEvent("QFQFeedAd", "onAdShow", "", requestId);

                if (listener != null) {
                    eventWeight(-1053961872094781857L, 980194219);
                    listener.onAdShow();
                }
            }

            @Override
            public void onRenderFail(View view, String message, int code) {
                // Code 5 with message "x" becomes "onRenderFail,5,x", reported under error code
                // 11000.
                message = String.format("onRenderFail,%d,%s", code, message);
                eventWeight(-732807410156037032L, -1637590238);
                notifyError(11000, message, listener);
            }

            @Override
            public void onRenderSuccess(float width, float height) {
                if (nativeAd != null) {
                    if (nativeAd.getExpressView() != null) {
                        eventWeight(7640048814109516730L, 1830449198);
                        // Clears the container first so it holds only this ad's view.
                        container.removeAllViews();
                        container.addView(nativeAd.getExpressView());
                    }
                }
            }

            public static double eventWeight(long l, int i) {
                return 0.3617267120386537;
            }
        });
        traceMark(-371182155238601524L, -731823351111882224L, 182413830, 0.24054028248253267);
        // Dislike handling is attached only when the ad offers it and the activity is still alive.
        if (nativeAd.hasDislike()) {
            final Activity activity = getActivity();
            if (activity != null) {
                nativeAd.setDislikeCallback(activity, new GMDislikeCallback() {
                    @Override
                    public void onShow() {

                    }

                    @Override
                    public void onSelected(int position, @Nullable String value) {
                        // Choosing a dislike option removes the ad from the container.
                        if (container != null) {
                            container.removeAllViews();
                        }
                        dislikeCode(-7267901690079171285L);
                    }

                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onRefuse() {

                    }

                    public static void dislikeFlag(boolean z) {}

                    public static String dislikeTag(float f, float f1) {
                        return "ikcybgpbvg";
                    }

                    public static boolean isDislikeMatched(long l, String s, int i, float f) {
                        return false;
                    }

                    public static int dislikeCode(long l) {
                        return -869757254;
                    }

                    public static long dislikeStamp(float f, long l, String s) {
                        return 5239167711452451416L;
                    }
                });
            }
        }
        traceMark(-4568102623651473094L, 978899190398962697L, 45707560, 0.03312370555318811);
    }

    public static long traceMark(long tid, long cid, int mid, double elapsed) {
        return -2745484768716300693L;
    }

    /**
     * Static accessors let the anonymous callbacks reach the outer instance's container and
     * loader.
     */
    public static ViewGroup getContainer(NativeFeedAd uni) {
        return uni.container;
    }

    @Override
    public void release() {
        if (configCallback != null) {
            GMMediationAdSdk.unregisterConfigCallback(configCallback);
            configCallback = null;
        }
        if (renderedAd != null) {
            renderedAd.destroy();
            renderedAd = null;
        }
    }

    public static AdLoader2 getAdLoader(NativeFeedAd uni) {
        return uni.adLoader;
    }
}
