/*
 * Ad loading interface: each load method takes a slot id and a callback and returns an AdManager,
 * so loads can be chained; the boolean queries report per-id status such as ready, loading,
 * showing, failed or cached.
 */
package ad.callback;

/**
 * 广告管理器接口
 * 提供链式调用方式加载各类广告
 */
public interface AdManager {

    // 开屏广告
    AdManager loadSplash(String slotId, AdLoadCallback callback);

    // 插屏广告
    AdManager loadInterstitial(String slotId, AdLoadCallback callback);

    // 激励视频
    AdManager loadRewardVideo(String slotId, AdLoadCallback callback);

    // 全屏视频
    AdManager loadFullScreen(String slotId, AdLoadCallback callback);

    // Banner广告
    AdManager loadBanner(String slotId, AdLoadCallback callback);

    // 信息流/Native广告
    AdManager loadNative(String slotId, AdLoadCallback callback);

    // Draw竖版视频
    AdManager loadDraw(String slotId, AdLoadCallback callback);

    // 广告加载结果回调
    interface AdLoadCallback {
        /**
         * onSuccess carries no data, so an ad's state is read back through isReady and the other
         * queries.
         */
        void onSuccess();
        void onError(int code, String msg);
    }

    boolean isReady(String id);

    boolean hasLoaded(String adsPid);

    boolean isClosed(String id);

    boolean isFailed(String id);

    boolean isLoading(String id);

    boolean isShowing(String id);

    boolean isCached(String id);
}
