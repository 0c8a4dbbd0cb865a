/*
 * Loads a native feed ad through the com.anythink native API and renders it into a caller-supplied
 * container, recording impressions and clicks. Callers enter through showSplash or loadSplash,
 * which store the container and hand off to an AdLoader2 that holds this object as its
 * AdDelegate; the delegate methods loadAd and renderAd do the SDK work. loadAd builds an ATNative
 * whose listener passes the fetched NativeAd, or error 12000, to the trigger's LoadCallback, and
 * onError4 relays failures to the SplashListener. renderAd attaches one reusable ATNativeAdView,
 * binds event listeners, then renders and prepares it. The container field must be set by
 * loadSplash before renderAd runs, and the dislike handler empties it.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.AdError;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeDislikeListener;
import com.anythink.nativead.api.ATNativeEventExListener;
import com.anythink.nativead.api.ATNativeNetworkListener;
import com.anythink.nativead.api.ATNativePrepareInfo;
import com.anythink.nativead.api.NativeAd;

import java.util.HashMap;
import java.util.Map;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

import ad.callback.FeedLoadListener;
import ad.callback.SplashAdLoader;
import ads.AdUtils;
import app.ads2.ScreenUtils2;
import app.task.TaskRouter;
import app.risk.AdRiskController;

public class NativeFeedAdAdapter2  extends BaseAdAdapter implements SplashAdLoader,
        FeedLoadListener, AdLoader2.AdDelegate<NativeAd, SplashAdLoader.SplashListener> {

    /**
     * Built once in the constructor from the slot's channel and ad id; every load and reload goes
     * through it.
     */
    private AdLoader2<NativeAd, SplashListener> feedLoader;
    /**
     * Replaced by each loadAd call; nativeAd keeps the last ad this loader returned.
     */
    public com.anythink.nativead.api.ATNative nativeLoader;
    public com.anythink.nativead.api.NativeAd nativeAd;
    /**
     * The ad showAd last rendered; release destroys it. nativeAd may instead be a refill that
     * waits in the shared cache for another adapter.
     */
    private NativeAd shownAd;
    /**
     * Set by loadSplash. renderAd adds adView to it, and the dislike callback clears it.
     */
    private ViewGroup container;
    /**
     * One view for the adapter's lifetime; renderAd clears its children and attaches it only while
     * it has no parent.
     */
    private com.anythink.nativead.api.ATNativeAdView adView;

    public NativeFeedAdAdapter2(AdRequest baseRequest, AdInfo adInfo, Activity activity) {
        super(baseRequest, adInfo, activity, false);
        tag();

        nativeLoader = null;
        nativeAd = null;
        // Created once here; applyTopOnInfo later overwrites its platform, code id and ecpm on
        // impression and click.
        report = AdReportEvent.create(baseRequest, 0, getSlotConfig());

        adView = new ATNativeAdView(getActivity());

        String platform = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        // A null ad id becomes an empty string, so the trigger is never built with a null id.
        if (adId == null) adId = "";
        feedLoader = new AdLoader2<>(platform, 0, adId);
    }



    /**
     * 设置广告展示回调
     */
    private void bindAdListener(com.anythink.nativead.api.NativeAd nativeAd, final SplashListener splashListener) {
        // Impression and click both refresh the report through onAdInfo before tracking, and both
        // key the tracker by resolveRequestId(network code, show id).
        nativeAd.setNativeEventListener(new ATNativeEventExListener() {
            @Override
            public void onDeeplinkCallback(ATNativeAdView view, ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo entity) {
                String showId = entity.getShowId();
                // The ecpm is turned into text for the tracker, e.g. 12.5 becomes "12.5".
                String price = String.valueOf(entity.getEcpm());
                String platformRealName = AdUtils.getPlatformCode(entity.getNetworkFirmId());
                NativeFeedAdAdapter2.onAdInfo(NativeFeedAdAdapter2.this, entity);

                String idPlacementId = resolveRequestId(platformRealName, showId);
                // Click uses the same 5, so show and click records share the same type value.
                AdRiskController.getInstance().recordShow(idPlacementId, 5, price, platformRealName);

                reportSimpleEvent("QFQFeedAd", "onAdShow", "");
                if (splashListener != null) {
                    splashListener.onAdShow();
                }
            }


            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo entity) {

                NativeFeedAdAdapter2.onAdInfo(NativeFeedAdAdapter2.this, entity);

                reportSimpleEvent("QFQFeedAd", "onAdClicked", "");

                if (splashListener != null) {
                    splashListener.onAdClicked();
                }

                String showId = entity.getShowId();
                String platformRealName = AdUtils.getPlatformCode(entity.getNetworkFirmId());
                String idPlacementId = resolveRequestId(platformRealName, showId);
                AdRiskController.getInstance().recordClick(idPlacementId, 5, platformRealName);

            }

            @Override
            public void onAdVideoStart(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoEnd(ATNativeAdView view) {
            }

            @Override
            public void onAdVideoProgress(ATNativeAdView view, int i) {

            }


        });
        // The close button empties the whole container, not just adView; the ad object itself is
        // left alone.
        nativeAd.setDislikeCallbackListener(new ATNativeDislikeListener() {
            @Override
            public void onAdCloseButtonClick(ATNativeAdView view, ATAdInfo entity) {
                if (container != null) {
                    container.removeAllViews();
                }
            }
        });

        tag();
    }

    @Override
    public void release() {
        if (shownAd != null) {
            shownAd.destroy();
            shownAd = null;
        }
    }


    @Override
    public void setListener(@NonNull TaskRouter.RouteRequest adSlotConfig) {

        feedLoader.loadAdWithAdListener(NativeFeedAdAdapter2.this, adSlotConfig);
    }

    @Override
    public void showAd(com.anythink.nativead.api.NativeAd baseNativeAd, final SplashListener splashListener) {

        if (adView != null) {
            tag();
            // Removes the previous ad's content so the new ad renders into an empty view.
            adView.removeAllViews();

            // The view is added only when detached, so repeat renders reuse the same slot;
            // container must already be set here.
            if (adView.getParent() == null) {

                tag();
                // Width is the screen width minus 76dp, and height is 0.8 of that. If the screen
                // is 1080px and 76dp is 228px, the width is 852 and the height is (int) 681.6 =
                // 681.
                final int screenWidth = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76f);
                tag();

                container.addView(adView, new ViewGroup.LayoutParams(screenWidth, (int) (screenWidth * 0.8)));
            }


        }

        tag();

        //绑定事件回调
        bindAdListener(baseNativeAd, splashListener);
        shownAd = baseNativeAd;

        // If renderAdContainer throws, the view is still made visible and prepared, then the
        // method returns. Both paths leave the view in the same final state.
        try {

            baseNativeAd.renderAdContainer(adView, null);

        } catch (Exception e) {
            adView.setVisibility(View.VISIBLE);
            tag();
            baseNativeAd.prepare(adView, (ATNativePrepareInfo) null);
            return;
        }
        tag();
        adView.setVisibility(View.VISIBLE);
        tag();
        baseNativeAd.prepare(adView, (ATNativePrepareInfo) null);
    }

    /**
     * Only a report whose platform is "top_un" is changed. The platform is replaced by the serving
     * network's code when that code is not blank, and the code id, ecpm and ext value are always
     * set. A null entity or any other platform leaves the report as it was.
     */
    private void applyTopOnInfo(ATAdInfo entity) {
        if (entity == null) {
            tag();
            return;
        }
        if (report != null) {
            if ("top_un".equals(report.getPlatform())) {
                String physicalPlatform = AdUtils.getPlatformCode(entity.getNetworkFirmId());
                tag();
                if (!AdUtils.isBlank(physicalPlatform)) {
                    report.platform(physicalPlatform);
                }

                String curPrice = String.valueOf(entity.getEcpm());
                tag();
                report.codeId(entity.getNetworkPlacementId())
                        .ecpm(curPrice)
                        .extValue("top_un");
            }
        }
    }

    /**
     * Static helper that lets the anonymous listeners apply ad info to the given adapter.
     */
    private static void onAdInfo(NativeFeedAdAdapter2 activity, ATAdInfo entity) {
        activity.applyTopOnInfo(entity);
    }


    @Override
    public void loadAd(final AdLoader2.LoadCallback<com.anythink.nativead.api.NativeAd> loadCallback) {

        // Each call builds a new loader. The listener reads the ad through the loader built by
        // this call, so a later call does not change which loader it reads.
        final ATNative[] requestLoader = new ATNative[1];
        nativeLoader = new com.anythink.nativead.api.ATNative(getActivity(), getSlotConfig().getAdId(), new ATNativeNetworkListener() {

            @Override
            public void onNativeAdLoaded() {

                if (requestLoader[0] != null) {
                    nativeAd = requestLoader[0].getNativeAd();
                    //广告加载成功
                    if (loadCallback != null) {

                        loadCallback.onSuccess2(NativeFeedAdAdapter2.this.getSlotConfig().getAdId(), nativeAd);
                    }
                } else {
                    if (loadCallback != null) {
                        // A missing loader counts as no ad returned and gets the same 12000
                        // code as a load failure.
                        loadCallback.onError2(12000, "没广告返回");
                    }
                }

            }

            @Override
            public void onNativeAdLoadFail(AdError adError) {
                // For example, code 4001 gives "errCode:4001,errMsg:" followed by the full error
                // info.
                String message = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());

                //广告加载失败
                if (loadCallback != null) {
                    loadCallback.onError2(12000, message);
                }
            }

        });

        // Uses the same size rule as renderAd, so the requested ad matches the view it is rendered
        // into (for example 852 by 681).
        int width = ScreenUtils2.getScreenWidth(getActivity()) - ScreenUtils2.dpToPx(getActivity(), 76f);

        tag();

        Map<String, Object> localParams = new HashMap<>();
        tag();


        localParams.put("key_width", width);
        localParams.put("key_height", (int) (width * 0.8));

        // This extra is set to WRAP_CONTENT instead of a fixed height.
        localParams.put("gdtad_height", ViewGroup.LayoutParams.WRAP_CONTENT);

        requestLoader[0] = nativeLoader;
        nativeLoader.setLocalExtra(localParams);

        nativeLoader.makeAdRequest();
        tag();
    }


    @Override
    public void showSplash(ViewGroup container, @NonNull final SplashListener splashListener) {
        // Always passes show=false, so the trigger reloads before loading.
        loadSplash(container, splashListener, false);
    }


    @Override
    public void loadSplash(ViewGroup container, @NonNull final SplashListener splashListener, boolean show) {

        // The container is stored before any load starts, so renderAd has a target when the
        // trigger calls it.
        this.container = container;

        tag();
        // Only a show=false call asks the trigger to reload before loadAd.
        if (!show) {
            feedLoader.requestReload();
        }

        tag();
        feedLoader.loadAd(NativeFeedAdAdapter2.this, splashListener);


    }

    @Override
    public void notifyError(int errorCode, String errorMsg, SplashListener splashListener) {

        // The error is reported as an "onError" event with its message, then forwarded to the
        // listener with its original code.
        reportSimpleEvent("QFQFeedAd", "onError", errorMsg);
        tag();
        if (splashListener != null) {
            splashListener.onError(errorCode, errorMsg);
        }

        tag();
    }

    private static String tag() {
        return "xgcwdb";
    }

}
