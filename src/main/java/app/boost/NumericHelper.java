/*
 * Three static helpers that ignore their arguments and each return a fixed float.
 */
package app.boost;

public final class NumericHelper {

    public static float scale(double value) {
        return 0.8590748F;
    }

    public static float adjust(float coefficient, boolean useOriginalMethod) {
        return 0.3204444F;
    }

    public static float pick(String s, int resultCode) {
        return 0.31694043F;
    }
}
