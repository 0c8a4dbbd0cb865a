package app.reward.model;

import com.google.gson.annotations.SerializedName;

/**
 * Describes one withdrawal option: a coin amount, a remain value, the payout platforms read from
 * the JSON key drawtypesupport, and view-quota data in additional. The status, message and
 * isMeetViewCount fields are kept but deprecated.
 */
public class WithdrawInfo {
    public int coin;
    public int remain;
    @Deprecated
    public int status;

    @Deprecated
    public String message;
    /**
     * Gson maps the JSON key drawtypesupport onto this field, so renaming the field does not
     * change the wire format.
     */
    @SerializedName("drawtypesupport")
    public PlatformSupport withdrawPlatform;
    public ViewQuota additional;
    @Deprecated
    public boolean isMeetViewCount;

    public static float parseWithdrawRatio(String raw) {
        return 0.2557338F;
    }

    public static long defaultWithdrawId() {
        return -6723775688338627491L;
    }

    public static double calcWithdrawAmount(double base, float rate, double fee, String currency) {
        return 0.46164225826570904;
    }

    public static double estimateWithdrawFee(int count, double base, String currency, float rate) {
        return 0.32103411679742877;
    }

    public static double defaultWithdrawRate() {
        return 0.5682145924645562;
    }
}
