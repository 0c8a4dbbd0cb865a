/*
 * Wraps an ATRewardVideoAd for one slot. An AdLoader2, built in the constructor, drives the
 * work: it calls back into loadAd to fetch a fresh ad, showAd to display a ready one, and
 * onLoadError when neither works. loadReward and showReward arm a timeout and, unless reading from
 * cache, ask the trigger to reload before passing this object and the caller's listener to it.
 * Once an ad is shown, a second SDK listener reports show, click and close events to the report
 * and to AdRiskController, and forwards them to the RewardListener. The optional tip overlay is created
 * in showAd and shown, dismissed or closed by the playback callbacks.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;

import sdk.ads.model.data.bean.AdConfig;
import sdk.ads.model.data.bean.AdConfig2;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;
import ad.callback.FeedLoadListener;
import ad.callback.RewardAdLoader;
import ad.sdk.AdSdkManager;
import app.task.TaskRouter;
import app.risk.AdRiskController;
import app.ads2.AdConfigProvider;
import ads.AdUtils;
import app.ads2.Logger;
import app.ads2.OverlayLifecycleCallbacks;

/**
 * Acts as the trigger's delegate, so the trigger decides whether loadAd or showAd runs. The base
 * BaseAdAdapter supplies getSlotConfig, the report and expressAd fields, and the reporting helpers
 * used throughout.
 */
public class TopOnRewardVideoAd extends BaseAdAdapter implements RewardAdLoader, FeedLoadListener, AdLoader2.AdDelegate<ATRewardVideoAd, RewardAdLoader.RewardListener> {

    private static final String TAG = "\u19b9";
    /**
     * Keyed by channel, ad type 4 and ad id, and every load and show goes through it.
     */
    private AdLoader2 presenter;
    /**
     * Assigned only in showAd, so a later show without tips keeps whatever overlay an earlier show
     * created.
     */
    private OverlayLifecycleCallbacks tipDialog;

    public TopOnRewardVideoAd(AdRequest adRequest, AdInfo adInfo, String channel, Activity activity) {
        super(adRequest, adInfo, channel, activity, true);
        // The report uses ad type 4, the same type given to the cache trigger below.
        this.report = AdReportEvent.create(adRequest, 4, getSlotConfig());
        String sourceType = getSlotConfig().getChannel();
        String adId = getSlotConfig().getAdId();
        // A missing ad id becomes an empty string, so the trigger is always built with a non-null
        // id.
        if (adId == null) {
            adId = "";
        }
        this.presenter = new AdLoader2<>(sourceType, 4, adId);
    }

    @Override
    public void setListener(@NonNull TaskRouter.RouteRequest adSlotConfig) {
        // Hands this object to the trigger as its delegate, together with the slot config.
        this.presenter.loadAdWithAdListener(this, adSlotConfig);
    }

    @Override
    public void loadAd(final AdLoader2.LoadCallback loadCallback) {
        // A new ATRewardVideoAd is made for each load. Only the load-result callbacks do anything
        // here, because showAd installs a different listener before playback.
        final ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(getActivity(), getSlotConfig().getAdId());
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                // Frees the base class's expressAd, if any, before reporting the failure.
                TopOnRewardVideoAd.releaseAdLoaderOf(TopOnRewardVideoAd.this);
                if (loadCallback != null) {
                    // The callback receives the fixed code 12400 and a message of the form
                    // errCode:<sdk code>,errMsg:<full error info>.
                    loadCallback.onError2(12400, String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()}));
                    Logger.logInfo("QfqAdInfo", "onRewardedVideoAdFailed:" + String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()}));
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdFailed callback is not null");
                    return;
                }
                Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdFailed callback is null");
            }

            @Override
            public void onRewardedVideoAdLoaded() {
                if (loadCallback != null) {
                    // The ready ad object goes back to the trigger along with the slot's ad id.
                    loadCallback.onSuccess2(TopOnRewardVideoAd.this.getSlotConfig().getAdId(), rewardVideoAd);
                }
            }
        });
        HashMap<String, Object> localMap = new HashMap<>();
        // The device id reaches the SDK as the user_id local extra, which must be set before load
        // is called.
        localMap.put("user_id", AdSdkManager.getInstance().getDeviceId());
        rewardVideoAd.setLocalExtra(localMap);
        rewardVideoAd.load();
    }

    @Override
    public void showReward(@NonNull RewardListener listener) {
        // A plain show passes fromCache as false, so the trigger is always asked to reload first.
        loadReward(listener, false);
    }

    @Override
    public void notifyError(int i, String message, RewardListener listener) {
        // Reports the error, frees any expressAd and tells the listener about the failure with
        // code 12400. The incoming code parameter is not used.
        reportSimpleEvent("QFQRewardVideoAd", "onError", message);
        releaseAdLoader();
        if (listener != null) {
            listener.onRewardResult(12400, message, getSlotConfig().getChannel(), getAdCode());
        }
    }

    @Override
    public void showAd(ATRewardVideoAd data, RewardListener listener) {
        AdConfig template;
        AdConfig2.AdConfigModel adConfigModel = AdSdkManager.getInstance().getAdConfig();
        // the remote template decides whether a tip overlay accompanies the video
        if (adConfigModel != null && (template = adConfigModel.getTemplate()) != null && "1".equals(template.getShowRewardVideoTips())) {
            // The overlay is attached now but only appears once playback starts.
            this.tipDialog = new OverlayLifecycleCallbacks();
            this.tipDialog.attach(getActivity());
        }
        // A missing or not-ready ad goes down the same error path as a failed load.
        if (data == null || !data.checkAdStatus().isReady()) {
            notifyError(12400, "TopOnRewardAd is not isReady", listener);
            if (this.tipDialog != null) {
                this.tipDialog.close();
            }
            return;
        }
        releaseAdLoader();
        // From here on, playback events arrive at the show listener rather than the one set in
        // loadAd.
        data.setAdListener(createRewardListener(listener));
        data.show(getActivity());
    }

    @NonNull
    private ATRewardVideoExListener createRewardListener(final RewardListener listener) {
        return new ATRewardVideoExListener() {

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onRewardedVideoAdLoaded() {
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Logger.logInfo("QfqAdInfo", "reward:" + atAdInfo.toString());
                // The show id and the network's platform code go to resolveRequestId. Its result
                // keys both the AdRiskController show record and the onAdShow report.
                String event_type = atAdInfo.getShowId();
                String ecpm = "" + atAdInfo.getEcpm();
                String sLocalPlatformName = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // Runs before reporting, so a mediated report carries the serving network's
                // platform, placement and eCPM.
                updateTrackBuilder(atAdInfo);
                String agentId = resolveRequestId(sLocalPlatformName, event_type);
                AdRiskController.getInstance().recordShow(agentId, 0, ecpm, sLocalPlatformName);
                reportEvent("QFQRewardVideoAd", "onAdShow", "", agentId);
                // Sets the provider's ad type to 4, the type used for this class's report and
                // cache.
                AdConfigProvider.setAdType(4);
                if (listener != null) {
                    // The eCPM is handed over as text; for example, 12.5 becomes "12.5".
                    listener.onInstallError(String.valueOf(atAdInfo.getEcpm()));
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdPlayStart listener is not null");
                } else {
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdPlayStart listener is null");
                }
                TopOnRewardVideoAd.releaseAdLoaderOf(TopOnRewardVideoAd.this);
                // The overlay appears only after playback has actually started.
                if (tipDialog != null) {
                    tipDialog.show();
                }
            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdPlayEnd");
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                // A playback failure goes through onLoadError, so the listener gets code 12400
                // just as for a load failure. The overlay is then dismissed.
                TopOnRewardVideoAd.this.notifyError(12400, String.format("errCode:%s,errMsg:%s", new Object[]{adError.getCode(), adError.getFullErrorInfo()}), listener);
                if (tipDialog != null) {
                    tipDialog.dismiss();
                }
            }

            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {
                TopOnRewardVideoAd.releaseAdLoaderOf(TopOnRewardVideoAd.this);
                reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                if (listener != null) {
                    // Closing is forwarded as onRewardError, carrying the network placement id.
                    listener.onRewardError(atAdInfo.getNetworkPlacementId());
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdClosed listener is not null");
                } else {
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdClosed listener is null");
                }
                if (tipDialog != null) {
                    // The close path calls close on the overlay, while the playback-failure path
                    // calls dismiss.
                    tipDialog.close();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                // Refreshing the report first means the click report names the serving network.
                updateTrackBuilder(atAdInfo);
                reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                if (listener != null) {
                    listener.onAdVideoBarClick();
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdPlayClicked listener is not null");
                } else {
                    Logger.logInfo(TopOnRewardVideoAd.getTag(), "onRewardedVideoAdPlayClicked listener is null");
                }
                String agentId = atAdInfo.getShowId();
                String sLocalPlatformName = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // The click is recorded under the same resolved id scheme as the show, so the two
                // records line up.
                String requestId = resolveRequestId(sLocalPlatformName, agentId);
                AdRiskController.getInstance().recordClick(requestId, 0, sLocalPlatformName);
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError adError, ATAdInfo atAdInfo) {

            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {

            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {

            }
        };
    }

    @Override
    public void loadReward(@NonNull RewardListener listener, boolean fromCache) {
        // The timeout is armed before any cache work, so it covers both cached shows and fresh
        // loads.
        scheduleTimeout();
        if (!fromCache) {
            // When not using the cache, the trigger is asked to reload before an ad is requested.
            this.presenter.requestReload();
        }
        this.presenter.loadAd(this, listener);
    }

    // for mediated ("top_un") reports, record the network that actually served the ad
    private void updateTrackBuilder(ATAdInfo atAdInfo) {
        // A null info, or a report whose platform is not top_un, leaves the report unchanged.
        if (atAdInfo != null) {
            if (this.report != null && "top_un".equals(this.report.getPlatform())) {
                String adId = AdUtils.getPlatformCode(atAdInfo.getNetworkFirmId());
                // A blank platform code keeps the existing platform. Placement id, eCPM and the
                // extValue marker are still overwritten; for example, an eCPM of 3.2 is stored as
                // "3.2".
                if (!AdUtils.isBlank(adId)) {
                    this.report.platform(adId);
                }
                this.report.codeId(atAdInfo.getNetworkPlacementId()).ecpm("" + atAdInfo.getEcpm()).extValue("top_un");
            }
        }
    }

    private void releaseAdLoader() {
        // Does nothing when there is no expressAd. Release can be reached several times in one
        // show: from showAd, from play start and from close.
        if (this.expressAd != null) {
            this.expressAd.onClose();
        }
    }

    /**
     * Lets the anonymous listeners and outside callers reach the private release step.
     */
    public static void releaseAdLoaderOf(TopOnRewardVideoAd topOnRewardVideoAd) {
        topOnRewardVideoAd.releaseAdLoader();
    }

    /**
     * Exposes the overlay, which stays null until a show with tips enabled.
     */
    public static OverlayLifecycleCallbacks getTipDialog(TopOnRewardVideoAd topOnRewardVideoAd) {
        return topOnRewardVideoAd.tipDialog;
    }

    /**
     * Returns the fixed log tag used by the listener callbacks.
     */
    public static String getTag() {
        return TAG;
    }

    /**
     * Lets outside callers apply the same report update that the show and click callbacks perform.
     */
    public static void trackAdInfo(TopOnRewardVideoAd topOnRewardVideoAd, ATAdInfo atAdInfo) {
        topOnRewardVideoAd.updateTrackBuilder(atAdInfo);
    }
}
