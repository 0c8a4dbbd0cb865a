/*
 * Loads and caches ads of each format for the common layer; the app supplies the implementation
 * (AdLoaderImpl). Each format answers through its own callback type below. adId selects the ad
 * format in cacheAd and isAdCached.
 */
package vch.qqf.common.loader;

import android.app.Activity;
import android.view.ViewGroup;

public interface QfqAdLoader {
    void loadFeed(Activity activity, ViewGroup parent, String sourceId);

    void loadFeed(Activity activity, ViewGroup parent, String sourceId, QfqFeedCallback callback);

    void loadFeed(Activity activity, ViewGroup parent, int adId, String sourceId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adId, ViewGroup parent, int width, int height, String sourceId, QfqFeedCallback callback);

    void loadNativeFeed(Activity activity, int adId, ViewGroup parent, String sourceId, QfqFeedCallback callback);

    void loadSplash(Activity activity, ViewGroup container, String sourceId, QfqSplashGoCallback callback);

    void loadInteraction(Activity activity, int adId, String sourceId, QfqInteractionCallback callback);

    void loadVideo(Activity activity, int adId, String sourceId, QfqVideoCallback callback);

    void loadVideo(Activity activity, int adId, String sourceId, QfqVideoCallback2 callback);

    void loadVideoWithDialog(Activity activity, int adId, String sourceId, String title, int msgId, String type, QfqVideoCallback callback);

    void loadVideoWithDialog(Activity activity, int adId, String sourceId, String title, String subTitle, QfqVideoCallback callback);

    void loadMobadCpuAd(Activity activity, ViewGroup container, String sourceId, QfqCpuAdCallback callback);

    void cacheAd(Activity activity, int adId, String sourceId);

    boolean isAdCached(Activity activity, int adId, String sourceId);

    interface QfqFeedCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }

    interface QfqSplashGoCallback {
        void onClose();

        void onClick();

        void onError();
    }

    interface QfqInteractionCallback {
        void onAdShow();

        void onFinish();
    }

    interface QfqVideoCallback {
        void onFinish(boolean isSucceed);
    }

    interface QfqVideoCallback2 {
        void onAdShow();

        void onFinish(boolean isSucceed);
    }

    interface QfqCpuAdCallback {
        void onAdShow();

        void onAdError(int code, String message);
    }
}
