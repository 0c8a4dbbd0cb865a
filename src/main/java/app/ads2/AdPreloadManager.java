/*
 * Preloads reward-video (type 4) and full-screen video (type 5) ads through the mediation SDK. A
 * loaded ad goes straight to the caller's callback, or, when no callback is given, into a per-type
 * map keyed by ad id and stamped with its load time. Every load request is queued on a
 * SerialExecutor, which hands tasks one at a time to a single-thread pool, so load requests are
 * started strictly in submission order. Callers take a cached ad with pollRewardAd or pollFullAd,
 * which give it out once and refuse it once it is older than fifty minutes. getInstance must run
 * before any preload, because it is what creates the shared serialExecutor.
 */
package app.ads2;

import app.task.TaskRouter;

import ad.sdk.AdSdkManager;
import ads.AdUtils;

import android.app.Activity;
import android.os.Handler;

import com.bytedance.msdk.api.AdError;
import com.bytedance.msdk.api.AdSlot;
import com.bytedance.msdk.api.TTVideoOption;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.fullVideo.TTFullVideoAdLoadCallback;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.msdk.api.reward.TTRewardedAdLoadCallback;

import java.util.ArrayDeque;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

/**
 * 广告预加载器
 */
public class AdPreloadManager {

    /**
     * Volatile so the double-checked locking in getInstance never publishes a half-built instance
     * to another thread.
     */
    private static volatile AdPreloadManager instance;
    /**
     * Assigned only inside getInstance, so it stays null until that method has run once;
     * dispatchPreload depends on it.
     */
    public static Executor serialExecutor;

    // 预加载线程命名
    private static final ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger count = new AtomicInteger(1);

        @Override
        public Thread newThread(Runnable runnable) {
            // Threads are numbered from 1 upward, with one number taken per thread the pool
            // creates.
            return new Thread(runnable, "QfqUnitedVideoMyDownloadManager #" + count.getAndIncrement());
        }
    };

    /**
     * Holds at most 128 waiting tasks; once these and the single thread are busy,
     * ThreadPoolExecutor's default policy rejects further tasks with RejectedExecutionException.
     */
    private static final BlockingQueue<Runnable> poolWorkQueue = new LinkedBlockingQueue<>(128);

    // 单线程线程池，实际执行预加载任务
    public static final Executor threadPool;

    static {
        // Core and maximum size are both 1, and the one-second keep-alive only affects threads
        // above the core size, so the one worker stays alive.
        threadPool = new ThreadPoolExecutor(1, 1, 1L, TimeUnit.SECONDS, poolWorkQueue, threadFactory);
    }

    // 激励视频广告缓存
    private Map<String, CachedAd> rewardAdCache;

    // 全屏广告缓存
    private Map<String, CachedAd> fullAdCache;

    // 用于串行化
    public static class SerialExecutor implements Executor {
        /**
         * Holds wrapped commands waiting their turn, guarded by the synchronized methods.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
        /**
         * The wrapper currently handed to threadPool, or null when the chain is idle and the next
         * execute must start it.
         */
        public Runnable active;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {

            // The wrapper calls scheduleNext in finally, so the queue keeps draining even when a
            // command throws.
            tasks.offer(new Runnable() {
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // A new chain starts only when idle; otherwise the running wrapper's finally picks
            // this task up.
            if (active == null) {
                scheduleNext();
            }
        }

        public synchronized void scheduleNext() {

            // When the deque is empty, poll returns null and this resets active to null, so the
            // next execute restarts the chain.
            if ((active = tasks.poll()) != null) {
                threadPool.execute(active);
            }
        }
    }

    /**
     * Written by load callbacks and read or removed by the poll methods; ConcurrentHashMap makes
     * each single get, put and remove atomic.
     */
    public AdPreloadManager() {
        rewardAdCache = new ConcurrentHashMap<>();
        fullAdCache = new ConcurrentHashMap<>();
    }

    public static AdPreloadManager getInstance() {
        if (instance == null) {
            synchronized (AdPreloadManager.class) {
                if (instance == null) {
                    // Created in the same locked block as instance, so exactly one SerialExecutor
                    // exists for the process, and before instance is published, so a thread that
                    // sees the instance also sees the executor.
                    serialExecutor = new SerialExecutor();
                    instance = new AdPreloadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 预加载广告
     */
    public AdPreloadManager preloadAd(Activity activity, AdRequest adRequest,
                                      AdInfo adInfo, int adType,
                                      TaskRouter.AdLoadCallback callback) {

        // A null adInfo starts no load, but this is still returned so calls can be chained.
        if (adInfo != null) {
            dispatchPreload(activity, adRequest, adInfo, adType, callback);
        }
        return this;
    }

    /**
     * 调度预加载任务（4=激励视频，5=全屏视频）
     */
    private void dispatchPreload(Activity activity, AdRequest adRequest,
                                 AdInfo adInfo, int adType,
                                 TaskRouter.AdLoadCallback callback) {
        // Only types 4 and 5 trigger a load; any other adType queues a task that does nothing.
        serialExecutor.execute(new Runnable() {
            @Override
            public void run() {
                if (adType == 4) {
                    loadRewardAd(activity, adRequest, adInfo, callback);
                } else if (adType == 5) {
                    loadFullAd(activity, adRequest, adInfo, callback);
                }
            }
        });
    }

    /**
     * 延时预加载
     */
    public void delayPreloadRewardAd() {
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, such as the main thread; the load is queued 2000 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadRewardAd();
            }
        }, 2000);
    }

    /**
     * 延时预加载
     */
    public void delayPreloadFullAd(final Activity activity) {
        // 1000 * 1 gives a one-second delay, half the reward preload's delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

                preloadFullAd(activity);
            }
        }, 1000 * 1);
    }

    /**
     * 预加载激励视频广告
     */
    private void preloadRewardAd() {

        // Stops without loading when no ad is configured for this code or its id is blank.
        AdInfo adInfo = AdConfigProvider.queryAdInfo("united_preload", 4);
        if (adInfo == null || AdUtils.isBlank(adInfo.getAdId())) {
            return;
        }

        // 构建广告请求
        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AdUtils.isBlank(userId)) {
            // Blank device ids fall back to a fixed placeholder user id.
            userId = "userId123";
        }

        // Activity and callback are both null here, so a successful load always lands in
        // rewardAdCache; loadRewardAd only reads getOrientation from this request.
        AdRequest adRequest = new AdRequest.Builder()
                .adCode("united_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // 执行预加载
        dispatchPreload(null, adRequest, adInfo, 4, null);
    }

    /**
     * 预加载全屏广告
     */
    private void preloadFullAd(final Activity activity) {

        // Same flow as preloadRewardAd, but for type 5 and the full-screen code, and the given
        // activity is passed on to the SDK.
        AdInfo adInfo = AdConfigProvider.queryAdInfo("united_full_preload", 5);
        if (adInfo == null || AdUtils.isBlank(adInfo.getAdId())) {
            return;
        }

        String userId = AdSdkManager.getInstance().getDeviceId();
        if (AdUtils.isBlank(userId)) {
            userId = "userId123";
        }

        AdRequest adRequest = new AdRequest.Builder()
                .adCode("united_full_preload")
                .adViewAcceptedSize(1080, 1920)
                .userId(userId)
                .build();

        // 执行预加载
        dispatchPreload(activity, adRequest, adInfo, 5, null);
    }

    /**
     * 加载激励视频广告
     */
    private void loadRewardAd(Activity activity, AdRequest adRequest,
                              AdInfo adInfo, TaskRouter.AdLoadCallback callback) {
        // 创建激励视频广告
        TTRewardAd mttRewardVideoAd = new TTRewardAd(activity, adInfo.getAdId());

        // 创建广告选项（静音）
        TTVideoOption videoOptions = new TTVideoOption.Builder()
                .setMuted(true)
                .setAdmobAppVolume(0.0f)
                .build();

        // 用户/设备信息
        String userId = AdSdkManager.getInstance().getDeviceId();
        // The slot below maps any nonzero request orientation to 2 and zero to 1; for example,
        // getOrientation() of 1 yields 2.
        if (AdUtils.isBlank(userId)) {
            userId = "userId123";
        }

        // 请求广告（包含自定义奖励参数）
        AdSlot mttAdSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOptions)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID(userId)
                .setMediaExtra("media_extra")
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .build();

        // 请求广告
        mttRewardVideoAd.loadRewardAd(mttAdSlot, new TTRewardedAdLoadCallback() {
            // Nothing happens on load; delivery waits for the cached event.
            @Override
            public void onRewardVideoAdLoad() {
            }

            @Override
            public void onRewardVideoCached() {

                // With a callback, it must be a RewardAdCallback or the cast throws
                // ClassCastException; without one, the ad is stored only if isReady.
                if (callback != null) {
                    ((TaskRouter.RewardAdCallback) callback).onLoaded(mttRewardVideoAd);
                } else {
                    // 缓存激励视频广告
                    if (mttRewardVideoAd.isReady()) {
                        // Putting under an existing id replaces the older entry and restarts its
                        // fifty-minute window.
                        CachedAd cachedAd = new CachedAd(mttRewardVideoAd, System.currentTimeMillis());
                        rewardAdCache.put(adInfo.getAdId(), cachedAd);
                    }
                }
            }

            @Override
            public void onRewardVideoLoadFail(AdError error) {

                // Without a callback, failures are dropped and nothing is cached; a null error is
                // reported as 11400.
                if (callback != null) {
                    // 回调错误信息
                    if (error != null) {
                        //广告加载失败
                        ((TaskRouter.RewardAdCallback) callback).onError(error.code, error.message);
                    } else {
                        //广告加载失败
                        ((TaskRouter.RewardAdCallback) callback).onError( 11400, "激励视频异常");
                    }
                }
            }
        });
    }

    /**
     * 加载全屏广告
     */
    private void loadFullAd(Activity activity, AdRequest adRequest,
                            AdInfo adInfo, TaskRouter.AdLoadCallback callback) {
        // 创建全屏广告
        TTFullVideoAd fullVideoAd = new TTFullVideoAd(activity, adInfo.getAdId());

        // 创建广告选项
        TTVideoOption videoOptions = VideoOptions.createFullScreenOptions();

        // 用户/设备信息
        String userId = AdSdkManager.getInstance().getDeviceId();
        // Same device-id fallback as the reward path; options come from VideoOptions, so
        // full-screen ads play unmuted.
        if (AdUtils.isBlank(userId)) {
            userId = "userId123";
        }

        // 请求广告（包含自定义奖励参数）
        AdSlot fullScreenAdSlot = new AdSlot.Builder()
                .setTTVideoOption(videoOptions)
                .setRewardName("金币")
                //奖励的数量
                .setRewardAmount(3)
                .setUserID(userId)
                //广告操作参数
                .setMediaExtra("media_extra")
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .build();

        // 请求全屏广告
        fullVideoAd.loadFullAd(fullScreenAdSlot, new TTFullVideoAdLoadCallback() {
            // Empty like the reward counterpart; delivery waits for onFullVideoCached.
            @Override
            public void onFullVideoAdLoad() {

            }

            @Override
            public void onFullVideoCached() {

                // The callback must be a FullAdCallback here, or the cast fails.
                if (callback != null) {
                    ((TaskRouter.FullAdCallback) callback).onLoaded(fullVideoAd);
                } else {
                    // 缓存全屏广告
                    if (fullVideoAd.isReady()) {
                        // The cache time is later compared by isExpired in pollFullAd.
                        CachedAd cachedAd = new CachedAd(fullVideoAd, System.currentTimeMillis());
                        fullAdCache.put(adInfo.getAdId(), cachedAd);
                    }
                }
            }

            @Override
            public void onFullVideoLoadFail(AdError error) {
                // Always reports 11500 and ignores the SDK's error details.
                if (callback != null) {
                    //广告加载失败
                    ((TaskRouter.FullAdCallback) callback).onError(11500, "全屏广告异常");
                }
            }
        });
    }

    /**
     * 构建信息流广告位
     */
    private com.bytedance.sdk.openadsdk.AdSlot buildAdSlot(AdRequest adRequest, String codeId, int nativeAdType) {
        // Requests a single ad with the same nonzero-to-2 orientation mapping, and takes the user
        // id from the request itself rather than the device id.
        return new com.bytedance.sdk.openadsdk.AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500.0f, 500.0f)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .setUserID(adRequest.getUserId())
                .build();
    }

    /**
     * 检查广告是否过期
     * @param cacheTime 广告缓存时间
     * @return true=过期，false=未过期
     */
    private boolean isExpired(long cacheTime) {

        // 50 * 60 * 1000 is 3,000,000 ms, or fifty minutes; the comparison is strict, so an ad
        // exactly 3,000,000 ms old still counts as valid.
        return System.currentTimeMillis() - cacheTime > 50 * 60 * 1000;
    }

    /**
     * 获取缓存的激励视频广告
     */
    public TTRewardAd pollRewardAd(AdInfo adInfo) {

        if (adInfo == null) {
            return null;
        }

        String adId = adInfo.getAdId();
        TTRewardAd rewardAd = null;
        // A blank id or a missing entry leaves rewardAd null.
        if (!AdUtils.isBlank(adId) && rewardAdCache.containsKey(adId)) {
            // 获取缓存的广告
            CachedAd cachedAd = rewardAdCache.get(adId);
            if (cachedAd != null) {
                // 检查广告是否过期
                if (isExpired(cachedAd.cacheTime)) {
                    // An expired entry is refused but left in the map until removeCachedAd or a
                    // newer load replaces it.
                    return null;
                } else {
                    // The ad is handed out once: removing it means a second poll for the same id
                    // returns null.
                    rewardAd = (TTRewardAd) cachedAd.ad;
                    // 清除缓存
                    rewardAdCache.remove(adId);
                }
            }
        }

        return rewardAd;
    }

    /**
     * 获取缓存的全屏广告
     */
    public TTFullVideoAd pollFullAd(AdInfo adInfo) {

        if (adInfo == null) {
            return null;
        }

        String adId = adInfo.getAdId();
        // Blank ids are rejected before the map lookup, with the same result as the reward path.
        if (AdUtils.isBlank(adId)) {
            return null;
        }

        TTFullVideoAd fullVideoAd = null;
        if (fullAdCache.containsKey(adId)) {
            // 获取缓存的广告
            CachedAd cachedAd = fullAdCache.get(adId);
            if (cachedAd != null) {

                // 检查广告是否过期
                if (isExpired(cachedAd.cacheTime)) {
                    return null;
                } else {
                    // The cast holds because only TTFullVideoAd objects are put into fullAdCache.
                    fullVideoAd = (TTFullVideoAd) cachedAd.ad;
                    // 清除缓存
                    fullAdCache.remove(adId);
                }
            }
        }

        return fullVideoAd;
    }

    /**
     * 移除广告
     */
    public AdPreloadManager removeCachedAd(String adId, int adType) {
        // A blank id is a no-op that still returns this for chaining.
        if (AdUtils.isBlank(adId)) {
            return AdPreloadManager.this;
        }

        // Any type other than 4 or 5 removes nothing.
        if (adType == 4) {
            if (rewardAdCache.containsKey(adId)) {
                rewardAdCache.remove(adId);
            }
        } else if (adType == 5) {
            if (fullAdCache.containsKey(adId)) {
                fullAdCache.remove(adId);
            }
        }
        return AdPreloadManager.this;
    }

    /**
     * 缓存广告
     */
    public class CachedAd {

        /**
         * Stored as Object; each poll method casts it back based on which map it came from.
         */
        private Object ad;            // 广告对象
        private long cacheTime;          // 缓存时间

        public CachedAd(Object ad, long cacheTime) {
            this.ad = ad;
            this.cacheTime = cacheTime;
        }
    }
}
