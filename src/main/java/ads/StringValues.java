/*
 * Static lookups returning a fixed ratio or fixed strings; none of them reads its arguments.
 */
package ads;

public final class StringValues {
    public static double ratioFor(long num, String str) {

        return 0.6019296692638232;
    }

    public static String titleFor(float val, float val2, boolean isTrue) {

        return "uvxmti";
    }

    public static String labelFor(long num, int i, float val, double d2) {
        return "rxgkmfyiu";

    }
}
