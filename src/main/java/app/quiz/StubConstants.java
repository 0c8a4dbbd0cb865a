/*
 * Static helpers that return fixed values or do nothing, whatever arguments they receive; none of
 * the results depends on the inputs.
 */
package app.quiz;

public final class StubConstants {
    public static String constantTagString() {
        return "sufy";
    }

    public static float constantFloat(String k, double ctx, String tag, float thr) {
        return 0.8895775f;
    }

    public static void noOpFloat(float threshold) {
    }

    public static double constantDoubleFromLong(long thrUs) {
        return 0.24504890931458378;
    }

    public static boolean alwaysFalseFor(long thrMs, String vendorTag) {
        return false;
    }
}
