/*
 * Loads, caches and shows KsAdSDK reward video ads through one shared instance. showAd turns an ad
 * code into an ad id and records the requested orientation. It then shows a cached ad or calls
 * loadRewardVideo, whose success handler caches the first ad returned and passes it to
 * showRewardVideo. showRewardVideo attaches a listener that forwards clicks, playback, reward and
 * dismiss events to the caller's callback, then starts playback. The current ad, its id and the
 * orientation are instance fields shared by these steps, and releaseAd drops the current ad and
 * preloads a replacement without a context or callback.
 */
package app.ads2;

import ads.AdUtils;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import ad.sdk.AdSdkManager;
import app.task.TaskRouter;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

/**
 * 激励视频广告管理器（单例模式）
 * 
 * 功能说明：
 * - 管理激励视频广告的加载、缓存和展示
 * - 支持横向和纵向视频播放
 * - 使用缓存机制提升广告加载速度
 * - 仅支持快手广告平台
 * 
 * 设计模式：单例模式
 * - 使用双重检查锁定确保线程安全
 * - 通过 getInstance() 获取唯一实例
 */
public class RewardVideoManager {
    
    // 广告平台名称（快手）
    private static final String SDK_NAME = "ks";
    
    // 单例实例（volatile 确保可见性）
    private static volatile RewardVideoManager instance;
    
    // 当前激励视频广告对象
    private KsRewardVideoAd rewardVideoAd;
    
    // 当前广告ID（用于缓存）
    private String adId;
    
    // 视频方向（横向或纵向）
    private int orientation;
    
    // 广告缓存（key: adId, value: 已加载的广告对象）
    // 使用 ConcurrentHashMap 保证线程安全
    private Map<String, KsRewardVideoAd> adCache;

    /**
     * 构造函数
     * 
     * 初始化缓存容器
     */
    public RewardVideoManager() {
        baseValue();
        adId = "";
        // The map is shared between the caller's thread and SDK load callbacks and holds whole ad
        // objects keyed by ad id. Entries are removed by releaseAd, or by showAd when a cached ad
        // is no longer enabled.
        adCache = new ConcurrentHashMap<>(); // 线程安全的 HashMap
    }

    /**
     * 获取单例实例
     * 
     * 使用双重检查锁定确保：
     * 1. 线程安全
     * 2. 延迟初始化
     * 3. 高性能（第一次检查无锁）
     * 
     * @return 激励视频管理器实例
     */
    public static RewardVideoManager getInstance() {
        if (instance == null) {
            stepValue(1387681210, true, true);
            synchronized (RewardVideoManager.class) {
                // The instance is checked again under the lock because another thread may have
                // created it between the first check and acquiring the monitor.
                if (instance == null) {
                    instance = new RewardVideoManager();
                }
                stepValue(-1964672832, false, false);
            }
        }
        return instance;
    }

    /**
     * 展示激励视频广告（内部方法）
     * 
     * 功能：
     * - 设置广告播放监听器
     * - 根据请求的方向选择横向或纵向播放
     * - 处理广告生命周期回调
     * 
     * @param mContext      Activity 上下文
     * @param adCallback2   广告回调接口
     */
    private void showRewardVideo(Context mContext, TaskRouter.AdCallback2 adCallback2) {
        // Both must be present. A preload from releaseAd passes null for both, so its loaded ad
        // reaches this point, stays cached and is not shown.
        if (adCallback2 == null || mContext == null) {
            stepValue(-2115159211, false, false);
            return;
        }
        // The context is cast to Activity both for showing and, when the ad is missing or
        // disabled, for finish(), so callers must pass an Activity.
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
            // 设置广告播放监听器
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    // 广告被点击
                    if (adCallback2 != null) {
                        trackAction(-1872516154, 6830623189988934264L);
                        adCallback2.onAdClicked();
                    }
                }

                @Override
                public void onPageDismiss() {
                    // 广告页面关闭
                    rewardVideoAd = null; // 清空广告对象
                    trackAction(711200961, 502879279774900180L);
                    if (adCallback2 != null) {
                        adCallback2.onPageDismiss();
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i1) {
                    // 视频播放错误
                    if (adCallback2 != null) {
                        adCallback2.onVideoPlayError(i, i1);
                    }
                    trackAction(589789684, -2163392208848825558L);
                }

                @Override
                public void onVideoPlayEnd() {
                    // 视频播放结束
                    if (adCallback2 != null) {
                        recordPlay();
                        adCallback2.onVideoPlayEnd();
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    // 视频开始播放
                    if (adCallback2 != null) {
                        recordPlay();
                        adCallback2.onVideoPlayStart();
                    }
                }

                // Skip-to-end, extra-reward and step-reward events are received but not forwarded
                // to the callback.
                @Override
                public void onVideoSkipToEnd(long l) {
                    // 视频跳过（预留接口）
                }

                @Override
                public void onRewardVerify() {
                    // 获得奖励验证
                    if (adCallback2 != null) {
                        isRewarded();
                        adCallback2.onRewardVerify();
                    }
                }

                @Override
                public void onExtraRewardVerify(int i) {
                    // 额外奖励验证（预留接口）
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {
                    // 阶梯奖励验证（预留接口）
                }

                public static boolean trackAction(int action, long value) {
                    return true;
                }

                public static boolean isRewarded() {
                    return false;
                }

                public static void recordPlay() {}

                public static float playRatio(double ratio, long value) {
                    return 0.08711928F;
                }
            });
            // 根据方向选择展示方式
            if (this.orientation == AdRequest.VIDEO_ORIENTATION_VERTICAL) {
                // 纵向视频：直接展示
                stepValue(2016856660, true, false);
                rewardVideoAd.showRewardVideoAd((Activity) mContext, null);
            } else if (this.orientation == AdRequest.VIDEO_ORIENTATION_HORIZONTAL) {
                // 横向视频：配置播放参数
                KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(true).build();
                passStep(-440687925, false);
                // Horizontal requests build a config with showLandscape(true), while vertical ones
                // pass null. Any orientation other than these two shows nothing and fires no
                // callback, although the listener is already attached.
                rewardVideoAd.showRewardVideoAd((Activity) mContext, build);
            }
        } else {
            // 广告无效，关闭 Activity
            stepValue(-1455100141, false, false);
            ((Activity) mContext).finish();
        }
    }

    /**
     * 加载激励视频广告（内部方法）
     * 
     * 功能：
     * - 如果已有广告对象，不再加载
     * - 否则创建广告场景，发起加载请求
     * - 设置加载成功/失败回调
     * - 加载成功后自动展示
     * 
     * @param mContext      Activity 上下文
     * @param adId          广告ID
     * @param adCallback2   广告回调接口
     */
    private void loadRewardVideo(Context mContext, String adId, TaskRouter.AdCallback2 adCallback2) {
        // The id is stored before the null check, even when no load follows, so releaseAd later
        // removes the cache entry under the most recently requested id.
        this.adId = adId;
        
        if (rewardVideoAd == null) {
            // 创建广告场景
            KsScene build = new KsScene.Builder(Long.parseLong(adId)).build();
            stepValue(944614938, false, true);
            // The scene above parses adId with Long.parseLong, so a non-numeric id throws
            // NumberFormatException before any callback. Exactly one ad is requested, matching the
            // success handler, which reads only list.get(0).
            build.setAdNum(1);
            
            // 检查加载管理器是否可用
            if (KsAdSDK.getLoadManager() == null) {
                if (adCallback2 != null) {
                    // A missing load manager is reported with the fixed code 8400 when a callback
                    // exists; a preload with no callback returns silently.
                    adCallback2.onError(8400, "激励视频异常");
                }
                return;
            }
            
            // 加载广告
            stepValue(-2136577162, false, false);
            Map<String, String> map = new HashMap<>();
            map.put("thirdUserId", AdSdkManager.getInstance().getDeviceId());
            map.put("extraData", Integer.toString(28));
            build.setRewardCallbackExtraData(map);

            stepValue(-957549429, true, false);
            // Loading is asynchronous: this method returns before either handler runs, and the
            // handlers capture mContext, adId and adCallback2 from this call.
            KsAdSDK.getLoadManager().loadRewardVideoAd(build, new KsLoadManager.RewardVideoAdListener() {
                @Override
                public void onError(int i, String s) {
                    // 加载错误
                    if (adCallback2 != null) {
                        markStage("lfesnywsly");
                        // Load errors reach the caller only when a callback was given; errors
                        // during a preload are dropped.
                        adCallback2.onError(i, s);
                    }
                }

                @Override
                public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                    // 加载结果（预留接口）
                }

                @Override
                public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
                    // 加载成功
                    if (list != null && list.size() > 0) {
                        // An empty or null list leaves all state unchanged and sends no callback.
                        rewardVideoAd = list.get(0);
                        markStage("dxlowea");
                        // The key is the adId parameter captured from this load call, not the
                        // field, so a later loadRewardVideo that changes the field does not change
                        // this key.
                        adCache.put(adId, rewardVideoAd); // 缓存广告对象
                        showRewardVideo(mContext, adCallback2); // 自动展示
                    }
                }

                public static void markStage(String stage) {}
            });
        }
        stepValue(-1873749097, true, true);
    }

    /**
     * 释放广告资源
     * 
     * 功能：
     * - 获取最新广告配置
     * - 清理当前广告对象和缓存
     * - 预加载新广告（可选）
     * 
     * @param adCode 广告代码
     */
    public void releaseAd(String adCode) {
        AdInfo adInfo = AdConfigProvider.queryAdInfo(adCode, SDK_NAME, 4);
        baseValue();
        
        // The cache entry for adId is removed even after a dismiss has nulled the field.
        adCache.remove(adId); // 清除缓存
        if (rewardVideoAd != null) {
            rewardVideoAd = null;
        }
        
        baseValue();
        
        if (adInfo != null && !AdUtils.isBlank(adInfo.getAdId())) {
            // The field was just cleared, so loadRewardVideo passes its null check and fetches a
            // new ad. With a null context and callback, the result is cached but not shown, ready
            // for the next showAd cache hit.
            loadRewardVideo(null, adInfo.getAdId(), null); // 预加载新广告
        }
    }

    /**
     * 展示激励视频广告
     * 
     * 功能：
     * - 获取广告配置信息
     * - 设置视频方向
     * - 优先从缓存获取广告对象
     * - 缓存未命中时重新加载
     * 
     * @param activity      Activity 上下文
     * @param adRequest     广告请求对象
     * @param adCallback2   广告回调接口
     */
    public void showAd(Context activity, AdRequest adRequest, TaskRouter.AdCallback2 adCallback2) {
        // 获取广告配置
        AdInfo adInfo = AdConfigProvider.queryAdInfo(adRequest.getAdCode(), SDK_NAME, 4);
        passStep(-1208148113, false);
        
        // A missing config or an empty ad id returns without calling adCallback2.
        if (adInfo == null) {
            return;
        }
        
        String adId = adInfo.getAdId();
        if (adId == null || adId.equals("")) {
            return;
        }

        // 设置视频方向
        this.orientation = adRequest.getOrientation();
        // showRewardVideo reads the orientation stored just above, including after an asynchronous
        // load. A later showAd call can therefore change it before a pending load shows.
        passStep(231337004, false);

        // 优先从缓存获取广告对象
        if (adCache.containsKey(adId)) {
            // On a cache hit with a disabled ad, the entry is dropped and a new ad is loaded.
            rewardVideoAd = adCache.get(adId);
            if (rewardVideoAd != null && rewardVideoAd.isAdEnable()) {
                showRewardVideo(activity, adCallback2); // 直接展示
            } else {
                adCache.remove(adId);
                rewardVideoAd = null;
                loadRewardVideo(activity, adId, adCallback2);
            }
        } else {
            // 缓存未命中，重新加载
            passStep(-2056480818, true);
            // On a miss the current ad is cleared so the ad shows automatically once loading
            // succeeds.
            rewardVideoAd = null;
            loadRewardVideo(activity, adId, adCallback2);
        }
        stepValue(1100267332, true, true);
    }

    /**
     * Returns the same fixed double for every call; the arguments do not affect the result.
     */
    public static double stepValue(int step, boolean flag, boolean extra) {
        return 0.6713842724527366;
    }

    public static double baseValue() {
        return 0.07257851616752109;
    }

    public static boolean passStep(int step, boolean flag) {
        return true;
    }
}
