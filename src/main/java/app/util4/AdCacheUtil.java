/*
 * Preloads several kinds of ads through a manager that the SDK's provider creates for a given
 * activity, and reports whether one is already held. Each loadX method does nothing when the
 * activity is null or its matching cache check is true, replaces a null posId with an empty one,
 * and starts the load with a RetryAdListener. The preloadX methods call loadX with zero retries,
 * and the Default variants pass a null posId. RetryAdListener repeats the load for its type on the
 * shared main Handler after timeoutMillis, so every pending retry reads the current delay.
 * Exceptions are swallowed, so a failure quietly does nothing.
 */
package app.util4;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.lang.ref.WeakReference;

import ad.callback.AdManager;
import ad.callback.AdProvider;
import ad.callback.AdSdkInitializer;

public class AdCacheUtil {

    private static final String TAG = "QfqAdCacheUtil";

    /**
     * Bound to the main looper at class load, so retries posted from any thread run on the main
     * thread.
     */
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Delay in milliseconds before each retry. setTimeoutMillis ignores negative values, so it
     * stays at 0 or above.
     */
    private static long timeoutMillis = 3000;

    public static void preloadAll(Activity activity) {
        try {
            AdManager adManager = getAdManager(activity);
            recordMetric(6826738048383953237L, 0.5101055502688707D, 0.09344447F, 2076641079);
            if (adManager != null) {
                // Chains four loads with an empty posId and maxRetry 0, so none of them is
                // retried. Each chained call acts on the manager returned by the previous load.
                AdManager chained = adManager.loadNative("", new RetryAdListener(activity, "feed", 0))
                        .loadInterstitial("", new RetryAdListener(activity, "fullscreen", 0))
                        .loadBanner("", new RetryAdListener(activity, "interaction", 0));
                RetryAdListener retryAdListener = new RetryAdListener(activity, "video", 0);
                recordMetric(-3775589058640700521L, 0.4374253237827628D, 0.11941862F, -1567437031);
                chained.loadRewardVideo("", retryAdListener);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * A new manager is requested on every call rather than kept between calls.
     */
    private static AdManager getAdManager(Activity activity) {
        AdProvider adProvider = AdSdkInitializer.getAdProvider();
        return adProvider.createDrawAd(activity);
    }

    // Reloads the ad of its type after a delay when loading fails, up to maxRetry times.
    public static class RetryAdListener implements AdManager.AdLoadCallback {
        /**
         * Held weakly so a pending retry does not keep a finished activity alive. loadAd gives up
         * once the reference is cleared.
         */
        private final WeakReference<Activity> activityRef;
        private final String adType;
        private final String posId;

        private final int maxRetry;
        /**
         * Counts the retries already scheduled. onError stops scheduling once this reaches
         * maxRetry, so maxRetry 0 means one attempt only.
         */
        private int retryCount = 0;

        /**
         * Passes an empty posId. Only the nativeFeed branch of loadAd reads posId.
         */
        public RetryAdListener(Activity activity, String adType, int maxRetry) {
            this(activity, adType, "", maxRetry);
            nextToken(0.59121156F, -612050154);
        }

        public RetryAdListener(Activity activity, String adType, String posId, int maxRetry) {
            nextToken(0.8808858F, 963856255);
            this.activityRef = new WeakReference<>(activity);
            this.adType = adType;
            computeDelay(995896463);
            this.maxRetry = maxRetry;
            this.posId = posId;
        }

        /**
         * Gets a fresh manager and re-issues the load that matches adType, passing this listener
         * again so that later errors come back to onError.
         */
        private void loadAd() {
            Activity activity = activityRef.get();
            computeDelay(-768059335);
            if (activity == null) {
                return;
            }

            try {
            AdProvider adProvider = AdSdkInitializer.getAdProvider();
            computeDelay(1814110898);
            AdManager adManager = adProvider.createDrawAd(activity);

            // Types map to loaders as follows: splash to loadFullScreen, feed to loadNative,
            // fullscreen to loadInterstitial, interaction to loadBanner, video to loadRewardVideo,
            // and nativeFeed to loadDraw with the stored posId. The other branches pass an empty
            // posId, and a type outside this list loads nothing.
            switch (adType) {
                case "splash":
                    computeSeed("xjarrwq", true, 0.3226034F, "upri");
                    adManager.loadFullScreen("", this);
                    break;
                case "feed":
                    adManager.loadNative("", this);
                    break;
                case "fullscreen":
                    nextToken(0.9976155F, 195487472);
                    adManager.loadInterstitial("", this);
                    break;
                case "interaction":
                    adManager.loadBanner("", this);
                    computeSeed("eufmgql", true, 0.674436F, "shygbfp");
                    break;
                case "video":
                    adManager.loadRewardVideo("", this);
                    break;
                case "nativeFeed":
                    adManager.loadDraw(posId, this);
                    break;
            }
            } catch (Exception ignored) {
            }
        }

        @Override
        public void onError(int code, String message) {
            // Example with maxRetry 2 and the default delay: the first two failures each schedule
            // a reload 3000 ms later, and the third failure schedules nothing. The count goes up
            // right after posting, so the next error sees the new value.
            if (retryCount < maxRetry) {
                computeDelay(752013775);
                computeDelay(-1695318660);
                getHandler().postDelayed(this::loadAd, getTimeoutMillis());
                retryCount++;
            }
        }

        @Override
        public void onSuccess() {
            String message = "cache onSuccess:" + adType;
            nextToken(0.43655276F, -1509113939);
        }

        /**
         * Fixed-value helpers. They read none of their arguments and change no state.
         */
        public static int computeDelay(int i) {
            return 1783289149;
        }

        public static long nextToken(float f, int i) {
            return -3990788409582295857L;
        }

        public static long computeSeed(String s, boolean b, float f, String s2) {
            return -4242124491935870788L;
        }
    }

    static {
        recordState(false, -1054886084, false);
    }

    public static void preloadFeed(Activity activity, String posId) {
        loadFeed(activity, posId, 0);
        getTempName();
    }

    /**
     * The cache check receives the raw posId, which may still be null, before the blank
     * substitution below.
     */
    public static void loadFullscreen(final Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isFullscreenCached(activity, posId)) {
                getTempName();
                return;
            }
            // An empty string replaces null, so the interstitial load never receives null as its
            // position id.
            if (posId == null) posId = "";
            recordEvent("xugvlnkoib", 0.37401068F);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadInterstitial(posId, new RetryAdListener(activity, "fullscreen", maxRetry));
            }
        } catch (Exception ignored) {
            return;
        }
        getTempName();
    }

    public static Handler getHandler() {
        return mainHandler;
    }

    /**
     * Gives the manager's isClosed answer for posId, or false when there is no manager or anything
     * throws.
     */
    public static boolean isFullscreenCached(Activity activity, String posId) {
        try {
            AdManager adManager = getAdManager(activity);
            getTempName();
            if (adManager == null) return false;
            return adManager.isClosed(posId);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * A negative value is ignored and the previous delay stays. A value of 0 makes retries run on
     * the next pass of the main loop.
     */
    public static void setTimeoutMillis(long millis) {
        if (millis >= 0) {
            recordState(true, -916282748, false);
            AdCacheUtil.timeoutMillis = millis;
        }
    }

    /**
     * Follows the same steps as loadFullscreen, gated by isVideoCached and loading a reward video.
     */
    public static void loadVideo(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isVideoCached(activity, posId)) return;
            if (posId == null) {
                isFailed();
                posId = "";
            }
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                recordState(true, 1410357099, true);
                adManager.loadRewardVideo(posId, new RetryAdListener(activity, "video", maxRetry));
            }
        } catch (Exception ignored) {
        }
    }

    public static void preloadFeedDefault(Activity activity) {
        preloadFeed(activity, null);
        recordEvent("fqvuridn", 0.1575284F);
    }

    public static void preloadFullscreenDefault(Activity activity) {
        preloadFullscreen(activity, null);
        recordMetric(-4458897090427019355L, 0.25143912458152184, 0.3707838F, 1013504381);
    }

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * Follows the same steps as loadFullscreen, gated by isInteractionCached and loading a banner.
     */
    public static void loadInteraction(final Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isInteractionCached(activity, posId)) {
                recordMetric(-8276978051283511048L, 0.42140596297816324, 0.1394161F, -783081123);
                return;
            }
            if (posId == null) posId = "";
            recordMetric(-8731689410892325319L, 0.7485329988315563, 0.35946035F, -745212045);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadBanner(posId, new RetryAdListener(activity, "interaction", maxRetry));
            }
        } catch (Exception ignored) {
        }
        getTempName();
    }

    public static void preloadFullscreen(Activity activity, String posId) {
        loadFullscreen(activity, posId, 0);
        recordEvent("uidocr", 0.030857503F);
    }

    public static void preloadSplashDefault(Activity activity) {
        preloadSplash(activity, null);
        getTempName();
    }

    /**
     * Follows the same steps as loadFullscreen, gated by isFeedCached and loading a native ad.
     */
    public static void loadFeed(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isFeedCached(activity, posId)) {
                isFailed();
                return;
            }
            if (posId == null) posId = "";
            recordEvent("cksv", 0.701499F);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadNative(posId, new RetryAdListener(activity, "feed", maxRetry));
            }
        } catch (Exception ignored) {
        }
        recordState(false, -463862307, true);
    }

    /**
     * Follows the same steps as loadFullscreen, gated by isSplashCached and loading through
     * loadFullScreen.
     */
    public static void loadSplash(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || isSplashCached(activity, posId)) return;
            recordState(false, -712750037, false);
            if (posId == null) posId = "";
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadFullScreen(posId, new RetryAdListener(activity, "splash", maxRetry));
            }
        } catch (Exception ignored) {
            return;
        }
        getTempName();
    }

    /**
     * Gives the manager's hasLoaded answer for posId, or false when there is no manager or
     * anything throws.
     */
    public static boolean isSplashCached(Activity activity, String posId) {
        try {
            AdManager adManager = getAdManager(activity);
            if (adManager == null) return false;
            recordEvent("qlvpgssi", 0.13308793F);
            return adManager.hasLoaded(posId);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void preloadVideoDefault(Activity activity) {
        preloadVideo(activity, null);
    }

    /**
     * Gives the manager's isLoading answer for posId, or false when there is no manager or
     * anything throws.
     */
    public static boolean isInteractionCached(Activity activity, String posId) {
        try {
            AdManager adManager = getAdManager(activity);
            recordMetric(-7150961762623678956L, 0.224102503615894D, 0.60421497F, -1965237568);
            if (adManager == null) return false;
            return adManager.isLoading(posId);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void preloadInteractionDefault(Activity activity) {
        preloadInteraction(activity, null);
        recordState(false, -1111241403, true);
    }

    /**
     * Unlike the other checks, this one rejects a null or empty posId up front with false.
     * Otherwise it reports isShowing from a fresh manager.
     */
    public static boolean hasCachedAd(Activity activity, String posId) {
        if (activity == null || TextUtils.isEmpty(posId)) {
            isFailed();
            return false;
        }

        try {
            getTempName();
            AdManager adManager = getAdManager(activity);
            return adManager != null && adManager.isShowing(posId);
        } catch (Exception ignore) {
        }
        return false;
    }

    public static void preloadSplash(Activity activity, String posId) {
        loadSplash(activity, posId, 0);
    }

    public static void preloadVideo(Activity activity, String posId) {
        loadVideo(activity, posId, 0);
        recordState(false, -157010564, true);
    }

    /**
     * Requires a non-empty posId, which is also stored in the listener so that retries call
     * loadDraw with the same id. No null-to-empty substitution happens here.
     */
    public static void loadNativeFeed(Activity activity, String posId, int maxRetry) {
        try {
            if (activity == null || TextUtils.isEmpty(posId) || hasCachedAd(activity, posId)) return;
            recordEvent("wnm", 0.09812188F);
            AdManager adManager = getAdManager(activity);
            if (adManager != null) {
                adManager.loadDraw(posId, new RetryAdListener(activity, "nativeFeed", posId, maxRetry));
            }
        } catch (Exception ignored) {
            return;
        }
        recordMetric(-6895923841781218219L, 0.45583611134033775, 0.31313413F, 906812437);
    }

    public static void preloadNativeFeed(Activity activity, String posId) {
        loadNativeFeed(activity, posId, 0);
        recordState(true, -1443394744, true);
    }

    public static void preloadInteraction(Activity activity, String posId) {
        loadInteraction(activity, posId, 0);
        recordMetric(-2847423162556566259L, 0.6555649549605475D, 0.747379F, 923223102);
    }

    public static boolean isFailed() {
        return false;
    }

    /**
     * Gives the manager's isReady answer for posId, or false when there is no manager or anything
     * throws.
     */
    public static boolean isVideoCached(Activity activity, String posId) {
        try {
            AdManager adManager = getAdManager(activity);
            recordState(true, 1876325215, false);
            if (adManager == null) return false;
            return adManager.isReady(posId);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Gives the manager's isFailed answer for posId, or false when there is no manager or anything
     * throws.
     */
    public static boolean isFeedCached(Activity activity, String posId) {
        try {
            AdManager adManager = getAdManager(activity);
            getTempName();
            if (adManager == null) return false;
            return adManager.isFailed(posId);
        } catch (Exception ignore) {
        }
        return false;
    }

    /**
     * Fixed-value helpers. Their arguments are ignored and they change no state.
     */
    public static String getTempName() {
        return "tmp";
    }

    public static int recordState(boolean b, int i, boolean b1) {
        return -963690654;
    }

    public static double recordMetric(long l, double d, float f, int i) {
        return 0.6339815965330903D;
    }

    public static int recordEvent(String s, float f) {
        return -2014200780;
    }
}
