/*
 * The callback types of the ad loads: RouteRequest is the preload listener that the cached ad
 * loaders (FeedLoadListener.setListener) answer once an ad is ready or failed; the others are the
 * load callbacks of the video preloaders in app.ads2 (CsjVideoAdManager, AdPreloadManager,
 * RewardVideoManager), each cast from AdLoadCallback by the ad type that was loaded.
 */
package app.task;

import com.bytedance.msdk.api.fullVideo.TTFullVideoAd;
import com.bytedance.msdk.api.reward.TTRewardAd;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

public class TaskRouter {

    public interface RouteRequest {
        void onSuccess();

        void onError(int code, String msg);
    }

    public interface AdLoadCallback {
    }

    public interface RewardAdCallback extends AdLoadCallback {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        /**
         * The GroMore v1 preloader's result (AdPreloadManager); the Pangle loads answer
         * onRewardVideoAdLoad instead.
         */
        default void onLoaded(TTRewardAd ad) {
        }

        void onError(int code, String msg);
    }

    public interface FullScreenAdCallback extends AdLoadCallback {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onError(int code, String msg);
    }

    public interface FullAdCallback extends AdLoadCallback {
        void onLoaded(TTFullVideoAd ad);

        void onError(int code, String msg);
    }

    public interface AdCallback2 {
        void onAdClicked();

        void onPageDismiss();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayEnd();

        void onVideoPlayStart();

        void onRewardVerify();

        void onError(int code, String msg);
    }
}
