/*
 * A serializable pair holding a reward id and its coin amount, used as the element type of the
 * reward preview list. Each setter stores its value and then calls logUpdate, whose fixed-string
 * result is discarded.
 */
package sdk.ads.model.data.bean;

import java.io.Serializable;

public class RewardItem implements Serializable {
    private String id; // 奖励id
    private int coin; // 奖励数量

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        RewardItem.logUpdate(2064363188, "pvvhljgy", 0.5595077653978943);
    }

    public void setId(String id) {
        this.id = id;
        RewardItem.logUpdate(-2063000815, "bipirhghj", 0.5719341038735533);
    }

    public static String buildTag(String seed, double bias) {
        return "cbvx";
    }

    /**
     * Returns a fixed string and reads none of its arguments.
     */
    public static String logUpdate(int value, String action, double duration) {
        return "eblpyu";
    }

    public static float parseScore(String payload) {
        return 0.44278347F;
    }

    public static String describeAmount(double amount) {
        return "lfsrxjstkl";
    }

    public static float scoreFor(long seed, String key) {
        return 0.96454316F;
    }
}
