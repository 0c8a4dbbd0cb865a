/*
 * Adapts QfqAdLoader calls onto AdLauncher and AdCacheUtil, with one method per ad format. Each
 * load method passes activity, container and sourceId on to AdLauncher. Where the caller's
 * callback type differs from the listener AdLauncher takes, it wraps the callback in an adapter
 * that translates events and checks for null, so those callbacks may be null. cacheAd and
 * isAdCached both pick an AdCacheUtil method by the same integer adId and swallow any throwable.
 * No state is kept between calls.
 */
package ad.loader.impl;

import android.app.Activity;
import android.view.ViewGroup;

import app.ads.loader.AdLauncher;

import ads.AdListenerAdapter;
import ads.VideoShowListener;

import app.util4.AdCacheUtil;

import ad.callback.BannerAdLoader;

import vch.qqf.common.loader.QfqAdLoader;

public class AdLoaderImpl implements QfqAdLoader {

    @Override
    public void loadFeed(final Activity activity, final ViewGroup parent, final String sourceId) {
        // Passing null as the callback works because the four-argument overload checks it before
        // every event.
        loadFeed(activity, parent, sourceId, null);
    }

    @Override
    public void loadFeed(final Activity activity, final ViewGroup parent, final String sourceId, final QfqFeedCallback callback) {
        // Each override calls super first so AdListenerAdapter's own handling still runs, then
        // relays only show and error; events not overridden here never reach the callback.
        AdLauncher.loadFeedAdInContainer(activity, parent, sourceId, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    // The error code and message pass through to onAdError unchanged.
                    callback.onAdError(code, message);
                }
            }
        });
    }

    // The int argument is not used; the feed is loaded the same way as without it.
    @Override
    public void loadFeed(final Activity activity, final ViewGroup parent, final int adId, final String sourceId, final QfqFeedCallback callback) {
        // Built the same way as the four-argument overload, so both relay show and error
        // identically.
        AdLauncher.loadFeedAdInContainer(activity, parent, sourceId, new AdListenerAdapter() {
            @Override
            public void onAdShow() {
                super.onAdShow();
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onError(int code, String message) {
                super.onError(code, message);
                if (callback != null) {
                    callback.onAdError(code, message);
                }
            }
        });
    }

    @Override
    public void loadNativeFeed(Activity activity, final int adId, final ViewGroup parent, final int width, final int height,
                         String sourceId, final QfqFeedCallback callback) {
        // No wrapping or null check happens here; the callback goes to AdLauncher as given.
        AdLauncher.loadFeedAdWithSize(activity, adId, parent, width, height, sourceId, callback);
    }

    @Override
    public void loadNativeFeed(Activity activity, final int adId, final ViewGroup parent, final String sourceId, final QfqFeedCallback callback) {
        // Delegates with width and height of 0, e.g. loadNativeFeed(a, 7, parent, "s", cb) becomes
        // loadFeedAdWithSize(a, 7, parent, 0, 0, "s", cb).
        loadNativeFeed(activity, adId, parent, 0, 0, sourceId, callback);
    }

    @Override
    public void loadSplash(Activity activity, ViewGroup container, String sourceId, QfqSplashGoCallback callback) {
        // Splash loading forwards the caller's callback unchanged, with no adapter.
        AdLauncher.loadSplashAd(activity, container, sourceId, callback);
    }

    @Override
    public void loadInteraction(Activity activity, int adId, String sourceId, QfqInteractionCallback callback) {
        // Dismissal and error both map to onFinish, so the callback learns that the interaction
        // ended but not whether it failed; the error code and message are dropped.
        AdLauncher.loadInteractionAd(activity, adId, sourceId, true, new BannerAdLoader.BannerListener() {
            @Override
            public void onAdShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onDismiss() {
                if (callback != null) {
                    callback.onFinish();
                }
            }

            @Override
            public void onError(int code, String message) {
                if (callback != null) {
                    callback.onFinish();
                }
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adId, String sourceId, QfqVideoCallback callback) {
        // Only the success flag reaches the callback; unRewardReason is discarded.
        AdLauncher.loadVideoByMode(activity, adId, sourceId, (isSucceed, unRewardReason) -> {
            if (callback != null) {
                callback.onFinish(isSucceed);
            }
        });
    }

    @Override
    public void loadVideo(Activity activity, int adId, String sourceId, QfqVideoCallback2 callback) {
        // Unlike the QfqVideoCallback overload, this one also reports when the video shows,
        // through onAdShow; the message from onResponse is dropped.
        AdLauncher.loadVideoByMode(activity, adId, sourceId, new VideoShowListener() {
            @Override
            public void onResponse(boolean suc, String message) {
                if (callback != null) {
                    callback.onFinish(suc);
                }
            }

            @Override
            public void onVideoShow() {
                if (callback != null) {
                    callback.onAdShow();
                }
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String sourceId, String title, int msgId, String type, QfqVideoCallback callback) {
        // title, msgId and type go to AdLauncher untouched, and only isSucceed comes back to the
        // caller.
        AdLauncher.loadVideoWithDialog(activity, adId, sourceId, title, msgId, type, (isSucceed, unRewardReason) -> {
            if (callback != null) {
                callback.onFinish(isSucceed);
            }
        });
    }

    @Override
    public void loadVideoWithDialog(Activity activity, int adId, String sourceId, String title, String subTitle, QfqVideoCallback callback) {
        // Uses loadVideoWithTextDialog rather than loadVideoWithDialog, passing the two strings instead
        // of a message id and type.
        AdLauncher.loadVideoWithTextDialog(activity, adId, sourceId, title, subTitle, (isSucceed, unRewardReason) -> {
            if (callback != null) {
                callback.onFinish(isSucceed);
            }
        });
    }

    @Override
    public void loadMobadCpuAd(Activity activity, ViewGroup container, String sourceId, QfqCpuAdCallback callback) {
        // The callback is forwarded unchanged, with no null check here.
        AdLauncher.loadCpuAd(activity, container, sourceId, callback);
    }

    @Override
    public void cacheAd(Activity activity, int adId, String sourceId) {
        // adId selects the preload method: 0 splash, 1 feed, 3 native feed, 4 video, 5
        // interaction, 6 fullscreen. Any other value, 2 included, preloads nothing. Errors as well
        // as exceptions are caught, so a failed preload never reaches the caller.
        try {
            switch (adId) {
                case 0:
                    AdCacheUtil.preloadSplash(activity, sourceId);
                    break;
                case 1:
                    AdCacheUtil.preloadFeed(activity, sourceId);
                    break;
                case 3:
                    AdCacheUtil.preloadNativeFeed(activity, sourceId);
                    break;
                case 4:
                    AdCacheUtil.preloadVideo(activity, sourceId);
                    break;
                case 5:
                    AdCacheUtil.preloadInteraction(activity,sourceId);
                    break;
                case 6:
                    AdCacheUtil.preloadFullscreen(activity,sourceId);
                    break;
                default:

                    break;
            }
        } catch (Throwable e) {
            // caching failures are ignored
        }
    }

    @Override
    public boolean isAdCached(Activity activity, int adId, String sourceId) {
        // Follows the same adId mapping as cacheAd, except that 3 is answered by hasCachedAd.
        // Unmapped ids and any throwable yield false; for example, isAdCached(a, 2, s) returns
        // false without calling AdCacheUtil.
        try {
            switch (adId) {
                case 0:
                    return AdCacheUtil.isSplashCached(activity,sourceId);
                case 1:
                    return AdCacheUtil.isFeedCached(activity,sourceId);
                case 3:
                   return AdCacheUtil.hasCachedAd(activity,sourceId);
                case 4:
                    return AdCacheUtil.isVideoCached(activity,sourceId);
                case 5:
                    return AdCacheUtil.isInteractionCached(activity,sourceId);
                case 6:
                    return AdCacheUtil.isFullscreenCached(activity,sourceId);
                default:

                    break;
            }
        } catch (Throwable e) {
            // a failed check counts as not cached
        }
        return false;
    }
}
