/*
 * Loads a single full-screen splash ad into a caller-supplied container and passes its lifecycle
 * on to a BannerAdListener, reporting each step as an event. loadBanner first checks that the SDK
 * manager exists and that the container is visible. It then requests the splash with a slot built
 * from the session's configured ad id, plus a 5000 ms timeout. SplashLoadListener holds the owner,
 * the container and the listener, and the interaction and download listeners reach all three
 * through it. The adShown flag on the owning instance is shared state, so onAdShown fires once per
 * instance even if the SDK reports several shows.
 */
package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import ad.callback.BannerAdProvider;
import ad.sdk.AdSdkManager;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

public class CsjSplashAd extends BaseAdAdapter implements BannerAdProvider {
    /**
     * Set by the interaction listener after the first onAdShow, so later show events skip
     * listener.onAdShown; it starts false and nothing here resets it.
     */
    private boolean adShown;

    public CsjSplashAd(AdRequest adReq, AdInfo info, String ownerId, Activity activity) {
        super(adReq, info, ownerId, activity, false);
        this.adShown = false;
    }

    @NonNull
    private AdSlot buildSlot(AdRequest adInfo, String codeId) {
        return new AdSlot.Builder()
            .setCodeId(codeId).setAdCount(1)
            .setImageAcceptedSize(1080, 1920)
            .setExpressViewAcceptedSize(1080, 1920)
            .setMediaExtra("media_extra")
            .setSupportDeepLink(true)
            .setOrientation(1)
            .setUserID(adInfo.getUserId())
            .build();
    }

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdListener listener, boolean shouldCache) {
        // Replaces any report left by an earlier call, so each load attempt starts with its own
        // report event.
        report = AdReportEvent.create(adInfo, 1, getSlotConfig());
        // Both early exits report the failure and call onAdFailed synchronously with code 2100
        // before any SDK request is made.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            reportSimpleEvent("QFQSplashAd", "onError", "qfq尚未初始化");
            listener.onAdFailed(2100, "启动图异常", getAdCode());
            return;
        }
        // Only View.VISIBLE passes, so INVISIBLE and GONE containers both fail here.
        if (container.getVisibility() != View.VISIBLE) {
            reportSimpleEvent("QFQSplashAd", "onError", "容器view不可见");
            listener.onAdFailed(2100, "启动图容器必须可见", getAdCode());
            return;
        }
        TTAdManager ttAdManager = AdSdkManager.getInstance().getAdManager();
        TTAdNative adNative = ttAdManager.createAdNative(getActivity());
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");
        String splashId = getSlotConfig().getAdId();
        AdSlot adSlot = buildSlot(adInfo, splashId);
        // The 5000 ms is the load timeout handed to the SDK; the outcome arrives in one of
        // SplashLoadListener's onSplashAdLoad, onError or onTimeout.
        adNative.loadSplashAd(adSlot, new SplashLoadListener(this, container, listener), 5000);
    }

    /**
     * Carries an SDK error message to the load listener's callback; it is posted to the container
     * so that onAdFailed runs on that view's thread instead of the SDK callback's thread.
     */
    public static class ErrorCallbackRunnable implements Runnable {
        private final SplashLoadListener loadListener;
        private final String message;

        public ErrorCallbackRunnable(SplashLoadListener splashLoadListener, String message) {
            this.loadListener = splashLoadListener;
            this.message = message;
        }

        @Override
        public void run() {
            loadListener.listener.onAdFailed(2100, message, loadListener.owner.getAdCode());
        }
    }

    /**
     * Of the three outcomes, only onError defers onAdFailed through container.post; the null-ad
     * and timeout paths call the listener directly on whatever thread the SDK uses.
     */
    public static class SplashLoadListener implements TTAdNative.SplashAdListener {
        public final CsjSplashAd owner;
        public final ViewGroup container;
        public final BannerAdListener listener;

        public SplashLoadListener(CsjSplashAd owner, ViewGroup container, BannerAdListener listener) {
            this.owner = owner;
            this.container = container;
            this.listener = listener;
        }

        @Override
        public void onError(int code, String message) {
            owner.reportSimpleEvent("QFQSplashAd", "onError", message);
            container.post(new ErrorCallbackRunnable(this, message));
        }

        @Override
        public void onSplashAdLoad(TTSplashAd ad) {
            if (ad == null) {
                owner.reportSimpleEvent("QFQSplashAd", "onError", "广告为空");
                listener.onAdFailed(2100, "启动图异常", owner.getAdCode());
                return;
            }
            // Clearing first leaves the splash view as the container's only child, replacing
            // anything from an earlier load; the listeners are attached only after the view is
            // added.
            container.removeAllViews();
            View splashView = ad.getSplashView();
            container.addView(splashView);
            ad.setDownloadListener(new DownloadListener2(this));
            ad.setSplashInteractionListener(new SplashInteractionListener(this));
        }

        @Override
        public void onTimeout() {
            owner.reportSimpleEvent("QFQSplashAd", "onError", "csj启动图广告加载超时");
            listener.onAdFailed(2100, "csj启动图广告加载超时", owner.getAdCode());
        }
    }

    public static class SplashInteractionListener implements TTSplashAd.AdInteractionListener {
        private final SplashLoadListener loadListener;

        public SplashInteractionListener(SplashLoadListener splashLoadListener) {
            this.loadListener = splashLoadListener;
        }

        @Override
        public void onAdClicked(View view, int adType) {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onAdClicked", "" + adType);
            loadListener.listener.onAdClicked();
        }

        @Override
        public void onAdShow(View view, int adType) {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onAdShow", "" + adType);
            // 仅在首次展示时通知
            if (!isAdShown(loadListener.owner)) {
                loadListener.listener.onAdShown(null, null);
                setAdShown(loadListener.owner, true);
            }
            BaseAdAdapter session = loadListener.owner;
            session.onErrorCode(session.getSlotConfig().getChannel(), 1);
        }

        @Override
        public void onAdSkip() {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onAdSkip", "");
            // A skip ends the splash as a dismissal, while onAdTimeOver below maps the finished
            // countdown to the listener's onTimeout instead.
            loadListener.listener.onAdLoaded();
        }

        @Override
        public void onAdTimeOver() {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");
            loadListener.listener.onTimeout();
        }
    }

    /**
     * Only records download progress as events; the active-progress and idle callbacks are empty,
     * so frequent progress updates produce no reports.
     */
    public static class DownloadListener2 implements TTAppDownloadListener {
        private final SplashLoadListener loadListener;

        public DownloadListener2(SplashLoadListener splashLoadListener) {
            this.loadListener = splashLoadListener;
        }

        @Override
        public void onDownloadFailed(long totalBytes, long downloadedBytes, String fileName, String appName) {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onDownloadFailed",
                    String.format("%d,%d,%s,%s", totalBytes, downloadedBytes, fileName, appName));
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            // totalBytes is left out of this report, unlike the failed and paused reports, which
            // include both byte counts.
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onDownloadFinished", String.format("%s,%s", fileName, appName));
        }

        @Override
        public void onDownloadPaused(long totalBytes, long downloadedBytes, String fileName, String appName) {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onDownloadPaused",
                    String.format("%d,%d,%s,%s", totalBytes, downloadedBytes, fileName, appName));
        }

        @Override
        public void onDownloadActive(long totalBytes, long downloadedBytes, String fileName, String appName) {
        }

        @Override
        public void onIdle() {
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            loadListener.owner.reportSimpleEvent("QFQSplashAd", "onInstalled", String.format("%s,%s", fileName, appName));
        }
    }

    /**
     * Static accessors let the nested static listener classes read and write the private flag of a
     * given instance; setAdShown returns the value it stored.
     */
    public static boolean isAdShown(CsjSplashAd ad) {
        return ad.adShown;
    }

    public static boolean setAdShown(CsjSplashAd ad, boolean shown) {
        ad.adShown = shown;
        return shown;
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdListener listener) {
        loadBanner(container, listener, false);
    }
}
