/*
 * Builds ad requests for several formats, gets a loader for each from AdLoaderFactory, and
 * forwards the loader's TaskRouter.RouteRequest events to the caller's AdLoadCallback. Every load method
 * follows the same path. It builds an AdRequest for the code with a view size or an interaction
 * type, then asks for a loader bound to the stored activity. If that loader is a FeedLoadListener,
 * it registers a forwarding listener; otherwise it reports error 500 at once. All load methods
 * return this, so calls can be chained. The status queries share one helper that looks up a config
 * through AdConfigProvider and asks AdLoader2 whether a valid ad exists for a numeric state.
 */
package app.ads;

import android.app.Activity;

import sdk.ads.model.data.bean.AdRequest;

import ad.callback.AdManager;
import ad.callback.FeedLoadListener;
import app.task.TaskRouter;
import ads.loader.AdLoaderFactory;
import app.ads2.AdConfigProvider;

public class FullScreenAdLoader implements AdManager {


    /**
     * Passed as the context to every loader and read for display metrics; set once in the
     * constructor and never replaced.
     */
    private final Activity activity;

    public FullScreenAdLoader(Activity activity) {
        this.activity = activity;
    }

    @Override
    public AdManager loadInterstitial(String adCode, AdLoadCallback callback) {
        // Asks for a fixed 1080 by 1920 size whatever the real screen is; loadSplash and
        // loadRewardVideo use the same size.
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        var loader = AdLoaderFactory.createSplashLoader(request, activity);
        // Only a loader that implements FeedLoadListener gets a listener. Any other result goes to
        // the else branch, including null, because instanceof is false for null.
        if (loader instanceof FeedLoadListener interstitial) {
            interstitial
                    .setListener(new TaskRouter.RouteRequest() {
                        @Override
                        public void onSuccess() {
                            if (callback != null) callback.onSuccess();
                        }

                        @Override
                        public void onError(int rit, String error) {
                            if (callback != null) callback.onError(rit, error);
                        }
                    });
        } else {
            if (callback != null) {
                // Every load method uses this same code 500 and fixed message when the loader
                // lacks the listener interface.
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public AdManager loadNative(String adCode, AdLoadCallback callback) {
        // Anything thrown while measuring or creating the loader is caught and discarded. The
        // method then still returns this, but the callback receives neither success nor error.
        try {
            // screen width minus a 76dp margin
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Converts 76dp to pixels with rounding. On a 1080-pixel-wide screen at density 2.75,
            // 76 * 2.75 + 0.5 = 209.5, which truncates to 209, leaving a width of 871.
            width = width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            // A height of 0 sets only the width in the accepted size.
            AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
            var loader = AdLoaderFactory.createPrimaryExpressLoader(request, activity);

             if (loader instanceof FeedLoadListener feed) {
                feed.setListener(new TaskRouter.RouteRequest() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int rit, String error) {
                        if (callback != null) callback.onError(rit, error);
                    }

                });
            } else {
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable ignored) {
        }
        return this;
    }

    @Override
    public AdManager loadBanner(String adCode, AdLoadCallback callback) {
        // Sets interaction type 1 and gives no view size, unlike the other formats.
        AdRequest.Builder builder = new AdRequest.Builder().adCode(adCode).interactionType(1);
        // The loader comes from createDrawFeedLoader, and the rest of the method matches the other
        // formats.
        var loader = AdLoaderFactory.createDrawFeedLoader(builder.build(), activity);

        if (loader instanceof FeedLoadListener banner) {
            banner.setListener(new TaskRouter.RouteRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int rit, String error) {
                    if (callback != null) callback.onError(rit, error);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public AdManager loadDraw(String adCode, AdLoadCallback callback) {
        try {
            // screen width minus a 76dp margin
            int width = activity.getResources().getDisplayMetrics().widthPixels;
            // Same 76dp width reduction as loadNative; only the factory method differs.
            width = width - (int) (76 * activity.getResources().getDisplayMetrics().density + 0.5f);

            AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(width, 0).build();
            // The request built from the reduced width goes to createFallbackLoader.
            var loader = AdLoaderFactory.createFallbackLoader(request, activity);
            if (loader instanceof FeedLoadListener drawAd) {
                drawAd.setListener(new TaskRouter.RouteRequest() {
                    @Override
                    public void onSuccess() {
                        if (callback != null) callback.onSuccess();
                    }

                    @Override
                    public void onError(int rit, String error) {
                        if (callback != null) callback.onError(rit, error);
                    }
                });
            } else {
                if (callback != null) {
                    callback.onError(500, "未实现缓存加载");
                }
            }
        } catch (Throwable ignored) {
        }
        return this;
    }
    @Override
    public AdManager loadFullScreen(String adCode, AdLoadCallback callback) {
        // Builds no request and creates no loader; it reports the fixed error 500 at once.
        if (callback != null) callback.onError(500, "未实现缓存加载");
        return this;
    }

    @Override
    public AdManager loadSplash(String adCode, AdLoadCallback callback) {
        AdRequest request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        // Uses createLoaderWithBackup with the same fixed 1080 by 1920 request as
        // loadInterstitial.
        var loader = AdLoaderFactory.createLoaderWithBackup(request, activity);
        if (loader instanceof FeedLoadListener splash) {
            splash.setListener(new TaskRouter.RouteRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) callback.onSuccess();
                }

                @Override
                public void onError(int rit, String error) {
                    if (callback != null) callback.onError(rit, error);
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }

    @Override
    public AdManager loadRewardVideo(String adCode, AdLoadCallback callback) {

        var request = new AdRequest.Builder().adCode(adCode).adViewAcceptedSize(1080, 1920).build();
        // The reward-video request goes to createInterstitialLoader.
        var loader = AdLoaderFactory.createInterstitialLoader(request, activity);
        if (loader instanceof FeedLoadListener rewardVideo) {
            rewardVideo.setListener(new TaskRouter.RouteRequest() {
                @Override
                public void onSuccess() {
                    if (callback != null) {
                        callback.onSuccess();
                    }
                }

                @Override
                public void onError(int rit, String error) {
                    if (callback != null) {
                        callback.onError(rit, error);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onError(500, "未实现缓存加载");
            }
        }
        return this;
    }



    // looks up the ad config for this code and state, then asks the cache about its channel and ad id
    private boolean isCachedAd(String rit, int state) {
        // The config is looked up by both the code and the state, so each state can resolve to a
        // different channel and ad id.
        var adInfo = AdConfigProvider.queryAdInfo(rit, state);
        // A null ad id is passed on as an empty string, so hasValidAd never receives null for that
        // argument.
        return AdLoader2.hasValidAd(adInfo.getChannel(), state, adInfo.getAdId() == null ? "" : adInfo.getAdId());
    }

    @Override
    public boolean isShowing(String rit) {
        // Each status query differs only in the state number it passes to isCachedAd.
        return isCachedAd(rit, 0);
    }

    @Override
    public boolean isLoading(String rit) {
        return isCachedAd(rit, 3);
    }

    @Override
    public boolean hasLoaded(String rit) {
        return isCachedAd(rit, 1);
    }

    @Override
    public boolean isClosed(String rit) {
        return isCachedAd(rit, 5);
    }

    @Override
    public boolean isReady(String rit) {
        return isCachedAd(rit, 4);
    }

    @Override
    public boolean isFailed(String rit) {
        return isCachedAd(rit, 0);
    }

    @Override
    public boolean isCached(String rit) {
        // Passes state 7, a value no other query uses.
        return isCachedAd(rit, 7);
    }

}
