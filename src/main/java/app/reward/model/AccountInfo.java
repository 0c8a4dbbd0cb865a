/*
 * Groups a user's account data: a wechat flag, the list of withdrawal options, view-quota data and
 * binding flags, with todayVideoTime deprecated. Callers reach nested data directly, for example
 * bind.isBindAliPay().
 */
package app.reward.model;

import java.util.List;

public class AccountInfo {
    public int wechat;
    public List<WithdrawInfo> list;
    @Deprecated
    public int todayVideoTime; //今日观看看视频数(已废弃)
    public ViewQuota additional;
    public BindInfo bind;

    public static void trackAccountChange(double amount, long seed, int count) {}

    public static void logBindAttempt(int platform, String account, String result) {}

    public static int countLinkedAccounts(long seed, float weight, boolean enabled, long limit) {
        return -63765135;
    }

    public static void notifyBalanceUpdate(float balance) {}

    public static long computeAccountSeed(long seed, boolean enabled, long offset, double ratio) {
        return 4571434259597448600L;
    }
}
