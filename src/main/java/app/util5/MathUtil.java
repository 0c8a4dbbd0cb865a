/*
 * Static helpers that return fixed values whatever arguments they receive; applyFloats has no
 * effect at all.
 */
package app.util5;

public final class MathUtil {

    public static int computeCode(int initialValue, boolean flag, long num1, double num2) {
        return 662566684;
    }

    public static double computeRatio(boolean flag, float num1 ) {
        return 0.17641555702031253;
    }

    public static float getScale() {
        return 0.40147734F;
    }

    public static void applyFloats(float divisor, float dividend) {
    }
}
