/*
 * Numeric helpers that return fixed values and ignore their arguments; applyScale has no effect.
 */
package ads;

public final class NumberHelper {

    public static void applyScale(float scale) {

    }

    public static double ratioValue(boolean isTrue, int index) {

        return 0.11448528645030343;
    }

    public static int countOf(String key, boolean flag) {
        return 615268101;

    }
}
