/*
 * Loads reward-video and full-screen-video ads through the SDK's TTAdNative. Each loaded ad either
 * goes to the caller's callback or, when no callback is given, is kept in a per-ad-id map until
 * pollRewardAd or pollFullAd takes it out. Every load goes through sequentialExecutor, a
 * SerialExecutor that queues tasks and hands them one at a time to a single-thread pool, so load
 * requests are issued in submission order. getInstance must run before any load, since it is the
 * only place sequentialExecutor is created. setContext must run before the first load, because
 * getAdNative builds the TTAdNative from that context once and reuses it. schedulePreload starts a
 * callback-less reward load whose result always lands in the reward cache.
 */
package app.ads2;

import app.task.TaskRouter;

import ads.AdUtils;

import android.content.Context;
import android.os.Handler;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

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

import ad.sdk.AdSdkManager;
import sdk.ads.model.data.bean.AdInfo;
import sdk.ads.model.data.bean.AdRequest;

/**
 * 穿山甲视频广告管理器
 * 负责穿山甲视频广告的加载和缓存
 */
public class CsjVideoAdManager {

    private static final String platform = "csj";

    /**
     * Created lazily by getInstance; volatile so the double-checked lock publishes a fully
     * constructed object to other threads.
     */
    private static volatile CsjVideoAdManager instance;

    /**
     * Built once from context on first use by getAdNative and reused for every later load.
     */
    private TTAdNative adNative;

    /**
     * Assigned only inside getInstance, before the first instance is published, so any thread
     * that sees the instance also sees the executor that dispatchLoad depends on.
     */
    public static Executor sequentialExecutor;

    private Context context;

    /**
     * Reward ads loaded without a callback, keyed by ad id; a later load for the same id replaces
     * the earlier ad, and pollRewardAd removes the entry it returns.
     */
    private Map<String, TTRewardVideoAd> rewardVideoAds = new ConcurrentHashMap<String, TTRewardVideoAd>();

    /**
     * Full-screen ads loaded without a callback, keyed by ad id, with the same replace-on-reload
     * and take-once rules as the reward map.
     */
    private Map<String, TTFullScreenVideoAd> fullScreenAds = new ConcurrentHashMap<String, TTFullScreenVideoAd>();

    // 按顺序逐个执行任务的执行器
    public static class SerialExecutor implements Executor {

        /**
         * Pending wrapped tasks in FIFO order, guarded by the executor's monitor because both
         * execute and scheduleNext are synchronized.
         */
        public final ArrayDeque<Runnable> tasks = new ArrayDeque<Runnable>();

        /**
         * The wrapper last handed to threadPool, or null once the queue ran dry; execute uses null
         * to know it must start the chain itself.
         */
        public Runnable activeTask;

        private SerialExecutor() {
        }

        @Override
        public synchronized void execute(final Runnable command) {
            // Each command is wrapped so that when it finishes, or throws, its finally pulls the
            // next queued task; this chaining keeps at most one of this executor's tasks in
            // threadPool at a time.
            tasks.offer(new Runnable() {
                @Override
                public void run() {
                    try {
                        command.run();
                    } finally {
                        scheduleNext();
                    }
                }
            });
            // Starts the chain only when idle; otherwise the running wrapper's finally reaches
            // this task later. Example: three quick execute calls start the first at once and
            // queue two, which run after the first and then the second finish.
            if (activeTask == null) scheduleNext();
        }

        public synchronized void scheduleNext() {
            // Polling an empty deque stores null in activeTask, which lets the next execute
            // restart the chain.
            if ((activeTask = tasks.poll()) != null) {
                threadPool.execute(activeTask);
            }
        }
    }

    /**
     * Names pool threads with a counter suffix that starts at 1 and rises with each thread
     * created.
     */
    private static final ThreadFactory downloadThreadFactory = new ThreadFactory() {

        private final AtomicInteger counter = new AtomicInteger(1);

        public Thread newThread(Runnable r) {
            return new Thread(r, "QfqVideoMyDownloadManager #" + counter.getAndIncrement());
        }
    };

    /**
     * Work queue for threadPool, holding at most 128 waiting runnables.
     */
    private static final BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>(128);

    /**
     * One worker thread (core and max size 1); a task arriving while the worker is busy and all
     * 128 queue slots are full is rejected by the pool's default policy.
     */
    public static final Executor threadPool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, taskQueue, downloadThreadFactory);

    public CsjVideoAdManager() {

    }

    /**
     * The unlocked check keeps later calls cheap, and the recheck under the lock ensures
     * concurrent first calls create exactly one instance and one SerialExecutor.
     */
    public static CsjVideoAdManager getInstance() {

        if (instance == null) {
            synchronized (CsjVideoAdManager.class) {
                if (instance == null) {
                    sequentialExecutor = new SerialExecutor();
                    instance = new CsjVideoAdManager();
                }
            }
        }
        return instance;
    }

    public void setContext(Context context) {

        this.context = context;
    }

    /**
     * Both load methods test this for null and report an error through the callback instead of
     * loading.
     */
    private TTAdNative getAdNative() {

        if (adNative == null) {
            // 初始化穿山甲广告Manager
            adNative = AdSdkManager.getInstance().getAdManager().createAdNative(context);
        }
        return adNative;
    }

    /**
     * A null adInfo returns silently, so the callback is never invoked in that case; otherwise the
     * load is queued.
     */
    public void loadAd(final AdRequest adRequest, final AdInfo adInfo, final int type, final TaskRouter.AdLoadCallback callback) {

        if (adInfo == null) {
            return;
        }

        dispatchLoad(adRequest, adInfo, type, callback);
    }

    private void dispatchLoad(final AdRequest adRequest, final AdInfo adInfo, final int type, final TaskRouter.AdLoadCallback callback) {

        sequentialExecutor.execute(new Runnable() {

            // Any type other than 4 or 5 runs an empty task and never reaches the callback.
            public void run() {
                // 4：激励视频，5：全屏视频
                if (type == 4) {
                    loadRewardAd(adRequest,adInfo,callback);
                } else if (type == 5) {
                    loadFullAd(adRequest,adInfo,callback);
                }
            }
        });
    }

    /**
     * When non-null, callback must be a TaskRouter.RewardAdCallback, since every path casts it to
     * that type.
     */
    private void loadRewardAd(AdRequest adRequest, final AdInfo adInfo, final TaskRouter.AdLoadCallback callback) {

        if (getAdNative() == null) {
            if (callback != null) {
                ((TaskRouter.RewardAdCallback) callback).onError(2400, "TTAdNative is null");
            }
            return;
        }

        // 加载广告的广告位
        AdSlot adSlot = buildSlot(adRequest, adInfo.getAdId(), 7);
        // The request uses native ad type 7 from buildSlot; results arrive only through this
        // listener.
        getAdNative().loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    // The SDK code and message are joined into one string and reported under the
                    // fixed code 2400. Example: code 123 with message "x" becomes "123,x".
                    String errMsg = String.format("%d,%s", new Object[]{code, message});
                    ((TaskRouter.RewardAdCallback) callback).onError(2400,errMsg);
                }
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
                // With a callback, the ad goes straight to the caller and is not cached; only
                // callback-less loads, such as the preload, fill rewardVideoAds.
                if (ttRewardVideoAd != null) {
                    // 广告加载成功
                    if (callback != null) {
                        ((TaskRouter.RewardAdCallback) callback).onRewardVideoAdLoad(ttRewardVideoAd);
                    } else {
                        // 放入缓存
                        rewardVideoAds.put(adInfo.getAdId(), ttRewardVideoAd);
                    }
                } else {
                    if (callback != null) {
                        ((TaskRouter.RewardAdCallback) callback).onError(2400,"ttRewardVideoAd is null");
                    }
                }
            }

            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd ttRewardVideoAd) {

            }
        });
    }

    /**
     * Follows the same flow as loadRewardAd with native ad type 8, but forwards the SDK's own
     * error code and message unchanged. When non-null, callback must be a
     * TaskRouter.FullScreenAdCallback.
     */
    private void loadFullAd(AdRequest adRequest, final AdInfo adInfo, final TaskRouter.AdLoadCallback callback) {

        if (getAdNative() == null) {
            if (callback != null) {
                ((TaskRouter.FullScreenAdCallback) callback).onError(5200, "全屏广告异常");
            }
            return;
        }

        AdSlot adSlot = buildSlot(adRequest, adInfo.getAdId(), 8);
        getAdNative().loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    ((TaskRouter.FullScreenAdCallback) callback).onError(code, message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {

                if (ttFullScreenVideoAd != null) {
                    if (callback != null) {
                        ((TaskRouter.FullScreenAdCallback) callback).onFullScreenVideoAdLoad(ttFullScreenVideoAd);
                    } else {
                        fullScreenAds.put(adInfo.getAdId(), ttFullScreenVideoAd);
                    }
                } else if (callback != null) {
                    ((TaskRouter.FullScreenAdCallback) callback).onError(5200, "全屏广告异常");
                }
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {

            }
        });
    }


    /**
     * new Handler() binds to the calling thread's Looper, so this must be called from a thread
     * that has one, such as the main thread.
     */
    public void schedulePreload() {

        // 延迟1秒后预加载
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                preloadDefaultAd();
            }
        }, 1000);
    }

    /**
     * Preloads only when the csj_preload config yields a non-blank ad id. It dispatches as type 4
     * with no callback, so the result is cached in rewardVideoAds.
     */
    private void preloadDefaultAd() {

        AdInfo adInfo = AdConfigProvider.queryAdInfo("csj_preload", platform, 4);
        if (adInfo != null && !AdUtils.isBlank(adInfo.getAdId())) {
            String userId = AdSdkManager.getInstance().getDeviceId();
            // A blank device id is replaced by a fixed user id so the request always carries one.
            if (AdUtils.isBlank(userId)) {
                userId = "userId123";
            }
            AdRequest adRequest = new AdRequest.Builder()
                    .adCode("csj_preload")
                    .adViewAcceptedSize(1080, 1920)
                    .userId(userId)
                    .build();

            dispatchLoad(adRequest, adInfo, 4, null);
        }
    }

    /**
     * Always requests one ad with fixed image and express sizes. Orientation is 1 when
     * adRequest.getOrientation() is 0 and 2 for any other value, so 1 maps to 2. The user id comes
     * from the device id, not from adRequest.
     */
    private AdSlot buildSlot(AdRequest adRequest, String codeId, int nativeAdType) {

        String userId = AdSdkManager.getInstance().getDeviceId();
        // 穿山甲广告 AdSlot
        return new AdSlot.Builder()
                .setCodeId(codeId)
                .setAdCount(1)
                .setImageAcceptedSize(1080, 1920)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setNativeAdType(nativeAdType)
                .setOrientation(adRequest.getOrientation() != 0 ? 2 : 1)
                .setMediaExtra(Integer.toString(15))
                .setUserID(userId)
                .build();
    }

    /**
     * 弹出一个激励视频广告
     */
    public TTRewardVideoAd pollRewardAd(AdInfo adInfo) {

        TTRewardVideoAd rewardVideoAd = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            // Returns null for a null adInfo, a blank id or no cached entry; a hit is removed so
            // each cached ad is handed out once.
            if (!AdUtils.isBlank(adId) && rewardVideoAds.containsKey(adId)) {
                rewardVideoAd = rewardVideoAds.get(adId);
                rewardVideoAds.remove(adId);
            }
        }
        return rewardVideoAd;
    }

    /**
     * 弹出一个全屏视频广告
     */
    public TTFullScreenVideoAd pollFullAd(AdInfo adInfo) {

        TTFullScreenVideoAd ttFullScreenVideoAd = null;
        if (adInfo != null) {
            String adId = adInfo.getAdId();
            // Rejects only null or empty ids here, without going through AdUtils.isBlank as
            // pollRewardAd does.
            if (adId != null && !adId.equals("")) {
                if (fullScreenAds.containsKey(adId)) {
                    ttFullScreenVideoAd = fullScreenAds.get(adId);
                    fullScreenAds.remove(adId);
                }
            }
        }
        return ttFullScreenVideoAd;
    }

}
