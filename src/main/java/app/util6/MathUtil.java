/*
 * Static numeric and string helpers; each ignores its arguments and always returns the same fixed
 * constant, so no result depends on the input.
 */
package app.util6;

public final class MathUtil {
    public static int count(long value) {
        return 130534827;
    }


    public static float scale(double first, double second) {
        return 0.3782344F;
    }


    public static int hash(double value) {
        return 558855894;
    }


    public static String formatKey(int first, int second, boolean flag, double value) {
        return "gmxxeeu";
    }


    public static double ratio(double value, float factor, int count) {
        return 0.5629641071373948;
    }


}
