/*
 * Loads and shows a TopOn splash ad through an AdLoader2. loadBanner checks that the
 * container is visible, may force a reload, and then hands the adapter to the trigger as its
 * delegate. The trigger calls loadAd to fetch an ATSplashAd and later calls showAd with that ad
 * and the caller's listener. loadAd creates the ad with a listener that only forwards load success
 * or failure; showAd swaps it by reflection for one that reports show, click and dismiss. The
 * container field is shared, so loadBanner must set it before loadAd sizes or posts through it and
 * before showAd draws into it.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.splashad.api.ATSplashAd;
import com.anythink.splashad.api.ATSplashAdExtraInfo;
import com.anythink.splashad.api.ATSplashExListener;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import ad.callback.BannerAdProvider;
import ad.callback.FeedLoadListener;
import app.task.TaskRouter;
import app.risk.AdRiskController;
import ads.AdUtils;
import app.ads2.Logger;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

/**
 * TopOn开屏广告适配器。
 */
public class SplashAdAdapter extends BaseAdAdapter implements BannerAdProvider
        , FeedLoadListener
        , AdLoader2.AdDelegate<ATSplashAd, BannerAdProvider.BannerAdListener> {


    /**
     * Created by loadAd. onAdLoaded passes this field, not a parameter, to the callback, so it is
     * already assigned by the time the SDK reports a load.
     */
    public ATSplashAd splashAd;
    /**
     * Becomes true after the first show. showAd then does nothing, and onAdShow forwards to the
     * external listener only while this is true.
     */
    private boolean shown = false;

    /**
     * Set by loadBanner even when the visibility check fails. loadAd reads its layout params
     * without a null check, so loadBanner must run before any load.
     */
    private ViewGroup container;
    /**
     * Built once per adapter from the slot channel, a count of 1 and the ad id, with a null id
     * replaced by an empty string.
     */
    private AdLoader2<ATSplashAd, BannerAdProvider.BannerAdListener> loader;

    /**
     * Load timeout in milliseconds, passed to the ATSplashAd constructor.
     */
    private static final int TIMEOUT_MS = 10000; // 10秒超时


    public SplashAdAdapter(AdRequest adRequest, AdInfo adInfo, String identifier, Activity activity) {
        super(adRequest, adInfo, activity, false);

        // The report is created up front so that the callbacks can fill it in through applyAdInfo.
        report = AdReportEvent.create(adRequest, 1, getSlotConfig());
        loader = new AdLoader2<>(
                getSlotConfig().getChannel(),
                1,
                getSlotConfig().getAdId() == null ? "" : getSlotConfig().getAdId());
    }


    /**
     * 将广告信息写入上报数据。
     *
     * @param adInfo ATAdInfo
     */
    public static void applyAdInfo(SplashAdAdapter session, ATAdInfo adInfo) {
        // Rewrites the report only while its platform is still "top_un". For example, onAdShow
        // replaces "top_un" with the network's platform code, so a later onAdClick call finds a
        // different platform and leaves codeId and ecpm as they were.
        if (adInfo == null) return;
        if (session.report != null && "top_un".equals(session.report.getPlatform())) {
            String platformName = AdUtils.getPlatformCode(adInfo.getNetworkFirmId());
            // If the mapped code is blank, the platform stays "top_un", and later calls will
            // overwrite codeId and ecpm again.
            if (!AdUtils.isBlank(platformName)) {
                session.report.platform(platformName);
            }

            double ecpm = adInfo.getEcpm();

            // The ecpm is stored as the text form of the double, so 12.5 becomes "12.5".
            session.report.codeId(adInfo.getNetworkPlacementId()).ecpm(String.valueOf(ecpm)).extValue("top_un");
        }
    }

    /**
     * 创建 TopOn 开屏广告监听回调。
     *
     * @param listener 广告回调接口
     * @return ATSplashExListener 实例
     */
    private ATSplashExListener createSplashListener(final BannerAdProvider.BannerAdListener listener) {
        // Installed only by showAd. Its load callbacks are empty because loading is reported
        // through the listener built in loadAd.
        return new ATSplashExListener() {

            @Override
            public void onAdLoaded(boolean isTimeout) {
                // 加载成功回调
            }

            @Override
            public void onNoAdError(AdError error) {
                // 广告无填充
            }

            @Override
            public void onAdShow(ATAdInfo entity) {
                Logger.logInfo("QfqAdInfo", "AdId:" + getSlotConfig().getAdId() + " splash:" + entity.toString());
                Logger.logInfo("Splash_TopOn", "onAdShow");
                // The show id and platform code feed resolveRequestId, the same way onAdClick
                // does, so that the show and the click are recorded under one request id.
                String showId = entity.getShowId();
                String ecpm = String.valueOf(entity.getEcpm());
                String platform = AdUtils.getPlatformCode(entity.getNetworkFirmId());

                // 初始化报告信息
                applyAdInfo(SplashAdAdapter.this, entity);

                // 上报展示事件
                String requestId = resolveRequestId(platform, showId);
                AdRiskController.getInstance().recordShow(requestId, 3, ecpm, platform);
                reportEvent("QFQSplashAd", "onAdShow", "", requestId);

                // 通知外部监听器
                if (listener != null && shown) {
                    // The external listener gets a null first argument and the ecpm as text.
                    listener.onAdShown(null, String.valueOf(entity.getEcpm()));
                }
            }

            @Override
            public void onAdClick(ATAdInfo entity) {
                // 设置广告信息
                applyAdInfo(SplashAdAdapter.this, entity);

                // 上报点击事件
                reportSimpleEvent("QFQSplashAd", "onAdClicked", "");

                // 通知外部监听器
                if (listener != null) {
                    // The caller is notified before the tracker records the click, so the click
                    // reaches the caller even if the tracking steps after it fail.
                    listener.onAdClicked();
                }

                // 记录点击事件
                String showId = entity.getShowId();
                String platform = AdUtils.getPlatformCode(entity.getNetworkFirmId());
                String requestId = resolveRequestId(platform, showId);
                AdRiskController.getInstance().recordClick(requestId, 3, platform);
            }

            @Override
            public void onAdDismiss(ATAdInfo entity, ATSplashAdExtraInfo atSplashAdExtraInfo) {
                // A dismiss is reported as "onAdTimeOver" and forwarded as onTimeout, so callers
                // get no separate close callback.
                Logger.logInfo("Splash_TopOn", "onAdDismiss");
                // 在关闭时也设置广告信息
                applyAdInfo(SplashAdAdapter.this, entity);
                // 上报关闭事件
                reportSimpleEvent("QFQSplashAd", "onAdTimeOver", "");

                if (listener != null){
                    listener.onTimeout();
                }
            }

            @Override
            public void onAdLoadTimeout() {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo entity, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context activity, ATAdInfo entity, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }
        };
    }

    // --- 接口方法 ---

    @Override
    public void loadBanner(ViewGroup container, @NonNull BannerAdProvider.BannerAdListener listener, boolean isCache) {


        // Qfq 报告事件：广告请求
        reportSimpleEvent("QFQSplashAd", "OnAdRequest", "");

        // 公共逻辑：检查可见性
        this.container = container;
        // An invisible container fails at once with 12100 and the adapter's code. The loader is
        // not touched and nothing is requested.
        if (container.getVisibility() != View.VISIBLE) {

            listener.onAdFailed(12100, "启动图容器必须可见", getAdCode()
            );
            return;
        }

        // When isCache is false, the trigger is told to reload before loadAd runs, so a previously
        // cached ad is not reused.
        if (!isCache) {
            loader.requestReload();
        }

        loader.loadAd(SplashAdAdapter.this, listener);
    }

    @Override
    public void setListener(@NonNull TaskRouter.RouteRequest adRequest) {
       // Passes the LoadRequest straight to the trigger with this adapter as the delegate.
       loader.loadAdWithAdListener(SplashAdAdapter.this, adRequest);
    }

    @Override
    public void showBanner(ViewGroup container, @NonNull BannerAdProvider.BannerAdListener listener) {
        // Runs the same path as loadBanner with isCache false, so it forces a reload and a new
        // load through the trigger.
        loadBanner(container, listener, false);
    }

    @Override
    public void notifyError(int code, String msg, BannerAdProvider.BannerAdListener listener) {
        // The code argument is not forwarded. The listener always receives 12100 together with the
        // given message.
        reportSimpleEvent("QFQSplashAd", "onError", msg);
        if (listener != null) {
            listener.onAdFailed(12100, msg, getAdCode());
        }
    }

    @Override
    public void loadAd(AdLoader2.LoadCallback<ATSplashAd> callback) {
        Logger.logInfo("Splash_TopOn", "loadAdAsync");
        // Listener used only while loading. Its show, click and dismiss callbacks stay empty
        // because showAd replaces this listener before showing.
        ATSplashExListener requestListener = new ATSplashExListener() {
            @Override
            public void onAdLoaded(boolean b) {
                if (callback != null) {
                    // The ad id and the splashAd field go to the trigger. The field was assigned
                    // just before loadAd started the request.
                    callback.onSuccess2(getSlotConfig().getAdId(), splashAd);
                }
            }

            @Override
            public void onNoAdError(AdError error) {
                if (callback != null) {
                    // Joins the SDK's error code and full error info into a single message that
                    // goes to the callback with 12100.
                    String errorMsg = String.format("errCode:%s,errMsg:%s", error.getCode(), error.getFullErrorInfo());

                    // 有容器时在主线程回调错误
                    if (container != null) {
                        // With a container, the error is posted to the container's message queue.
                        // Without one, it is delivered on whatever thread the SDK used.
                        container.post(new Runnable() {
                            @Override
                            public void run() {
                                if (callback != null) {
                                    callback.onError2(12100, errorMsg);
                                }
                            }
                        });
                    } else {
                        if (callback != null) {
                            callback.onError2(12100, errorMsg);
                        }
                    }
                }
            }

            @Override
            public void onAdShow(ATAdInfo adInfo) {
            }

            @Override
            public void onAdClick(ATAdInfo adInfo) {
            }

            @Override
            public void onAdLoadTimeout() {
                // 有容器时在主线程回调超时错误
                if (container != null) {
                    container.post(new Runnable() {
                        @Override
                        public void run() {
                            if (callback != null) {
                                callback.onError2(12100, "topon 超时");
                            }
                        }
                    });
                } else {
                    if (callback != null) {
                        callback.onError2(12100, "topon 超时");
                    }
                }

            }

            @Override
            public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {
            }

            @Override
            public void onAdDismiss(ATAdInfo atAdInfo, ATSplashAdExtraInfo atSplashAdExtraInfo) {

            }
        };

        // The ad is built with this load listener and the timeout, so load results arrive at the
        // callbacks above.
        splashAd = new ATSplashAd(getActivity(), getSlotConfig().getAdId(), requestListener, TIMEOUT_MS, null);
        ViewGroup.LayoutParams layoutParam = container.getLayoutParams();
        // The container's layout params are mutated to the full display size in pixels. A
        // 1080x2340 display gives width 1080 and height 2340, which are also passed to the SDK as
        // key_width and key_height.
        layoutParam.width = getActivity().getResources().getDisplayMetrics().widthPixels;
        layoutParam.height = getActivity().getResources().getDisplayMetrics().heightPixels;

        Map<String, Object> map = new HashMap<>();
        map.put("key_width", layoutParam.width);
        map.put("key_height", layoutParam.height);

        map.put("ad_click_confirm_status", true);

        // Extras are attached before loadAd so that this request carries them.
        splashAd.setLocalExtra(map);
        splashAd.loadAd();
    }

    @Override
    public void showAd(ATSplashAd ad, BannerAdProvider.BannerAdListener listener) {
        // Guards against showing twice: after the first call the ad is neither shown again nor
        // given a new listener.
        if (!shown) {
            try {
                // Replaces the ad's private mListener with the show-time listener that carries the
                // caller's listener. If the field is missing or inaccessible, only a stack trace
                // is printed, and the ad is shown with the load listener, whose show and click
                // callbacks do nothing.
                Field listenerField = ad.getClass().getDeclaredField("mListener");
                listenerField.setAccessible(true); // 允许访问私有字段
                listenerField.set(ad, createSplashListener(listener));
            } catch (NoSuchFieldException | IllegalAccessException e) {
                e.printStackTrace();
            }

            Logger.logInfo("Splash_TopOn", "showAd in");
            ad.show(getActivity(), container);
            // Set only after show returns.
            shown = true;
        }
    }
}
