/*
 * Adapts an AnyThink interstitial to the app's banner-loader interfaces, with loading routed
 * through an AdLoader2. setListener and showBanner pass this adapter to the trigger as its
 * AdDelegate, whose loadAd, showAd and notifyError methods it implements. loadAd builds a fresh
 * ATInterstitial with a listener that only reports load success or failure to the trigger's
 * callback. showAd swaps in a second listener that forwards shows, clicks, closes and video errors
 * to the caller's listener, the report events and AdRiskController. The report field is created in
 * the constructor, and reportAdInfo refines it from each ATAdInfo.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

import ad.callback.BannerAdLoader;
import ad.callback.FeedLoadListener;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import app.task.TaskRouter;
import ads.AdUtils;
import app.ads2.Logger;
import app.risk.AdRiskController;

public class InterstitialAdapter extends BaseAdAdapter implements BannerAdLoader, FeedLoadListener, AdLoader2.AdDelegate<ATInterstitial, BannerAdLoader.BannerListener> {

    //插屏
    public ATInterstitial interstitial;

    /**
     * A raw-typed trigger keyed by the slot channel, the number 3 and the ad id. setListener and
     * showBanner both go through it with this adapter as the delegate.
     */
    private AdLoader2 loader;

    public InterstitialAdapter(AdRequest adRequest, AdInfo adInfo, Activity activity) {
        super(adRequest, adInfo, activity, false);
        markState(true, 0.20088077f, 0.5554144f);
        // Built with type 3 for this slot. reportAdInfo later overwrites its platform, code id and
        // ecpm when its platform is "top_un".
        report = AdReportEvent.create(adRequest, 3, getSlotConfig());
        String channel = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        tag();
        // A null ad id becomes an empty string, so the trigger always gets a non-null id. The
        // channel is passed on unchecked.
        if (adId == null) {
            adId = "";
        }
        loader = new AdLoader2<ATInterstitial, BannerListener>(channel, 3, adId);
    }

    /**
     * Only the click, close, show and video-error callbacks do work here. The load callbacks stay
     * empty because loading is observed by the listener set in loadAd, which this one replaces at
     * show time.
     */
    private ATInterstitialExListener createListener(BannerListener listener) {
        return new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                reportAdInfoFor(InterstitialAdapter.this, atAdInfo);
                reportSimpleEvent("QFQInteractionAd", "onAdClicked", "");
                fixedTag(-2470169235996178742L);
                if (listener != null) {
                    listener.onAdClicked();
                }
                // The show id and the platform code mapped from the network firm id go through
                // resolveRequestId. onInterstitialAdShow derives its id the same way, so the click
                // and the show of one impression are recorded under matching inputs.
                String requestId = atAdInfo.getShowId();
                String platform = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                fixedTag(-9033582492088022832L);
                String id = resolveRequestId(platform, requestId);
                // Clicks are recorded with type 2 under the resolved id and platform.
                AdRiskController.getInstance().recordClick(id, 2, platform);
            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                if (listener != null) {
                    listener.onDismiss();
                }
                fixedTag(-1247320469038285696L);
            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {
                // For example, code 4001 with full info "timeout" gives
                // "errCode:4001,errMsg:timeout", which goes out through notifyError with code
                // 12300.
                String errorMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                notifyError(12300, errorMsg, listener);
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                String requestId = atAdInfo.getShowId();
                String ecpm = String.valueOf(atAdInfo.getEcpm());
                fixedTag(-6637507972191608115L);
                String platform = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // The order is: refine report from the ATAdInfo, record the show with type 2 and
                // the ecpm string, send the "onAdShow" event under the resolved id, and only then
                // notify the caller.
                reportAdInfoFor(InterstitialAdapter.this, atAdInfo);
                String id = resolveRequestId(platform, requestId);
                AdRiskController.getInstance().recordShow(id, 2, ecpm, platform);
                fixedTag(3947657443049200839L);
                reportEvent("QFQInteractionAd", "onAdShow", "", id);
                if (listener != null) {
                    listener.onAdShow();
                }
                fixedTag(-1611871216872182977L);
            }

            @Override
            public void onInterstitialAdLoaded() {

            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {

            }

            // Returns a constant string and has no other effect.
            public static String fixedTag(long seed) {
                return "hmrejsbb";
            }
        };
    }

    public static String tag() {
        return "bpfyf";
    }

    /**
     * markStep and markState have empty bodies, and tag returns a constant, so calls to them
     * change no state.
     */
    public static void markStep(long seed, String token, boolean flag) {
    }

    public static void markState(boolean flag, float rating, float volume) {
    }

    /**
     * A static bridge that lets the anonymous listeners call the private reportAdInfo on the given
     * adapter.
     */
    public static void reportAdInfoFor(InterstitialAdapter self, ATAdInfo atAdInfo) {
        self.reportAdInfo(atAdInfo);
    }

    /**
     * A null ATAdInfo leaves report untouched. The refinement runs only while report's platform
     * equals "top_un". A non-blank platform code replaces that value. The network placement id,
     * ecpm string and extValue "top_un" are set even when the code is blank.
     */
    private void reportAdInfo(ATAdInfo atAdInfo) {
        if (atAdInfo == null) {
            markStep(-422789207614626209L, "nqlcd", false);
            return;
        }
        AdReportEvent adReportEvent = this.report;
        if (adReportEvent != null && "top_un".equals(adReportEvent.getPlatform())) {
            tag();
            String platform = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
            if (!AdUtils.isBlank(platform)) {
                this.report.platform(platform);
            }
            markState(false, 0.28438193f, 0.87085927f);
            String ecpm = String.valueOf(atAdInfo.getEcpm());
            this.report.codeId(atAdInfo.getNetworkPlacementId()).ecpm(ecpm).extValue("top_un");
        }
        markState(true, 0.57515675f, 0.067011714f);
    }


    @Override
    public void setListener(@NonNull TaskRouter.RouteRequest slotConfig) {
        // Hands the slot config and this adapter to the trigger's loadAdWithAdListener. No
        // listener is stored on this object.
        loader.loadAdWithAdListener(this, slotConfig);
        markState(false, 0.44017124f, 0.090176344f);
    }


    @Override
    public void notifyError(int code, String msg, BannerListener listener) {
        reportSimpleEvent("QFQInteractionAd", "onError", msg);
        markStep(5615145476055560822L, "mqlgpyvpq", false);
        if (listener != null) {
            listener.onError(12300, msg);
        }
        markState(false, 0.86250895f, 0.5581922f);
    }


    @Override
    public void loadAd(AdLoader2.LoadCallback<ATInterstitial> callback) {
        // A new instance is made on every call, bound to the current activity and the slot's ad
        // id. Its listener is attached before load() so the load result cannot be missed.
        final ATInterstitial loadingAd = new ATInterstitial(getActivity(), getSlotConfig().getAdId());
        interstitial = loadingAd;
        markState(false, 0.30677915f, 0.70323384f);
        interstitial.setAdListener(new ATInterstitialExListener() {
            @Override
            public void onInterstitialAdLoaded() {
                Logger.logInfo("InteractionAd_TAG", "onInterstitialAdLoaded");
                sentinelId();
                // A loaded callback alone is not taken as success. The ad must also report
                // isAdReady, or the callback gets onError2 with 12300.
                if (loadingAd.isAdReady()) {
                    if (callback != null) {
                        callback.onSuccess2(getSlotConfig().getAdId(), loadingAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onError2(12300, "QFQInteractionAd Not Ready Error");
                    }
                }
            }

            @Override
            public void onInterstitialAdLoadFail(AdError adError) {
                if (callback != null) {
                    // Formats the message the same way as the video-error path. Nothing is
                    // reported when callback is null.
                    String errMsg = String.format("errCode:%s,errMsg:%s", adError.getCode(), adError.getFullErrorInfo());
                    lookupKey(1703021659, 3353100606682023251L, -6807725960411607370L, false);
                    callback.onError2(12300, errMsg);
                }
            }


            @Override
            public void onInterstitialAdClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdShow(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdClose(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onInterstitialAdVideoError(AdError adError) {

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

            }

            // These nested static methods return fixed constants and read no state.
            public static long sentinelId() {
                return -1101327574726677901L;
            }

            public static long hashKey(String key, int index, float weight) {
                return -8738792617288434443L;
            }

            public static String lookupKey(int code, long first, long second, boolean flag) {
                return "egqoffjeyy";
            }

            public static boolean isEnabled() {
                return true;
            }
        });
        markStep(-6226599606082851529L, "wah", false);
        // Loading starts only after the listener is attached.
        interstitial.load();
    }


    @Override
    public void showAd(ATInterstitial ad, BannerListener listener) {
        // Needs a non-null, ready ad. Replacing the load listener before show() is what routes the
        // display callbacks to the caller's listener. Otherwise the failure goes through
        // notifyError.
        if (ad != null && ad.isAdReady()) {
            markStep(4350400660326684033L, "arblfww", false);
            //设置监听
            ad.setAdListener(createListener(listener));
            ad.show(getActivity());
        } else {
            notifyError(12300, "ATInterstitial is not isReady", listener);
        }
        markStep(7961309930309232054L, "paj", false);
    }


    @Override
    public void showBanner(ViewGroup parent, @NonNull BannerListener listener) {
        //加载插屏广告
        loader.loadAd(this, listener);

        markStep(7073693989431351874L, "nle", false);
    }

    @Override
    public void release() {

    }
}
