/*
 * Flags which payout platforms are available. Gson maps the JSON keys weixin and zhifubao onto the
 * wechat and alipay booleans, and a missing key leaves that flag false.
 */
package app.reward.model;

import com.google.gson.annotations.SerializedName;

public class PlatformSupport {
    @SerializedName("weixin")
    public boolean wechat; //微信是否支持
    @SerializedName("zhifubao")
    public boolean alipay;//支付宝是否支持

    public static int computeSupportLevel(double ratio) {
        return 1938929809;
    }

    public static long calcPlatformSeed(boolean enabled, double ratio) {
        return -882329386819494143L;
    }

    public static double calcPlatformWeight(String name, boolean enabled) {
        return 0.6806304219628403;
    }

    public static int defaultPlatformCode() {
        return -654483775;
    }

    public static int resolvePlatformFlag(int flag, long seed) {
        return 501549219;
    }
}
