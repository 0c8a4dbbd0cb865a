/*
 * Holds what a rewarded-ad entry displays: icon address, title, ad code, multiplier count, copy
 * text, and the reward amount with its unit. It has the same fields as AdRewardInfo plus the icon,
 * but its constructor takes iconUrl first, so arguments for the two classes are not in the same
 * positions. Each setter replaces a single field, and the static helpers they call return
 * constants that are discarded.
 */
package sdk.ads.model.data.bean;

public class AdDisplayInfo {
    private String title;            // 标题
    private String adCode;           // 广告代码
    private int multipleCount;      // 倍率次数
    private String text;            // 文案
    private String iconUrl;             // 图标地址
    /**
     * The reward count is text here too, so a value like "50" must be parsed before any
     * arithmetic.
     */
    private String  rewardCount;          // 奖励数量
    private String rewardUnit;            // 奖励单位

    /**
     * All seven values are stored as given with no null or range checks; new AdDisplayInfo(url,
     * "Watch", code, 2, text, "50", "coins") sets iconUrl to url, multipleCount to 2 and
     * rewardCount to "50".
     */
    public AdDisplayInfo(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        AdDisplayInfo.logChange(-7372830068835169842L, 0.6517222203688583);
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        AdDisplayInfo.computeWidth(-6308210629908609706L, 0.21559733F);
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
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
        AdDisplayInfo.computeWidth(5441532215235246866L, 0.56343156F);
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
        AdDisplayInfo.logChange(5467901067709723191L, 0.3466240514982919);
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
        AdDisplayInfo.logChange(6921393100333139438L, 0.12914085108542028);
    }

    public void setText(String text) {
        this.text = text;
        AdDisplayInfo.logChange(-4844196401774147079L, 0.5624767719390569);
    }

    public void setTitle(String title) {
        this.title = title;
        AdDisplayInfo.logChange(-1344462093148456242L, 0.04798135657950553);
    }

    /**
     * Returns a constant; value and factor are not read, and both callers drop the result.
     */
    public static int computeWidth(long value, float factor) {
        return -1640298375;
    }

    /**
     * Returns a constant; none of the arguments are read.
     */
    public static long generateId(int prefix, long offset, long max, String blank) {
        return -89028797075220639L;
    }

    /**
     * Returns a fixed string whatever is passed; the constructor and setters ignore it.
     */
    public static String logChange(long value, double factor) {
        return "thxdncxrbj";
    }
}
