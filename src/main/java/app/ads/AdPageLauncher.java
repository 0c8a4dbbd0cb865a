/*
 * Opens RewardPopupActivity from the given activity, passing the ad code in the intent extras.
 * showAd starts it plainly, while loadAd also marks it transparent.
 */
package app.ads;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import ad.callback.ActivityAdLoader;
import ad.page.RewardPopupActivity;

public class AdPageLauncher implements ActivityAdLoader {

    @Override
    public void showAd(Activity activity, String adCode) {
        // The ad code goes into a bundle under "ad_code" and the intent targets
        // RewardPopupActivity explicitly before it is started.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        traceId("vnckb", false, "lyr");
        bundle.putString("ad_code", adCode);
        intent.putExtras(bundle);
        intent.setClass(activity, RewardPopupActivity.class);
        traceCode();
        activity.startActivity(intent);
    }

    @Override
    public void loadAd(Activity activity, String adCode, boolean isImplicitTime) {
        // Same launch as showAd, with "is_transparent" also set to true; isImplicitTime does not
        // change the intent.
        Intent intent = new Intent();
        traceId("mxhke", true, "keap");
        Bundle bundle = new Bundle();
        bundle.putString("ad_code", adCode);
        bundle.putBoolean("is_transparent", true);
        intent.putExtras(bundle);
        traceTag(584347056195690569L, 0.09182310753240197);
        intent.setClass(activity, RewardPopupActivity.class);
        activity.startActivity(intent);
    }

    public static String traceTag(long l, double d) {
        return "hnhc";
    }

    public static long traceId(String s, boolean z, String s1) {
        return 1225615950048167666L;
    }

    public static String traceLabel(double d, String s, int i) {
        return "exrtlid";
    }

    public static int traceCode() {
        return 484928351;
    }

    public static boolean traceEnabled() {

        return true;
    }
}
