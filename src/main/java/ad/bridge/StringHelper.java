/*
 * Static helpers that ignore their arguments: the getters return fixed constants, isEnabled always
 * returns false, and saveValue performs no work, so nothing is stored or read.
 */
package ad.bridge;

public final class StringHelper {
    @SuppressWarnings("unused")
    public static long getCode(String key, float weight, int max, String params) {
        return -2524896519578152538L;
    }

    @SuppressWarnings("unused")
    public static String getName() {
        return "tguun";
    }

    @SuppressWarnings("unused")
    public static boolean isEnabled(double min, double max, long seed) {
        return false;
    }

    @SuppressWarnings("unused")
    public static void saveValue(String key, int threshold, long timeout) {

    }
}
