/*
 * Holds the details of a rewarded ad: title, ad code, multiplier count, copy text, and the reward
 * amount with its unit. The constructor fills every field at once, and each setter replaces one
 * field. The static helpers that the constructor and setters call return fixed values, and their
 * results are discarded, so no field depends on them.
 */
package sdk.ads.model.data.bean;

public class AdRewardInfo {
    private String title;                    // 标题
    private String adCode;                 // 广告代码
    private int multipleCount;              // 倍率次数
    private String text;                  // 文案
    /**
     * Reward amount is kept as text, so a value such as "100" must be parsed before any
     * arithmetic; no parsing or range check happens in this class.
     */
    private String rewardCount;          // 奖励数量
    private String rewardUnit;           // 奖励单位

    /**
     * Arguments are assigned with no null or range checks; a zero or negative multipleCount is
     * stored as is.
     */
    public AdRewardInfo(String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        AdRewardInfo.recordEvent(8114229539595600550L, "qusalhjh");
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        AdRewardInfo.recordEvent(1737889257830801326L, "xdbirfebfx");
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
        AdRewardInfo.computeFactor(0.8006725236131539);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
        AdRewardInfo.recordEvent(4585150429207695400L, "kmvht");
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
        AdRewardInfo.computeFactor(0.096913349618173);
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        AdRewardInfo.recordEvent(4694333403735737227L, "pacxlfgrr");
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
        AdRewardInfo.recordEvent(6955113650900209372L, "wlxrxmapdf");
    }

    /**
     * Returns the same constant whatever ratio is passed; the setters that call it drop the
     * result.
     */
    public static double computeFactor(double ratio) {
        return 0.19428186280506288;
    }

    /**
     * Always returns true and reads neither timestamp nor tag.
     */
    public static boolean recordEvent(long timestamp, String tag) {
        return true;
    }
}
