package ads.loader;

import android.app.Activity;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

import ad.sdk.AdSdkManager;

import ad.callback.AdManager;
import ad.callback.AdSdkInitializer;
import ad.callback.BannerAdLoader;
import ad.callback.BannerListenerLoader;
import ad.callback.DrawAdLoader;
import ad.callback.FeedAdLoader;
import ad.callback.RewardAdLoader;
import ad.callback.SplashAdLoader;
import ad.callback.VideoAdLoader;

import app.ads.BannerAdapter;
import app.ads.BannerAdProvider;
import app.ads.CsjSplashAd;
import app.ads.CsjUnAdLoader;
import app.ads.ExpressInteractionAd;
import app.ads.FullScreenAdLoader;
import app.ads.FullScreenVideoAdAdapter;
import app.ads.InterstitialAdAdapter;
import app.ads.InterstitialAdapter;
import app.ads.InterstitialFullAdAdapter;
import app.ads.NativeAdProvider;
import app.ads.NativeFeedAd;
import app.ads.NativeFeedAdAdapter;
import app.ads.NativeFeedAdAdapter2;
import app.ads.RewardVideoAdapter;
import app.ads.RewardVideoAdapter2;
import app.ads.SplashAdAdapter;
import app.ads.SplashAdAdapter2;
import app.ads.TopOnRewardVideoAd;
import app.ads.TopOnUnAdLoader;

import app.ads2.AdConfigProvider;
import app.ads2.AdSwitch;
import ads.AdUtils;

/**
 * 广告加载器工厂类
 * <p>
 * 功能：封装所有广告类型的加载逻辑，提供统一的加载入口，避免业务层直接创建具体广告实现
 */
public class AdLoaderFactory {

    // ------------------------------ 工厂方法：创建Activity宿主加载器 ------------------------------
    /**
     * 创建Activity广告加载器（宿主）
     * @param activity 广告容器Activity
     * @return 全屏广告加载器
     */
    public static AdManager createHost(Activity activity) {
        return new FullScreenAdLoader(activity);
    }

    // ------------------------------ 主广告加载（带降级逻辑） ------------------------------
    /**
     * 加载主广告（支持降级逻辑）
     * @param request 广告请求参数
     * @param onStartAdFk 备用广告配置键
     * @param activity 广告容器Activity
     * @return 广告提供者
     */
    public static ad.callback.BannerAdProvider loadAdWithBackup(AdRequest request, String onStartAdFk, Activity activity) {
        // 检查广告开关
        if (AdSwitch.isDisabled()) {
            return null;
        }

        // 从缓存获取主广告配置
        AdInfo primaryAdInfo = AdConfigProvider.queryCachedAdInfo(1);

        // 缓存中无配置，按备用键查询并标记为 csj_backup
        if (primaryAdInfo == null) {
            primaryAdInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), onStartAdFk, 1);
            if (primaryAdInfo != null) {
                primaryAdInfo.setSource("csj_backup");
            }
        }

        return buildTypedLoader(primaryAdInfo, request, null, activity);
    }

    // ------------------------------ 视频广告加载器（核心方法） ------------------------------
    /**
     * 构建视频广告加载器（支持CSJ/CSJUN/TOPON渠道）
     * @param adInfo 广告配置信息
     * @param request 广告请求参数
     * @param activity 广告容器Activity
     * @return 视频广告加载器
     */
    private static VideoAdLoader buildLoader(AdInfo adInfo, AdRequest request, Activity activity) {
        // 基础校验
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        // 检查SDK状态
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }

        // 广告ID校验
        if (!AdUtils.hasAdId(adInfo)){
            return null;
        }

        // 渠道分发
        switch (adInfo.getChannel()) {
            case "csj_un":
                // 穿山甲（UN）
                return new CsjUnAdLoader(request, adInfo, null, activity);
            case "top_un":
                // TOPON（UN）
                return new TopOnUnAdLoader(request, adInfo, null, activity);
            case "csj":
                // 穿山甲
                return new FullScreenVideoAdAdapter(request, adInfo, activity);
            default:
                return null;
        }
    }

    // ------------------------------ 按渠道构建广告加载器（核心方法） ------------------------------
    /**
     * 构建广告加载器（支持CSJUN/TOPON/CSJ渠道）
     * @param adInfo 广告配置信息
     * @param request 广告请求参数
     * @param onStartAdFk 透传给加载器的附加键
     * @param activity 广告容器Activity
     * @return 广告提供者
     */
    private static ad.callback.BannerAdProvider buildTypedLoader(
            AdInfo adInfo, AdRequest request, String onStartAdFk, Activity activity) {
        // 基础校验
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isDisabledFlag()) {
            return null;
        }

        // 广告ID校验
        if (!AdUtils.hasAdId(adInfo)) {
            return null;
        }

        // 渠道分发
        switch (adInfo.getChannel()) {
            case "csj_un":
                // 穿山甲（UN）
                return new SplashAdAdapter2(request, adInfo, onStartAdFk, activity);
            case "top_un":
                // TOPON（UN）
                return new SplashAdAdapter(request, adInfo, onStartAdFk, activity);
            case "csj":
                // 穿山甲
                return new CsjSplashAd(request, adInfo, onStartAdFk, activity);
            default:
                return null;
        }
    }

    // ------------------------------ 辅助方法：广告开关校验 ------------------------------
    /**
     * 检查广告总开关是否开启
     * @return true - 广告启用，false - 广告禁用
     */
    private static boolean isAdEnabled() {
        return AdSdkManager.getInstance().getAdConfig() != null
                && AdSdkManager.getInstance().getAdConfig().getAdTurn() != 0;
    }

    // ------------------------------ 公开工厂方法（对外API） ------------------------------
    /** 创建穿山甲（UN）广告加载器，仅支持 csj_un 渠道 */
    public static DrawAdLoader createCsjUnLoader(AdInfo adInfo, AdRequest request, String fk, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdUtils.hasAdId(adInfo) && adInfo.getChannel().equals("csj_un")) {
            return new InterstitialFullAdAdapter(request, adInfo, fk, activity);
        }
        return null;
    }

    /** 按类型 1 查询配置并以 csj 键创建广告加载器 */
    public static ad.callback.BannerAdProvider createSecondaryLoader(AdRequest request, Activity activity) {
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 1);
        return buildTypedLoader(adInfo, request, "csj", activity);
    }

    /** 按指定键创建广告加载器 */
    public static DrawAdLoader createNamedLoader(AdRequest request, String adKey, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdUtils.isBlank(adKey)) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), adKey, 7);
        DrawAdLoader template = null;
        if (AdUtils.hasAdId(adInfo)) {
            template = createCsjUnLoader(adInfo, request, null, activity);
        }
        return template;
    }

    /** 创建带备用键的广告加载器 */
    public static DrawAdLoader createLoaderWithBackup(AdRequest request, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 7);
        DrawAdLoader template = null;
        if (AdUtils.hasAdId(adInfo)) {
            String backupAdKey = AdSwitch.isDisabled()
                    ? null
                    : AdConfigProvider.defaultKeyFor(adInfo.getChannel());
            template = createCsjUnLoader(adInfo, request, backupAdKey, activity);
        }
        return template;
    }

    /** 创建横幅广告加载器（支持CSJ/CSJUN渠道） */
    public static BannerListenerLoader createNativeLoader(AdRequest request, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        // 检查SDK状态
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 2);
        if (AdUtils.hasAdId(adInfo)) {
            if (adInfo.getChannel().equals("csj")) {
                return new BannerAdapter(request, adInfo, activity);
            }
            if (adInfo.getChannel().equals("csj_un")) {
                return new BannerAdProvider(request, adInfo, activity);
            }
        }
        return null;
    }

    /** 创建带降级逻辑的广告加载器（类型 4） */
    public static RewardAdLoader loadInterstitialWithBackup(AdRequest request, String onStartAdFk, Activity activity) {
        if (AdSwitch.isDisabled()) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryCachedAdInfo(4);
        if (adInfo == null) {
            if (AdUtils.isBlank(onStartAdFk)) {
                return null;
            }
            adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), onStartAdFk, 4);
            if (adInfo != null) {
                adInfo.setSource("csj_backup");
            }
        }
        return buildInterstitialLoader(adInfo, request, null, activity);
    }

    /** 按类型 4 查询配置并以 csj 键创建广告加载器 */
    public static RewardAdLoader createInterstitialLoader(AdRequest request, Activity activity) {
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 4);
        return buildInterstitialLoader(adInfo, request, "csj", activity);
    }

    // ------------------------------ 私有辅助方法：构建广告加载器（类型 4） ------------------------------
    private static RewardAdLoader buildInterstitialLoader(
            AdInfo adInfo, AdRequest request, String onStartAdFk, Activity activity) {
        // 基础校验
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }

        // 广告ID校验
        if (!AdUtils.hasAdId(adInfo)) {
            return null;
        }
        // 渠道分发
        switch (adInfo.getChannel()) {
            case "csj_un":
                // 穿山甲（UN）
                return new RewardVideoAdapter(request, adInfo, onStartAdFk, activity);
            case "top_un":
                // TOPON（UN）
                return new TopOnRewardVideoAd(request, adInfo, onStartAdFk, activity);
            case "csj":
                // 穿山甲
                return new RewardVideoAdapter2(request, adInfo, onStartAdFk, activity);
            default:
                return null;
        }
    }

    /** 按类型 5 查询配置并创建视频广告加载器 */
    public static VideoAdLoader createSplashLoader(AdRequest request, Activity activity) {
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 5);
        return buildLoader(adInfo, request, activity);
    }

    /** 检查广告开关后，按缓存配置创建视频广告加载器 */
    public static VideoAdLoader createSplashWithCheck(AdRequest request, Activity activity) {
        if (AdSwitch.isDisabled()) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryCachedAdInfo(5);
        return buildLoader(adInfo, request, activity);
    }

    /** 创建原生广告加载器 */
    public static FeedAdLoader createFallbackLoader(AdRequest request, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        // 检查SDK状态
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isClosedFlag()) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 0);
        if (AdUtils.hasAdId(adInfo)) {
            return new NativeAdProvider(request, adInfo, activity);
        }
        return null;
    }

    /** 根据渠道创建插屏类广告加载器 */
    public static BannerAdLoader createDrawFeedLoader(AdRequest request, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        BannerAdLoader template = null;
        // 检查SDK状态
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }
        // 获取广告配置
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 3);
        if (AdUtils.hasAdId(adInfo)) {
            // 根据渠道创建不同类型的加载器
            switch (adInfo.getChannel()) {
                case "csj_un":
                    template = new InterstitialAdAdapter(request, adInfo, activity);
                    return template;
                case "top_un":
                    template = new InterstitialAdapter(request, adInfo, activity);
                    return template;
                case "csj":
                    template = new ExpressInteractionAd(request, adInfo, activity);
                    return template;
                default:
                    break;
            }
        }
        return template;
    }

    /** 按类型 0 查询配置并创建原生广告加载器 */
    public static SplashAdLoader createPrimaryExpressLoader(AdRequest request, Activity activity) {
        AdInfo adInfo = AdConfigProvider.queryAdInfo(request.getAdCode(), 0);
        return createExpressLoader(request, adInfo, activity);
    }

    /** 检查广告开关后，按缓存配置创建原生广告加载器 */
    public static SplashAdLoader createExpressLoaderFromCache(AdRequest request, Activity activity) {
        if (AdSwitch.isDisabled()) {
            return null;
        }
        AdInfo adInfo = AdConfigProvider.queryCachedAdInfo(0);
        return createExpressLoader(request, adInfo, activity);
    }

    /** 创建原生广告加载器（支持CSJUN/TOPON/CSJ渠道） */
    public static SplashAdLoader createExpressLoader(AdRequest request, AdInfo adInfo, Activity activity) {
        if (activity == null) {
            return null;
        }
        if (!isAdEnabled()) {
            return null;
        }
        // 检查SDK状态
        if (AdSdkInitializer.getSplashFacade().isBlocked(true)) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isPaused()) {
            return null;
        }
        if (AdSdkInitializer.getSplashFacade().isClosedFlag()) {
            return null;
        }
        // 广告ID校验
        if (!AdUtils.hasAdId(adInfo)) {
            return null;
        }

        // 渠道分发
        switch (adInfo.getChannel()) {
            case "csj_un":
                // 穿山甲（UN）
                return new NativeFeedAd(request, adInfo, activity);
            case "top_un":
                // TOPON（UN）
                return new NativeFeedAdAdapter2(request, adInfo, activity);
            case "csj":
                // 穿山甲
                return new NativeFeedAdAdapter(request, adInfo, activity);
            default:
                return null;
        }
    }
}
