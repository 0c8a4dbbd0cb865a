/*
 * Shows a Bytedance full-screen video ad. showVideo, which loadVideo also reaches, creates a
 * report and then takes a cached ad from CsjVideoAdManager or loads one after scheduling a
 * timeout. showAd attaches an interaction listener that reports each event and forwards it to the
 * caller's callback, then shows the ad on the UI thread. The fullScreenAd field is shared between
 * these steps and must be set before showAd runs.
 */
package app.ads;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import ad.callback.VideoAdLoader;
import ad.sdk.AdSdkManager;
import app.task.TaskRouter;
import app.ads2.CsjVideoAdManager;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

/**
 * 穿山甲全屏视频广告适配器。
 */
public class FullScreenVideoAdAdapter extends BaseAdAdapter implements VideoAdLoader {

    /**
     * Filled from the cache or from the load callback through setFullScreenAd. showAd dereferences
     * it without a null check.
     */
    private TTFullScreenVideoAd fullScreenAd;

    public FullScreenVideoAdAdapter(AdRequest request, AdInfo adInfoData, Activity activity) {
        super(request, adInfoData, activity, true);
    }


    private AdSlot buildAdSlot(AdRequest request, String adId) {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(adId)  //广告位id
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)    //单位px
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(8)
                .setOrientation(1)
                .setUserID(request.getUserId());

        return builder.build();
    }

    @Override
    public void loadVideo(VideoListenerCallback callback, boolean retry) {
        showVideo(callback);
    }

    private void showAd(@NonNull VideoListenerCallback callback) {
        // The listener is attached before showing, so the first onAdShow already reaches it.
        fullScreenAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {

            @Override
            public void onAdShow() {
                // 上报展示事件
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdShow", "");

                // On show, the callback receives onVideoWarn(null), any expressAd is closed, and
                // onErrorCode is called with the slot channel and 5.
                callback.onVideoWarn(null);

                if (expressAd != null) {
                    expressAd.onClose();
                }
                onErrorCode(getSlotConfig().getChannel(), 5);
            }

            @Override
            public void onAdVideoBarClick() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onAdVideoBarClick", "");
                callback.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                if (expressAd != null) {
                    expressAd.onClose();
                }

                reportSimpleEvent("QFQFullScreenVideoAd", "onAdClose", "");
                callback.onVideoNotice(null);

                // 重新加载广告缓存
                CsjVideoAdManager.getInstance().loadAd(adInfo, getSlotConfig(), 5, null);
            }

            @Override
            public void onVideoComplete() {
                reportSimpleEvent("QFQFullScreenVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onSkippedVideo() {
                if (expressAd != null) {
                    expressAd.onClose();
                }

                reportSimpleEvent("QFQFullScreenVideoAd", "onSkippedVideo", "");
                callback.onSkippedVideo();
            }
        });

        // The show call runs on the activity's UI thread, whichever thread called showAd.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                getFullScreenAd(FullScreenVideoAdAdapter.this).showFullScreenVideoAd(getActivity());
            }
        });
    }

    /**
     * Static entry point so the anonymous load callback can reach the private showAd.
     */
    public static void showAdWith(FullScreenVideoAdAdapter handler, VideoListenerCallback callback) {
        handler.showAd(callback);
    }

    public static double getLoadDelay() {
        return 0.795839405919515d;
    }

    /**
     * Stores the ad on the adapter and returns the same reference it was given.
     */
    public static TTFullScreenVideoAd setFullScreenAd(FullScreenVideoAdAdapter option, TTFullScreenVideoAd adNativeResponse) {
        option.fullScreenAd = adNativeResponse;
        return adNativeResponse;
    }

    public static TTFullScreenVideoAd getFullScreenAd(FullScreenVideoAdAdapter option) {
        return option.fullScreenAd;
    }

    public static float getRetryFactor() {
        return 0.18785483f;
    }

    @Override
    public void showVideo(@NonNull VideoListenerCallback callback) {
        // If there is no ad manager, the callback gets 5200 at once, and no report is created or
        // load started.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            getLoadDelay();
            callback.onError(5200, "全屏广告异常");
            return;
        }
        getLoadDelay();
        // Each showVideo call creates a new report with type 5 for this slot.
        report = AdReportEvent.create(adInfo, 5, getSlotConfig());

        fullScreenAd = CsjVideoAdManager.getInstance().pollFullAd(getSlotConfig());

        getLoadDelay();
        // A cached ad is shown at once. Otherwise the timeout is scheduled before the load request
        // goes out.
        if (fullScreenAd != null) {
            showAd(callback);
        } else {
            getRetryFactor();
            
            scheduleTimeout();
            CsjVideoAdManager.getInstance().loadAd(adInfo, getSlotConfig(), 5, new TaskRouter.FullScreenAdCallback() {
                @Override
                public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                    // The loaded ad is stored first, because showAd reads the field and not the
                    // parameter.
                    setFullScreenAd(FullScreenVideoAdAdapter.this, ad);
                    showAdWith(FullScreenVideoAdAdapter.this, callback);
                }

                @Override
                public void onError(int i, String s) {
                    // A load failure closes any expressAd, reports the SDK message and passes it
                    // to the callback with 5200; the SDK's own code is not forwarded.
                    if (expressAd != null) {
                        expressAd.onClose();
                    }

                    reportSimpleEvent("QFQFullScreenVideoAd", "onError", s);
                    callback.onError(5200, s);
                }
            });
        }
    }
}
