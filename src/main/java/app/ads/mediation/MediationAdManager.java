/*
 * Implements AdService by turning each DialogConfig request into a mediation ad request. Each
 * method reads the activity, container, ad code and size from the config, gets a loader from
 * AdSdkInitializer's provider or from AdLauncher, and relays that loader's callbacks to the
 * caller's listener. Several methods pick a default loader or a keyed loader depending on whether
 * the config has both button text and a URL. The splash, video and reward paths can rewrite those
 * two fields and call themselves again. Loaders created for a ComponentActivity are released on
 * its ON_DESTROY, and full-screen banner loaders are cached per config in bannerAdLoaders until
 * then.
 */
package app.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;

import app.ads.loader.AdLauncher;
import app.privacy.ui.SplashManager;

import app.ads.adapter.AbstractVideoAdAdapter;
import app.ads.adapter.BaseVideoAdAdapter;

import ad.bridge.AdHelper;

import ads.reward.DialogConfig;
import ads.reward.RewardInfo;

import app.ads.sdk.AdEventListeners;
import app.ads.sdk.MessageCallback;

import ad.callback.AdSdkInitializer;
import ad.callback.BannerAdLoader;
import ad.callback.BannerListenerLoader;
import ad.callback.DialogAdLoader;
import ad.callback.DrawAdLoader;
import ad.callback.FeedAdLoader;
import ad.callback.RewardAdLoader;
import ad.callback.SplashAdLoader;
import ad.callback.VideoAdLoader;

import ads.FeedAdRenderer;

import splashapi.SplashCallback;

import app.service.AdService;
import app.service.AdServiceKt;
import app.service.ServiceManager;

import app.ads2.ScreenUtils2;
import app.util4.ScreenStatusChecker;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import sdk.ads.model.data.bean.AdRequest;

import vch.qqf.common.loader.QfqAdLoader;

public class MediationAdManager implements AdService {
    /**
     * Simple class name of the runtime class, used as the log tag when no full-screen video loader
     * can be obtained.
     */
    private final String className = getClass().getSimpleName();
    // 以配置的 hashCode 为键缓存可复用的横幅加载器
    private Map<String, BannerListenerLoader> bannerAdLoaders = new HashMap<>();

    public MediationAdManager() {
    }

    @Override
    public String getName() {
        // Delegates to AdServiceKt, so the reported name follows this instance's class rather than
        // a fixed string.
        return AdServiceKt.getServiceClassName(this);
    }

    @Override
    public String getVersion() {
        return "1.0.0";
    }

    @Override
    public void preloadAd(DialogConfig customConfig, AdEventListeners.VideoListener listener) {
        // When the activity is missing, finishing or destroyed, the listener gets ServiceManager's
        // shouldIgnoreAdOnDebug() as its result flag instead of a plain failure, and no dialog is
        // built.
        Activity activity = customConfig.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }

            return;
        }
        // The footer is sent as the dialog's ad code, and the layout mode selects which text block
        // is added to the JSON below.
        String footer = customConfig.getFooter();
        int type = customConfig.getLayoutMode();
        JSONObject root = new JSONObject();
        JSONObject adConfig = new JSONObject();
        try {
            // The payload nests time, type and code under "adConfig", so the dialog reads them as
            // one group.
            adConfig.put("time", 3);
            adConfig.put("adType", customConfig.getResolvedType());
            adConfig.put("adCode", footer);
            root.put("adConfig", adConfig);

            // Mode 1 adds a "textInfo" object with description, number and unit. Mode 2 adds two
            // top-level strings, text1 and text2. Any other mode sends only adConfig and
            // accountInfo.
            if (type == 1) {
                JSONObject textInfo = new JSONObject();
                textInfo.put("preDesc", customConfig.getNegativeText());
                textInfo.put("number", customConfig.getPosition());
                textInfo.put("unit", customConfig.getSubtitle());

                root.put("textInfo", textInfo);
            } else if (type == 2) {
                root.put("text1", customConfig.getPositiveText());
                root.put("text2", customConfig.getNegativeLabel());
            }
            JSONObject accountInfo = new JSONObject();

            // The balance is shown in coins next to its value at 10000 coins per yuan, formatted
            // with one decimal. For example, 25000 coins gives "25000≈2.5元". Locale.ENGLISH keeps
            // the decimal point a dot whatever the device locale.
            int coinBalance = ServiceManager.getUserService().getCoin();

            accountInfo.put("accountDesc", String.format(Locale.ENGLISH, "%d≈%.1f元", coinBalance, (coinBalance / 10000f)));

            root.put("accountInfo", accountInfo);

        } catch (JSONException e) {
            // On a JSONException, the fields put so far are kept and the dialog is still shown
            // with that partial payload.
            e.printStackTrace();
        }


        // A fresh loader is created per call, and each dialog callback releases it before
        // notifying the listener, so one loader never serves two dialogs.
        DialogAdLoader dialogAdLoader = AdHelper.createAdLoader();

        dialogAdLoader.showDialog(activity, type, root.toString(), new DialogAdLoader.DialogListener() {
            @Override
            public void onDialogClose() {
                dialogAdLoader.release();
                if (listener != null) {
                    // Closing the dialog always counts as success. Errors fall back to the
                    // debug-ignore flag, as the early return does.
                    listener.onResponse(true, null);
                }
            }

            @Override
            public void onDialogError(String msg) {
                dialogAdLoader.release();
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }
        });
    }

    @Override
    public void showInterstitial(DialogConfig customConfig, AdEventListeners.RewardListener listener) {
        // Requires a live activity and a non-null container. Otherwise the listener gets error 404
        // and nothing is loaded.
        ViewGroup container = customConfig.getContainer();
        if (customConfig.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }
        Activity activity = customConfig.getActivity();
        // The config's title and timeout are passed straight to AdLauncher. Only show and error
        // events are relayed to the listener.
        AdLauncher.loadCpuAdView(activity, container, customConfig.getTitle(), customConfig.getTimeout(), new QfqAdLoader.QfqCpuAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });
        bindAdView(customConfig.getContainer());
    }

    @Override
    public void showAd(DialogConfig customConfig, AdEventListeners.RewardListener listener) {
        Activity activity = customConfig.getActivity();
        ViewGroup container = customConfig.getContainer();
        if (customConfig.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // An empty footer falls back to the activity's simple class name as the ad code.
        String footer = TextUtils.isEmpty(customConfig.getFooter()) ? activity.getClass().getSimpleName() : customConfig.getFooter();

        // The accepted width is the screen width minus 76dp of horizontal padding. On a
        // 1080px-wide screen where 76dp is 228px, that gives 852px. A height of 0 leaves the
        // height open.
        int width = ScreenUtils2.getScreenWidth(activity);

        float paddingHorizontalDp = 76.0F;
        int paddingHorizontalPx = ScreenUtils2.dpToPx(activity, paddingHorizontalDp);
        width = width - paddingHorizontalPx;
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(footer)
                .adViewAcceptedSize(width, 0)
                .userId(AdHelper.getMemberId())
                .build();

        SplashAdLoader adLoader = null;

        // The default splash loader is used unless both button text and URL are present. Only when
        // both are set is the other loader variant created.
        if (TextUtils.isEmpty(customConfig.getButtonText()) || TextUtils.isEmpty(customConfig.getUrl())) {
            adLoader = AdSdkInitializer.getAdProvider().createBannerAd(adRequest, activity);
        } else {
            adLoader = AdSdkInitializer.getAdProvider().createSplashLoader(adRequest, activity);
        }

        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatFeedAdLoader is null");
            }
        } else {
            adLoader.loadSplash(container, new SplashAdLoader.SplashListener() {
                @Override
                public void onAdShow() {
                    if (listener != null) {
                        listener.onAdShow();
                    }
                }

                @Override
                public void onAdClicked() {
                    // When the config is closable, a click clears the container before the
                    // listener hears about it, so the ad disappears on click.
                    if (customConfig.isClosable()) {
                        container.removeAllViews();
                    }
                    if (listener != null) {
                        listener.onAdClicked();
                    }
                }

                @Override
                public void onError(int code, String message) {
                    // 失败时改用备用配置重新加载
                    if (customConfig.isVisible()) {
                        customConfig.setButton("backup", "backup");
                        showAd(customConfig, listener);
                    } else {
                        if (listener != null) {
                            listener.onError(code, message);
                        }
                    }
                }
            }, customConfig.isEnabled());
            bindAdView(customConfig.getContainer());

            // The loader is copied to an effectively final local so the lifecycle observer can
            // capture it.
            SplashAdLoader finalAdLoader = adLoader;
            if (activity instanceof ComponentActivity) {
                ((ComponentActivity) activity).getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner lifecycleOwner, @NonNull Lifecycle.Event event) {
                        // On ON_DESTROY the observer unregisters itself first and then releases
                        // the loader, so each loader is released only once per activity.
                        // Activities that are not ComponentActivity get no automatic release.
                        if (event == Lifecycle.Event.ON_DESTROY) {
                            lifecycleOwner.getLifecycle().removeObserver(this);
                            finalAdLoader.release();
                        }
                    }
                });
            }
        }

    }

    @Override
    public void closeAd(DialogConfig customConfig) {
        // Does nothing for a gone activity. Otherwise it opens AdLauncher's dialog with the footer
        // as ad code and whether back-press may cancel it, and reports nothing back.
        if (customConfig.isActivityGone()) {
            return;
        }

        AdLauncher.showAdDialog(customConfig.getActivity(), customConfig.getFooter(), customConfig.isCancelOnBack());
    }


    @Override
    public void destroyAd(DialogConfig customConfig, AdEventListeners.VideoListener listener) {
        // Loads a full-screen video ad. An inactive activity is answered at once with the
        // debug-ignore flag.
        Activity activity = customConfig.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }

        String footer = customConfig.getFooter();

        // The size is fixed at 1080x1920. Orientation is vertical when the config is swipeable and
        // horizontal otherwise.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(footer)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(customConfig.isSwipeable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        VideoAdLoader fullScreenAdLoader;

        // Uses the fallback video loader unless both button text and URL are set, in which case
        // createInterstitialAd is used.
        if (TextUtils.isEmpty(customConfig.getButtonText()) || TextUtils.isEmpty(customConfig.getUrl())) {
            fullScreenAdLoader = AdSdkInitializer.getAdProvider().createFullAd(adRequest, activity);
        } else {
            fullScreenAdLoader = AdSdkInitializer.getAdProvider().createInterstitialAd(adRequest, activity);
        }

        // A null loader is logged under className and answered like an inactive activity.
        if (fullScreenAdLoader == null) {
            Log.e(className, "无法获取QfqFullScreenAdLoader");
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        fullScreenAdLoader.loadVideo(new BaseVideoAdAdapter() {

            @Override
            public void onAdVideoBarClick() {
                // Each override calls super first, so BaseVideoAdAdapter's own handling runs
                // before the listener is notified.
                super.onAdVideoBarClick();
                if (listener != null) {
                    listener.onAdVideoBarClick();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                // While the config is visible, an error retries destroyAd with "backup" in both
                // fields. This switches the next attempt to the keyed video loader.
                if (customConfig.isVisible()) {
                    customConfig.setButton("backup", "backup");
                    destroyAd(customConfig, listener);
                } else {
                    if (listener != null) {
                        listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                    }
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                // A skipped video is reported to the listener as finished, the same as a completed
                // one.
                if (listener != null) {
                    listener.onVideoFinished();
                }
            }

            @Override
            public void onVideoNotice(String msg) {
                super.onVideoNotice(msg);
                if (listener != null) {
                    // A reward error is still answered with success true, with the message
                    // attached.
                    listener.onResponse(true, msg);
                }
            }

            @Override
            public void onVideoWarn(String msg) {
                super.onVideoWarn(msg);
                if (listener != null) {
                    // Install errors are passed on as a video message, not as a response, so the
                    // flow is not ended by them.
                    listener.onVideoMessage(msg);
                }
            }
        }, customConfig.isEnabled());
    }

    @Override
    public void pauseAd(DialogConfig customConfig, AdEventListeners.VideoListener listener) {
        // Loads a rewarded video. The guard and the fixed 1080x1920 request match destroyAd.
        Activity activity = customConfig.getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }

            return;
        }

        String footer = customConfig.getFooter();

        AdRequest adRequest = new AdRequest.Builder()
                .adCode(footer)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .orientation(customConfig.isSwipeable() ? AdRequest.VIDEO_ORIENTATION_VERTICAL : AdRequest.VIDEO_ORIENTATION_HORIZONTAL)
                .build();

        RewardAdLoader rewardAdLoader;
        // With both button text and URL set, those two values are passed as the key to
        // the keyed createRewardLoader. Otherwise the plain reward loader is used.
        if (TextUtils.isEmpty(customConfig.getButtonText()) || TextUtils.isEmpty(customConfig.getUrl())) {
            rewardAdLoader = AdSdkInitializer.getAdProvider().createVideoAd(adRequest, activity);
        } else {
            rewardAdLoader = AdSdkInitializer.getAdProvider().createRewardLoader(adRequest, customConfig.getButtonText(), customConfig.getUrl(), activity);
        }

        if (rewardAdLoader == null) {
            if (listener != null) {
                listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
            }
            return;
        }
        AbstractVideoAdAdapter adAdapter = new AbstractVideoAdAdapter() {
            @Override
            public void onRewardResult(int rewardResultCode, String rewardVerifyInfo, String rewardName, String rewardAmount) {
                super.onRewardResult(rewardResultCode, rewardVerifyInfo, rewardName, rewardAmount);
                // If the config is visible and the result carries both a reward name and an
                // amount, these become the new button text and URL and pauseAd runs again with
                // them. That chains into a keyed reward load. Any other result ends with the
                // debug-ignore response.
                if (customConfig.isVisible()) {
                    if (!TextUtils.isEmpty(rewardName) && !TextUtils.isEmpty(rewardAmount)) {
                        customConfig.setButton(rewardName, rewardAmount);
                        pauseAd(customConfig, listener);
                        return;
                    }
                }
                if (listener != null) {
                    listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onSkippedVideo() {
                super.onSkippedVideo();
                if (listener != null) {
                    listener.onVideoFinished();
                }
            }

            @Override
            public void onRewardError(String msg) {
                super.onRewardError(msg);
                if (listener != null) {
                    // As in destroyAd, a reward error is answered with true plus the message.
                    listener.onResponse(true, msg);
                }
            }

            @Override
            public void onDownloadError(int errorCode, String errorInfo) {
                super.onDownloadError(errorCode, errorInfo);
                if (listener != null) {
                    // Download errors end the flow with the debug-ignore flag rather than an error
                    // code.
                    listener.onResponse(ServiceManager.getInstance().shouldIgnoreAdOnDebug(), null);
                }
            }

            @Override
            public void onInstallError(String msg) {
                super.onInstallError(msg);
                if (listener != null) {
                    listener.onVideoMessage(msg);
                }
            }
        };
        // The enabled flag is handed to the loader together with the adapter.
        rewardAdLoader.loadReward(adAdapter, customConfig.isEnabled());
    }

    @Override
    public void loadSplashAd(DialogConfig customConfig, AdEventListeners.VideoListener listener) {
        // isLeftSide chooses the flow: true runs the full-screen video path in destroyAd, and
        // false runs the rewarded path in pauseAd.
        boolean isFullScreen = customConfig.isLeftSide();
        if (isFullScreen) {
            destroyAd(customConfig, listener);
        } else {
            pauseAd(customConfig, listener);
        }
    }

    @Override
    public void loadAd(DialogConfig customConfig, AdEventListeners.FullscreenListener listener) {
        ViewGroup container = customConfig.getContainer();
        // Banner loading needs a live activity and a container. Otherwise the listener gets error
        // 404.
        if (customConfig.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // The banner may use the full screen width, with height 0 left open.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(customConfig.getFooter())
                .adViewAcceptedSize(ScreenUtils2.getScreenWidth(customConfig.getActivity()), 0)
                .userId(AdHelper.getMemberId())
                .build();

        boolean newAdLoader = false;
        BannerListenerLoader finalAdLoader = null;
        // Banners that are not full-screen get a new loader every call. Full-screen banners are
        // looked up by the config's hashCode, so a repeat call with the same config reuses its
        // loader.
        if (!customConfig.isFullScreen()) {
            finalAdLoader = AdSdkInitializer.getAdProvider().createFeedAd(adRequest, customConfig.getActivity());
            newAdLoader = true;
        } else {
            String key = String.valueOf(customConfig.hashCode());

            if (bannerAdLoaders.containsKey(key)) {
                finalAdLoader = bannerAdLoaders.get(key);
                // A cached loader is released before it is shown again. Because newAdLoader stays
                // false here, no second lifecycle observer is added for it.
                finalAdLoader.release();
            } else {
                finalAdLoader = AdSdkInitializer.getAdProvider().createFeedAd(adRequest, customConfig.getActivity());

                // Only non-null loaders are cached, so a failed creation is attempted again on the
                // next call.
                if (finalAdLoader != null) {
                    bannerAdLoaders.put(key, finalAdLoader);
                }

                newAdLoader = true;
            }
        }

        if (finalAdLoader == null) {
            if (listener != null) {
                listener.onError(404, "AppCompatBannerAdLoader is null");
            }
            return;
        }

        finalAdLoader.showBannerAd(customConfig.getContainer(), new BannerListenerLoader.BannerAdCallback() {
            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onBannerClose() {
                if (listener != null) {
                    listener.onClose();
                }
                // When the banner closes, the listener hears first and the container is cleared
                // only if the config's isShowProgress is set.
                if (customConfig.isShowProgress()) {
                    container.removeAllViews();
                }
            }

            @Override
            public void onError(int code, String msg) {
                if (listener != null) {
                    listener.onError(code, msg);
                }
            }
        });

        // Only loaders created in this call get an observer, which avoids one observer per reuse
        // of a cached loader.
        if (newAdLoader && customConfig.getActivity() instanceof ComponentActivity) {
            BannerListenerLoader finalAdLoader2 = finalAdLoader;
            ((ComponentActivity) customConfig.getActivity()).getLifecycle().addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {

                    if (event == Lifecycle.Event.ON_DESTROY) {
                        source.getLifecycle().removeObserver(this);

                        if (finalAdLoader2 != null) {
                            // Removes the entry by value because the observer does not hold the
                            // config key. Values().remove drops only the first entry mapping to
                            // this loader.
                            finalAdLoader2.release();
                        }

                        // 缓存以配置为键，按加载器移除对应条目
                        bannerAdLoaders.values().remove(finalAdLoader2);
                    }
                }
            });
        }
        bindAdView(customConfig.getContainer());
    }

    @Override
    public void attachAd(Activity activity, String url, RewardInfo rewardInfo, MessageCallback callback) {
        // An inactive activity answers the callback with an empty message and shows nothing.
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            if (callback != null) {
                callback.onMessage("");
            }
            return;
        }
        // rewardInfo must not be null, because its type and string form are read unconditionally
        // and passed to the pop window.
        AdLauncher.showPopWindow(activity, url, rewardInfo.getType(), rewardInfo.toString(), msg -> {
            if (callback != null) {
                callback.onMessage(msg);
            }
        });
    }

    @Override
    public void requestAd(DialogConfig customConfig, AdEventListeners.InterstitialListener listener) {
        ViewGroup container = customConfig.getContainer();
        Activity activity = customConfig.getActivity();
        if (customConfig.isActivityGone() || container == null) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed OR container is null");
            }
            return;
        }

        // A width of 0 or less falls back to screen width minus 76dp. A height of 0 or less
        // becomes half the width, for example 852 wide gives 426 high.
        int width = customConfig.getWidth();
        if (width <= 0) {
            width = ScreenUtils2.getScreenWidth(activity);
            float paddingHorizontalDp = 76.0F;
            int paddingHorizontalPx = ScreenUtils2.dpToPx(activity, paddingHorizontalDp);
            width = width - paddingHorizontalPx;
        }

        int height = customConfig.getHeight();
        if (height <= 0) {
            height = width / 2;
        }

        // As in showAd, an empty footer falls back to the activity's simple class name.
        String footer = customConfig.getFooter();
        if (TextUtils.isEmpty(footer)) {
            footer = activity.getClass().getSimpleName();
        }
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(footer)
                .adViewAcceptedSize(width, height)
                .userId(AdHelper.getMemberId())
                .build();

        FeedAdLoader adLoader = AdSdkInitializer.getAdProvider().createSplashAd(adRequest, activity);

        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "no adloader");
            }
            return;
        }

        // showFeed receives a callback that starts the actual feed load in bindNativeAd.
        // ScreenStatusChecker then runs on the container right away, without waiting for that
        // callback.
        adLoader.showFeed(() -> bindNativeAd(adLoader, container, activity, customConfig, listener));
        ScreenStatusChecker.clearView(container);
    }

    private void bindNativeAd(FeedAdLoader adLoader, ViewGroup container, Activity activity, DialogConfig customConfig, AdEventListeners.InterstitialListener listener) {
        // Relays the feed loader's result to the container and listener. Every successful result
        // must be a GMNativeAd, or the cast below throws.
        adLoader.loadFeed(new FeedAdLoader.FeedListener() {
            @Override
            public <T> void onFeedResult(T ad) {
                // The container is made visible before binding, so a container hidden earlier
                // shows the new ad.
                if (container.getVisibility() != View.VISIBLE) {
                    container.setVisibility(View.VISIBLE);
                }

                GMNativeAd gmNativeAd = (GMNativeAd) ad;

                // The config's maxCount is passed to NativeAdBinder together with the native ad it
                // renders into the container.
                FeedAdRenderer.render(activity, customConfig.getMaxCount(), container, gmNativeAd);

                if (listener != null) {
                    // The listener learns the ad's interaction type and action text, so it can
                    // label its own controls.
                    listener.onAdShow(gmNativeAd.getInteractionType(), gmNativeAd.getActionText()
                    );
                }
            }

            @Override
            public void onAdClicked() {
                // As in showAd, a closable config clears the container before the click is
                // reported.
                if (customConfig.isClosable()) {
                    container.removeAllViews();
                }

                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (listener != null) {
                    listener.onError(code, message);
                }
            }
        });
    }

    @Override
    public void reportAdClick(DialogConfig customConfig, AdEventListeners.BannerListener listener) {
        // Every failure path reports the error and then onStateChanged(false). A dismiss reports
        // onStateChanged(true), so callers can treat state changes as the end of the ad.
        if (customConfig.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onStateChanged(false);
            }
            return;
        }

        // The interaction ad is loaded by AdLauncher with the config's style, footer as ad code
        // and force-show flag.
        AdLauncher.loadInteractionAd(
                customConfig.getActivity(),
                customConfig.getStyle(),
                customConfig.getFooter(),
                customConfig.isForceShow(),
                new BannerAdLoader.BannerListener() {
                    @Override
                    public void onAdShow() {
                        if (listener != null) {
                            listener.onAdShow();
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        if (listener != null) {
                            listener.onAdClicked();
                        }
                    }

                    @Override
                    public void onDismiss() {
                        if (listener != null) {
                            listener.onStateChanged(true);
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        if (listener != null) {
                            listener.onError(code, msg);
                            // The error is sent first and the false state second, the same order
                            // as the early return.
                            listener.onStateChanged(false);
                        }
                    }
                }
        );
    }

    /**
     * Shows a draw ad at a fixed 1080x1920 request size. The failure and dismiss signalling is the
     * same as in reportAdClick.
     */
    @Override
    public void reportAdShow(DialogConfig customConfig, AdEventListeners.BannerListener listener) {
        if (customConfig.isActivityGone()) {
            if (listener != null) {
                listener.onError(404, "Activity is destroyed");
                listener.onStateChanged(false);
            }
            return;
        }

        String footer = customConfig.getFooter();
        AdRequest adRequest = new AdRequest.Builder()
                .adCode(footer)
                .adViewAcceptedSize(1080, 1920)
                .userId(AdHelper.getMemberId())
                .build();

        // Loader creation failure is reported as error 404 followed by state false.
        DrawAdLoader adLoader = AdSdkInitializer.getAdProvider().createRewardAd(adRequest, customConfig.getActivity());

        if (adLoader == null) {
            if (listener != null) {
                listener.onError(404, "InteractionFullAdLoader is null");
                listener.onStateChanged(false);
            }
            return;
        }

        adLoader.showDraw(customConfig.getContainer(), new DrawAdLoader.DrawListener() {
            @Override
            public void onDrawError(int code, String message, String bannerName, String gravity) {

                if (listener != null) {
                    listener.onError(code, message);
                    listener.onStateChanged(false);
                }
            }


            @Override
            public void onAdShow() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            @Override
            public void onDismiss() {
                if (listener != null) {
                    listener.onStateChanged(true);
                }
            }

        });
    }

    @Override
    public void initAdSdk(Context context, String deviceInfo, AdEventListeners.ReportListener listener) {
        // A non-null listener is wrapped and registered with the SplashManager singleton before
        // startSplash, so codes and report failures raised during the start reach it. Each call
        // adds another wrapper.
        if (listener != null) {
            SplashCallback l = new SplashCallback() {

                @Override
                public void onResult(int code) {
                    listener.onCodeReceived(code);
                }

                @Override
                public void onAdShow(String key, String env, String jsonString) {
                    listener.onReportFailed(key, env, jsonString);
                }
            };

            SplashManager.getInstance().addListener(l);
        }
        // startSplash runs whether or not a listener was given.
        SplashManager.startSplash(context, deviceInfo);
    }

    @Override
    public void bindAdView(View container) {
    }
}
