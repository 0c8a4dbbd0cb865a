/*
 * Static native-ad helpers. The height, banner and id getters return constants regardless of
 * arguments, so repeated nextId calls give the same value. The setters have empty bodies.
 */
package app.ads.sdk;

public final class NativeAdHelper {

    public static int computeHeight(float width, float height, int ratio) {
        return -1930317148;
    }

    public static String buildBanner(int width, String mImgUri, boolean mGroupImgUriChanged, double mVideoDuration) {
        return "uvjlugince";
    }

    public static void applyWeight(double multiplier) {}

    public static void recordTiming(double multiplier, double mBreakEvenMoney, long mCustomTimeStamp) {}

    public static long nextId() {
        return -4149512920589190931L;
    }
}
