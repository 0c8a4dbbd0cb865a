/*
 * Rewarded ad contract: loadReward fetches an ad and, when autoShow is false, showReward displays
 * it later; the reward outcome, errors, and download and install progress all go to
 * RewardListener.
 */
package ad.callback;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;

public interface RewardAdLoader {

    void showReward(@NonNull RewardListener listener);

    void loadReward(@NonNull RewardListener listener, boolean autoShow);
    // RewardAd回调类
    interface RewardListener {
        @MainThread void onRewardResult(int code, String msg, String extra, String detail);
        @MainThread void onRewardError(String errorStr);
        void onSkippedVideo();
        void onAdVideoBarClick();

        void onDownloadError(int code, String errorStr);

        void onDownloadFinished();

        void onRewardVerify();

        void onInstallError(String msg);

        void onInstalled();
    }
}
