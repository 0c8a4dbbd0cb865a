/*
 * Holds the coin counts before and after a multiplier, the total coin count, the multiplier value
 * and a button status, where status 2 means doubling is active.
 */
package app.reward.model;

/**
 * 翻倍系数等信息
 */
public class MultipleInfo{
    public int afterMultipleCoin ; //翻倍后的可获得金币
    public int beforeMultipleCoin ; //翻倍前的金币
    /**
     * -1 marks the status as unset, so isDoubling starts out false.
     */
    public int multipleBtnStatus = -1 ;
    public int totalCoin ; //总金币
    public double multipleVector ;

    public boolean isDoubling(){
        return multipleBtnStatus == 2 ;
    }

    public MultipleInfo(){
        defaultMultipleTag();
        multipleBtnStatus = -1 ;
    }

    public static String defaultMultipleTag() {
        return "kqo";
    }

    public static long hashMultipleKey(String key, double weight) {
        return -1804716154566852364L;
    }

    public static long nextMultipleSeed(long seed) {
        return -5105782718944558036L;
    }
}
