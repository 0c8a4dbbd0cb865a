/*
 * Shows a rewarded video ad for one slot and passes its lifecycle events on to a RewardListener.
 * showReward (and loadReward, which goes straight to it) checks that the SDK is initialized and
 * creates the report event. It then either takes a preloaded ad from CsjVideoAdManager or starts
 * the timeout and loads one. showRewardAd may attach a tips overlay, wires interaction and
 * download listeners that report each event and forward it to the listener, and then plays the ad
 * on the UI thread. The package and app names of a downloaded APK are parsed once and cached in
 * fields that both lookup methods share.
 */
package app.ads;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import ad.callback.RewardAdLoader;
import loading.AdManager;
import app.task.TaskRouter;
import ad.sdk.AdSdkManager;
import ads.AdUtils;
import app.ads2.CsjVideoAdManager;
import app.ads2.OverlayLifecycleCallbacks;
import sdk.ads.model.data.bean.AdConfig;
import sdk.ads.model.data.bean.AdConfig2;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdReportEvent;
import sdk.ads.model.data.bean.AdRequest;

/**
 * Each instance keeps one current ad in rewardVideoAd, which every showReward call overwrites. The
 * name caches are filled by the first download event that needs them and then reused by every
 * later event of the same instance.
 */
public class RewardVideoAdapter2 extends BaseAdAdapter implements RewardAdLoader {

    /**
     * 待显示的广告
     */
    private TTRewardVideoAd rewardVideoAd;

    /**
     * 应用包名
     */
    private String packageName = null;
    /**
     * 应用名称
     */
    private String appName = null;
    /**
     * apk文件解析结果
     */
    private PackageInfo packageInfo = null;
    /**
     * 激励视频提示
     */
    private OverlayLifecycleCallbacks tipsDialog;

    /**
     * 构造方法
     *
     * @param adRequest    广告请求信息
     * @param adInfo       广告响应信息
     * @param adCode       广告传输码
     * @param activity     上下文
     */
    public RewardVideoAdapter2(AdRequest adRequest, AdInfo adInfo, String adCode, Activity activity) {
        super(adRequest, adInfo, adCode, activity, true);
    }


    @Override
    public void showReward(@NonNull RewardAdLoader.RewardListener listener) {

        // Without an ad manager nothing can load or show, so the listener gets code 2400 right
        // away and no report event is created.
        if (AdSdkManager.getInstance().getAdManager() == null) {
            listener.onRewardResult(2400, "sdk is uninitialized", getSlotConfig().getChannel(), getAdCode());
            return;
        }

        // The report is built before the cached-or-load choice, so both paths report against the
        // same event object.
        this.report = AdReportEvent.create(this.adInfo, 4, getSlotConfig());
        // This returns null when nothing is preloaded for this slot config, which sends control to
        // the on-demand load below.
        this.rewardVideoAd = CsjVideoAdManager.getInstance().pollRewardAd(getSlotConfig());
        if (this.rewardVideoAd != null) {//使用预加载好的广告及数据
            showRewardAd(listener);
        } else {//主动获取广告及数据并加载
            // The timeout is armed only on the load path; a cached ad goes straight to
            // showRewardAd with no waiting.
            scheduleTimeout();
            CsjVideoAdManager.getInstance().loadAd(this.adInfo, getSlotConfig(), 4, new TaskRouter.RewardAdCallback() {
                @Override
                public void onRewardVideoAdLoad(TTRewardVideoAd rewardVideoAd) {
                    // The field must be assigned before invokeShowAd, because showRewardAd reads
                    // this.rewardVideoAd rather than taking the ad as a parameter.
                    RewardVideoAdapter2.this.rewardVideoAd = rewardVideoAd;
                    invokeShowAd(RewardVideoAdapter2.this, listener);
                }

                @Override
                public void onError(int code, String message) {
                    if (RewardVideoAdapter2.this.expressAd != null) {
                        RewardVideoAdapter2.this.expressAd.onClose();
                    }
                    RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onError", message);
                    // A load failure uses the same code 2400 as the uninitialized case, but
                    // carries the SDK's own message.
                    listener.onRewardResult(2400, message, RewardVideoAdapter2.this.getSlotConfig().getChannel(), RewardVideoAdapter2.this.getAdCode());
                }
            });
        }
    }

    @Override
    public void loadReward(@NonNull final RewardAdLoader.RewardListener listener, boolean autoShow) {
        //忽略autoShow参数，直接显示
        showReward(listener);
    }

    /**
     * 显示激励视频广告
     *
     * @param listener 广告回调
     */
    private void showRewardAd(@NonNull final RewardAdLoader.RewardListener listener) {

        // The overlay is created only when the config, its template and a flag equal to exactly
        // "1" are all present. Otherwise tipsDialog stays as it was (null on a first call), and
        // every callback below checks for null before touching it.
        AdConfig2.AdConfigModel mAdConfig = AdSdkManager.getInstance().getAdConfig();
        if (mAdConfig != null) {
            final AdConfig model = mAdConfig.getTemplate();
            if(model != null ){
                if("1".equals(model.getShowRewardVideoTips())){
                    tipsDialog = new OverlayLifecycleCallbacks();
                    tipsDialog.attach(getActivity());
                }
            }
        }

        // Both listeners are attached before showRewardVideoAd is posted at the end of this
        // method, so they are in place when playback starts.
        this.rewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
            @Override
            public void onAdShow() {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onAdShow", "");
                listener.onInstallError(null);
                if (RewardVideoAdapter2.this.expressAd != null) {
                    RewardVideoAdapter2.this.expressAd.onClose();
                }

                onErrorCode(RewardVideoAdapter2.this.getSlotConfig().getChannel(), 4);

                //显示提示框
                if(getTipsDialog(RewardVideoAdapter2.this) != null){
                    getTipsDialog(RewardVideoAdapter2.this).show();
                }

            }

            @Override
            public void onAdVideoBarClick() {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onAdVideoBarClick", "");
                listener.onAdVideoBarClick();
            }

            @Override
            public void onAdClose() {
                // expressAd is read once into a local variable, so the null check and the onClose
                // call act on the same reference.
                AdManager.AdCloseListener closeListener = RewardVideoAdapter2.this.expressAd;
                if (closeListener != null) {
                    closeListener.onClose();
                }
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onAdClose", "");
                listener.onRewardError(null);
                // After a close, another load for the same slot is started with a null callback,
                // so no listener here reacts to its outcome.
                CsjVideoAdManager.getInstance().loadAd(RewardVideoAdapter2.this.adInfo, getSlotConfig(), 4, null);


                // Each end state calls a different overlay method: close after a normal close,
                // dismiss after a video error, reset after a skip.
                if(getTipsDialog(RewardVideoAdapter2.this) != null){
                    getTipsDialog(RewardVideoAdapter2.this).close();
                }
            }

            @Override
            public void onVideoComplete() {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onVideoComplete", "");
            }

            @Override
            public void onVideoError() {
                if (RewardVideoAdapter2.this.expressAd != null) {
                    RewardVideoAdapter2.this.expressAd.onClose();
                }
                // The same fixed message goes both to the report and to the listener, with code
                // 2400 as in the other failure paths.
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onError", "\u586b\u5145\u6210\u529f\uff0c\u5c55\u793a\u5931\u8d25");
                listener.onRewardResult(2400, "\u586b\u5145\u6210\u529f\uff0c\u5c55\u793a\u5931\u8d25", getSlotConfig().getChannel(), getAdCode());

                if(getTipsDialog(RewardVideoAdapter2.this) != null){
                    getTipsDialog(RewardVideoAdapter2.this).dismiss();
                }
            }

            @Override
            public void onSkippedVideo() {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onSkippedVideo", "");
                listener.onSkippedVideo();


                if(getTipsDialog(RewardVideoAdapter2.this) != null){
                    getTipsDialog(RewardVideoAdapter2.this).reset();
                }
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onRewardVerify", rewardName);
                // Only a verified reward reaches the listener. The amount, error code and error
                // message are dropped, and only rewardName is sent with the report.
                if (rewardVerify) {
                    listener.onRewardVerify();
                }
            }

            // Left empty, so reward delivery is signalled to the listener only through
            // onRewardVerify.
            @Override
            public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
            }
        });

        // Only download failure, completion and installation are reported; idle, active and paused
        // states are ignored.
        this.rewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            }

            @Override
            public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onDownloadFailed", String.format("%s,%s", fileName, appName));
                listener.onDownloadError(2400, "应用下载异常");
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                // The first call here parses the downloaded APK and caches the result, so a later
                // onInstalled for the same file reads the cached names instead of parsing again.
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onDownloadFinished", String.format("%s,%s,%s", fileName, resolvePackageName(RewardVideoAdapter2.this, fileName), resolveAppName(RewardVideoAdapter2.this, fileName, appName)));
                listener.onDownloadFinished();
            }

            @Override
            public void onInstalled(String fileName, String appName) {
                RewardVideoAdapter2.this.reportSimpleEvent("QFQRewardVideoAd", "onInstalled", String.format("%s,%s,%s", fileName, resolvePackageName(RewardVideoAdapter2.this, fileName), resolveAppName(RewardVideoAdapter2.this, fileName, appName)));
                listener.onInstalled();
            }
        });
        // showRewardVideoAd is posted to the UI thread because showRewardAd can also be reached
        // from the load callback.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                rewardVideoAd.showRewardVideoAd(getActivity());
            }
        });
    }

    /**
     * 获取应用包名
     *
     * @param filePath 资源路径
     * @return 包名
     */
    private String queryPackageName(String filePath) {
        try {
            // Parsing happens only while the cached name is blank. Writing "-" when no name is
            // found means later calls return "-" without parsing again.
            if (AdUtils.isBlank(this.packageName)) {
                // packageInfo is shared with queryAppName, so whichever method runs first parses
                // the file and the other reuses that result.
                if (this.packageInfo == null) {
                    this.packageInfo = AdUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                }
                if (this.packageInfo != null) {
                    this.packageName = this.packageInfo.packageName;
                }

                if (AdUtils.isBlank(this.packageName)) {
                    this.packageName = "-";
                }
            }
        } catch (Exception e) {
        }
        return this.packageName;
    }

    /**
     * 获取应用名称
     *
     * @param filePath     资源路径
     * @param defaultValue 默认取值
     * @return 应用名称
     */
    private String queryAppName(String filePath, String defaultValue) {
        try {
            // The first non-blank result is stored for good. For example, if the first call falls
            // back to defaultValue "A", a later call with default "B" still returns "A".
            if (AdUtils.isBlank(this.appName)) {
                if (this.packageInfo == null) {
                    this.packageInfo = AdUtils.getApkPackageInfo(AdSdkManager.getInstance().getContext(), filePath);
                }
                if (this.packageInfo != null) {
                    PackageManager packageManager = AdSdkManager.getInstance().getContext().getPackageManager();
                    // The label comes from the package manager using the parsed applicationInfo,
                    // so it reflects the APK's own label and not the name the SDK reported.
                    this.appName = String.valueOf(packageManager.getApplicationLabel(this.packageInfo.applicationInfo));
                }
                if (AdUtils.isBlank(this.appName)) {
                    this.appName = defaultValue;
                }
            }
        } catch (Exception e) {
            // Any failure while parsing or reading the label leaves appName set to the caller's
            // default.
            this.appName = defaultValue;
        }
        return this.appName;
    }

    /**
     * These static helpers forward to private members and are what the anonymous listener classes
     * above call.
     */
    private static OverlayLifecycleCallbacks getTipsDialog(RewardVideoAdapter2 rewardVideoAdapter2) {
        return rewardVideoAdapter2.tipsDialog;
    }

    private static void invokeShowAd(RewardVideoAdapter2 rewardVideoAdapter2, @NonNull RewardListener listener) {
        rewardVideoAdapter2.showRewardAd(listener);
    }

    private static String resolveAppName(RewardVideoAdapter2 rewardVideoAdapter2, String str, String str2) {
        return rewardVideoAdapter2.queryAppName(str, str2);
    }

    private static String resolvePackageName(RewardVideoAdapter2 rewardVideoAdapter2, String str) {
        return rewardVideoAdapter2.queryPackageName(str);
    }
}
