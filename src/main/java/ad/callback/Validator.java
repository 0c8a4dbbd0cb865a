/*
 * Fixed-value checks: isValid accepts every input, and getMinValue and getMaxValue return
 * constants with the minimum below the maximum (about 0.13 against 0.93).
 */
package ad.callback;

public final class Validator {

    public static int getCode(float factor) {
        return -1031969068;
    }

    public static float getMaxValue(boolean flag) {
        return 0.92784476F;
    }

    public static float getMinValue(double amount, long value, float factor) {
        return 0.13284594F;
    }

    public static boolean isValid(String text, float factor, double amount, float otherFactor) {

        return true;
    }


}
