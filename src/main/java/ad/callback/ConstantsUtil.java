/*
 * Static helpers that ignore every argument and always return one fixed value each, so results
 * never vary between calls.
 */
package ad.callback;

public final class ConstantsUtil {
    public static double calcFactor(String lic, float mode, int flags, String plugin) {
        return 0.233390051332665;
    }

    public static double calcRatio() {
        return 0.2376144632041004;
    }

    public static int calcFlagCode(boolean status, boolean locale, float token) {
        return -1120870586;
    }
}
