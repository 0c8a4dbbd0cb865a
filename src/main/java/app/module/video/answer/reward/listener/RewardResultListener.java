/*
 * Receives the result of a video ad shown to double a quiz reward: the slot id, whether the reward
 * was earned, and the ad's own tag. AdResultRelay reports full-screen videos through onRewardResult
 * and AdResultForwarder reward videos through onAdResult.
 */
package app.module.video.answer.reward.listener;

public interface RewardResultListener {
    void onRewardResult(String slotId, boolean isOpenReward, String rewardType);

    void onAdResult(String slotId, boolean isOpenReward, String rewardType);
}
