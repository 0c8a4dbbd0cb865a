/*
 * Receives the end of an interaction ad shown to double a quiz reward: the ad's position id and
 * whether it was seen to its end (AdListenerAdapter reports it).
 */
package app.ads.reward;

public interface RewardResultHandler {
    void onVerifyResult(String posId, boolean isOpenReward);
}
