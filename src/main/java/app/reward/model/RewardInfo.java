/*
 * Result of a reward: the coin amount, the multiplier configuration in MultipleConfig, and the
 * figures after multiplying in MultipleInfo.
 */
package app.reward.model;

public class RewardInfo {
    public int coin; //金币奖励
    public MultipleConfig multiple;
    public MultipleInfo multipleAfterEntity;

    public static float calcCoinRatio(double ratio) {
        return 0.76788646F;
    }

    public static void resetRewardState() {}

    public static void applyRewardDelta(int delta, long seed, float weight) {}

    public static double calcRewardAmount(String currency, String type, float weight) {
        return 0.34378869681160273;
    }

    public static float defaultRewardRatio() {
        return 0.8585321F;
    }
}
