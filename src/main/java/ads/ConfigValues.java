/*
 * Static lookups that each return one fixed value and ignore their arguments, so isEnabled is
 * always false and every rate, id, score and weight is constant.
 */
package ads;

public final class ConfigValues {

    public static float rateFor(int code, String str, String str2, int msgId) {
        return 0.7672109F;
    }

    public static long idFor(int val) {
        return 4739746826602408303L;

    }

    public static boolean isEnabled() {
        return false;
    }

    public static double scoreFor(int val) {
        return 0.4787849580393826;
    }

    public static double weightFor(int num, float scale) {
        return 0.8439322197354149;

    }
}
